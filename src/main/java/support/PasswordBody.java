/*
 * A Gson body that serializes a single password under the JSON key senha; it has no getter.
 */
package support;

import com.google.gson.annotations.SerializedName;

public class PasswordBody {

    @SerializedName("senha")
    private String password;

    public PasswordBody(final String password) {
        this.password = password;
    }
}
