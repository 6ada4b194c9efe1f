/*
 * Body for the CVV check holding one code, which Gson writes under a snake_case key.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class SecurityCodeData {
    @SerializedName("codigo_seguranca")
    private String securityCode;

    public SecurityCodeData(String securityCode) {
        this.securityCode = securityCode;
    }
}
