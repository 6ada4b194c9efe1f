/*
 * Builds analytics bundles for the wire transfer flow and hands them to trackEvent or trackPage.
 * Button events all follow one pattern: a bundle from eventBundle, the event name read from a
 * string resource and stored under the event label key, and then that same name passed to
 * trackEvent. Screen views start from pageBundle with the logged user, compose a page name from
 * six resource strings and the current TrackingBrand, and store it under a brand-prefixed key
 * before calling trackPage. The confirm screen also merges transfer details from the
 * WireTransferSession, and buildBundle prepares a receipt bundle that the caller sends itself.
 * Apart from resource lookups, the only state is the character table that decodeString reads for
 * the constants used in resolveValue and resolveTypeKey.
 */
package app

import o.LocaleProvider
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

/**
 * Declared as an object, so screens call these methods without creating an instance; the bundle
 * and tracking helpers used below are called on it unqualified.
 */
object WireTransferTracking : BaseTracking() {

    // Character table read by decodeString.
    private val encodedChars: CharArray = charArrayOf()

    fun trackConfirmChangeValue(activity: AppCompatActivity) {
        // apply makes the activity the receiver, so getString resolves against it and this refers
        // to the activity rather than to the tracking object.
        activity.apply {
            // The event name is stored in the bundle under the event label key and is also passed
            // to trackEvent, so the label and the tracked event cannot disagree.
            val bundle = eventBundle(
                this
            )

            val currentEvent =
                getString(R.string.module_wire_transfer_manual_tracking_confirm_change_value)

            bundle.putString(
                getString(R.string.module_wire_transfer_manual_tracking_event_label),
                currentEvent
            )

            trackEvent(this, bundle, currentEvent)
        }
    }

    /**
     * This method and the event methods after it, down to trackConfirmBack, repeat the same four
     * steps; only the string resource naming the event changes.
     */
    fun trackConfirmChangeTransferType(activity: AppCompatActivity) {
        activity.apply {
            val bundle = eventBundle(
                this
            )

            val currentEvent =
                getString(R.string.module_wire_transfer_manual_tracking_confirm_change_type_transfer)

            bundle.putString(
                getString(R.string.module_wire_transfer_manual_tracking_event_label),
                currentEvent
            )

            trackEvent(this, bundle, currentEvent)
        }
    }

    fun trackConfirmChangeDate(activity: AppCompatActivity) {
        activity.apply {

            val bundle = eventBundle(
                this
            )

            val currentEvent = getString(
                R.string.module_wire_transfer_manual_tracking_confirm_change_date
            )

            bundle.putString(
                getString(R.string.module_wire_transfer_manual_tracking_event_label),
                currentEvent,
            )

            trackEvent(this, bundle, currentEvent)
        }
    }

    fun trackConfirmChangePayments(activity: AppCompatActivity) {
        activity.apply {

            val bundle = eventBundle(
                this
            )

            val currentEvent = getString(
                R.string.module_wire_transfer_manual_tracking_confirm_change_payments
            )

            bundle.putString(
                getString(R.string.module_wire_transfer_manual_tracking_event_label),
                currentEvent
            )

            trackEvent(this, bundle, currentEvent)
        }
    }

    fun trackConfirmChangeMessage(activity: AppCompatActivity) {
        activity.apply {

            val bundle = eventBundle(
                this
            )

            val currentEvent = getString(
                R.string.module_wire_transfer_manual_tracking_confirm_change_message
            )

            bundle.putString(
                getString(R.string.module_wire_transfer_manual_tracking_event_label),
                currentEvent
            )

            trackEvent(this, bundle, currentEvent)
        }
    }

    fun trackConfirmContinue(activity: AppCompatActivity) {
        activity.apply {

            val bundle = eventBundle(
                this
            )

            val currentEvent = getString(
                R.string.module_wire_transfer_manual_tracking_confirm_continue
            )

            bundle.putString(
                getString(R.string.module_wire_transfer_manual_tracking_event_label),
                currentEvent,
            )

            trackEvent(this, bundle, currentEvent)
        }
    }

