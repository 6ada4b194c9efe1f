/*
 * Mutable holder of nullable string settings and two boolean flags, exposed as plain fields to
 * Java through JvmField.
 */
package o

class KruxConfig {
    @kotlin.jvm.JvmField
    var transaction: String? = null
    @kotlin.jvm.JvmField
    var site: String? = null
    @kotlin.jvm.JvmField
    var auxValue: String? = null
    @kotlin.jvm.JvmField
    var userData: String? = null
    @kotlin.jvm.JvmField
    var extraValue: String? = null
    @kotlin.jvm.JvmField
    var optout: String? = null
    @kotlin.jvm.JvmField
    var spareValue: String? = null
    @kotlin.jvm.JvmField
    var otherValue: String? = null
    /**
     * Starts as true, while offByDefault starts as false; no code here links the two flags.
     */
    @kotlin.jvm.JvmField
    var onByDefault: Boolean = true
    @kotlin.jvm.JvmField
    var offByDefault: Boolean = false
    @kotlin.jvm.JvmField
    var pixel: String? = null
    @kotlin.jvm.JvmField
    var event: String? = null
    @kotlin.jvm.JvmField
    var reserveValue: String? = null
    @kotlin.jvm.JvmField
    var publisherUuid: String? = null

    /**
     * Only publisherUuid, pixel, event, site, transaction, userData and optout are printed;
     * auxValue, extraValue, spareValue, otherValue, reserveValue and both flags are left out of
     * the text.
     */
    override fun toString(): String {
        return (("Krux Config" + " [publisherUuid=" + publisherUuid
                + ", pixel=" + pixel)
                + ", event=" + event + ", site=" + site
                + ", transaction=" + transaction + ", userData=" + userData
                + ", optout=" + optout + "]")
    }
}
