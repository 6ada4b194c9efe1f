/*
 * Drives the personal credit simulation screen: on creation it checks the session account, asks
 * PersonalCreditViewModel for a simulation and shows the returned amount and installment options.
 * LiveData results and direct listener callbacks from the view model, plus selection and
 * installment input from InstallmentAdapter, all funnel into setButtonEnabled, which gates the
 * button that opens FirstInstallmentActivity. The latest SimulateCredit is kept in one field
 * shared by the continue button and installment validation. Error paths open
 * ErrorPersonalCreditActivity with an extra whose key and value are built at runtime by
 * decodeTable or decodeChars in the companion.
 */
package br.com.daldadex.pf.feature.simulatecredit.personalcredit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.feature.BaseBarsActivity
import br.com.daldadex.pf.feature.simulatecredit.firstinstallment.FirstInstallmentActivity
import br.com.daldadex.pf.feature.simulatecredit.model.SimulateCredit
import br.com.daldadex.pf.feature.simulatecredit.model.SimulateResponse
import br.com.daldadex.pf.feature.simulatecredit.view.ErrorPersonalCreditActivity
import br.com.daldadex.pf.model.User
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import br.com.daldadex.sdk.android.core.exception.BackendException
import com.cyvaren.R
import shared.AnalyticsScreen
import shared.CurrencyFormat
import shared.FlowStep
import shared.InstallmentAdapter
import shared.PersonalCreditViewModel
import shared.SimulationResult
import org.koin.androidx.viewmodel.ViewModelOwner
import common.bindView
import shared.enableAccessibility
import common.onClick
import shared.resolveViewModel
import shared.setAccessibilityOrder

