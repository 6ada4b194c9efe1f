/*
 * Turns each card state pushed to this observer into a call on the owning payment-by-key screen,
 * and records which branches ran in a shared flag array. onChanged hands the value to handleCard,
 * whose when-block picks one static PaymentManualForKeyActivity method per CardMain subtype. The
 * Event case instead builds a string with decryptString and submits it to the request held by
 * DocumentCompanyCnpjRequest.Registry, if there is one. The companion object holds the tables
 * decryptString reads and the cached flag array that coverage() fetches once, so all instances
 * share them.
 */
package br.com.daldadex.sdk.android.instant.payment.manual.features.keys

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CardMain
import core.ChangeObserver
import o.DocumentCompanyCnpjRequest
import o.DocumentPersonRequest
import support.CoverageProbes

internal class PaymentManualForKeyCardObserver(
  private val activity: PaymentManualForKeyActivity
) : ChangeObserver<CardMain?> {

  init {
    // Flag 18 marks construction; it is the highest index in the 19-flag array that coverage()
    // requests.
    coverage()[18] = true
  }

  override fun onChanged(result: CardMain?) {
    // Flag 0 is set only after handleCard returns, so it stays unset if handling throws.
    handleCard(result)
    coverage()[0] = true
  }

  fun handleCard(result: CardMain?) {
    // Only is-checks are used, so a null result matches no subtype and reaches the else branch.
    when (result) {
      is CardMain.KeyReady -> {
        coverage()[1] = true
        PaymentManualForKeyActivity.showKey(activity, result.key())
        coverage()[2] = true
      }

      is CardMain.Empty -> {
        coverage()[3] = true
        PaymentManualForKeyActivity.showEmptyState(activity)
        coverage()[4] = true
      }

      is CardMain.Cleared -> {
        coverage()[5] = true
        PaymentManualForKeyActivity.clearKey(activity)
        coverage()[6] = true
      }

      is CardMain.Failure -> {
        coverage()[7] = true
        PaymentManualForKeyActivity.showError(activity, result.reason())
        coverage()[8] = true
      }

      is CardMain.Message -> {
        coverage()[9] = true
        PaymentManualForKeyActivity.showMessage(activity, result.message())
        coverage()[10] = true
      }

      is CardMain.LoadFailure -> {
        coverage()[11] = true
        // LoadFailure reuses showError with its own reason, so the screen shows both failure kinds
        // the same way.
        PaymentManualForKeyActivity.showError(activity, result.reason())
        coverage()[12] = true
      }

      is CardMain.Event -> {
        coverage()[14] = true
        // With no current request the event is dropped, leaving only flag 16 set instead of 15.
        val request: DocumentPersonRequest? = DocumentCompanyCnpjRequest.Registry.current()
        if (request != null) {
          request.submit(decryptString((ViewConfiguration.getTapTimeout() shr 16) - 312191479,
              -17 - View.combineMeasuredStates(0, 0), (Color.alpha(0) - 108).toShort(),
              (View.MeasureSpec.makeMeasureSpec(0, 0) + 70).toByte(),
              -268721549 - (ViewConfiguration.getTapTimeout() shr 16)).intern())
          coverage()[15] = true
        } else {
          coverage()[16] = true
        }
      }

      else -> {
        coverage()[13] = true
      }
    }
    // Set after whichever branch ran, including else.
    coverage()[17] = true
  }

  companion object {
    private var shortData: ShortArray? = null
    /**
     * Starting as a non-null array makes decryptString read byteData and not shortData.
     */
    private var byteData: ByteArray? = byteArrayOf()
    private var keyIndex: Int = 312191590
    private var stepOffset: Int = 38
    private var keyBase: Int = 268721622
    private var coverageCache: BooleanArray? = null

    // Rebuilds a string from the encoded tables, walking them backwards from the computed position.
    private fun decryptString(offset: Int, lengthSeed: Int, delta: Short, mask: Byte, start: Int): String {
      val sb = StringBuilder()
      // A sum of -1 acts as a sentinel meaning the real length is read from the table at keyIndex
      // + offset.
      var length = lengthSeed + stepOffset
      val fromTable = length == -1
      if (fromTable) {
        length = if (byteData == null) {
          (shortData!![keyIndex + offset] + stepOffset).toShort().toInt()
        } else {
          (byteData!![keyIndex + offset] + stepOffset).toByte().toInt()
        }
      }
      // A length of zero or below skips the loop and returns an empty string.
      if (length > 0) {
        // The walk starts at the highest index this string uses and moves down one table entry per
        // character.
        var position = offset + length - 2 + keyIndex + if (fromTable) 1 else 0
        var current = (start + keyBase).toChar()
        sb.append(current)
        for (index in 1 until length) {
          val step = if (byteData != null) {
            (byteData!![position--] + delta).toByte().toInt()
          } else {
            (shortData!![position--] + delta).toShort().toInt()
          }
          // Each character is the previous one plus (step xor mask); for example, 'A' (65) with a
          // step that xors to 2 gives 'C' (67).
          current = (current.code + (step xor mask.toInt())).toChar()
          sb.append(current)
        }
      }
      return sb.toString()
    }

    // Lazily fetches this class's probe flags from CoverageProbes.
    private fun coverage(): BooleanArray {
      var probe = coverageCache
      // The array is fetched on the first call only; later calls return the cached one.
      if (probe == null) {
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        probe = CoverageProbes.getProbes(4807216079151338636L, decryptString(
            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 312191590,
            74 - Color.green(0), (43 - ExpandableListView.getPackedPositionChild(0L)).toShort(),
            (((Process.getThreadPriority(0) + 20) shr 6) + 107).toByte(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 268721524).intern(), 19)
        coverageCache = probe
      }
      return probe
    }
  }
}
