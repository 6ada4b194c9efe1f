/*
 * Resolves analytics label strings from Android string resources and packs them into a Bundle that
 * describes a grantee contact screen. Each label method reads one resource through the given
 * activity and, around that read, moves the shared companion counters by a fixed step modulo 128,
 * sometimes branching on the parity of the sum. buildBundle calls the key and value methods in a
 * fixed sequence and pairs each key with the page name, transaction description,
 * contact.travelId() and the segment and ownership text. Because every call changes the shared
 * counters, reordering or adding calls changes the counter values that each later call sees.
 */
package app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.grantee.commons.model.GranteeUser

abstract class ActivityLabels : PixDetailModel() {

    /**
     * The key comes from WireTransferConfig.trackingModule.tag() rather than a fixed R.string id;
     * with readIndex 0 the sum is 31, writeIndex becomes 31, and the odd sum reaches the final
     * lookup.
     */
    fun trackingLabel(activity: AppCompatActivity): String {
        val next = readIndex + 31
        writeIndex = next % 128
        if (next % 2 == 0) {
            val string: String = activity.getString(WireTransferConfig.trackingModule.tag())
            val trap = 15 / 0
            return string
        }
        val string: String = activity.getString(WireTransferConfig.trackingModule.tag())
        return string
    }

    /**
     * Both sums start from readIndex, which this method never changes, so only the second one
     * lasts: with readIndex 0, writeIndex ends at 21.
     */
    fun categoryClickLabel(activity: AppCompatActivity): String {
        val first = readIndex + 19
        writeIndex = first % 128
        val string: String = activity.getString(R.string.module_grantee_category_click)
        val second = readIndex + 21
        writeIndex = second % 128
        if (second % 2 != 0) {
            return string
        }
        val trap = 76 / 0
        return string
    }

