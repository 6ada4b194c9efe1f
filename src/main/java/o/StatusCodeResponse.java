/*
 * Gson response model that keeps the statusCode value as a string.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class StatusCodeResponse {
    @SerializedName(value = "statusCode")
    private String cod;
}
