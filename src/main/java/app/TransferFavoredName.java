/*
 * Gson fills the code and local strings from the JSON keys "codigo" and "local"; only getters are
 * offered.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class TransferFavoredName {
    @SerializedName("codigo")
    private String code;
    @SerializedName("local")
    private String local;

    public String getLocal() {
        return local;
    }

    public String getCode() {
        return code;
    }
}
