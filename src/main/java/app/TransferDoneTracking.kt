/*
 * Sends analytics for the transfer-done screen: a page view that carries the transfer's details,
 * and event hits for the back and share actions. trackTransferDone starts from createBundle's base
 * bundle for the logged user, merges in a details bundle whose keys come from string resources and
 * whose values come from the ConfirmModel, adds a page name entry and hands everything to
 * sendTracking. The back and share methods follow one pattern: a base bundle, one event label
 * entry, then sendEventTracking. Some comparison strings come from decrypt, which combines each
 * given char and its index with a key and STRING_KEY.
 */
package app

import o.LocaleProvider
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

object TransferDoneTracking : BaseTracking() {

    /**
     * Mixed into every character by decrypt; because it is a Long, each char is widened before the
     * XOR and truncated afterwards.
     */
    private const val STRING_KEY = 9183586375796297175L

    fun trackTransferDone(activity: AppCompatActivity, userLogged: LoggedWireTransferUser, confirmModel: ConfirmModel): Unit = with(activity) {
        val bundle = createBundle(this, userLogged).apply {
            // putAll copies the details over the base bundle, so a details key equal to a base key
            // replaces the base value.
            putAll(buildDetailsBundle(activity, confirmModel))
        }

        // Six resource strings fill the page-name-parameters template in this order; the one
        // result is both stored in the bundle and passed to sendTracking.
        val pageNameArgs = activity.getString(
            R.string.module_wire_transfer_tracking_page_name_parameters,
            activity.getString(WireTransferConfig.tracking().pageNamePrefix()),
            activity.getString(R.string.module_wire_transfer_tracking_LG),
            activity.getString(R.string.module_wire_transfer_tracking_PF),
            activity.getString(R.string.module_wire_transfer_tracking_transfers),
            activity.getString(R.string.module_wire_transfer_tracking_transfer),
            activity.getString(R.string.module_wire_transfer_manual_tracking_done)
        )

        // This key is itself formatted from the configured key prefix, so different configs store
        // the page name under different keys.
        val pageName = activity.getString(
            R.string.module_wire_transfer_tracking_page_name,
            activity.getString(WireTransferConfig.tracking().keyPrefix()))

        bundle.putString(pageName, pageNameArgs)

        sendTracking(this, bundle, pageNameArgs)
    }

    /**
     * A bank-info label is used when there is no Pix key; otherwise the label depends on the type
     * that PixKeyType.fromKey detects.
     */
    private fun transferKeyLabel(model: ConfirmModel, activity: AppCompatActivity): String {
        val transferKeyText = model.transfer.destination.pixKey

        // isNullOrEmpty treats a null pixKey and an empty one alike; both give the bank-info
        // label.
        return if (transferKeyText.isNullOrEmpty())
            activity.getString(R.string.module_wire_transfer_bank_info_tracking)
        else {
            val transferKeyPly = PixKeyType.fromKey(transferKeyText)
            // As an expression over the enum with no else branch, this when must list every
            // PixKeyType constant, so adding a constant requires a branch here.
            return when (transferKeyPly) {
                PixKeyType.PHONE -> {
                    // The phone label is the type's tracking string with a decrypt result
                    // appended.
                    activity.getString(transferKeyPly.stringResTrackingKey()) +
                        decrypt(charArrayOf(), 9413 - View.resolveSizeAndState(0, 0, 0)).intern()
                }
                PixKeyType.CPF_CNPJ -> {
                    // For CPF/CNPJ keys the label follows the destination document rather than the
                    // key: the document is cut to digits and isCpf picks the CPF or CNPJ
                    // description.
                    val isCpf = DocumentUtils.isCpf(DocumentUtils.onlyDigits(model.transfer.destination.document))
                    activity.getString(if (isCpf) R.string.module_wire_transfer_key_cpf_description else R.string.module_wire_transfer_key_cnpj_description)
                }

                PixKeyType.EMAIL,
                PixKeyType.EVP -> {
                    activity.getString(transferKeyPly.stringResTrackingKey())
                }
            }
        }
    }

