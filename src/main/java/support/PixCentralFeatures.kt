package support

import o.PixCentralItemsCache
import shared.SegmentProvider

/**
 * What the Pix central shows for this customer: a part shows when the host can act on it (adding a key,
 * the timed transactions, the notifications) or when the Pix central's menu holds it (help); and the
 * channel, origin and segment that its requests name.
 */
object PixCentralFeatures {

    private var channel: String = ""
    private var origin: String = ""

    /** The channel and origin (the host app and its entry point) that the Pix central's requests name. */
    @JvmStatic
    fun setChannel(channel: String, origin: String) {
        this.channel = channel
        this.origin = origin
    }

    @JvmStatic
    fun channel(): String = channel

    @JvmStatic
    fun origin(): String = origin

    @JvmStatic
    fun segment(): String = SegmentProvider.instance.segment

    @JvmStatic
    fun isAddKeyEnabled(): Boolean = PixCentralSdk.hostListener() != null

    @JvmStatic
    fun isTimedTransactionsEnabled(): Boolean = PixCentralSdk.hostListener() != null

    @JvmStatic
    fun isNotificationsEnabled(): Boolean = PixCentralSdk.notificationListener() != null

    @JvmStatic
    fun isHelpEnabled(): Boolean =
        PixCentralItemsCache.getItems()?.any { it.keyMobile == "centralPix_chat" || it.keyMobile == "centralPix_ajuda" } == true
}