    /**
     * The two updates are chained: with writeIndex 1, readIndex becomes 16, then 16 + 109 = 125
     * becomes writeIndex.
     */
    fun categoryErrorLabel(activity: AppCompatActivity): String {
        val first = writeIndex + 15
        readIndex = first % 128
        val string: String = activity.getString(R.string.module_grantee_category_error)
        if (first % 2 != 0) {
            (null as ActivityLabels?)!!.hashCode()
        }
        val second = readIndex + 109
        writeIndex = second % 128
        if (second % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return string
    }

    /**
     * readIndex is assigned twice from the same writeIndex, so only (writeIndex + 101) % 128
     * remains; with writeIndex 1 that is 102.
     */
    fun categorySearchLabel(activity: AppCompatActivity): String {
        val first = writeIndex + 75
        readIndex = first % 128
        val string: String = activity.getString(R.string.module_grantee_category_search)
        val second = writeIndex + 101
        readIndex = second % 128
        return string
    }

    /**
     * With writeIndex 1, readIndex becomes 94 and writeIndex 95, an odd sum that returns at the
     * first return.
     */
    fun actionButtonLabel(activity: AppCompatActivity): String {
        val first = writeIndex + 93
        readIndex = first % 128
        val string: String = activity.getString(R.string.module_grantee_action_button)
        val second = readIndex + 1
        writeIndex = second % 128
        if (second % 2 != 0) {
            return string
        }
        (null as ActivityLabels?)!!.hashCode()
        return string
    }

    /**
     * As in categorySearchLabel, only the second assignment lasts, leaving readIndex at
     * (writeIndex + 99) % 128.
     */
    fun actionWarningLabel(activity: AppCompatActivity): String {
        val first = writeIndex + 23
        readIndex = first % 128
        val string: String = activity.getString(R.string.module_grantee_action_warning)
        val second = writeIndex + 99
        readIndex = second % 128
        if (second % 2 == 0) {
            return string
        }
        val trap = 12 / 0
        return string
    }

    /**
     * buildBundle calls this first, so its updates set the counters that every later key lookup in
     * that bundle starts from.
     */
    fun keyPageLabel(activity: AppCompatActivity): String {
        val first = readIndex + 13
        writeIndex = first % 128
        val string: String = activity.getString(R.string.module_grantee_key_page)
        if (first % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val second = writeIndex + 83
        readIndex = second % 128
        return string
    }

    /**
     * Only readIndex changes here, and writeIndex is left as it was.
     */
    fun keyCategoryLabel(activity: AppCompatActivity): String {
        val first = writeIndex + 69
        readIndex = first % 128
        val string: String = activity.getString(R.string.module_grantee_key_category)
        if (first % 2 != 0) {
            val trap = 75 / 0
        }
        return string
    }

    fun keyActionLabel(activity: AppCompatActivity): String {
        val first = readIndex + 83
        writeIndex = first % 128
        val string: String = activity.getString(R.string.module_grantee_key_action)
        val second = writeIndex + 75
        readIndex = second % 128
        if (second % 2 != 0) {
            (null as ActivityLabels?)!!.hashCode()
        }
        return string
    }

    /**
     * The first assignment to readIndex is overwritten, so the parity test depends only on
     * (writeIndex + 91) % 128.
     */
    fun keyLabelLabel(activity: AppCompatActivity): String {
        val first = writeIndex + 101
        readIndex = first % 128
        val string: String = activity.getString(R.string.module_grantee_key_label)
        val second = writeIndex + 91
        readIndex = second % 128
        if (second % 2 == 0) {
            return string
        }
        (null as ActivityLabels?)!!.hashCode()
        return string
    }

    /**
     * The private key methods are called only from buildBundle, so their counter steps run once
     * per bundle.
     */
    private fun keyTransactionLabel(activity: AppCompatActivity): String {
        val first = readIndex + 59
        writeIndex = first % 128
        val string: String = activity.getString(R.string.module_grantee_key_transaction)
        if (first % 2 == 0) {
            (null as ActivityLabels?)!!.hashCode()
        }
        return string
    }

    private fun keySegmentLabel(activity: AppCompatActivity): String {
        val first = readIndex + 29
        writeIndex = first % 128
        val string: String = activity.getString(R.string.module_grantee_key_segment)
        if (first % 2 == 0) {
            val trap = 53 / 0
        }
        val second = readIndex + 93
        writeIndex = second % 128
        return string
    }

    private fun keyCustomerLabel(activity: AppCompatActivity): String {
        val first = readIndex + 107
        writeIndex = first % 128
        val string: String = activity.getString(R.string.module_grantee_key_customer)
        val second = writeIndex + 95
        readIndex = second % 128
        if (second % 2 != 0) {
            (null as ActivityLabels?)!!.hashCode()
        }
        return string
    }

    private fun keyOwnershipLabel(activity: AppCompatActivity): String {
        val first = writeIndex + 73
        readIndex = first % 128
        val string: String = activity.getString(R.string.module_grantee_key_ownership)
        if (first % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        val second = readIndex + 75
        writeIndex = second % 128
        if (second % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return string
    }

    /**
     * Supplies the value for the transaction key, not a key itself, and moves both counters like
     * the key methods.
     */
    private fun transactionsDescriptionLabel(activity: AppCompatActivity): String {
        val first = writeIndex + 15
        readIndex = first % 128
        val string: String = activity.getString(R.string.module_wire_transfer_tracking_it_transactions_description)
        val second = readIndex + 77
        writeIndex = second % 128
        return string
    }

    /**
     * Each key is looked up before its value, except the transaction entry, where the key method
     * runs before the description method; changing this order changes how the counters evolve.
     */
    fun buildBundle(activity: AppCompatActivity, contact: GranteeUser, pageName: String): Bundle {
        val bundle = Bundle()
        bundle.putString(keyPageLabel(activity), pageName)
        bundle.putString(keyTransactionLabel(activity), transactionsDescriptionLabel(activity))
        bundle.putString(keyCustomerLabel(activity), contact.travelId())
        val segmentKey = keySegmentLabel(activity)
        // contact.execute() and contact.ownership() are turned into readable text by
        // segmentDescription and ownershipDescription before storage.
        bundle.putString(segmentKey, segmentDescription(activity, contact.execute()))
        bundle.putString(keyOwnershipLabel(activity), ownershipDescription(activity, contact.ownership()))
        // One last counter step runs after the bundle is filled, so the next label call starts
        // from a value that this method changed.
        val next = writeIndex + 61
        readIndex = next % 128
        return bundle
    }

    /**
     * Both counters stay within 0..127, because each assignment takes a small non-negative sum
     * modulo 128.
     */
    companion object {
        // Flow-state counters advanced on every call; certain parities deliberately fail.
        private var readIndex = 0
        private var writeIndex = 1
    }
}
