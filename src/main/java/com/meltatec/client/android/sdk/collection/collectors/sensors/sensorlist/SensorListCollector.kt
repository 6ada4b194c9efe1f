/*
 * Collects, on demand, the names of the sensors reported by the injected SensorService and wraps
 * them in a SensorListModel, tagged with the SensorList ID, the isSensorList config key and the
 * "sensor_list" name.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.SensorService
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector

class SensorListCollector(private val sensorService: SensorService) : OnDemandCollector<SensorListModel>() {

    override val collectorID: CollectorID = CollectorID.SensorList

    override val configKey: ConfigKeys = ConfigKeys.isSensorList

    override val friendlyName: String = "sensor_list"

    /**
     * The service is queried on every run and nothing is cached, so each result reflects the
     * sensors reported at that moment.
     */
    override fun runCollection(): SensorListModel = SensorListModel(sensorService.getSupportedSensors())
}
