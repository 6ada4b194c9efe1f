package com.meltatec.client.android.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.meltatec.client.android.sdk.backend.BackendClient
import com.meltatec.client.android.sdk.backend.CollectionItem
import com.meltatec.client.android.sdk.backend.DataItem
import com.meltatec.client.android.sdk.backend.communication.ClientSessionState
import com.meltatec.client.android.sdk.backend.communication.RequestIDAppender
import com.meltatec.client.android.sdk.backend.communication.http.DefaultHttpClientFactory
import com.meltatec.client.android.sdk.backend.communication.http.URLFactory
import com.meltatec.client.android.sdk.backend.communication.messaging.Compressor
import com.meltatec.client.android.sdk.backend.communication.messaging.DataSerializer
import com.meltatec.client.android.sdk.backend.communication.messaging.WupMessageBuilder
import com.meltatec.client.android.sdk.collection.DataQueue
import com.meltatec.client.android.sdk.collection.DataQueueService
import com.meltatec.client.android.sdk.collection.SensorGateKeeper
import com.meltatec.client.android.sdk.collection.SensorService
import com.meltatec.client.android.sdk.collection.collectors.Collector
import com.meltatec.client.android.sdk.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationEventsCollector
import com.meltatec.client.android.sdk.collection.collectors.context.ContextChangeCollector
import com.meltatec.client.android.sdk.collection.collectors.device.fingerprint.DeviceFingerprintCollector
import com.meltatec.client.android.sdk.collection.collectors.device.hardware.DeviceHardwareCollector
import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerCollector
import com.meltatec.client.android.sdk.collection.collectors.device.model.DeviceModelCollector
import com.meltatec.client.android.sdk.collection.collectors.device.product.DeviceProductCollector
import com.meltatec.client.android.sdk.collection.collectors.hardware.DeviceCoresCollector
import com.meltatec.client.android.sdk.collection.collectors.hardware.DisplayCollector
import com.meltatec.client.android.sdk.collection.collectors.hardware.DisplaysCollector
import com.meltatec.client.android.sdk.collection.collectors.hardware.MemoryCollector
import com.meltatec.client.android.sdk.collection.collectors.library.LibraryVersionCollector
import com.meltatec.client.android.sdk.collection.collectors.os.ClientPlatformCollector
import com.meltatec.client.android.sdk.collection.collectors.os.OSCollector
import com.meltatec.client.android.sdk.collection.collectors.os.mainLanguage.MainLanguageCollector
import com.meltatec.client.android.sdk.collection.collectors.os.timezone.TimeZoneCollector
import com.meltatec.client.android.sdk.collection.collectors.sensors.accelerometer.AccelerometerCollector
import com.meltatec.client.android.sdk.collection.collectors.sensors.accelerometer.AccelerometerCollectorSettings
import com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist.SensorListCollector
import com.meltatec.client.android.sdk.collection.collectors.simData.SimDataCollector
import com.meltatec.client.android.sdk.contract.LogLevel
import com.meltatec.client.android.sdk.contract.State
import com.meltatec.client.android.sdk.contract.events.IEventListener
import com.meltatec.client.android.sdk.contract.exceptions.InvalidCustomerSessionIDException
import com.meltatec.client.android.sdk.contract.exceptions.InvalidStateException
import com.meltatec.client.android.sdk.contract.exceptions.OperationFailedException
import com.meltatec.client.android.sdk.core.ApplicationCache
import com.meltatec.client.android.sdk.core.Utils
import com.meltatec.client.android.sdk.core.configuration.ServerConfigurationRepository
import com.meltatec.client.android.sdk.core.context.ContextIDCache
import com.meltatec.client.android.sdk.core.device.HardwareService
import com.meltatec.client.android.sdk.core.exceptions.URLFormatException
import com.meltatec.client.android.sdk.core.lifecycle.StateService
import com.meltatec.client.android.sdk.core.logging.Log
import com.meltatec.client.android.sdk.core.session.CsidCache
import com.meltatec.client.android.sdk.core.session.CsidService
import com.meltatec.client.android.sdk.core.session.SessionService
import com.meltatec.client.android.sdk.events.ActivityChangedEvent
import com.meltatec.client.android.sdk.events.ApplicationMaximizedEvent
import com.meltatec.client.android.sdk.events.ApplicationMaximizingEvent
import com.meltatec.client.android.sdk.events.ApplicationMaximizingEventHandler
import com.meltatec.client.android.sdk.events.ApplicationMinimizedEvent
import com.meltatec.client.android.sdk.events.ApplicationMinimizedEventHandler
import com.meltatec.client.android.sdk.events.ApplicationMinimizingEvent
import com.meltatec.client.android.sdk.events.ContextChangedEvent
import com.meltatec.client.android.sdk.events.EventsSubscriber
import com.meltatec.client.android.sdk.events.IEventHandler
import com.meltatec.client.android.sdk.events.NewSessionStartedEvent
import com.meltatec.client.android.sdk.events.StateChangedEvent
import com.meltatec.client.android.sdk.techicalServices.events.EventBusService
import com.meltatec.client.android.sdk.techicalServices.mappers.ExtendedOptionsMapper
import com.meltatec.client.android.sdk.techicalServices.mappers.StateMapper
import com.meltatec.client.android.sdk.wrappers.BuildInfo
import com.meltatec.client.android.sdk.wrappers.DisplayMetricsFactory
import com.meltatec.client.android.sdk.wrappers.JsonFactory
import com.meltatec.client.android.sdk.wrappers.Locale
import com.meltatec.client.android.sdk.wrappers.TimeZone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.net.MalformedURLException
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import com.meltatec.client.android.sdk.contract.ExtendedOptions as ContractExtendedOptions
import com.meltatec.client.android.sdk.core.lifecycle.State as LifecycleState

