/*
 * Turns accelerometer readings into buffered event models, keeping only samples whose change from
 * the previous reading reaches a configured threshold. Sensor handling, sampling checks and
 * buffering come from InteractionRelativeSensorEvent, while this class supplies the sensor
 * identity, per-event filtering and the threshold. Each kept event carries the cached context ID,
 * the current interaction ID, an epoch timestamp and the axis values truncated to the sensor
 * precision. Calling start twice without stop in between throws InvalidOperationException.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.accelerometer

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.os.Build
import android.os.Handler
import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.DataQueue
import com.meltatec.client.android.sdk.collection.DataQueueService
import com.meltatec.client.android.sdk.collection.InteractionRelativeSensorEvent
import com.meltatec.client.android.sdk.collection.SensorGateKeeper
import com.meltatec.client.android.sdk.collection.SensorService
import com.meltatec.client.android.sdk.core.Utils
import com.meltatec.client.android.sdk.core.configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.core.context.ContextIDCache
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.core.logging.Log
import com.meltatec.client.android.sdk.events.EventsSubscriber
import kotlin.math.pow
import kotlin.math.sqrt

class AccelerometerCollector(
    sensorService: SensorService,
    handler: Handler,
    dataQueueService: DataQueueService,
    sensorGateKeeper: SensorGateKeeper,
    dataQueue: DataQueue,
    utils: Utils,
    eventsSubscriber: EventsSubscriber,
    private var contextIDCache: ContextIDCache,
    private var accelerometerSettings: AccelerometerCollectorSettings
) : InteractionRelativeSensorEvent<AccelerometerEventModel>(
    dataQueue,
    sensorService,
    sensorGateKeeper,
    handler,
    utils,
    eventsSubscriber,
    accelerometerSettings,
    dataQueueService
) {
    /**
     * Holds the axes of the previous reading, starting at zero, so the first event's delta equals
     * the length of its own vector.
     */
    private var lastX = 0.0
    private var lastY = 0.0
    private var lastZ = 0.0
    /**
     * Copied from the settings at construction and reread in configure, so a changed threshold
     * applies only after configure runs.
     */
    private var threshold = accelerometerSettings.threshold
    @Synchronized
    override fun configure(configurationRepository: ConfigurationRepository) {
        // The base configuration runs first, before the threshold is reread from the settings.
        super.configure(configurationRepository)
        this.threshold = accelerometerSettings.threshold
    }

    override val collectorID: CollectorID
        get() = CollectorID.AccelerometerEvents
    override val configKey: ConfigKeys
        get() = ConfigKeys.isAccelerometerEvents
    override val friendlyName: String
        get() = "accelerometerEvents"
    override val sensorFriendlyName: String
        get() = "Accelerometer"
    override val sensorTypeString: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            Sensor.STRING_TYPE_ACCELEROMETER
        } else "Unavailable"
    override val sensorType: Int
        get() = Sensor.TYPE_ACCELEROMETER

    override fun handleSensorChange(event: SensorEvent) {
        // Destructuring reads indices 0 to 2 and throws if fewer values exist, while
        // shouldRecordSample accepts only exactly three.
        val (x, y, z) = event.values
        val dX: Double = x.toDouble()
        val dY: Double = y.toDouble()
        val dZ: Double = z.toDouble()

        // Euclidean distance between this reading and the previous one. For example, (0, 0, 9.8)
        // followed by (0, 3, 9.8) gives 3.0.
        val magnitudeDelta = sqrt((dX - lastX).pow(2.0) + (dY - lastY).pow(2.0) + (dZ - lastZ).pow(2.0))

        // Updated before the threshold check, so the next delta is measured from this reading even
        // when it is dropped.
        lastX = dX
        lastY = dY
        lastZ = dZ

        val truncatedX = utils.truncate(dX, sensorPrecision)
        val truncatedY = utils.truncate(dY, sensorPrecision)
        val truncatedZ = utils.truncate(dZ, sensorPrecision)

        // The negated comparison also drops a NaN delta, because NaN >= threshold is false.
        if (!(magnitudeDelta >= this.threshold)) return
        val interactionID = getCurrentEventId()

        addToBuffer(
            AccelerometerEventModel(
                contextIDCache.get(),
                interactionID,
                utils.upTimeToEpoch(event.timestamp),
                truncatedX,
                truncatedY,
                truncatedZ
            )
        )
    }

    override fun shouldRecordSample(event: SensorEvent): Boolean {
        // The base sampling check runs first, and because && short-circuits, the value count is
        // checked only when the base accepts the event.
        return super.shouldRecordSample(event) && event.values.size == 3
    }

    override fun start() {
        // isStarted is set only after super.start returns, so if the base start throws, the
        // collector stays unstarted.
        if (this.isStarted) {
            Log.logger
                .error("Accelerometer events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Accelerometer events collector is already started. Aborting the start operation.")
        }
        super.start()
        this.isStarted = true
    }

    override fun stop() {
        super.stop()
        this.isStarted = false
    }
}
