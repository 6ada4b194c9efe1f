/*
 * Turns each ClassificationDnRequest pushed to this observer into a display call on the
 * payment-by-key screen, and records reached points in a 34-flag array. KeyValue shows a single
 * value. KeyTransfer shows either a short or a detailed transfer, depending on whether the
 * screen's key checkbox is ticked. ManualTransfer always uses the short form of
 * showTransferDetails. The flag array is fetched once through coverage() and cached in the
 * companion object, shared by all instances.
 */
package br.com.daldadex.sdk.android.instant.payment.manual.features.keys

import android.graphics.ImageFormat
import android.view.View
import android.widget.ExpandableListView
import core.ChangeObserver
import o.ClassificationDnRequest
import support.CoverageProbes

internal class PaymentManualForKeyTransferObserver(
  private val activity: PaymentManualForKeyActivity
) : ChangeObserver<ClassificationDnRequest?> {

  init {
    // Flag 33 marks construction and is the last index of the 34 flags requested.
    coverage()[33] = true
  }

  override fun onChanged(result: ClassificationDnRequest?) {
    handleRequest(result)
    // Flag 0 is set only once handleRequest has returned without throwing.
    coverage()[0] = true
  }

  fun handleRequest(result: ClassificationDnRequest?) {
    when (result) {
      is ClassificationDnRequest.KeyValue -> {
        coverage()[1] = true
        PaymentManualForKeyActivity.showKeyValue(activity, result.value())
        coverage()[2] = true
      }

      is ClassificationDnRequest.KeyTransfer -> {
        coverage()[3] = true
        // The checkbox state is read at the moment the value arrives, so ticking it later does not
        // redraw an earlier transfer.
        if (PaymentManualForKeyActivity.keyCheckBox(activity).isChecked) {
          coverage()[4] = true
          // A flag follows each accessor, so the highest flag set shows how far the reads got if
          // one of them throws.
          val transfer = result.transfer()
          coverage()[5] = true
          val previousTransfer = result.previousTransfer()
          coverage()[6] = true
          val keyValue = result.keyValue()
          coverage()[7] = true
          val scheduled = result.isScheduled()
          coverage()[8] = true
          PaymentManualForKeyActivity.showTransfer(activity, transfer, previousTransfer, keyValue, scheduled)
          coverage()[9] = true
        } else {
          coverage()[10] = true
          val transfer = result.transfer()
          coverage()[11] = true
          val previousTransfer = result.previousTransfer()
          coverage()[12] = true
          val keyValue = result.keyValue()
          coverage()[13] = true
          val scheduled = result.isScheduled()
          coverage()[14] = true
          val receiverName = result.receiverName()
          coverage()[15] = true
          val receiverDocument = result.receiverDocument()
          coverage()[16] = true
          val institutionName = result.institutionName()
          coverage()[17] = true
          val branch = result.branch()
          coverage()[18] = true
          val account = result.account()
          coverage()[19] = true
          val accountType = result.accountType()
          coverage()[20] = true
          val keyType = result.keyType()
          coverage()[21] = true
          val description = result.description()
          coverage()[22] = true
          val transactionId = result.transactionId()
          coverage()[23] = true
          // The unchecked path passes thirteen values, adding the receiver, account, key type,
          // description and transaction id to the four the checked path uses.
          PaymentManualForKeyActivity.showTransferDetails(activity, transfer, previousTransfer, keyValue,
              scheduled, receiverName, receiverDocument, institutionName, branch, account, accountType,
              keyType, description, transactionId)
          coverage()[24] = true
        }
      }

      is ClassificationDnRequest.ManualTransfer -> {
        coverage()[26] = true
        val transfer = result.transfer()
        coverage()[27] = true
        val previousTransfer = result.previousTransfer()
        coverage()[28] = true
        val keyValue = result.keyValue()
        coverage()[29] = true
        val scheduled = result.isScheduled()
        coverage()[30] = true
        // This takes the four-value showTransferDetails call with no checkbox check, unlike
        // KeyTransfer.
        PaymentManualForKeyActivity.showTransferDetails(activity, transfer, previousTransfer, keyValue, scheduled)
        coverage()[31] = true
      }

      else -> {
        // Null and any other subtype only set flag 25.
        coverage()[25] = true
      }
    }
    // Set after any branch, so flag 32 without 0 means onChanged was not the caller.
    coverage()[32] = true
  }

  companion object {
    /**
     * Subtracted from every character after the shift is added.
     */
    private var charOffset: Int = 145
    private var coverageCache: BooleanArray? = null

    // Shifts each char, then optionally rotates left by `rotation` and reverses the result.
    private fun decodeChars(chars: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
      // The first length input characters are read, so chars must hold at least that many; for
      // example, 'a' (97) with shift 150 gives 97 + 150 - 145 = 102, 'f'.
      var toCharArray = CharArray(length)
      for (index in 0 until length) {
        toCharArray[index] = (chars[index].code + shift).toChar()
        toCharArray[index] = (toCharArray[index].code - charOffset).toChar()
      }
      // A left rotation moves the first rotation characters to the end: "abcde" with rotation 2
      // becomes "cdeab"; rotation must not exceed length.
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(toCharArray, 0, copy, 0, length)
        System.arraycopy(copy, 0, toCharArray, length - rotation, rotation)
        System.arraycopy(copy, rotation, toCharArray, 0, length - rotation)
      }
      // Reversal runs after rotation, so "cdeab" becomes "baedc".
      if (reverse) {
        val reversed = CharArray(length)
        var index = 0
        while (index < length) {
          reversed[index] = toCharArray[(length - index) - 1]
          index++
        }
        toCharArray = reversed
      }
      return String(toCharArray)
    }

    // Lazily fetches this class's probe flags from CoverageProbes.
    private fun coverage(): BooleanArray {
      var probe = coverageCache
      // Built and fetched on the first call only; later calls reuse the cached array.
      if (probe == null) {
        probe = CoverageProbes.getProbes(6157651331313205404L,
            decodeChars(charArrayOf(), 242 - ImageFormat.getBitsPerPixel(0),
                ExpandableListView.getPackedPositionChild(0L) + 113, View.getDefaultSize(0, 0) + 4,
                true).intern(), 34)
        coverageCache = probe
      }
      return probe
    }
  }
}
