/*
 * Reports the device's current UTC offset in whole minutes when collected on demand. It asks the
 * time zone wrapper for the offset at the current time from utils, which takes daylight saving
 * into account at that moment.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.timezone

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.core.Utils
import com.meltatec.client.android.sdk.wrappers.TimeZone

class TimeZoneCollector(private val timeZone: TimeZone, private val utils: Utils) :
    OnDemandCollector<TimeZoneModel>() {
    override val collectorID: CollectorID
        get() = CollectorID.Timezone
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableTimeZoneFeature
    override val friendlyName: String
        get() = "time_zone"

    // Offset from UTC in minutes
    override fun runCollection(): TimeZoneModel {
        // The offset is treated as milliseconds, and integer division truncates toward zero. For
        // example, 19800000 gives 330 and -18000000 gives -300. An offset with leftover seconds
        // loses them.
        return TimeZoneModel(timeZone.getOffset(utils.currentTimeMillis()) / 60000)
    }
}
