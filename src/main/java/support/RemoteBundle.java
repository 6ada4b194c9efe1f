/*
 * A Gson model of a bundle that carries a hash string and a raw JsonObject payload. Fields missing
 * from the JSON stay null, and there are no setters.
 */
package support;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class RemoteBundle {

    @SerializedName("hash")
    private String hash;

    /**
     * Kept as a raw JsonObject, so callers read its members directly instead of through a typed
     * class.
     */
    @SerializedName("data")
    private JsonObject data;

    public RemoteBundle() {}

    public String getHash() {
        return this.hash;
    }

    public JsonObject getData() {
        return this.data;
    }
}
