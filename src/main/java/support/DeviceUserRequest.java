/*
 * A Gson request body that holds a user id, a device id and a pStr supplied by the caller, plus a
 * pSv value looked up when the object is built.
 */
package support;

import com.google.gson.annotations.SerializedName;

public final class DeviceUserRequest {

    @SerializedName("userId")
    private final String userId;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("pStr")
    private final String pStr;

    @SerializedName("pSv")
    private final String pSv;

    public DeviceUserRequest(final String userId,
                             final String deviceId,
                             final String pStr) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.pStr = pStr;
        // Not a constructor argument: the value comes from PsvProvider at construction time, so
        // each request carries whatever that provider returns at that moment.
        pSv = PsvProvider.getPsv();
    }
}
