package br.com.daldadex.sdk.android.virtualcard.infrastructure.manager

import android.content.Context
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.cardgenerated.CardGeneratedEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.home.HomeEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventProvider
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication

internal lateinit var virtualCardContext: Context

private var stateA = 0
private var stateB = 1

private var encodedChars: CharArray = CharArray(0)
private var key = 172610687632913157L

// Decodes count chars of the table from index, mixing each with the key and x.
internal fun unscramble(x: Char, count: Int, index: Int): String {
    val cs = CharArray(count)
    var i = 0
    while (i < count) {
        val J = stateA + 11
        stateB = J % 128
        if (J % 2 != 0) {
            cs[i] = (encodedChars[index + i].code.toLong() xor (i * key) xor x.code.toLong()).toInt().toChar()
            i++
        } else {
            cs[i] = ((encodedChars[index ushr i].code.toLong() and (i + key)) / x.code.toLong()).toInt().toChar()
            i += 50
        }
    }
    val s = String(cs)
    val J = stateA + 57
    stateB = J % 128
    return s
}

/**
 * Holds what the host app hands the virtual card SDK when it starts it: the app that started it, its
 * callbacks, event tracker and event names, and the keys of the services; the SDK's screens, repositories
 * and Koin definitions read them here.
 */
object VirtualCardManager {

    private lateinit var uiCallback: VirtualCardUiCallback
    private lateinit var dataCallback: VirtualCardDataCallback
    private lateinit var eventTracker: VirtualCardSdkEventTracker
    private lateinit var welcomeEventProvider: WelcomeEventProvider

    /** The SDK's own Koin application (apart from the host's), started by [init] with the SDK's modules. */
    private lateinit var koinApp: KoinApplication

    lateinit var appStarted: VirtualCardAppEnum
        private set
    lateinit var requestEventProvider: RequestEventProvider
        private set
    lateinit var launchEventProvider: LaunchEventProvider
        private set
    lateinit var cardGeneratedEventProvider: CardGeneratedEventProvider
        private set
    lateinit var homeEventProvider: HomeEventProvider
        private set

    /** The customer's access token for the legacy card services. */
    var itauKey: String = ""
        private set

    /** Access key of the EK4 card services. */
    var apiKey: String = ""
        private set

    /** Whose cards are listed (the "titularidade" of the card list). */
    var ownerCard: String = ""
        private set

    @JvmStatic
    fun init(
        context: Context,
        appStarted: VirtualCardAppEnum,
        uiCallback: VirtualCardUiCallback,
        dataCallback: VirtualCardDataCallback,
        eventTracker: VirtualCardSdkEventTracker,
        requestEventProvider: RequestEventProvider,
        launchEventProvider: LaunchEventProvider,
        cardGeneratedEventProvider: CardGeneratedEventProvider,
        homeEventProvider: HomeEventProvider,
        welcomeEventProvider: WelcomeEventProvider,
        itauKey: String,
        apiKey: String,
        ownerCard: String
    ) {
        virtualCardContext = context.applicationContext
        this.appStarted = appStarted
        this.uiCallback = uiCallback
        this.dataCallback = dataCallback
        this.eventTracker = eventTracker
        this.requestEventProvider = requestEventProvider
        this.launchEventProvider = launchEventProvider
        this.cardGeneratedEventProvider = cardGeneratedEventProvider
        this.homeEventProvider = homeEventProvider
        this.welcomeEventProvider = welcomeEventProvider
        this.itauKey = itauKey
        this.apiKey = apiKey
        this.ownerCard = ownerCard
        koinApp = koinApplication { VirtualCardManagerKoinApp.invoke(this) }
    }

    @JvmStatic
    fun virtualCardUiCallback(): VirtualCardUiCallback = uiCallback

    @JvmStatic
    fun virtualCardDataCallback(): VirtualCardDataCallback = dataCallback

    @JvmStatic
    fun getEventTracker(): VirtualCardSdkEventTracker = eventTracker

    @JvmStatic
    fun getWelcomeEventProvider(): WelcomeEventProvider = welcomeEventProvider

    /** The SDK's screens take their definitions from Koin through this component. */
    interface VirtualCardKoinComponent : KoinComponent {
        override fun getKoin(): Koin = koinApp.koin
    }
}
