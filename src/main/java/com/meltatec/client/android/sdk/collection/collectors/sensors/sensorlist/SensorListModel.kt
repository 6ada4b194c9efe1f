/*
 * Holds a list of sensor names and serializes it as a static entry under the SensorList field
 * name, with the names kept as a JSON array in list order.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class SensorListModel(val sensorList: List<String>) : StaticCollectionItem() {

    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.SensorList.getStaticFieldName(), JSONArray(sensorList))
    }
}
