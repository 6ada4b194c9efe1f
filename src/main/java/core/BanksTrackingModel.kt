/*
 * Resolves the tracking labels and keys used by the banks module into text through the activity
 * passed to each call. Each method is a single getString lookup on that activity, so results
 * follow the activity's current locale and resources. The module tag is the one lookup whose
 * resource id comes from TrackingModuleProvider.trackingModule at call time rather than from a
 * fixed R.string entry. No state is held, and calls can come in any order, as long as the activity
 * can still resolve resources.
 */
package core

import androidx.appcompat.app.AppCompatActivity

abstract class BanksTrackingModel : PixDetailModel() {
    /**
     * The resource id is read from the shared tracking module on every call, so switching that
     * module changes the tag returned here.
     */
    fun moduleTag(activity: AppCompatActivity): String =
            activity.getString(TrackingModuleProvider.trackingModule.tag())

    fun bankCategoryClick(activity: AppCompatActivity): String =
            activity.getString(R.string.module_banks_category_click)

    fun bankActionButton(activity: AppCompatActivity): String =
            activity.getString(R.string.module_banks_action_button)

    fun bankActionSearch(activity: AppCompatActivity): String =
            activity.getString(R.string.module_banks_action_search)

    fun bankKeyPage(activity: AppCompatActivity): String =
            activity.getString(R.string.module_banks_key_page)

    fun bankKeyCategory(activity: AppCompatActivity): String =
            activity.getString(R.string.module_banks_key_category)

    fun bankKeyAction(activity: AppCompatActivity): String =
            activity.getString(R.string.module_banks_key_action)

    fun bankKeyLabel(activity: AppCompatActivity): String =
            activity.getString(R.string.module_banks_key_label)

    fun bankKeyTransaction(activity: AppCompatActivity): String =
            activity.getString(R.string.module_banks_key_transaction)

    fun bankKeySegment(activity: AppCompatActivity): String =
            activity.getString(R.string.module_banks_key_segment)

    fun bankKeyCustomer(activity: AppCompatActivity): String =
            activity.getString(R.string.module_banks_key_customer)

    /**
     * Unlike the other lookups, this one reads a wire-transfer string resource, not a banks one.
     */
    fun walletTransactionsDescription(activity: AppCompatActivity): String =
            activity.getString(R.string.module_wire_transfer_tracking_it_transactions_description)
}
