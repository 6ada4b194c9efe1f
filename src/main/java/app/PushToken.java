/*
 * Holds one token string set at construction and exposes it through a getter.
 */
package app;

public class PushToken extends BaseModel {
    private String token = null;

    public PushToken(String str) {
        this.token = str;
    }

    public String getToken() {
        return this.token;
    }
}
