/*
 * Turns enum constants into small case numbers through their ordinals. Each array is sized to its
 * enum's value count and filled once, when the object is first initialized. Indexing an array by
 * ordinal gives that constant's case number, and any constant not assigned below reads as 0.
 */
package o

// Ordinal lookup tables used when switching over the tracking request enums.
object PhoneRechargeTrackingSwitchMaps {

    @JvmField
    val `$SwitchMap$o$ConfirmRequest` = IntArray(ConfirmRequest.values().size)

    /**
     * The eleven listed ConfirmClientRequest constants get 1 to 11.
     */
    @JvmField
    val `$SwitchMap$o$ConfirmClientRequest` = IntArray(ConfirmClientRequest.values().size)

    /**
     * Case numbers follow the order of these assignments, not the ordinals. Because each index is
     * read from ordinal at run time, reordering an enum leaves the lookups correct.
     */
    init {
        `$SwitchMap$o$ConfirmRequest`[ConfirmRequest.INPUT_VALUES_TRACK_ITEM_LIST.ordinal] = 1
        `$SwitchMap$o$ConfirmRequest`[ConfirmRequest.INPUT_VALUES_TRACK_CONTINUE_PRESSED_BUTTON.ordinal] = 2
        `$SwitchMap$o$ConfirmRequest`[ConfirmRequest.LIST_CONTACTS_TRACK_CONTINUE_BUTTON_PRESSED.ordinal] = 3
        `$SwitchMap$o$ConfirmRequest`[ConfirmRequest.LIST_CONTACTS_TRACK_CONTACT_BUTTON_PRESSED.ordinal] = 4
        `$SwitchMap$o$ConfirmRequest`[ConfirmRequest.LIST_CONTACTS_TRACK_ITEM_LIST_CLICK.ordinal] = 5
        `$SwitchMap$o$ConfirmRequest`[ConfirmRequest.LIST_CONTACTS_TRACK_ITEM_LIST_LONG_CLICK.ordinal] = 6
        `$SwitchMap$o$ConfirmRequest`[ConfirmRequest.LIST_CONTACTS_CONFIRM_DELETE_CONTACT_ALERT_BUTTON.ordinal] = 7
        `$SwitchMap$o$ConfirmRequest`[ConfirmRequest.LIST_REGIONS_TRACK_ITEM_LIST_CLICK.ordinal] = 8
        `$SwitchMap$o$ConfirmRequest`[ConfirmRequest.MOBILE_CARRIERS_TRACK_ITEM_LIST_CLICK.ordinal] = 9
        `$SwitchMap$o$ConfirmRequest`[ConfirmRequest.RECEIPT_TRACK_SHARED_PRESSED_BUTTON.ordinal] = 10
        `$SwitchMap$o$ConfirmRequest`[ConfirmRequest.SMALL_RECEIPT_TRACK_DETAILS_PRESSED_BUTTON.ordinal] = 11
        `$SwitchMap$o$ConfirmRequest`[ConfirmRequest.REVIEW_TRACK_CONFIRM_BUTTON_PRESSED.ordinal] = 12
        `$SwitchMap$o$ConfirmRequest`[ConfirmRequest.REVIEW_TRACK_SAVE_BUTTON_PRESSED.ordinal] = 13

        // Numbering restarts at 1 here, so a case number has meaning only within the table it came
        // from.
        `$SwitchMap$o$ConfirmClientRequest`[ConfirmClientRequest.INPUT_VALUES_TRACK_LOAD_PAGE.ordinal] = 1
        `$SwitchMap$o$ConfirmClientRequest`[ConfirmClientRequest.INPUT_VALUES_TRACK_LOAD_PAGE_ERROR.ordinal] = 2
        `$SwitchMap$o$ConfirmClientRequest`[ConfirmClientRequest.LIST_CONTACTS_TRACK_LOAD_PAGE.ordinal] = 3
        `$SwitchMap$o$ConfirmClientRequest`[ConfirmClientRequest.LIST_REGIONS_TRACK_LOAD_PAGE.ordinal] = 4
        `$SwitchMap$o$ConfirmClientRequest`[ConfirmClientRequest.MOBILE_CARRIERS_TRACK_LOAD_PAGE.ordinal] = 5
        `$SwitchMap$o$ConfirmClientRequest`[ConfirmClientRequest.MOBILE_CARRIERS_TRACK_LOAD_PAGE_ERROR.ordinal] = 6
        `$SwitchMap$o$ConfirmClientRequest`[ConfirmClientRequest.RECEIPT_TRACK_LOAD_PAGE.ordinal] = 7
        `$SwitchMap$o$ConfirmClientRequest`[ConfirmClientRequest.SMALL_RECEIPT_TRACK_LOAD_PAGE.ordinal] = 8
        `$SwitchMap$o$ConfirmClientRequest`[ConfirmClientRequest.SMALL_RECEIPT_TRACK_LOAD_PAGE_ERROR.ordinal] = 9
        `$SwitchMap$o$ConfirmClientRequest`[ConfirmClientRequest.REVIEW_TRACK_LOAD_PAGE.ordinal] = 10
        `$SwitchMap$o$ConfirmClientRequest`[ConfirmClientRequest.REVIEW_TRACK_LOAD_PAGE_ERROR.ordinal] = 11
    }
}