    fun trackConfirmBack(activity: AppCompatActivity) {
        activity.apply {

            val bundle = eventBundle(
                this
            )

            val currentEvent = getString(
                R.string.module_wire_transfer_manual_tracking_confirm_back
            )

            bundle.putString(
                getString(R.string.module_wire_transfer_manual_tracking_event_label),
                currentEvent,
            )

            trackEvent(this, bundle, currentEvent)
        }
    }

    /**
     * Records the confirm page view, combining the logged user's page data with the transfer
     * fields from the session.
     */
    fun trackConfirm(
        activity: AppCompatActivity,
        userLogged: LoggedWireTransferUser,
        userSession: WireTransferSession,
    ) {
        activity.apply {
            val bundle = pageBundle(
                this, userLogged
            ).apply {
                // putAll runs after pageBundle has filled the bundle, so any key present in both
                // ends up with the session value.
                putAll(buildSessionBundle(activity, userSession))
            }

            // The page name is one format resource filled with six parts in order: brand name, the
            // LG and PF strings, the transfers section, the transfer flow and the screen; only the
            // last argument differs between trackConfirm, trackPassword and trackDialogAlert.
            val pageParams = getString(
                R.string.module_wire_transfer_tracking_page_name_parameters,
                getString(TrackingBrand.current().brandNameRes()),
                getString(R.string.module_wire_transfer_tracking_LG),
                getString(R.string.module_wire_transfer_tracking_PF),
                getString(R.string.module_wire_transfer_tracking_transfers),
                getString(R.string.module_wire_transfer_tracking_transfer),
                getString(R.string.module_wire_transfer_manual_tracking_confirm)
            )

            // The key is itself formatted with the brand key prefix, so the same page name lands
            // under a different key for each TrackingBrand.current().
            bundle.putString(
                getString(
                    R.string.module_wire_transfer_tracking_page_name,
                    getString(TrackingBrand.current().keyPrefixRes())
                ),
                pageParams
            )

            // pageParams goes into the bundle and is also passed to trackPage as the page name.
            trackPage(this, bundle, pageParams)
        }
    }

    /**
     * Keys that take the brand key prefix are formatted the same way as in trackPassword, so both
     * pages report transaction details under matching keys.
     */
    private fun buildSessionBundle(activity: AppCompatActivity, session: WireTransferSession): Bundle {
        return Bundle().apply {
            putString(
                activity.getString(R.string.module_wire_transfer_tracking_ispb),
                session.destination.details.recipient.bank.ispb,
            )

            // Holds either the label for the recipient's PIX key kind or, for an empty key type,
            // the bank info label; see resolveTypeKey.
            val typeKey = resolveTypeKey(session, activity)
            putString(activity.getString(R.string.module_wire_transfer_tracking_type_key), typeKey)

            putString(
                activity.getString(
                    R.string.module_wire_transfer_tracking_transaction_details,
                    activity.getString(TrackingBrand.current().keyPrefixRes()),
                ),
                session.transfer.type.description,
            )

            putString(
                activity.getString(R.string.module_wire_transfer_tracking_type_destiny),
                session.destination.accountType.description,
            )

            putString(
                activity.getString(R.string.module_wire_transfer_tracking_account_origin),
                resolveOriginAgency(session),
            )

            putString(
                activity.getString(R.string.module_wire_transfer_tracking_account_destiny),
                resolveDestinationAgency(session),
            )

            // The amount is written with toString and no locale formatting.
            putString(
                activity.getString(
                    R.string.module_wire_transfer_tracking_value,
                    activity.getString(TrackingBrand.current().keyPrefixRes()),
                ),
                session.transfer.amount.toString(),
            )

            // The scheduling key is fixed and only its value varies: a null scheduledDate selects
            // the now label, and any date selects the later label.
            var schedulingTransfer = activity.getString(
                R.string.module_wire_transfer_manual_tracking_scheduling,
            )

            val schedulingDescription = if (session.transfer.scheduledDate == null) {
                activity.getString(
                    R.string.module_wire_transfer_manual_tracking_scheduling_now,
                )
            } else {
                activity.getString(
                    R.string.module_wire_transfer_manual_tracking_scheduling_later,
                )
            }

            putString(schedulingTransfer, schedulingDescription)
        }
    }