/**
 * The SDK behind MeltaTecClient. start builds the collectors over the application, starts the
 * continuous ones (app foreground/background, context changes, the accelerometer), gathers the
 * device's static data once, and opens the session with the SDK's server (sessionKey is the
 * server's address); from then on what the collectors gathered goes to the server through the
 * SDK's own backend client every dataWupDispatchRate milliseconds, and on flush. The app's screens
 * are followed through the application's activity callbacks: the SDK pauses while the app is in the
 * background and resumes when it comes back.
 */
internal class Client {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val eventBusService = EventBusService(
        EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build()
    )
    private val eventsSubscriber = EventsSubscriber(eventBusService)
    private val applicationCache = ApplicationCache()
    private val utils = Utils()
    private val contextIDCache = ContextIDCache()
    private val dataQueueService = DataQueueService()
    private val clientSessionState = ClientSessionState()
    private val configuration = ServerConfigurationRepository()
    private val listeners = CopyOnWriteArrayList<IEventListener>()

    private var lifecycleState = LifecycleState.STOPPED
    private var backend: BackendClient? = null
    private var sessionService: SessionService? = null
    private var csidService: CsidService? = null
    private var enableAutoContext = false
    private var currentActivity: Activity? = null
    private var startedActivities = 0
    private val onDemandCollectors = ArrayList<Collector>()
    private val continuousCollectors = ArrayList<ContinuousCollector<*>>()

    private val stateService = object : StateService {
        override fun getState(): LifecycleState = lifecycleState

        override fun pause() = this@Client.pause()

        override fun resume() = this@Client.resume()
    }

    private val dispatchTask = object : Runnable {
        override fun run() {
            sendCollected()
            mainHandler.postDelayed(this, configuration.getLong("dataWupDispatchRate"))
        }
    }

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {
            startedActivities++
            if (startedActivities == 1) {
                eventBusService.publish(ApplicationMaximizingEvent())
                eventBusService.publish(ApplicationMaximizedEvent())
            }
        }

