/*
 * Builds analytics payloads as Android Bundles whose keys and values are read from string
 * resources, then hands each one to TrackingSender, either as a screen view through sendScreen or
 * as an event through sendEvent. Screen methods name the screen with a page name string made from
 * several resource parts, and events carry a category, action and label set of entries. Many keys
 * are format resources filled with the context id from TrackLabels.notLoggedActivity().
 * addCommonParams adds shared user and session entries for some calls. Each call builds a fresh
 * Bundle, so calls can come in any order; the only shared state is the encodedChars table read by
 * decodeString.
 */
package support

import android.app.Activity
import android.os.Bundle

internal object TrackingHelper {

    /**
     * Character table that decodeString copies from; the offset and length passed in params must
     * fall inside it or System.arraycopy throws IndexOutOfBoundsException. With one character,
     * only offset 0 and length 1 fit.
     */
    private var encodedChars: CharArray = charArrayOf('\u00f2')

    /**
     * Stores the five-part page name under a page-name key formatted with the context id, adds the
     * common params, and sends a screen view whose screen name is that same five-part string.
     */
    fun trackPageView(activity: Activity) {
        val bundle = Bundle()

        val pageName = activity.getString(
            R.string.instant_payment_tracking_page_name,
            activity.getString(TrackLabels.notLoggedActivity().contextId())
        )

        val pageNameParameters = activity.getString(
            R.string.instant_payment_tracking_page_name_5_parameters,
            activity.getString(TrackLabels.notLoggedActivity().textId()),
            activity.getString(R.string.instant_payment_tracking_LG),
            activity.getString(R.string.instant_payment_tracking_PF),
            activity.getString(R.string.instant_payment_tracking_central_pix),
            activity.getString(R.string.instant_payment_tracking_central_change_home)
        )

        bundle.putString(pageName, pageNameParameters)

        addCommonParams(activity, bundle)

        TrackingSender.sendScreen(activity, bundle, pageNameParameters)
    }

    /**
     * Sends a screen view carrying the error category, action and label entries, the caller's
     * errorValue under an error-state key, and a decoded name under a name-error key. Unlike
     * trackPageView it adds neither a page-name entry nor the common params.
     */
    fun trackError(activity: Activity, errorValue: String) {
        val bundle = Bundle()

        val pageNameParameters = activity.getString(
            R.string.instant_payment_tracking_page_name_5_parameters,
            activity.getString(TrackLabels.notLoggedActivity().textId()),
            activity.getString(R.string.instant_payment_tracking_LG),
            activity.getString(R.string.instant_payment_tracking_PF),
            activity.getString(R.string.instant_payment_tracking_central_pix),
            activity.getString(R.string.instant_payment_tracking_central_change_home)
        )

        val category = activity.getString(R.string.instant_payment_tracking_category)
        val errorCategory = activity.getString(R.string.instant_payment_tracking_central_category_error)

        bundle.putString(category, errorCategory)

        val action = activity.getString(R.string.instant_payment_tracking_action)
        val errorAction = activity.getString(R.string.instant_payment_tracking_central_action_error)

        bundle.putString(action, errorAction)

        val label = activity.getString(R.string.instant_payment_tracking_label)
        val errorLabel = activity.getString(R.string.instant_payment_tracking_central_label_error)

        bundle.putString(label, errorLabel)

        val errorState = activity.getString(
            R.string.instant_payment_tracking_error_state,
            activity.getString(TrackLabels.notLoggedActivity().contextId())
        )

        bundle.putString(errorState, errorValue)

        val nameError = activity.getString(
            R.string.instant_payment_tracking_name_error,
            activity.getString(TrackLabels.notLoggedActivity().contextId())
        )

        // The value is rebuilt from encodedChars on every call through decodeString, and intern()
        // returns the pooled String instance for it.
        bundle.putString(
            nameError,
            decodeString(null, true, intArrayOf(0, 1, 193, 1)).intern()
        )

        TrackingSender.sendScreen(activity, bundle, pageNameParameters)
    }

