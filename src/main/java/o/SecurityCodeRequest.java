/*
 * Same single-code payload, but Gson names the field in camelCase instead of snake_case.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class SecurityCodeRequest {
    @SerializedName("codigoSeguranca")
    private String securityCode;

    public SecurityCodeRequest(String securityCode) {
        this.securityCode = securityCode;
    }
}
