/*
 * The top-level Gson response envelope. It holds a status code, a raw data element, an ordered
 * list of FlowStep entries, SecurityData, header pairs and SdkData, all exposed through read-only
 * getters.
 */
package support;

import br.com.daldadex.sdk.android.network.data.model.KeyValue;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SdkResponse {

    @SerializedName("statusCode")
    private int statusCode;

    /**
     * Left as a raw JsonElement, so callers choose how to read it according to the operation.
     */
    @SerializedName("data")
    private JsonElement data;

    @SerializedName("flow")
    private List<FlowStep> flow;

    @SerializedName("securityData")
    private SecurityData securityData;

    @SerializedName("header")
    private List<KeyValue> header;

    @SerializedName("sdkData")
    private SdkData sdkData;

    public JsonElement getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<FlowStep> getFlow() {
        return flow;
    }

    public SecurityData getSecurityData() {
        return securityData;
    }

    public List<KeyValue> getHeader() {
        return header;
    }

    public SdkData getSdkData() {
        return sdkData;
    }
}