    /**
     * Both extra entries are optional: a null item skips the key-type entry and a null accountType
     * skips the account-origin entry. With both null the Bundle is empty, but the screen view is
     * still sent under the five-part page name.
     */
    fun trackPixKeyDetails(
        activity: Activity, item: TrackingItem?,
        accountType: Int?
    ) {
        val bundle = Bundle()

        val pageNameParameters = activity.getString(
            R.string.instant_payment_tracking_page_name_5_parameters,
            activity.getString(TrackLabels.notLoggedActivity().textId()),
            activity.getString(R.string.instant_payment_tracking_LG),
            activity.getString(R.string.instant_payment_tracking_PF),
            activity.getString(R.string.instant_payment_tracking_central_pix),
            activity.getString(R.string.instant_payment_tracking_central_change_home)
        )

        if (item != null) {
            val key = activity.getString(R.string.instant_payment_tracking_central_pix_type_key)
            // trackingKey() is used as a string resource id, so the key type is recorded as
            // resource text rather than as any value from the item itself.
            val pixKeyDetailsParam = activity.getString(item.trackingKey())

            bundle.putString(key, pixKeyDetailsParam)
        }

        // accountType is also a string resource id; getString throws Resources.NotFoundException
        // if it does not name an existing resource.
        accountType?.let {
            val keyAccountOrigin =
                activity.getString(R.string.instant_payment_tracking_type_account_origin)
            val valueAccountOrigin = activity.getString(it)

            bundle.putString(keyAccountOrigin, valueAccountOrigin)
        }

        TrackingSender.sendScreen(activity, bundle, pageNameParameters)
    }

    /**
     * Records the empty-key state under the key-type key. No page-name entry or common params are
     * added.
     */
    fun trackPixTypeKey(activity: Activity) {
        val bundle = Bundle()

        val pageNameParameters = activity.getString(
            R.string.instant_payment_tracking_page_name_5_parameters,
            activity.getString(TrackLabels.notLoggedActivity().textId()),
            activity.getString(R.string.instant_payment_tracking_LG),
            activity.getString(R.string.instant_payment_tracking_PF),
            activity.getString(R.string.instant_payment_tracking_central_pix),
            activity.getString(R.string.instant_payment_tracking_central_change_home)
        )

        val key = activity.getString(R.string.instant_payment_tracking_central_pix_type_key)
        val pageNameParen = activity.getString(R.string.instant_payment_tracking_central_home_key_empty)

        bundle.putString(key, pageNameParen)

        TrackingSender.sendScreen(activity, bundle, pageNameParameters)
    }

    /**
     * Uses the separate page_name_parameters format with six parts, ending in the transfer and
     * right-back resources instead of the change-home part the other screen methods use. It pairs
     * that with the warning error under an error-label key, then adds the common params.
     */
    fun trackRightBack(activity: Activity) {
        val bundle = Bundle()

        val pageName = activity.getString(
            R.string.instant_payment_tracking_page_name,
            activity.getString(TrackLabels.notLoggedActivity().contextId())
        )

        val pageNameParameters = activity.getString(
            R.string.instant_payment_tracking_page_name_parameters,
            activity.getString(TrackLabels.notLoggedActivity().textId()),
            activity.getString(R.string.instant_payment_tracking_LG),
            activity.getString(R.string.instant_payment_tracking_PF),
            activity.getString(R.string.instant_payment_tracking_central_pix),
            activity.getString(R.string.instant_payment_tracking_transfer),
            activity.getString(R.string.instant_payment_tracking_right_back)
        )

        bundle.putString(pageName, pageNameParameters)

        val errorLabel = activity.getString(
            R.string.instant_payment_tracking_error_label,
            activity.getString(TrackLabels.notLoggedActivity().contextId())
        )
        val warningError = activity.getString(R.string.instant_payment_tracking_central_pix_warning_error)

        bundle.putString(errorLabel, warningError)

        addCommonParams(activity, bundle)

        TrackingSender.sendScreen(activity, bundle, pageNameParameters)
    }

    /**
     * A null activity returns without tracking anything. Otherwise it matches trackPageView except
     * that the last page-name part is change_key instead of change_home.
     */
    fun trackChangeKey(activity: Activity?) {
        activity ?: return

        val bundle = Bundle()

        val pageName = activity.getString(
            R.string.instant_payment_tracking_page_name,
            activity.getString(TrackLabels.notLoggedActivity().contextId())
        )

        val pageNameParameters = activity.getString(
            R.string.instant_payment_tracking_page_name_5_parameters,
            activity.getString(TrackLabels.notLoggedActivity().textId()),
            activity.getString(R.string.instant_payment_tracking_LG),
            activity.getString(R.string.instant_payment_tracking_PF),
            activity.getString(R.string.instant_payment_tracking_central_pix),
            activity.getString(R.string.instant_payment_tracking_central_change_key)
        )

        bundle.putString(pageName, pageNameParameters)

        addCommonParams(activity, bundle)

        TrackingSender.sendScreen(activity, bundle, pageNameParameters)
    }

