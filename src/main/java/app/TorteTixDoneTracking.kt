/*
 * Collects tracking properties for the instant payment done screen and sends them as a screen view
 * or a share action. Callers chain setContext, setType and setModel, each of which returns the
 * same object, and then call fillAll. fillAll clears the shared map, runs each fill step to add
 * localized key-value pairs taken from the done model and the session, and passes the map to
 * ScreenTracking. Because the object is a singleton, this state is shared by every caller. Calling
 * fillAll before setContext and setModel throws UninitializedPropertyAccessException, and
 * fillAllDefaults needs only setContext.
 */
package app

import o.CountryDDI
import o.AttachmentHolder
import android.content.Context
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.done.model.QrCodeDoneModel

/**
 * Collects the tracking properties of the instant payment done screen and sends its events.
 */
public object TorteTixDoneTracking {

    private var selectedType: TrackingScreen? = null
    private lateinit var contextRef: Context
    private lateinit var doneModel: QrCodeDoneModel
    /**
     * Reused on every fillAll call. It is cleared first so that entries from an earlier model
     * cannot remain in a later screen view.
     */
    private val selectedMap: java.util.HashMap<String, Any> = java.util.HashMap<String, Any>()

    /**
     * Returns this object, so calls such as setContext(c).setModel(m).fillAll() can be chained.
     */
    public fun setContext(context: Context): TorteTixDoneTracking {
        val tracking = this
        contextRef = context
        return tracking
    }

    public fun setType(type: TrackingScreen): TorteTixDoneTracking {
        val tracking = this
        selectedType = type
        return tracking
    }

    public fun setModel(model: QrCodeDoneModel): TorteTixDoneTracking {
        val tracking = this
        doneModel = model
        return tracking
    }

    /** Fills the screen properties from the model and sends the screen view. */
    public fun fillAll() {
        // Without this clear, a key that is skipped for a null model field would keep the value
        // from the previous call.
        selectedMap.clear()
        fillDestinationAccountType()
        fillPersonType()
        fillIspb()
        fillTitularity()
        fillOriginAccountType()
        fillQrCode()
        fillPixKey()
        val context = contextRef
        ScreenTracking(
            context,
            TrackingScreen.INSTANT_PAYMENT_DONE, selectedMap,
            context.getString(R.string.instant_payment_tracking_confirm_success)
        )
    }

    private fun fillDestinationAccountType() {
        val model = doneModel
        // A null destination account type adds no entry at all, rather than adding a default
        // label.
        val accountType = model.destinationAccountType ?: return
        val map = selectedMap
        val context = contextRef
        val key = context.getString(R.string.instant_payment_tracking_type_account_destination)
        // Only SAVINGS_ACCOUNT gets the saving label. Every other value falls to the combined
        // current and payment account label.
        val value = when (accountType) {
            AccountType.SAVINGS_ACCOUNT ->
                contextRef.getString(R.string.instant_payment_tracking_saving_account)
            else ->
                contextRef.getString(R.string.instant_payment_tracking_current_and_payment_account)
        }
        map.put(key, value)
    }

    private fun fillPersonType() {
        val model = doneModel
        val personType = model.personType ?: return
        val map = selectedMap
        val context = contextRef
        val key = context.getString(R.string.instant_payment_tracking_type_person_destiny)
        // Compares by identity with NATURAL_PERSON. Any other non-null person type is labelled
        // with the pj string.
        val value = if (personType === CountryDDI.NATURAL_PERSON) {
            contextRef.getString(R.string.instant_payment_tracking_user_pf)
        } else {
            contextRef.getString(R.string.instant_payment_tracking_user_pj)
        }
        map.put(key, value)
    }

    private fun fillIspb() {
        val model = doneModel
        // The ISPB value is stored exactly as the model holds it, with no localized label.
        val value = model.ispb ?: return
        val map = selectedMap
        val context = contextRef
        val key = context.getString(R.string.instant_payment_tracking_ispb)
        map.put(key, value)
    }

    private fun fillTitularity() {
        val map = selectedMap
        val context = contextRef
        val key = context.getString(R.string.instant_payment_tracking_titularity_destiny)
        val model = doneModel
        // This entry is always added, because isSameTitularity is read as a plain boolean and has
        // no skip case.
        val value: Any = if (model.isSameTitularity) {
            contextRef.getString(R.string.instant_payment_tracking_same_titularity_destiny)
        } else {
            contextRef.getString(R.string.instant_payment_tracking_another_titularity_destiny)
        }
        map.put(key, value)
    }

