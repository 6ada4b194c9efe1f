/*
 * Sends analytics events for the manual wire-transfer account-data screen. The four action methods
 * build a bundle with createBundle, add a label from string resources under an event-label key,
 * and pass it to trackAction. trackBankDetails and trackDestinyDetails start from
 * createUserBundle, add the bank ISPB and a composed page name, and call trackState. The page-name
 * key and format depend on TrackingFlow.current(). The singleton also holds two counters, kept in
 * 0..127 by % 128, that most methods advance, and a long key that init sets once for decode.
 */
package o

import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoClientItauModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

/**
 * A singleton, so its counters and key are shared by every caller of these methods.
 */
object AccountDataTracking : WireTransferTracker() {
    /**
     * shadowCounter and counter are each recomputed from the other; they start at 0 and 1.
     */
    private var shadowCounter = 0
    private var cipherKey = 0L
    private var counter = 1

    /**
     * initCipherKey runs first, so cipherKey is set before any decode call; with shadowCounter at
     * 0 the step is 79, leaving counter at 79.
     */
    init {
        initCipherKey()
        val step = shadowCounter + 79
        counter = step % 128
        val parity = step % 2
    }

    fun trackBackAccount(activity: AppCompatActivity) {
        val step = shadowCounter + 45
        counter = step % 128
        val parity = step % 2
        // createBundle comes from WireTransferTracker; the label is used both as the bundle value
        // and as the action name passed to trackAction.
        val bundle = createBundle(activity)
        val label: String = activity.getString(R.string.module_wire_transfer_manual_tracking_data_account_back)
        // The bundle key is itself a string resource, resolved through the same activity.
        bundle.putString(activity.getString(R.string.module_wire_transfer_manual_tracking_event_label), label)
        trackAction(activity, bundle, label)
        val next = shadowCounter + 59
        counter = next % 128
        if (next % 2 != 0) {
            return
        }
        // An even step dereferences null on purpose.
        (null as AccountDataTracking?)!!.hashCode()
    }

    fun trackContinueAccount(activity: AppCompatActivity) {
        val step = shadowCounter + 5
        counter = step % 128
        val parity = step % 2
        val bundle = createBundle(activity)
        val label: String = activity.getString(R.string.module_wire_transfer_manual_tracking_data_account_continue)
        bundle.putString(activity.getString(R.string.module_wire_transfer_manual_tracking_event_label), label)
        trackAction(activity, bundle, label)
        val next = shadowCounter + 43
        counter = next % 128
        val nextParity = next % 2
    }

    fun trackTooltipAccount(activity: AppCompatActivity) {
        // Unlike the other action methods, this one reads counter and writes shadowCounter.
        val step = counter + 97
        shadowCounter = step % 128
        val parity = step % 2
        val bundle = createBundle(activity)
        val label: String = activity.getString(R.string.module_wire_transfer_manual_tracking_data_account_tooltip)
        bundle.putString(activity.getString(R.string.module_wire_transfer_manual_tracking_event_label), label)
        trackAction(activity, bundle, label)
        val next = shadowCounter + 45
        counter = next % 128
        if (next % 2 != 0) {
            return
        }
        (null as AccountDataTracking?)!!.hashCode()
    }

    fun trackNotAgency(activity: AppCompatActivity) {
        val step = shadowCounter + 25
        counter = step % 128
        val parity = step % 2
        val bundle = createBundle(activity)
        val label: String = activity.getString(R.string.module_wire_transfer_manual_tracking_data_account_not_agency)
        bundle.putString(activity.getString(R.string.module_wire_transfer_manual_tracking_event_label), label)
        trackAction(activity, bundle, label)
        val next = counter + 115
        shadowCounter = next % 128
        if (next % 2 == 0) {
            return
        }
        val failure = 10 / 0
    }

    fun trackBankDetails(
        activity: AppCompatActivity,
        userLogged: LoggedWireTransferUser,
        bank: BankItemModel,
        error: String? = null
    ) {
        // createUserBundle adds the logged user's data; bank.ispb then goes in under the ISPB key.
        val bundle = createUserBundle(activity, userLogged)
        bundle.putString(activity.getString(R.string.module_wire_transfer_tracking_ispb), bank.ispb)
        // The error key is formatted with the current flow name, so each flow gets its own key;
        // with a null error no entry is written and the counters stay unchanged.
        if (error != null) {
            val step = counter + 75
            shadowCounter = step % 128
            val errorKey: String
            if (step % 2 != 0) {
                // Stores into an empty array, which fails on purpose.
                val args = arrayOfNulls<Any>(0)
                args[1] = activity.getString(TrackingFlow.current().flowNameRes())
                errorKey = activity.getString(R.string.module_wire_transfer_tracking_error, *args)
            } else {
                errorKey = activity.getString(R.string.module_wire_transfer_tracking_error,
                    activity.getString(TrackingFlow.current().flowNameRes()))
            }
            bundle.putString(errorKey, error)
            val next = shadowCounter + 45
            counter = next % 128
            val nextParity = next % 2
        }

        // The format resource receives six strings in order: the current flow's site section, then
        // the LG, PF, transfers, transfer and data-account resources.
        val pageName: String = activity.getString(R.string.module_wire_transfer_tracking_page_name_parameters,
            activity.getString(TrackingFlow.current().siteSectionRes()),
            activity.getString(R.string.module_wire_transfer_tracking_LG),
            activity.getString(R.string.module_wire_transfer_tracking_PF),
            activity.getString(R.string.module_wire_transfer_tracking_transfers),
            activity.getString(R.string.module_wire_transfer_tracking_transfer),
            activity.getString(R.string.module_wire_transfer_manual_tracking_data_account))
        // The page-name key is also formatted with the flow name, and the same pageName is passed
        // to trackState as the state name.
        bundle.putString(activity.getString(R.string.module_wire_transfer_tracking_page_name,
            activity.getString(TrackingFlow.current().flowNameRes())), pageName)
        trackState(activity, bundle, pageName)
    }

