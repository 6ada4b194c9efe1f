package br.com.daldadex.sdk.android.payment.core.data.model.activation;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the activation simulation: the card password that the client typed.
 */
public class SimulationRequest {

    @SerializedName("senha")
    private String password;

    public SimulationRequest(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
