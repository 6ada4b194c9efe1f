/*
 * Gson payload carrying one device identifier, serialized under the key id_mobile.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class DeviceIdRequest {

    public DeviceIdRequest(String deviceId) {
        this.deviceId = deviceId;
    }

    @SerializedName("id_mobile")
    private final String deviceId;
}