    /**
     * Every key is read from string resources; the transaction-details and value keys are also
     * formatted with the configured key prefix.
     */
    private fun buildDetailsBundle(activity: AppCompatActivity, model: ConfirmModel): Bundle {
        return Bundle().apply {
            putString(
                activity.getString(R.string.module_wire_transfer_tracking_transaction_details, activity.getString(
                    WireTransferConfig.tracking().keyPrefix()
                )),
                replaceIfMatching(model.transfer.details.transactionType.toUpperCase(LocaleProvider.locale()))
            )
            putString(activity.getString(R.string.module_wire_transfer_tracking_ispb), model.transfer.destination.ispb)
            putString(
                activity.getString(R.string.module_wire_transfer_tracking_titularity_destiny),
                if (model.transfer.details.isSameOwnership) {
                    activity.getString(R.string.module_wire_transfer_tracking_titularity_destiny_same)
                } else {
                    activity.getString(R.string.module_wire_transfer_tracking_titularity_destiny_other)
                }
            )
            putString(activity.getString(R.string.module_wire_transfer_tracking_type_destiny), labelForPersonType(activity, model.transfer.destination.personType))
            putString(activity.getString(R.string.module_wire_transfer_tracking_account_origin), originAccount(model))
            putString(activity.getString(R.string.module_wire_transfer_tracking_account_destiny), destinyAccount(model))
            // The amount is stored as its toString text, not as a numeric bundle value.
            putString(activity.getString(R.string.module_wire_transfer_tracking_value, activity.getString(WireTransferConfig.tracking().keyPrefix())), model.transfer.details.amount.toString())
            putString(activity.getString(R.string.module_wire_transfer_tracking_type_key), transferKeyLabel(model, activity))
        }
    }

    /**
     * Returns one fixed replacement when the input equals one fixed value, and the input unchanged
     * otherwise.
     */
    private fun replaceIfMatching(original: String): String {
        return when (original) {
            decrypt(charArrayOf(), 33997 + (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern() -> decrypt(charArrayOf(), 38891 - (ViewConfiguration.getTapTimeout() shr 16)).intern()
            else -> original
        }
    }

    private fun labelForPersonType(activity: AppCompatActivity, bankPersonType: String): String {
        // The person type is upper-cased with the app locale and compared with one decrypted
        // value; a match gives the PF label, and any other value, unknown ones included, gives PJ.
        return if (bankPersonType.toUpperCase(LocaleProvider.locale()) == decrypt(charArrayOf('\u8d91'), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 65267).intern()) {
            activity.getString(R.string.module_wire_transfer_tracking_PF)
        } else {
            activity.getString(R.string.module_wire_transfer_tracking_PJ)
        }
    }

    private fun originAccount(model: ConfirmModel): String {
        // originAccount and destinyAccount run the same AccountFormatter path, one on the origin
        // account and one on the destination account.
        return AccountFormatter.from(model.transfer.origin.account).formatted()
    }

    private fun destinyAccount(model: ConfirmModel): String {
        return AccountFormatter.from(model.transfer.destination.account).formatted()
    }

    fun trackBackDone(activity: AppCompatActivity): Unit = with(activity) {
        // Unlike the done page view, the base bundle here gets no user, and the same label is
        // stored under the event-label key and passed to sendEventTracking.
        val bundle = createBundle(this)
        val label = getString(R.string.module_wire_transfer_manual_tracking_done_back)
        bundle.putString(getString(R.string.module_wire_transfer_manual_tracking_event_label), label)
        sendEventTracking(this, bundle, label)
    }

    fun trackShareDone(activity: AppCompatActivity): Unit = with(activity) {
        // Same shape as trackBackDone; only the label resource differs.
        val bundle = createBundle(this)
        val label = getString(R.string.module_wire_transfer_manual_tracking_done_share)
        bundle.putString(getString(R.string.module_wire_transfer_manual_tracking_event_label), label)
        sendEventTracking(this, bundle, label)
    }

    // Decodes an encoded string: each char is XORed with its index times the given key and with STRING_KEY
    private fun decrypt(chars: CharArray, key: Int): String {
        val result = CharArray(chars.size)
        for (index in chars.indices) {
            // The char code is XORed with index times key, widened to Long to XOR with STRING_KEY,
            // then narrowed to Int and Char, keeping the low 16 bits; at index 0 the product is 0,
            // so the key does not affect the first char.
            result[index] = ((chars[index].code xor index * key).toLong() xor STRING_KEY).toInt().toChar()
        }
        return String(result)
    }
}