    /**
     * Chooses the label describing how the recipient was identified.
     */
    private fun resolveTypeKey(session: WireTransferSession, activity: AppCompatActivity): String {
        val pixData = session.destination.details.recipient.keyType

        // An empty key type returns the bank info label before PixKeyType.fromValue is ever
        // called.
        if (pixData.isEmpty()) {
            return activity.getString(R.string.module_wire_transfer_bank_info_tracking)
        }

        val keyType = PixKeyType.fromValue(pixData)

        // The when is an expression with no else branch, so its branches must cover every
        // PixKeyType value for the code to compile.
        return when (keyType) {
            // For a phone key, a decoded constant is appended to the key type's tracking label.
            PixKeyType.PHONE -> activity.getString(keyType.stringResTrackingKey()) +
                decodeString(byteArrayOf(), false, intArrayOf()).intern()

            PixKeyType.CPF_CNPJ -> {

                // The document is the recipient's document, not the key value; onlyDigits runs on
                // it first, and then isCpf on the result chooses between the CPF and CNPJ
                // descriptions.
                val value =
                    DocumentUtils.onlyDigits(session.destination.details.recipient.document)
                if (DocumentUtils.isCpf(value))
                    activity.getString(R.string.module_wire_transfer_key_cpf_description)
                else
                    activity.getString(R.string.module_wire_transfer_key_cnpj_description)
            }

            // EMAIL and EVP keys use the key type's tracking label with nothing appended.
            PixKeyType.EMAIL, PixKeyType.EVP -> activity.getString(keyType.stringResTrackingKey())
        }
    }

    /**
     * Records the password page view; unlike trackConfirm it adds only the transaction type
     * description, under the same brand-prefixed key.
     */
    fun trackPassword(
        activity: AppCompatActivity,
        userLogged: LoggedWireTransferUser,
        session: WireTransferSession,
    ) {
        activity.apply {

            val bundle = pageBundle(
                this, userLogged
            ).apply {
                putString(
                    getString(
                        R.string.module_wire_transfer_tracking_transaction_details,
                        activity.getString(TrackingBrand.current().keyPrefixRes()),
                    ),
                    session.transfer.type.description,
                )
            }

            val pageParams = getString(
                R.string.module_wire_transfer_tracking_page_name_parameters,
                getString(TrackingBrand.current().brandNameRes()),
                getString(R.string.module_wire_transfer_tracking_LG),
                getString(R.string.module_wire_transfer_tracking_PF),
                getString(R.string.module_wire_transfer_tracking_transfers),
                getString(R.string.module_wire_transfer_tracking_transfer),
                getString(R.string.module_wire_transfer_manual_tracking_password),
            )

            bundle.putString(
                getString(
                    R.string.module_wire_transfer_tracking_page_name,
                    getString(TrackingBrand.current().keyPrefixRes())
                ),
                pageParams
            )

            trackPage(this, bundle, pageParams)
        }
    }

    /**
     * The password-screen back and continue events follow the same pattern as the confirm events,
     * with their own event names.
     */
    fun trackPasswordBack(activity: AppCompatActivity) {
        activity.apply {

            val bundle = eventBundle(
                this
            )

            val currentEvent = getString(
                R.string.module_wire_transfer_manual_tracking_password_back
            )

            bundle.putString(
                getString(R.string.module_wire_transfer_manual_tracking_event_label),
                currentEvent
            )

            trackEvent(this, bundle, currentEvent)
        }
    }

    fun trackPasswordContinue(activity: AppCompatActivity) {
        activity.apply {

            val bundle = eventBundle(
                this
            )

            val currentEvent = getString(
                R.string.module_wire_transfer_manual_tracking_password_continue
            )

            bundle.putString(
                getString(R.string.module_wire_transfer_manual_tracking_event_label),
                currentEvent
            )

            trackEvent(this, bundle, currentEvent)
        }
    }

    /**
     * Builds the receipt bundle without sending it: the transfer type description is upper-cased
     * and mapped through resolveValue before receiptBundle, and the recipient bank ispb is added
     * afterwards.
     */
    fun buildBundle(
        activity: AppCompatActivity,
        receiptType: String,
        userSession: WireTransferSession,
    ): Bundle {
        return activity.let { appCompatActivity ->
            val transferSubtype =
                userSession.transfer.type.description.uppercase(LocaleProvider.locale())
            // resolveValue compares exactly, so it sees the text after uppercasing with
            // LocaleProvider.locale(), not the original description.
            receiptBundle(
                appCompatActivity,
                receiptType,
                resolveValue(transferSubtype)
            ).apply {
                putString(
                    appCompatActivity.getString(R.string.module_wire_transfer_tracking_ispb),
                    userSession.destination.details.recipient.bank.ispb
                )
            }
        }
    }

