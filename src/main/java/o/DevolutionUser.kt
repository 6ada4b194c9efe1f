/*
 * Fragment that inflates the credit-offering layout, builds its view model, and reveals the
 * offering view when the model reports it should be visible. onCreate runs bindDebit before
 * observeData because the observer reads the data field that bindDebit sets. When a visible value
 * arrives, the observer calls the companion bridges viewOf and showView to reach the private
 * findView and fillTracking. The companion holds static counters that most methods advance modulo
 * 128. It also holds lazily fetched coverage probe arrays where each step marks its own slot, and
 * the decode helpers that build the strings used to look those arrays up.
 */
package o

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixCreditOfferingView
import java.util.HashMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Reflection
import support.CoverageProbes

/**
 * Per-instance state is the view delegate and the view model. Counters, decode tables and probe
 * arrays live in the companion, so every instance of this fragment shares them.
 */
class DevolutionUser : Fragment() {
  companion object {
    /**
     * flowState and values step each other: a method reads one, adds a constant and stores the sum
     * mod 128 into the other, so both stay in 0..127. For example, with values at 0, onCreate
     * stores 85 into flowState.
     */
    private var flowState = 1
    private var values = 0

    /**
     * keyTable, letterKey, charTable, charShift and the two mode flags are read by decodePairs and
     * decodeWith, so initKeys must assign them before any decode runs.
     */
    private lateinit var keyTable: CharArray
    private var letterKey: Char = '\u0000'
    private lateinit var charTable: CharArray
    private var charShift = 0
    private var charMode = false
    private var byteMode = false

    /**
     * Null until cache() first runs; after that it holds the probe array that every probe write in
     * this class goes to. It is marked transient so it is left out of serialization.
     */
    @Transient
    private var cacheData: BooleanArray? = null

    /**
     * Property references handed to delegate.getValue in findView as the property argument; built
     * once in the companion init.
     */
    private val models: Array<AccelerometerEventModel>

    // State of the companion's own coverage probes and string table
    private var companionValues = 0
    private var companionFlow = 1
    private var companionTable: CharArray = charArrayOf()
    private var companionCharMode = true
    private var companionByteMode = true
    private var companionShift = 238

    @Transient
    private var companionCacheData: BooleanArray? = null

    // State of the visibility observer's coverage probes and key stream
    private var observerKey = -3420787150114088780L
    private var observerState = 1
    private var observerCounter = 0

    @Transient
    private var observerCacheData: BooleanArray? = null

    /**
     * initKeys must come first, because decodePairs reads keyTable and letterKey. The platform
     * calls return fixed values for these arguments: View.resolveSizeAndState(0, 0, 0) and
     * View.getDefaultSize(0, 0) both yield 0, so signatureLength is 100 and signatureShift is 83.
     */
    init {
      initKeys()
      val probes = cache()
      val name = decodePairs((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17,
        (KeyEvent.normalizeMetaState(0) + 38).toByte(),
        charArrayOf()).intern()
      val signatureLength = 100 - View.resolveSizeAndState(0, 0, 0)
      val signatureShift = (View.getDefaultSize(0, 0) + 83).toByte()
      val signature = decodePairs(signatureLength, signatureShift,
        charArrayOf()).intern()
      models = arrayOf(
        Reflection.property(PropertyLink(DevolutionUser::class.java, name, signature, 0)) as AccelerometerEventModel,
      )
      // companionCache is called twice; only the first call fetches the array, and the second
      // returns the cached one, so slots 1 and 2 are set in the same array.
      val companionProbes = companionCache()
      companionCache()[1] = true
      companionProbes[2] = true
      probes[0] = true
      val step = values + 97
      flowState = step % 128
      if (step % 2 == 0) {
        (null as Array<Any?>?)!!.size
      }
    }

    /**
     * Static bridge that lets the anonymous observer in observeData run the private fillTracking.
     * The parity of step picks the probe: with flowState 10, step is 15, which is odd, so slot 91
     * is marked and values becomes 15.
     */
    @JvmStatic
    fun showView(devolutionUser: DevolutionUser) {
        val step = flowState + 5
        values = step % 128
        val probes = cache()
        devolutionUser.fillTracking()
        if (step % 2 != 0) {
            probes[91] = true
        } else {
            probes[56] = true
        }
    }

    /**
     * Static bridge to the private findView, used by the observer to reach the offering view. Like
     * showView, it marks one of two probe slots depending on the parity of step.
     */
    @JvmStatic
    fun viewOf(devolutionUser: DevolutionUser): TorteTixCreditOfferingView {
        val step = flowState + 33
        values = step % 128
        val probes = cache()
        val view = devolutionUser.findView()
        if (step % 2 != 0) {
            probes[103] = true
        } else {
            probes[55] = true
        }
        val exit = flowState + 45
        values = exit % 128
        return view
    }

    /**
     * Resets every decode table and flag. Anything decoded before this runs would read unassigned
     * lateinit tables.
     */
    @JvmStatic
    internal fun initKeys() {
      keyTable = charArrayOf()
      letterKey = '\u0007'
      charTable = charArrayOf()
      charMode = true
      byteMode = true
      charShift = 256
    }

    // Coverage probe array of this class, fetched once
    @JvmStatic
    private fun cache(): BooleanArray {
      var res = cacheData
      if (res == null) {
        val entry = values + 11
        flowState = entry % 128
        res = CoverageProbes.getProbes(1281485961232974915L,
          decodePairs(MotionEvent.axisFromString("") + 112,
            (70 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte(),
            charArrayOf()).intern(), 58)
        cacheData = res
        val exit = values + 95
        flowState = exit % 128
      }
      return res
    }

    // Decodes a string by mapping character pairs through the key table grid
    @JvmStatic
    private fun decodePairs(length: Int, shift: Byte, data: CharArray): String {
      val table = keyTable
      val key = letterKey
      var count = length
      val out = CharArray(count)
      // An odd length leaves one unpaired last char, which is only lowered by shift. For length 5,
      // count becomes 4, out[4] is data[4] minus shift, and pairs 0-1 and 2-3 go through the grid.
      if (count % 2 != 0) {
        count--
        out[count] = (data[count].code - shift).toChar()
      }
      if (count > 1) {
        var index = 0
        while (index < count) {
          val first = data[index]
          val next = index + 1
          val second = data[next]
          // Equal chars have one grid position, so the row and column rules cannot tell them
          // apart; each is shifted instead. With shift 3, the pair 'k','k' (code 107) becomes
          // 'h','h' (code 104).
          if (first != second) {
            val firstRow = CharGrid.rowOf(first, key)
            val firstColumn = CharGrid.columnOf(first, key)
            val secondRow = CharGrid.rowOf(second, key)
            val secondColumn = CharGrid.columnOf(second, key)
            if (firstColumn == secondColumn) {
              val shiftedFirst = CharGrid.shift(firstRow, key)
              val shiftedSecond = CharGrid.shift(secondRow, key)
              val firstCell = CharGrid.cellIndex(shiftedFirst, firstColumn, key)
              val secondCell = CharGrid.cellIndex(shiftedSecond, secondColumn, key)
              out[index] = table[firstCell]
              out[next] = table[secondCell]
              val step = values + 49
              flowState = step % 128
            } else if (firstRow == secondRow) {
              val step = values + 49
              flowState = step % 128
              val shiftedFirst = CharGrid.shift(firstColumn, key)
              val shiftedSecond = CharGrid.shift(secondColumn, key)
              val firstCell = CharGrid.cellIndex(firstRow, shiftedFirst, key)
              val secondCell = CharGrid.cellIndex(secondRow, shiftedSecond, key)
              out[index] = table[firstCell]
              out[next] = table[secondCell]
            } else {
              // Rectangle case: each output takes its own row and the partner's column, so the two
              // chars trade corners of the rectangle they span.
              val firstCell = CharGrid.cellIndex(firstRow, secondColumn, key)
              val secondCell = CharGrid.cellIndex(secondRow, firstColumn, key)
              out[index] = table[firstCell]
              out[next] = table[secondCell]
            }
          } else {
            out[index] = (first.code - shift).toChar()
            out[next] = (second.code - shift).toChar()
          }
          index += 2
        }
      }
      return String(out)
    }

    // Decodes a string by reading the given indices backwards through the char table
    @JvmStatic
    private fun decodeWith(data: ByteArray?, ns: CharArray?, hd: IntArray?, constant: Int): String {
      val table = charTable
      val base = charShift
      var index = 0
      if (byteMode) {
        val length = data!!.size
        val out = CharArray(length)
        while (index < length) {
          val step = flowState + 21
          values = step % 128
          out[index] = (table[data[length - 1 - index] + constant].code - base).toChar()
          index++
        }
        return String(out)
      }
      if (!charMode) {
        val length = hd!!.size
        val out = CharArray(length)
        while (index < length) {
          val step = values + 7
          flowState = step % 128
          out[index] = (table[hd[length - 1 - index] - constant].code - base).toChar()
          index++
        }
        return String(out)
      }
      val step = flowState + 69
      values = step % 128
      val length = ns!!.size
      val out = CharArray(length)
      while (index < length) {
        out[index] = (table[ns[length - 1 - index].code - constant].code - base).toChar()
        index++
      }
      return String(out)
    }

    /**
     * Chooses a branch by flags, testing companionByteMode first and then companionCharMode, and
     * falls back to the int array. Each branch reads its input from the end backwards, indexes
     * companionTable with the value offset by constant, and subtracts companionShift from the char
     * found.
     */
    private fun companionDecode(data: ByteArray?, ns: CharArray?, hd: IntArray?, constant: Int): String {
      val entry = companionFlow + 37
      companionValues = entry % 128
      val table = companionTable
      val base = companionShift
      var index = 0
      if (companionByteMode) {
        val start = companionFlow + 43
        companionValues = start % 128
        val length = data!!.size
        val out = CharArray(length)
        while (index < length) {
          val step = companionValues + 23
          companionFlow = step % 128
          if (step % 2 == 0) {
            out[index] = (table[data[length % 0 - index].toInt() ushr constant].code % base).toChar()
            index += 43
            continue
          }
          // Reversal: for length 3, out[0] comes from data[2], out[1] from data[1] and out[2] from
          // data[0], each offset by constant before the table lookup.
          out[index] = (table[data[length - 1 - index] + constant].code - base).toChar()
          index++
        }
        return String(out)
      }
      if (companionCharMode) {
        val length = ns!!.size
        val out = CharArray(length)
        while (index < length) {
          out[index] = (table[ns[length - 1 - index].code - constant].code - base).toChar()
          index++
        }
        return String(out)
      }
      val length = hd!!.size
      val out = CharArray(length)
      val step = companionValues + 79
      companionFlow = step % 128
      while (index < length) {
        out[index] = (table[hd[length - 1 - index] - constant].code - base).toChar()
        index++
      }
      return String(out)
    }

    /**
     * Lazily fetches the three-slot probe array for the companion's own steps, storing it in
     * companionCacheData so later calls reuse it. It also moves the companion counters on each
     * call.
     */
    private fun companionCache(): BooleanArray {
      val entry = companionFlow + 113
      companionValues = entry % 128
      var res = companionCacheData
      if (entry % 2 != 0) {
        (null as Array<Any?>?)!!.size
      }
      if (res == null) {
        res = CoverageProbes.getProbes(-4813698590143878789L,
          companionDecode(ByteArray(0), null, null,
            127 - TextUtils.indexOf("", "", 0, 0)).intern(), 3)
        companionCacheData = res
      }
      val exit = companionFlow + 93
      companionValues = exit % 128
      if (exit % 2 != 0) {
        (null as Any?)!!.hashCode()
      }
      return res
    }

    // Decodes a string from the key stream, dropping its four leading key chars
    private fun observerDecode(data: CharArray, shift: Int): String {
      val entry = observerState + 87
      observerCounter = entry % 128
      val chars = CharCipher.decode(observerKey, data, shift)
      val step = observerCounter + 125
      observerState = step % 128
      var index = 4
      while (index < chars.size) {
        val turn = observerCounter + 105
        observerState = turn % 128
        chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor ((index - 4) * observerKey)).toInt().toChar()
        index++
      }
      return String(chars, 4, chars.size - 4)
    }

    /**
     * Lazily fetches the observer's probe array. The parity of step picks between two calls that
     * differ in the shift passed to observerDecode and in the slot count passed to getProbes (8 or
     * 11), and whichever runs first is cached.
     */
    private fun observerCache(): BooleanArray {
      val entry = observerCounter + 31
      observerState = entry % 128
      var res = observerCacheData
      if (res == null) {
        val step = observerState + 7
        observerCounter = step % 128
        if (step % 2 == 0) {
          res = CoverageProbes.getProbes(-2407305401308260378L,
            observerDecode(charArrayOf(),
              ViewConfiguration.getLongPressTimeout() shr 16).intern(), 8)
          observerCacheData = res
        } else {
          res = CoverageProbes.getProbes(-2407305401308260378L,
            observerDecode(charArrayOf(),
              ViewConfiguration.getLongPressTimeout() shr 99).intern(), 11)
          observerCacheData = res
        }
      }
      return res
    }
  }

  /**
   * Init blocks and property initializers run in declaration order, so probes 52 and 53 are marked
   * before the delegate is created, and 54 is marked after it.
   */
  init {
    val probes = cache()
    probes[52] = true
    probes[53] = true
  }

  /**
   * Holds the binding for the view with id crediario; findView reads it through getValue with a
   * reference from models.
   */
  private val delegate = bindView(R.id.crediario)

  init {
    cache()[54] = true
  }

  /**
   * Assigned only in bindDebit. Reading it earlier, as observeData would if called first, throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var data: TorteTixUserModel

  /**
   * The order matters: super.onCreate first, then bindDebit so data is set, then observeData,
   * which reads data.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    val entry = values + 85
    flowState = entry % 128
    val probes = cache()
    super.onCreate(savedInstanceState)
      probes[2] = true
    this.bindDebit()
      probes[3] = true
    this.observeData()
      probes[4] = true
    val exit = values + 35
    flowState = exit % 128
    if (exit % 2 == 0) {
      (null as Array<Any?>?)!!.size
    }
  }
  /**
   * Passes attachToRoot false because the fragment manager attaches the returned view to the
   * container itself.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val entry = values + 33
    flowState = entry % 128
    val probes = cache()
    val layoutId = R.layout.instant_payments_credit_offering_fragment
      probes[5] = true
    val res = inflater.inflate(layoutId, container, false)
      probes[6] = true
    val exit = values + 71
    flowState = exit % 128
    return res
  }
  /**
   * Builds the view model through a chain: an API from BackendClient, wrapped by the debit type,
   * wrapped by the payment-method factory. ViewModelProvider scoped to this fragment returns the
   * same TorteTixUserModel for as long as the fragment's store lives.
   */
  private fun bindDebit() {
    val probes = cache()
    val dependency: ModelDependency = BackendClient.api(ModelDependency::class.java)
      probes[7] = true
    val debit = TorteTixTransferSimulateResponseDebit(dependency)
      probes[8] = true
    val paymentMethod = TorteTixTransferSimulateResponsePaymentMethod(debit)
      probes[9] = true
    val provider = ViewModelProvider(this as ViewModelStoreOwner, paymentMethod as ViewModelProvider.Factory)
      probes[10] = true
    val model: ViewModel = provider.get(TorteTixUserModel::class.java)
    this.data = model as TorteTixUserModel
      probes[11] = true
    // The destination is copied into the model only when it exists and
    // PaymentManualCompanyLegalPerson.isAvailable() is true. Probe 23 records no destination, 13
    // records unavailable, and 22 closes the present branch either way.
    val captureProcessActivity = CaptureProcessActivity.destination()
    if (captureProcessActivity == null) {
        probes[23] = true
    } else {
        val step = flowState + 111
        values = step % 128
        if (step % 2 != 0) {
            probes[76] = true
        } else {
            probes[12] = true
        }
        if (!PaymentManualCompanyLegalPerson.isAvailable()) {
            probes[13] = true
        } else {
            probes[14] = true
            val userModel = data
            val check = flowState + 53
            values = check % 128
            if (check % 2 != 0) {
                probes[106] = true
            } else {
                probes[15] = true
            }
            val name = captureProcessActivity.name()
            probes[17] = true
            val document = captureProcessActivity.document()
            probes[18] = true
            val bank = captureProcessActivity.bank()
            probes[19] = true
            val key = captureProcessActivity.key()
            probes[20] = true
            // Passes the four destination fields in the order name, document, bank, key.
            userModel.updateDestination(name, document, bank, key)
            probes[21] = true
        }
        probes[22] = true
    }
    probes[24] = true
  }
  /**
   * Subscribes to the model's visibility LiveData with the hosting activity, obtained by casting
   * getContext(), as lifecycle owner, so the subscription follows the activity's lifecycle rather
   * than the fragment's.
   */
  private fun observeData() {
    val entry = flowState + 109
    values = entry % 128
    val probes = cache()
    if (entry % 2 != 0) {
      (null as Array<Any?>?)!!.size
    }
    val userModel = data
      probes[25] = true
    val step = values + 117
    flowState = step % 128
    val offerVisibility: LiveData<Boolean> = userModel.offerVisibility()
    offerVisibility.observe(getContext() as FragmentActivity, object: ChangeObserver {
      init {
        observerCache()[7] = true
      }
      // Casts the emitted value to Boolean? and forwards it; a null emission reaches the null
      // branch of handle rather than failing the cast.
      override fun onChanged(it: Any?) {
        val start = observerState + 99
        observerCounter = start % 128
        val observerProbes = observerCache()
        handle(it as Boolean?)
        observerProbes[0] = true
        val end = observerCounter + 103
        observerState = end % 128
      }
      // Null and false leave the view as it is. True makes the offering view visible and then runs
      // fillTracking, so each true emission sends the tracking event again. Probe 6 is marked
      // after any branch.
      fun handle(booleanActivity: Boolean?) {
          val start = observerCounter + 45
          observerState = start % 128
          val observerProbes = observerCache()
          if (booleanActivity == null) {
              observerProbes[1] = true
              val turn = observerCounter + 79
              observerState = turn % 128
          } else if (!booleanActivity) {
              val turn = observerState + 63
              observerCounter = turn % 128
              if (turn % 2 != 0) {
                  observerProbes[5] = false
              } else {
                  observerProbes[2] = true
              }
          } else {
              observerProbes[3] = true
              val viewOf = viewOf(this@DevolutionUser)
              viewOf.setVisibility(View.VISIBLE)
              observerProbes[4] = true
              showView(this@DevolutionUser)
              observerProbes[5] = true
          }
        observerProbes[6] = true
      }
    })
    probes[28] = true
  }
  /**
   * Builds two maps. The first holds one page-name entry, where the key is a format string filled
   * with the current step's title, and goes to trackEvent with the origin from
   * CaptureProcessActivity.cancelAll(). The second repeats that entry, adds category, action and
   * label pairs, and is attached to the offering view. Keys are resolved strings, so if two
   * resources resolve to the same text, the later put overwrites the earlier one in the HashMap.
   */
  private fun fillTracking() {
    val probes = cache()
    val pageTracking = HashMap<String, String>()
    val pageNameId = R.string.instant_payment_tracking_page_name
    probes[29] = true
    val pageNameArg = getString(CaptureProcessActivity.onTransact().titleRes())
    probes[30] = true
    val pageNameKey = getString(pageNameId, pageNameArg)
    val creditOfferingPageId = R.string.instant_payment_credit_offering_page_name
    probes[31] = true
    val creditOfferingPage = getString(creditOfferingPageId)
    probes[32] = true
    pageTracking[pageNameKey] = creditOfferingPage
    probes[33] = true
    val origin = CaptureProcessActivity.cancelAll()
    val type = TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_CREDIT_OFFERING_PAGE_NAME
    probes[34] = true
    PaymentManualCompanyResponse.trackEvent(origin, type, pageTracking)
    probes[35] = true
    val tracking = HashMap<String, String>()
    val trackingPageNameId = R.string.instant_payment_tracking_page_name
    probes[36] = true
    val trackingPageNameArg = getString(CaptureProcessActivity.onTransact().titleRes())
    probes[37] = true
    val trackingPageNameKey = getString(trackingPageNameId, trackingPageNameArg)
    val trackingPageId = R.string.instant_payment_credit_offering_page_name
    probes[38] = true
    val trackingPage = getString(trackingPageId)
    probes[39] = true
    tracking[trackingPageNameKey] = trackingPage
    probes[40] = true
    val category = getString(R.string.instant_payment_tracking_category)
    probes[41] = true
    val categoryValue = getString(R.string.instant_payment_tracking_category_value)
    probes[42] = true
    tracking[category] = categoryValue
    probes[43] = true
    val action = getString(R.string.instant_payment_tracking_action)
    probes[44] = true
    val actionValue = getString(R.string.instant_payment_tracking_action_value)
    probes[45] = true
    tracking[action] = actionValue
    probes[46] = true
    val label = getString(R.string.instant_payment_tracking_label)
    probes[47] = true
    val labelValue = getString(R.string.instant_payment_credit_offering_action)
    probes[48] = true
    tracking[label] = labelValue
    probes[49] = true
    val view = findView()
    probes[50] = true
    view.setTracking(tracking)
    probes[51] = true
    val step = flowState + 35
    values = step % 128
    if (step % 2 != 0) {
      51 / 0
    }
  }
  /**
   * Resolves the offering view through delegate, using a property reference chosen from models by
   * the parity of entry. The result is cast to TorteTixCreditOfferingView, which throws
   * ClassCastException if the bound view has another type.
   */
  private fun findView(): TorteTixCreditOfferingView {
    val entry = values + 55
    flowState = entry % 128
    val res: TorteTixCreditOfferingView
    if (entry % 2 == 0) {
      val probes = cache()
      res = delegate.getValue(this, models[1]) as TorteTixCreditOfferingView
      probes[0] = true
    } else {
      val probes = cache()
      res = delegate.getValue(this, models[0]) as TorteTixCreditOfferingView
      probes[1] = true
    }
    val exit = values + 57
    flowState = exit % 128
    if (exit % 2 != 0) {
      (null as Any?)!!.hashCode()
    }
    return res
  }
}