    /**
     * Sends an event whose name comes from the retry-button resource and whose Bundle holds the
     * same error category, action and label entries as trackError.
     */
    fun trackCardList(activity: Activity) {
        val bundle = Bundle()

        // key is used only as the event name given to sendEvent; it is never put into the Bundle.
        val key = activity.getString(R.string.instant_payment_tracking_central_pix_action_btn_retry)

        val category = activity.getString(R.string.instant_payment_tracking_category)
        val errorCategory = activity.getString(R.string.instant_payment_tracking_central_category_error)


        bundle.putString(category, errorCategory)

        val action = activity.getString(R.string.instant_payment_tracking_action)
        val errorAction = activity.getString(R.string.instant_payment_tracking_central_action_error)

        bundle.putString(action, errorAction)

        val label = activity.getString(R.string.instant_payment_tracking_label)
        val errorLabel = activity.getString(R.string.instant_payment_tracking_central_label_error)

        bundle.putString(label, errorLabel)

        TrackingSender.sendEvent(activity, bundle, key)
    }

    /**
     * The share resource serves both as the event name and as the label value, alongside the
     * generic category and action values.
     */
    fun trackPhoneShare(activity: Activity) {
        val bundle = Bundle()

        val key = activity.getString(R.string.instant_payment_tracking_central_pix_home_share)

        val trackCategory = activity.getString(R.string.instant_payment_tracking_category)
        val categoryValue = activity.getString(R.string.instant_payment_tracking_category_value)

        bundle.putString(trackCategory, categoryValue)

        val trackAction = activity.getString(R.string.instant_payment_tracking_action)
        val actionValue = activity.getString(R.string.instant_payment_tracking_action_value)

        bundle.putString(trackAction, actionValue)

        val trackLabel = activity.getString(R.string.instant_payment_tracking_label)
        val labelValue = activity.getString(R.string.instant_payment_tracking_central_pix_home_share)

        bundle.putString(trackLabel, labelValue)

        TrackingSender.sendEvent(activity, bundle, key)
    }

    /**
     * Same pattern as trackPhoneShare, with the change-key resource used as both the event name
     * and the label.
     */
    fun trackPixHomeChangeKey(activity: Activity) {
        val bundle = Bundle()

        val key = activity.getString(R.string.instant_payment_tracking_central_pix_home_change_key)

        val trackCategory = activity.getString(R.string.instant_payment_tracking_category)
        val categoryValue = activity.getString(R.string.instant_payment_tracking_category_value)

        bundle.putString(trackCategory, categoryValue)

        val trackAction = activity.getString(R.string.instant_payment_tracking_action)
        val actionValue = activity.getString(R.string.instant_payment_tracking_action_value)

        bundle.putString(trackAction, actionValue)

        val trackLabel = activity.getString(R.string.instant_payment_tracking_label)
        val labelValue = activity.getString(R.string.instant_payment_tracking_central_pix_home_change_key)

        bundle.putString(trackLabel, labelValue)

        TrackingSender.sendEvent(activity, bundle, key)
    }

    /**
     * Same pattern as trackPhoneShare, with the new-key resource used as both the event name and
     * the label.
     */
    fun trackNewKeyEvent(activity: Activity) {
        val bundle = Bundle()

        val key = activity.getString(R.string.instant_payment_tracking_central_pix_new_key_cp_event)

        val trackCategory = activity.getString(R.string.instant_payment_tracking_category)
        val categoryValue = activity.getString(R.string.instant_payment_tracking_category_value)

        bundle.putString(trackCategory, categoryValue)

        val trackAction = activity.getString(R.string.instant_payment_tracking_action)
        val actionValue = activity.getString(R.string.instant_payment_tracking_action_value)

        bundle.putString(trackAction, actionValue)

        val trackLabel = activity.getString(R.string.instant_payment_tracking_label)
        val labelValue = activity.getString(R.string.instant_payment_tracking_central_pix_new_key_cp_event)

        bundle.putString(trackLabel, labelValue)

        TrackingSender.sendEvent(activity, bundle, key)
    }

