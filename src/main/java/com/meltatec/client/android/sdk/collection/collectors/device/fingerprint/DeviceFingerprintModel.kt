/*
 * Holds one fingerprint string and serializes it as a static item under the DeviceFingerprint
 * collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.fingerprint

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class DeviceFingerprintModel(val fingerprint: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DeviceFingerprint.staticFieldName, fingerprint)
    }
}
