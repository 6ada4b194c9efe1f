package com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.SensorService
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector

class SensorListCollector(private val sensorService: SensorService) : OnDemandCollector<SensorListModel>() {

    override fun getCollectorID(): CollectorID = CollectorID.SensorList

    override fun getConfigKey(): ConfigKeys = ConfigKeys.isSensorList

    override fun getFriendlyName(): String = "sensor_list"

    override fun runCollection(): SensorListModel = SensorListModel(sensorService.getSupportedSensors())
}