    /**
     * The event name is the select-item button resource. The label is added only when
     * selectedItemType is non-null, formatted into the selected-item resource; with null the event
     * carries only the category and action.
     */
    fun trackSelectItem(activity: Activity, selectedItemType: String?) {
        val bundle = Bundle()

        val key = activity.getString(R.string.instant_payment_tracking_central_pix_action_btn_select_item)

        val trackCategory = activity.getString(R.string.instant_payment_tracking_category)
        val categoryValue = activity.getString(R.string.instant_payment_tracking_category_value)

        bundle.putString(trackCategory, categoryValue)

        val trackAction = activity.getString(R.string.instant_payment_tracking_action)

        val actionValue = activity.getString(R.string.instant_payment_tracking_action_value)

        bundle.putString(trackAction, actionValue)

        // Example: with selectedItemType "EMAIL", the label is the selected-item format resource
        // filled with "EMAIL".
        selectedItemType?.let {
            val trackLabel = activity.getString(R.string.instant_payment_tracking_label)
            val labelValue = activity.getString(R.string.instant_payment_tracking_central_pix_home_selected_item, it)

            bundle.putString(trackLabel, labelValue)
        }

        TrackingSender.sendEvent(activity, bundle, key)
    }

    /**
     * A null activity means nothing is sent. For KeyType.NEW the event carries only category,
     * action and the new-key label. For any other type it carries the selected-key label, the key
     * type from item when item is non-null, and the user id under the client-type key. In both
     * cases the chosen label also names the event. No common params are added here.
     */
    fun trackSelectedKey(activity: Activity?, item: TrackingItem?, itemType: KeyType) {
        activity?.let {
            val bundle = Bundle()

            val trackCategory = it.getString(R.string.instant_payment_tracking_category)
            val categoryValue = it.getString(R.string.instant_payment_tracking_category_value)

            bundle.putString(trackCategory, categoryValue)

            val trackAction = it.getString(R.string.instant_payment_tracking_action)
            val actionValue = it.getString(R.string.instant_payment_tracking_action_value)

            bundle.putString(trackAction, actionValue)

            // Assigned exactly once in each branch, so it is definitely set before it is used as
            // the event name at the end.
            val selectedItemLabel: String

            val trackLabel = it.getString(R.string.instant_payment_tracking_label)

            if (itemType == KeyType.NEW) {
                selectedItemLabel =
                    it.getString(R.string.instant_payment_tracking_central_pix_new_key_lt_event)

                bundle.putString(trackLabel, selectedItemLabel)
            } else {
                selectedItemLabel =
                    it.getString(R.string.instant_payment_tracking_central_pix_selected_key_lt_event)

                bundle.putString(trackLabel, selectedItemLabel)

                if (item != null) {
                    val viewType = it.getString(R.string.instant_payment_tracking_central_pix_type_key)
                    val labelValue = it.getString(item.trackingKey())

                    bundle.putString(viewType, labelValue)
                }

                val typeClient = it.getString(
                    R.string.instant_payment_tracking_type_client,
                    it.getString(TrackLabels.notLoggedActivity().contextId())
                )

                // Although named receiverAlias, this value is TrackingSender.userId, the same
                // value addCommonParams stores under the client-type key.
                val receiverAlias = TrackingSender.userId(it)

                bundle.putString(typeClient, receiverAlias)
            }

            TrackingSender.sendEvent(it, bundle, selectedItemLabel)
        }
    }


    /**
     * Sends a click event through sendClick with fixed page-name and component resources for the
     * floating help control.
     */
    fun trackFloatHelp(activity: Activity) {
        val expectedPageName = activity.getString(R.string.instant_payment_tracking_central_pix_float_help_page_name)
        val expectedPageComponent = activity.getString(R.string.instant_payment_tracking_central_pix_float_help_click)

        sendClick(activity, expectedPageName, expectedPageComponent)
    }

    /**
     * itemName is converted with toPascalCase and then formatted into the help-item click
     * resource, so each help item produces its own component value under the same help-dialog page
     * name.
     */
    fun trackHelpItem(activity: Activity, itemName: String) {

        val expectedPageName = activity.getString(R.string.instant_payment_tracking_central_pix_help_dialog_page_name)
        val expectedPageComponent =
            activity.getString(R.string.instant_payment_tracking_central_pix_help_item_click, itemName.toPascalCase())

        sendClick(activity, expectedPageName, expectedPageComponent)
    }