    fun trackDestinyDetails(
        activity: AppCompatActivity,
        userLogged: LoggedWireTransferUser,
        bank: BankInfoClientItauModel
    ) {
        val step = counter + 41
        shadowCounter = step % 128
        val parity = step % 2
        val bundle = createUserBundle(activity, userLogged)
        val ispbKey = activity.getString(R.string.module_wire_transfer_tracking_ispb)
        // ispb stays null when bank.bankInfo.bank is null, and putString then stores a null value
        // under the ISPB key.
        var ispb: String? = null
        val bankItem: BankItemModel? = bank.bankInfo.bank
        if (bankItem == null) {
            val next = shadowCounter + 103
            counter = next % 128
            if (next % 2 == 0) {
                val size = (null as Array<Any>?)!!.size
            }
        } else {
            ispb = bankItem.ispb
        }

        bundle.putString(ispbKey, ispb)
        // The destination's customer type comes from customerTypeLabel, applied to the client's
        // personType.
        bundle.putString(activity.getString(R.string.module_wire_transfer_tracking_type_destiny),
            customerTypeLabel(activity, bank.client.personType))
        // Built like the page name in trackBankDetails, except that the last segment is the
        // favored resource.
        val pageName: String = activity.getString(R.string.module_wire_transfer_tracking_page_name_parameters,
            activity.getString(TrackingFlow.current().siteSectionRes()),
            activity.getString(R.string.module_wire_transfer_tracking_LG),
            activity.getString(R.string.module_wire_transfer_tracking_PF),
            activity.getString(R.string.module_wire_transfer_tracking_transfers),
            activity.getString(R.string.module_wire_transfer_tracking_transfer),
            activity.getString(R.string.module_wire_transfer_manual_tracking_favored))
        bundle.putString(activity.getString(R.string.module_wire_transfer_tracking_page_name,
            activity.getString(TrackingFlow.current().flowNameRes())), pageName)
        trackState(activity, bundle, pageName)
    }

    /**
     * Returns the PF label when the upper-cased personType equals the decoded constant, and the PJ
     * label otherwise, advancing shadowCounter from counter in both branches.
     */
    private fun customerTypeLabel(activity: AppCompatActivity, personType: String): String {
        val locale = AppLocale.current()
        // Upper-casing uses AppLocale.current(), so the match depends on that locale's case rules.
        val upperType = personType.uppercase(locale)
        val label: String
        if (upperType == decode(charArrayOf(), 47599 + (Process.myPid() shr 22)).intern()) {
            val step = counter + 125
            shadowCounter = step % 128
            val parity = step % 2
            label = activity.getString(R.string.module_wire_transfer_tracking_PF)
        } else {
            label = activity.getString(R.string.module_wire_transfer_tracking_PJ)
            val step = counter + 109
            shadowCounter = step % 128
            val parity = step % 2
        }
        return label
    }

    // XOR decoding with the long key; the start index and the step depend on the counters.
    private fun decode(chars: CharArray, seed: Int): String {
        val step = shadowCounter + 105
        counter = step % 128
        val decoded = CharArray(chars.size)
        var index = if (step % 2 == 0) 1 else 0

        // shadowCounter does not change inside the loop, so next, and with it the branch taken, is
        // the same on every pass.
        while (index < chars.size) {
            val next = shadowCounter + 1
            counter = next % 128
            if (next % 2 != 0) {
                // After the long XOR, toInt().toChar() keeps only the low 16 bits of the result.
                decoded[index] = ((chars[index].code xor index * seed).toLong() xor cipherKey).toInt().toChar()
                index++
                continue
            }
            decoded[index] = ((chars[index].code xor (index shr seed)).toLong() * cipherKey).toInt().toChar()
            index += 31
        }

        return String(decoded)
    }

    /**
     * Called from init; calling it again sets the same constant.
     */
    internal fun initCipherKey() {
        cipherKey = -6277755285900281901L
    }
}
