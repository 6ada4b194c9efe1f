package com.meltatec.client.android.sdk.collection

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Handler
import com.meltatec.client.android.sdk.backend.CollectionItem
import com.meltatec.client.android.sdk.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.collection.collectors.sensors.InteractionSensorSettings
import com.meltatec.client.android.sdk.core.Utils
import com.meltatec.client.android.sdk.core.configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.core.logging.Log
import com.meltatec.client.android.sdk.events.ActivityChangedEvent
import com.meltatec.client.android.sdk.events.EventsSubscriber
import com.meltatec.client.android.sdk.events.IEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the collectors that read one of the device's motion sensors around the user's
 * interactions: while started, it listens to the sensor on the handler's thread at the settings'
 * sample period, hands each reading that the gate keeper lets through to handleSensorChange, and
 * keeps what that adds in its buffer until the next collect. Each screen that comes to the front
 * counts as an interaction for the gate keeper.
 */
abstract class InteractionRelativeSensorEvent<TModel : CollectionItem>(
    private val buffer: DataQueue,
    private val sensorService: SensorService,
    private val sensorGateKeeper: SensorGateKeeper,
    private val handler: Handler,
    protected val utils: Utils,
    private val eventsSubscriber: EventsSubscriber,
    private val settings: InteractionSensorSettings,
    dataQueueService: DataQueueService
) : ContinuousCollector<TModel>(dataQueueService), SensorEventListener {

    /** The sensor's name for the log. */
    abstract val sensorFriendlyName: String

    /** The sensor type's name (Sensor.STRING_TYPE_...). */
    abstract val sensorTypeString: String

    /** The sensor type (Sensor.TYPE_...). */
    abstract val sensorType: Int

    /** Turns one reading into the model that it records (addToBuffer). */
    abstract fun handleSensorChange(event: SensorEvent)

    protected val sensorPrecision: Int
        get() = settings.getSensorPrecision()

    override val isSupported: Boolean
        get() = sensorService.getDefaultSensor(sensorType) != null

    private val interactionHandler = InteractionHandler(sensorGateKeeper)

    /** Tells the gate keeper of each screen that comes to the front. */
    class InteractionHandler(private val sensorGateKeeper: SensorGateKeeper) : IEventHandler<ActivityChangedEvent> {
        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun handle(event: ActivityChangedEvent) {
            sensorGateKeeper.onInteraction()
        }
    }

    /** The id that the next recorded reading carries. */
    @JvmName("nextInteractionEventId")
    protected fun getCurrentEventId(): Long = currentEventId

    protected fun addToBuffer(item: TModel) {
        buffer.enqueue(item)
    }

    /** Whether the reading is recorded: while started, and while the gate keeper lets it through. */
    open fun shouldRecordSample(event: SensorEvent): Boolean = isStarted && sensorGateKeeper.isOpen(settings)

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor != null && event.sensor.type != sensorType) return
        try {
            if (shouldRecordSample(event)) {
                handleSensorChange(event)
            }
        } catch (t: Throwable) {
            Log.logger.error("error collecting $sensorFriendlyName event", t)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun start() {
        eventsSubscriber.subscribe(interactionHandler)
        if (!sensorService.registerListener(this, sensorType, settings.getSamplePeriod(), handler)) {
            Log.logger.info("$sensorFriendlyName sensor ($sensorTypeString) is not available on this device.")
        }
    }

    override fun stop() {
        sensorService.unregisterListener(this)
        eventsSubscriber.unsubscribe(interactionHandler)
    }

    /** A new configuration may change the sample period: a started collector listens again with it. */
    override fun configure(configurationRepository: ConfigurationRepository) {
        if (isStarted) {
            sensorService.unregisterListener(this)
            sensorService.registerListener(this, sensorType, settings.getSamplePeriod(), handler)
        }
    }

    /** Moves the buffered readings into the collector's queue, then hands the queue over. */
    override fun collect(): Collection<CollectionItem>? {
        addToQueue(buffer.dequeueAll() as Collection<TModel>)
        return super.collect()
    }
}
