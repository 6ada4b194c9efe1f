package br.com.daldadex.sdk.android.core.exception;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The error body that a backend answer carries with a failure: its error code and its message.
 */
public class BackendError implements Serializable {

    @SerializedName("codigo")
    private final String code;

    @SerializedName("mensagem")
    private final String message;

    public BackendError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
