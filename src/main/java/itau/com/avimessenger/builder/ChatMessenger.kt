package itau.com.avimessenger.builder

import android.content.Context
import itau.com.avimessenger.builder.listener.CrashlyticsReportListener
import itau.com.avimessenger.builder.listener.EventsAdjustListener
import itau.com.avimessenger.util.ConstantsUtils
import itau.com.avimessenger.util.adjust.model.AdjustModel
import o.DataQueueRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication

/**
 * Volatile so a context assigned on one thread is seen by others.
 */
@Volatile
internal lateinit var appApplicationContext: Context

/**
 * The chat's settings, filled in by the host app before the chat opens, and read by the chat's
 * screens, socket and database.
 */
object ChatMessenger {

    /**
     * The client's hash, sent as the session id and written into mail links.
     */
    var hashId: String = ""

    var tenantId: String = ""

    var nickName: String = ""

    /**
     * The contact to open directly; null shows the contact list.
     */
    var contactId: String? = null

    /**
     * The descriptions shown under the contacts, matched by contact key.
     */
    var listDescriptionContact: List<DataQueueRepository> = emptyList()

    /**
     * How long the timeout screen counts down before retrying, in milliseconds.
     */
    var timeOutRetry: Long = ConstantsUtils.Timer.TIMEOUT_JOIN_DEFAULT

    var timeOutRetryObject: TimeOutRetry = TimeOutRetry()

    /**
     * Raw resources with the NPS tags of the virtual assistant and of the specialist.
     */
    var fileNpsAvi: Int = 0

    var fileNpsEspecialist: Int = 0

    var eventsAdjustListener: EventsAdjustListener? = null

    /**
     * The Adjust events to emit, each for one contact and stage.
     */
    var adjustList: List<AdjustModel> = emptyList()

    var crashlyticsReportListener: CrashlyticsReportListener? = null

    /**
     * Style applied to the chat's screens; null keeps the manifest's theme.
     */
    var theme: Int? = null

    /**
     * The chat server's address.
     */
    var urlEnvironment: String = ""

    /**
     * Prefix of the chat's database file name.
     */
    var databaseName: String = ""

    /**
     * The chat's own Koin context, kept apart from the host app's. Built on first use, so
     * appApplicationContext must be assigned before.
     */
    val koin: Koin by lazy {
        koinApplication {
            androidContext(appApplicationContext)
        }.koin
    }

    /**
     * Title and subtitle of the timeout screen.
     */
    data class TimeOutRetry(val title: String = "", val subtitle: String = "")
}