class PersonalCreditActivity : BaseBarsActivity(),
        InstallmentAdapter.Listener, PersonalCreditViewModel.Listener {

  private val passwordRecoveryButton: TypefacedButtonView by bindView(R.id.button)
  private val recyclerView: RecyclerView by bindView(R.id.list)
  private val textView: TextView by bindView(R.id.value)
  private val recoveryText: TypefacedTextView by bindView(R.id.more_credit)
  private lateinit var cardListAdapter: InstallmentAdapter
  /**
   * Stores the row most recently reported by onItemSelected; nothing else in this class reads it.
   */
  private var simulateResponse: SimulateResponse? = null
  /**
   * Set by onSimulationLoaded or onSimulationUpdated; openFirstInstallment and
   * onInstallmentChanged read it, so calling either before the first result throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var simulateCredit: SimulateCredit
  /**
   * Created on first access with no locking, so it must only be touched from the main thread; it
   * is resolved with this activity as the ViewModelOwner.
   */
  private val transferActivity: PersonalCreditViewModel by lazy(LazyThreadSafetyMode.NONE) {
    resolveViewModel(null, { ViewModelOwner.from(this) }, PersonalCreditViewModel::class, null)
  }
  private val accentText: TypefacedTextView by bindView(R.id.textView)

  override fun getScreenTitle(): CharSequence =
          getString(R.string.simulate_credit_personal_text)

  /**
   * The order matters: observers and the adapter must exist before checkAccount starts a request,
   * because the result handlers use cardListAdapter, which is lateinit.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_personal_credit)
    setStep(FlowStep.CHOOSE_INSTALLMENT)
    observeViewModel()
    setupViews()
    checkAccount()
    initBars()
    setupAccessibility()
    updateBars()
  }

  override fun onResume() {
    super.onResume()
    // Clears the navigation icon on every resume, so the toolbar shows no back icon while this
    // screen is visible.
    getToolbar().setNavigationIcon(null)
  }

    private fun setupViews() {
        passwordRecoveryButton.onClick {
            openFirstInstallment()
        }
        setupList()
  }

  private fun setupAccessibility() {
    recoveryText.enableAccessibility()
    accentText.enableAccessibility()
    getToolbar().setNavigationContentDescription(R.string.simulate_credit_personal_text)
    // Screen readers visit recoveryText first and then the toolbar.
    recoveryText.setAccessibilityOrder(1)
    getToolbar().setAccessibilityOrder(2)
  }

  /**
   * The string must parse as a Double, for example "1500.5", which CurrencyFormat then renders;
   * text that does not parse throws NumberFormatException.
   */
  private fun showValue(result: String) {
    val toDecimal = CurrencyFormat.instance().format(result.toDouble())
    textView.text = toDecimal
  }

  /**
   * Each SimulationResult subtype maps to one handler. Registering as listener also routes
   * onSimulationError and onButtonStateChanged here.
   */
  fun observeViewModel() {
    transferActivity.simulationResult.observe(this) { result ->
      when (result) {
        is SimulationResult.Success ->
          onSimulationLoaded(result.credit)
        is SimulationResult.Updated ->
          onSimulationUpdated(result.credit)
        is SimulationResult.Value ->
          showValue(result.value)
        is SimulationResult.Failure ->
          showError(result.exception)
      }
    }
    transferActivity.setListener(this)
  }

    /**
     * Does nothing when the session has no account: no request is made and no error screen is
     * shown. Otherwise a matching account type goes to the account error screen, and any other
     * type requests a simulation for the session user.
     */
    private fun checkAccount() {
    if (getSession().account != null) {
      val accountType = getSession().account.type
      val text = resources.getString(R.string.KMC_UI_FLASH_ON_NOT_SUPPORTED_DESC)
      if (accountType != decodeTable(text.substring(0, 35).length + 1544592229, -92 - Color.blue(0),
              (packageName.length - 89).toShort(), (packageName.length - 13).toByte(),
              KeyEvent.keyCodeFromString("") + 251171913).intern()) {
        val phone = getSession().user
        requestSimulation(phone)
      } else {
        showAccountError()
      }
    }
  }

  /**
   * finish() runs before startActivity, so this screen leaves the back stack and back navigation
   * from the error screen skips it.
   */
  private fun showAccountError() {
    hideLoading()
    val parentIntent = Intent(this, ErrorPersonalCreditActivity::class.java)
    parentIntent.putExtra(decodeTable(
            resources.getString(R.string.KMC_UT_STATS_DATASTORE_UPGRADE_FAILED_DESC).substring(0, 110).length
                    + 1544592141,
            resources.getString(R.string.device_info_granted).substring(0, 29).length - 121,
            (packageName.codePointAt(1) - 124).toShort(),
            (resources.getString(R.string.KMC_ED_DELETE_BUFFERED_FILE_DESC).substring(0, 76).length - 76).toByte(),
            resources.getString(R.string.cap_guide_tap_to_dismiss).substring(0, 20).codePointAt(5) + 251171929)
            .intern(),
            decodeTable(1544592263 - TextUtils.lastIndexOf("", '0', 0),
                    -92 - (ViewConfiguration.getTapTimeout() shr 16),
                    (-76 - Drawable.resolveOpacity(0, 0)).toShort(),
                    (packageName.length - 13).toByte(), packageName.length + 251171900).intern())
    finish()
    startActivity(parentIntent)
  }

  /**
   * The first result shows the amount and fills the list through submit, whereas later results go
   * through onSimulationUpdated and refresh.
   */
  private fun onSimulationLoaded(simulateCredit: SimulateCredit) {
    hideLoading()
    showValue(simulateCredit.amount)
    this.simulateCredit = simulateCredit

    cardListAdapter.submit(simulateCredit)
  }

  /**
   * Passes the current simulateCredit to the next screen under a key produced by decodeChars.
   */
  private fun openFirstInstallment() {
    val intent = Intent(this, FirstInstallmentActivity::class.java)
    intent.putExtra(decodeChars(charArrayOf(),
            resources.getString(R.string.KMC_UT_STATS_SESSION_ALREADY_BEGUN).substring(0, 82).length + 41175)
            .intern(), simulateCredit)
    startActivity(intent)
  }

  /**
   * Re-enables the continue button, because validateInstallment may have disabled it before the
   * new simulation arrived.
   */
  private fun onSimulationUpdated(simulateCredit: SimulateCredit) {
    hideLoading()
    this.simulateCredit = simulateCredit
    setButtonEnabled(true)
    cardListAdapter.refresh(simulateCredit)
  }

  private fun requestSimulation(phone: User) =
          transferActivity.loadSimulation(phone)

  /**
   * Requires digits only, because toInt() throws on other text. With min 6 and max 24, "12"
   * triggers a new simulation and enables the button, while "30" or "" disables it.
   */
  private fun validateInstallment(phone: User, installment: String, installmentMin: Int, installmentMax: Int) {
    if (installment.isNotEmpty() && installment.toInt() >= installmentMin
                    && installment.toInt() <= installmentMax) {
      updateBars()
      transferActivity.simulate(phone, installment)
      setButtonEnabled(true)
      return
    }
    setButtonEnabled(false)
  }

  /**
   * Unlike showAccountError, this keeps the current activity open and forwards the backend error
   * payload.
   */
  private fun showError(exception: BackendException) {
    hideLoading()
    val intent = Intent(this, ErrorPersonalCreditActivity::class.java)
    intent.putExtra(decodeTable(resources.getString(R.string.personal_credit_activity_decode_table).substring(0, 2).codePointAt(0) + 1544592192,
            (Process.myPid() shr 22) - 92, (packageName.length - 87).toShort(),
            (packageName.length - 13).toByte(), (ViewConfiguration.getTapTimeout() shr 16) + 251171961).intern(),
            exception.error)
    startActivity(intent)
  }

  /**
   * Called by the view model through its listener instead of through LiveData, and it shows the
   * generic payment error text.
   */
  override fun onSimulationError() {
    hideLoading()
    val parentIntent = Intent(this, ErrorPersonalCreditActivity::class.java)
    parentIntent.putExtra(decodeTable(packageName.length + 1544592252,
            resources.getString(R.string.token_logon_management_activity_has_permission).substring(0, 30).codePointAt(14) - 193,
            (resources.getString(R.string.KMC_LO_REGISTER_REQUIRES_AUTH).substring(0, 39).codePointAt(7) - 173)
                    .toShort(),
            (resources.getString(R.string.KMC_LO_USER_LOGOUT_ERROR_DESC).substring(0, 110).codePointAt(75) - 32)
                    .toByte(),
            packageName.codePointAt(0) + 251171862).intern(), getString(R.string.payment_error_general))
    startActivity(parentIntent)
  }

  private fun setupList() {
    val context = this as Context
    cardListAdapter = InstallmentAdapter(context)
    recyclerView.run {
      adapter = cardListAdapter
      layoutManager = LinearLayoutManager(context)
    }
  }

  private fun setButtonEnabled(isEnabled: Boolean) {
    passwordRecoveryButton.isEnabled = isEnabled
  }

  /**
   * The button is enabled exactly when selectedItem is false.
   */
  override fun onItemSelected(simulateCreditList: SimulateResponse, selectedItem: Boolean, size: Int) {
    this.simulateResponse = simulateCreditList
    if (selectedItem) {
      setButtonEnabled(false)
    } else {
      setButtonEnabled(true)
    }
  }

  /**
   * Bounds come from the latest simulation, and the session user is sent along with any valid
   * value.
   */
  override fun onInstallmentChanged(installment: String) {
    val phone = getSession().user
    val installmentMin = simulateCredit.minInstallment
    val installmentMax = simulateCredit.maxInstallment
    validateInstallment(phone, installment, installmentMin, installmentMax)
  }

  override fun onButtonStateChanged(isEnabled: Boolean) {
    setButtonEnabled(isEnabled)
  }

  override fun gaScreenName(): String =
          AnalyticsScreen.SIMULATE_CREDIT.screenName

  override fun gaScreenParams(): MutableList<String> =
          mutableListOf()

  override fun hasMenu() =
          false

  companion object {
    private const val XOR_KEY = 1973417998209068472L
    private const val CHAR_OFFSET = -251171860
    private const val LENGTH_OFFSET = 91
    private const val TABLE_OFFSET = -1544592110
    /**
     * This array is non-null, so decodeTable always reads from it and never from shortTable.
     */
    private val byteTable: ByteArray? = byteArrayOf()
    private val shortTable: ShortArray? = null

    // Decodes a string by xor-ing each character with its position and a fixed key.
    private fun decodeChars(chars: CharArray, step: Int): String {
      val result = CharArray(chars.size)
      for (index in chars.indices) {
        result[index] = ((chars[index].code xor index * step).toLong() xor XOR_KEY).toInt().toChar()
      }
      return String(result)
    }

    // Decodes a string from the encoded table, walking it backwards from the given start.
    private fun decodeTable(start: Int, lengthSeed: Int, shift: Short, mask: Byte, first: Int): String {
      val builder = StringBuilder()
      var length = lengthSeed + LENGTH_OFFSET
      val lengthFromTable = length == -1
      if (lengthFromTable) {
        length = if (byteTable != null) {
          (byteTable[TABLE_OFFSET + start] + LENGTH_OFFSET).toByte().toInt()
        } else {
          (shortTable!![TABLE_OFFSET + start] + LENGTH_OFFSET).toShort().toInt()
        }
      }
      if (length > 0) {
        // Reading runs from high index to low. For example, if start + TABLE_OFFSET is 10 and
        // length is 4, indexes 12, 11 and 10 are read for the three characters after the first.
        var position = start + length - 2 + TABLE_OFFSET + (if (lengthFromTable) 1 else 0)
        var current = (first + CHAR_OFFSET).toChar()
        builder.append(current)
        for (index in 1 until length) {
          // A byte entry plus shift is cut back to a signed byte (-128..127) before the xor, while
          // a short entry keeps its 16-bit range.
          val value: Short = if (byteTable == null) {
            (shortTable!![position] + shift).toShort()
          } else {
            (byteTable[position] + shift).toByte().toShort()
          }
          current = (current.code + (value.toInt() xor mask.toInt())).toChar()
          position--
          builder.append(current)
        }
      }
      return builder.toString()
    }
  }
}