        override fun onActivityResumed(activity: Activity) {
            activityChanged(activity)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            if (startedActivities == 0) return
            startedActivities--
            if (startedActivities == 0) {
                eventBusService.publish(ApplicationMinimizingEvent())
                eventBusService.publish(ApplicationMinimizedEvent())
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity === activity) currentActivity = null
        }
    }

    val state: State
        get() = StateMapper.map(lifecycleState)

    val sessionID: String?
        get() = sessionService?.sessionID

    fun addEventListener(listener: IEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeEventListener(listener: IEventListener) {
        listeners.remove(listener)
    }

    fun start(sessionKey: String, application: Application, customerSessionID: String?, options: ContractExtendedOptions, activity: Activity?) {
        start(sessionKey, null, application, customerSessionID, options, activity)
    }

    fun start(
        sessionKey: String,
        sessionID: String?,
        application: Application,
        customerSessionID: String?,
        options: ContractExtendedOptions,
        activity: Activity?
    ) {
        val urlFactory = URLFactory()
        try {
            urlFactory.create(sessionKey)
        } catch (e: MalformedURLException) {
            throw URLFormatException("The server address is not a valid URL", e)
        }
        val extendedOptions = ExtendedOptionsMapper.map(options)
        setState(LifecycleState.STARTING)
        try {
            applicationCache.set(application)
            enableAutoContext = extendedOptions.enableAutoContext
            clientSessionState.muid = muid(application)
            clientSessionState.csid = customerSessionID
            val httpClientFactory = extendedOptions.httpClientFactory ?: DefaultHttpClientFactory(urlFactory)
            val backendClient = BackendClient(
                sessionKey,
                httpClientFactory.create(),
                WupMessageBuilder(Compressor(), clientSessionState, RequestIDAppender(), DataSerializer(JsonFactory())),
                clientSessionState,
                configuration,
                mainHandler
            ) { applyConfiguration() }
            backend = backendClient
            sessionService = SessionService(backendClient, eventBusService)
            csidService = CsidService(object : CsidCache {
                override fun set(csid: String) {
                    clientSessionState.csid = csid
                }
            }, backendClient)
            eventsSubscriber.subscribe(ApplicationMaximizingEventHandler(stateService))
            eventsSubscriber.subscribe(ApplicationMinimizedEventHandler(stateService))
            eventsSubscriber.subscribe(StateChangedListenerHandler(listeners))
            eventsSubscriber.subscribe(NewSessionListenerHandler(listeners))
            createCollectors(application)
            application.registerActivityLifecycleCallbacks(activityCallbacks)
            if (activity != null) {
                startedActivities = 1
                activityChanged(activity)
            }
            backendClient.start(sessionID)
            applyConfiguration()
            sendStatic()
            startCollecting()
            setState(LifecycleState.STARTED)
        } catch (e: Exception) {
            Log.logger.error("Failed starting the SDK.", e)
            setState(LifecycleState.FAULTED)
            throw OperationFailedException(e.message)
        }
    }

    fun pause() {
        if (lifecycleState != LifecycleState.STARTED) {
            throw InvalidStateException("Library is not started. Unable to pause")
        }
        stopCollecting()
        sendCollected()
        setState(LifecycleState.PAUSED)
    }

    fun resume() {
        if (lifecycleState != LifecycleState.PAUSED) {
            throw InvalidStateException("Library is not paused. Unable to resume")
        }
        startCollecting()
        setState(LifecycleState.STARTED)
    }

    fun stop() {
        if (lifecycleState == LifecycleState.STOPPED) return
        stopCollecting()
        sendCollected()
        applicationCache.tryGet()?.unregisterActivityLifecycleCallbacks(activityCallbacks)
        backend?.stop()
        setState(LifecycleState.STOPPED)
        eventsSubscriber.unsubscribeAll()
    }

    /** Sends at once what the collectors gathered since the last sending. */
    fun flush() {
        if (lifecycleState != LifecycleState.STARTED && lifecycleState != LifecycleState.PAUSED) {
            throw InvalidStateException("Library is not started. Unable to flush")
        }
        sendCollected()
    }

    /** The app names the screen or step the user is in: the events that follow carry a new context id. */
    fun changeContext(context: String) {
        clientSessionState.contextName = context
        contextIDCache.set(contextIDCache.get() + 1)
        val className = currentActivity?.javaClass?.name ?: ""
        eventBusService.publish(ContextChangedEvent(className, context))
    }

    fun startNewSession(customerSessionID: String?) {
        val service = sessionService ?: throw InvalidStateException("Library is not started. Unable to start a new session")
        Collector.resetEventCounter()
        service.startNewSession(customerSessionID)
    }

    fun setCustomerSessionID(customerSessionID: String) {
        if (customerSessionID.isBlank()) {
            throw InvalidCustomerSessionIDException("The customer session ID is empty")
        }
        val service = csidService
        if (service == null) {
            clientSessionState.csid = customerSessionID
            return
        }
        service.set(customerSessionID)
    }

    private fun setState(state: LifecycleState) {
        lifecycleState = state
        eventBusService.publish(StateChangedEvent(state))
    }

    private fun activityChanged(activity: Activity) {
        currentActivity = activity
        eventBusService.publish(ActivityChangedEvent(activity))
        if (enableAutoContext) {
            changeContext(activity.javaClass.simpleName)
        }
    }

    private fun createCollectors(application: Application) {
        onDemandCollectors.clear()
        continuousCollectors.clear()
        val buildInfo = BuildInfo()
        val hardwareService = HardwareService(applicationCache)
        val sensorService = SensorService(application.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val onDemand = listOf<() -> Collector>(
            { OSCollector(buildInfo) },
            { ClientPlatformCollector(buildInfo) },
            { DeviceModelCollector(buildInfo) },
            { DeviceManufacturerCollector(buildInfo) },
            { DeviceHardwareCollector(buildInfo) },
            { DeviceFingerprintCollector(buildInfo) },
            { DeviceProductCollector(buildInfo) },
            { DeviceCoresCollector(hardwareService) },
            { MemoryCollector(hardwareService) },
            { DisplayCollector(applicationCache, DisplayMetricsFactory()) },
            { DisplaysCollector(applicationCache) },
            { SimDataCollector(application) },
            { SensorListCollector(sensorService) },
            { TimeZoneCollector(TimeZone(), utils) },
            { MainLanguageCollector(Locale()) },
            { LibraryVersionCollector(version) },
        )
        val continuous = listOf<() -> ContinuousCollector<*>>(
            { ApplicationEventsCollector(eventBusService, contextIDCache, utils, dataQueueService) },
            { ContextChangeCollector(dataQueueService, contextIDCache, utils, eventBusService) },
            {
                AccelerometerCollector(
                    sensorService,
                    mainHandler,
                    dataQueueService,
                    SensorGateKeeper(utils),
                    DataQueue(),
                    utils,
                    eventsSubscriber,
                    contextIDCache,
                    AccelerometerCollectorSettings(configuration)
                )
            },
        )
        // A collector that can't be made on this device is left out; the others still run.
        for (create in onDemand) {
            try {
                onDemandCollectors.add(create())
            } catch (t: Throwable) {
                Log.logger.error("Failed creating a collector.", t)
            }
        }
        for (create in continuous) {
            try {
                continuousCollectors.add(create())
            } catch (t: Throwable) {
                Log.logger.error("Failed creating a collector.", t)
            }
        }
    }

    private fun isEnabled(collector: Collector): Boolean =
        collector.isSupported && configuration.getBoolean(collector.configKey.name)

    /** Hands the configuration to every collector; a started SDK starts or stops each one as its key says. */
    private fun applyConfiguration() {
        (onDemandCollectors + continuousCollectors).forEach { it.configure(configuration) }
        if (lifecycleState == LifecycleState.STARTED) startCollecting()
    }

    private fun startCollecting() {
        for (collector in continuousCollectors) {
            try {
                if (isEnabled(collector)) {
                    collector.startIfNotStarted()
                } else if (collector.isStarted) {
                    collector.stop()
                }
            } catch (t: Throwable) {
                Log.logger.error("Failed starting the ${collector.friendlyName} collector.", t)
            }
        }
        mainHandler.removeCallbacks(dispatchTask)
        mainHandler.postDelayed(dispatchTask, configuration.getLong("dataWupDispatchRate"))
    }

    private fun stopCollecting() {
        mainHandler.removeCallbacks(dispatchTask)
        for (collector in continuousCollectors) {
            try {
                if (collector.isStarted) collector.stop()
            } catch (t: Throwable) {
                Log.logger.error("Failed stopping the ${collector.friendlyName} collector.", t)
            }
        }
    }

    /** The device's static data, gathered once a session: it goes under the "static_fields" group. */
    private fun sendStatic() {
        val items = ArrayList<CollectionItem>()
        for (collector in onDemandCollectors) {
            if (!isEnabled(collector)) continue
            collector.collect()?.let { items.addAll(it) }
        }
        if (items.isNotEmpty()) {
            backend?.sendData(listOf(DataItem(STATIC_GROUP, items)))
        }
    }

    /** What each continuous collector gathered, under its own name. */
    private fun sendCollected() {
        val items = ArrayList<DataItem>()
        for (collector in continuousCollectors) {
            val collected = collector.collect() ?: continue
            items.add(DataItem(collector.friendlyName, collected))
        }
        if (items.isNotEmpty()) {
            backend?.sendData(items)
        }
    }

    private fun muid(application: Application): String {
        val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        return preferences.getString(MUID_KEY, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(MUID_KEY, it).apply()
        }
    }

    /** Tells the app's listeners of each state change. */
    class StateChangedListenerHandler(private val listeners: List<IEventListener>) : IEventHandler<StateChangedEvent> {
        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun handle(event: StateChangedEvent) {
            val state = StateMapper.map(event.state)
            listeners.forEach { it.onStateChanged(state) }
        }
    }

    /** Tells the app's listeners of each new session of the server. */
    class NewSessionListenerHandler(private val listeners: List<IEventListener>) : IEventHandler<NewSessionStartedEvent> {
        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun handle(event: NewSessionStartedEvent) {
            listeners.forEach { it.onNewSessionStarted(event.sessionID) }
        }
    }

    companion object {
        /** The SDK's version, sent by its LibraryVersionCollector. */
        const val version = "1.0.0"

        private const val STATIC_GROUP = "static_fields"
        private const val PREFERENCES = "meltatec_sdk"
        private const val MUID_KEY = "muid"

        /** The SDK is driven from the app's main thread only. */
        fun verifyMainThread() {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw OperationFailedException("MeltaTecClient must be called from the main thread")
            }
        }

        fun setLogLevel(logLevel: LogLevel) {
            Log.level = when (logLevel) {
                LogLevel.DEBUG -> Log.Level.DEBUG
                LogLevel.INFO -> Log.Level.INFO
                LogLevel.ERROR -> Log.Level.ERROR
            }
        }
    }
}