    private fun fillOriginAccountType() {
        val model = doneModel
        val accountType = model.originAccountType ?: return
        val map = selectedMap
        val context = contextRef
        val key = context.getString(R.string.instant_payment_tracking_type_account_origin)
        // Unlike the destination step, a non-savings origin account gets the plain current account
        // label.
        val value = when (accountType) {
            AccountType.SAVINGS_ACCOUNT ->
                contextRef.getString(R.string.instant_payment_tracking_saving_account)
            else ->
                contextRef.getString(R.string.instant_payment_tracking_current_account)
        }
        map.put(key, value)
    }

    private fun fillQrCode() {
        val model = doneModel
        // Only DYNAMIC gets the dynamic label. Any other holder value is reported as static.
        val value = if (model.attachmentHolder === AttachmentHolder.DYNAMIC) {
            contextRef.getString(R.string.instant_payment_tracking_qrcode_dynamic)
        } else {
            contextRef.getString(R.string.instant_payment_tracking_qrcode_static)
        }
        val map = selectedMap
        val context = contextRef
        // The key is a format string filled with the name from the session config's resource, so
        // its text depends on the current configuration.
        val key = context.getString(
            R.string.instant_payment_tracking_transactions, contextRef.getString(
                SessionInfo.config().nameRes()
            )
        )
        map.put(key, value)
        // This step also adds an account-holder entry, which comes from SessionInfo and not from
        // the model.
        val titularityMap = selectedMap
        val titularityKey = contextRef.getString(R.string.instant_payment_tracking_titularity)
        val titularityValue: Any = if (SessionInfo.isAccountHolder()) {
            contextRef.getString(R.string.instant_payment_tracking_titularity_description)
        } else {
            contextRef.getString(R.string.instant_payment_tracking_titularity_other_description)
        }
        titularityMap.put(titularityKey, titularityValue)
    }

    private fun fillPixKey() {
        val model = doneModel
        val pixKeyType =
            model.pixKeyType ?: return
        // Compares the raw key type with each PixKeyType value. For example, a type equal to
        // CNPJ.value is not EVP, so it reaches the inner branch and gets the document label, the
        // same label as CPF. A type that matches none of these still adds the key, with an empty
        // string as its value.
        val keyTypeLabel = when {
            pixKeyType == PixKeyType.EMAIL.value ->
                contextRef.getString(R.string.instant_payment_tracking_email_key)
            pixKeyType == PixKeyType.PHONE.value ->
                contextRef.getString(R.string.instant_payment_tracking_phone_key)
            pixKeyType != PixKeyType.EVP.value -> if (pixKeyType == PixKeyType.CPF.value)
                contextRef.getString(R.string.instant_payment_tracking_document_key)
            else if (pixKeyType == PixKeyType.CNPJ.value)
                contextRef.getString(R.string.instant_payment_tracking_document_key)
            else ""
            else -> contextRef.getString(R.string.instant_payment_tracking_evp_key)
        }
        val map = selectedMap
        val context = contextRef
        val key = context.getString(R.string.instant_payment_tracking_key_pix)
        map.put(key, keyTypeLabel)
    }

    /** Sends the share action of the done screen. */
    public fun fillAllDefaults() {
        // Builds a fresh map, so this share event leaves selectedMap untouched and does not read
        // doneModel.
        val map = java.util.HashMap<String, Any>()
        val categoryKey = contextRef.getString(R.string.instant_payment_tracking_category)
        val categoryValue = contextRef.getString(R.string.instant_payment_tracking_category_value)
        map.put(categoryKey, categoryValue)
        val actionKey = contextRef.getString(R.string.instant_payment_tracking_action)
        val actionValue = contextRef.getString(R.string.instant_payment_tracking_action_value)
        map.put(actionKey, actionValue)
        val labelKey = contextRef.getString(R.string.instant_payment_tracking_label)
        val labelValue = contextRef.getString(R.string.instant_payment_tracking_event_lb_share)
        map.put(labelKey, labelValue)
        // The origin comes from the session, not from the type that was set through setType.
        ActionTracker.track(
            SessionInfo.trackingOrigin(),
            TrackingAction.INSTANT_PAYMENT_DONE_SHARE,
            map
        )
    }
}
