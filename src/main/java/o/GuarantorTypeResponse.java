/*
 * Gson response wrapper whose "data" JSON array becomes the guarantor option list returned by
 * getData.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GuarantorTypeResponse {
    @SerializedName("data")
    public ArrayList<GuarantorOption> data;

    public ArrayList<GuarantorOption> getData() {
        return this.data;
    }
}
