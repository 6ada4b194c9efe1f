/*
 * Carries a token, the next token and mobile event data as a Gson-mapped object, plus the
 * modoDesbloqueio flag.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class TokenInfo {
    /**
     * Boxed Boolean, so it can be null, meaning unset, apart from false; the three-argument
     * constructor leaves it null.
     */
    @SerializedName("modoDesbloqueio")
    private Boolean modoDesbloqueio;
    @SerializedName("token")
    private String token;
    @SerializedName("nextToken")
    private String nextToken;
    @SerializedName("mobileEvents")
    private String mobileEvents;

    public TokenInfo() {
    }

    public TokenInfo(String token, String nextToken, String mobileEvents) {
        this.token = token;
        this.nextToken = nextToken;
        this.mobileEvents = mobileEvents;
    }

    public void setModoDesbloqueio(Boolean modoDesbloqueio) {
        this.modoDesbloqueio = modoDesbloqueio;
    }
}