    /**
     * Builds a click Bundle with three entries and then adds the common params. The local named
     * value is used as a Bundle key and otherValue as its value. The page name is used both as an
     * entry and as the event name.
     */
    private fun sendClick(
        activity: Activity,
        expectedPageName: String,
        expectedPageComponent: String
    ) {
        val key = activity.getString(R.string.instant_payment_tracking_central_pix_page_name_key)
        val value =
            activity.getString(R.string.instant_payment_tracking_central_pix_generic_click_key)
        val otherValue =
            activity.getString(R.string.instant_payment_tracking_central_pix_generic_click_value)
        val otherKey = activity.getString(R.string.instant_payment_tracking_central_pix_clicked_item)
        val bundle = Bundle()
        bundle.putString(key, expectedPageName)
        bundle.putString(value, otherValue)
        bundle.putString(otherKey, expectedPageComponent)
        addCommonParams(activity, bundle)
        TrackingSender.sendEvent(activity, bundle, expectedPageName)
    }

    /**
     * Adds six shared entries, each keyed by a format resource filled with the context id. The
     * details and login-state values are fixed resources, and the rest come from TrackingSender.
     * Bundle.putString overwrites existing keys, so when this runs last its entries replace any
     * earlier entry with the same key.
     */
    private fun addCommonParams(activity: Activity, bundle: Bundle) {

        bundle.putString(
            activity.getString(
                R.string.instant_payment_tracking_details,
                activity.getString(TrackLabels.notLoggedActivity().contextId())
            ), activity.getString(R.string.instant_payment_tracking_pix)
        )
        bundle.putString(
            activity.getString(
                R.string.instant_payment_tracking_segment,
                activity.getString(TrackLabels.notLoggedActivity().contextId())
            ), TrackingSender.segmentId(activity)
        )
        bundle.putString(
            activity.getString(
                R.string.instant_payment_tracking_customerId,
                activity.getString(TrackLabels.notLoggedActivity().contextId())
            ), TrackingSender.customerId()
        )
        // The login-state value is always the fixed logged resource; it is not read from any
        // session state here.
        bundle.putString(
            activity.getString(
                R.string.instant_payment_tracking_login_state,
                activity.getString(TrackLabels.notLoggedActivity().contextId())
            ),
            activity.getString(R.string.instant_payment_tracking_login_state_logged)
        )
        bundle.putString(
            activity.getString(
                R.string.instant_payment_tracking_accessibility,
                activity.getString(TrackLabels.notLoggedActivity().contextId())
            ), TrackingSender.accessibility(activity)
        )
        bundle.putString(
            activity.getString(
                R.string.instant_payment_tracking_type_client,
                activity.getString(TrackLabels.notLoggedActivity().contextId())
            ), TrackingSender.userId(activity)
        )
    }

    // Rebuilds an obfuscated string from the character table: optional unmasking,
    // rotation, optional reversal and a character shift.
    private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
        // params layout: index 0 is the offset into encodedChars, 1 is the number of characters, 2
        // is the amount subtracted from each character code, and 3 is how many leading characters
        // are rotated to the end.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        // Copies the selected slice so the later steps never modify the shared table.
        System.arraycopy(encodedChars, offset, chars, 0, length)
        // When flags is given, each output code is twice the input code minus the previous output
        // code, plus one where the flag is 1. Each step depends on the result before it, so the
        // loop must run in order, and flags needs at least length entries.
        if (flags != null) {
            val unmasked = CharArray(length)
            var previous = '\u0000'
            for (index in 0 until length) {
                if (flags[index] == 1.toByte()) {
                    unmasked[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                } else {
                    unmasked[index] = ((chars[index].code shl 1) - previous.code).toChar()
                }
                previous = unmasked[index]
            }
            chars = unmasked
        }
        // Moves the first rotation characters to the end. For example, "abcde" with rotation 2
        // becomes "cdeab": split is 3, "ab" lands at positions 3 to 4 and "cde" at 0 to 2.
        // rotation must not exceed length, or split goes negative and arraycopy throws.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation, and the two steps do not commute, so swapping them changes
        // the result.
        if (reverse) {
            val reversed = CharArray(length)
            for (index in 0 until length) {
                reversed[index] = chars[length - index - 1]
            }
            chars = reversed
        }
        // Subtracts the shift from every code; toChar keeps only the low 16 bits, so a result
        // below zero wraps around instead of throwing.
        if (shift > 0) {
            for (index in 0 until length) {
                chars[index] = (chars[index].code - params[2]).toChar()
            }
        }
        return String(chars)
    }
}
