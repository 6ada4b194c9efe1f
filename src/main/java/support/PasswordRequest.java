/*
 * Same shape as PasswordBody: one password, set through the constructor, serialized as senha.
 */
package support;

import com.google.gson.annotations.SerializedName;

public class PasswordRequest {

    @SerializedName("senha")
    private String password;

    public PasswordRequest(final String password) {
        this.password = password;
    }
}