    /**
     * Returns value unchanged unless it equals one decoded constant; in that case it returns the
     * same table slice decoded with reversal switched on.
     */
    private fun resolveValue(value: String): String {
        // Kotlin == on strings compares contents, so intern() does not affect whether this
        // matches.
        return if (value == decodeString(byteArrayOf(), false, intArrayOf()).intern()) {
            decodeString(byteArrayOf(), true, intArrayOf()).intern()
        } else {
            value
        }
    }

    /**
     * Passes the whole origin account to TrackedAccount.from and reports its description;
     * resolveDestinationAgency does the same with the destination account.
     */
    private fun resolveOriginAgency(session: WireTransferSession): String {
        val accountNumber =
            session.origin.details.account
        val trackedAccount =
            TrackedAccount.from(accountNumber)
        return trackedAccount.description()
    }

    private fun resolveDestinationAgency(session: WireTransferSession): String {
        val creditedAccount =
            session.destination.details.account
        val trackedAccount =
            TrackedAccount.from(creditedAccount)
        return trackedAccount.description()
    }

    /**
     * Records the alert dialog as a page view with the user data only and no session fields.
     */
    fun trackDialogAlert(activity: AppCompatActivity, userLogged: LoggedWireTransferUser) {
        activity.apply {

            val bundle = pageBundle(
                this, userLogged
            )

            val pageParams = getString(
                R.string.module_wire_transfer_tracking_page_name_parameters,
                getString(TrackingBrand.current().brandNameRes()),
                getString(R.string.module_wire_transfer_tracking_LG),
                getString(R.string.module_wire_transfer_tracking_PF),
                getString(R.string.module_wire_transfer_tracking_transfers),
                getString(R.string.module_wire_transfer_tracking_transfer),
                getString(R.string.module_wire_transfer_manual_tracking_dialog_alert_message)
            )

            bundle.putString(
                getString(
                    R.string.module_wire_transfer_tracking_page_name,
                    getString(TrackingBrand.current().keyPrefixRes())
                ),
                pageParams
            )

            trackPage(this, bundle, pageParams)
        }
    }

    // Rebuilds a string from a slice of the character table: optional bit unpacking,
    // rotation, reversal and a final shift, as given by params.
    private fun decodeString(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
        // params needs at least four entries: the offset and length of the slice in encodedChars,
        // then the shift and the rotation.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        // The slice is copied into a new array, so the shared table is never changed; offset plus
        // length must stay within the table.
        System.arraycopy(encodedChars, offset, chars, 0, length)
        // When bytes is given it needs at least length entries; each output code is the doubled
        // input code plus that entry's bit, minus the previous output code.
        if (bytes != null) {
            val decoded = CharArray(length)
            var previous = 0
            for (index in 0 until length) {
                val doubled = chars[index].code shl 1
                // For example, input codes 3 and 4 with bits 1 and 0 give 3*2+1-0 = 7, then 4*2-7
                // = 1.
                decoded[index] = (if (bytes[index].toInt() == 1) doubled + 1 - previous else doubled - previous).toChar()
                previous = decoded[index].code
            }
            chars = decoded
        }
        // Rotates left by rotation: abcde with rotation 2 gives split 3, moves copy[0..2) to the
        // end and copy[2..5) to the front, and yields cdeab; a rotation larger than length makes
        // split negative and arraycopy throws.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation, so abcde with rotation 2 and reverse set becomes baedc.
        if (reverse) {
            val reversed = CharArray(length)
            for (index in 0 until length) {
                reversed[index] = chars[length - index - 1]
            }
            chars = reversed
        }
        // The shift is applied last and subtracts params[2], the same value as shift, from each
        // code: 70 with a shift of 3 becomes 67.
        if (shift > 0) {
            for (index in 0 until length) {
                chars[index] = (chars[index].code - params[2]).toChar()
            }
        }
        return String(chars)
    }
}
