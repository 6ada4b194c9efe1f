/*
 * Gson fills region from the JSON key "regiao"; nothing in this class sets it, so it stays null
 * until deserialized.
 */
package support;

import com.google.gson.annotations.SerializedName;

public class RegionHolder implements RegionSource {
    @SerializedName("regiao")
    private String region;

    @Override
    public String getRegion() {
        return this.region;
    }
}
