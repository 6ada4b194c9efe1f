/*
 * Holds one failed operation's details: HTTP status, error code, message, an arbitrary argument
 * object and a backend error kind. Instances come from the constructors, including one that maps a
 * BackendException, from the Builder, or from a Parcel through CREATOR. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, with the kind encoded as its
 * ordinal or -1. The fluent withArgs methods change the current instance rather than a copy.
 */
package br.com.daldadex.sdk.android.payment.core.infrastructure.operation;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import br.com.daldadex.sdk.android.core.exception.BackendException;
import br.com.daldadex.sdk.android.payment.core.infrastructure.log.Logger;

import support.PairCipher;

public class OperationError implements Parcelable {
    /**
     * Written with Parcel.writeValue, so it must be a type that Parcel can write.
     */
    private Object args;
    private String errorCode;
    private String errorMessage;
    /**
     * May stay null; getBackendErrorKind returns UNEXPECTED in its place, but the parcel still
     * records null as -1.
     */
    private BackendException.ErrorType backendErrorKind;
    private int statusCode;

    // Key parts handed to the string cipher, in call order
    private static char keyPart0 = '\u1cb5';
    private static char keyPart1 = '\u5546';
    private static char keyPart2 = '\u2806';
    private static char keyPart3 = '\u6853';

    public OperationError() {
    }

    /**
     * Reads through the getters, so a null kind in the source becomes UNEXPECTED in the copy; args
     * is shared by reference.
     */
    public OperationError(OperationError e) {
        this.statusCode = e.getStatusCode();
        this.errorCode = e.getErrorCode();
        this.errorMessage = e.getErrorMessage();
        this.args = e.getArgs();
        this.backendErrorKind = e.getBackendErrorKind();
    }

    public OperationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public OperationError(BackendException.ErrorType backendErrorKind, String errorMessage) {
        this.errorMessage = errorMessage;
        this.backendErrorKind = backendErrorKind;
    }

    public OperationError(BackendException.ErrorType backendErrorKind) {
        this.backendErrorKind = backendErrorKind;
    }

    /**
     * Prefers the code and message from the exception's error body and falls back to
     * status-derived values only when that body is null; the kind is copied in both cases.
     */
    public OperationError(BackendException backendException) {
        this.statusCode = backendException.getStatusCode();
        if (backendException.getError() != null) {
            this.errorCode = backendException.getError().getCode();
            this.errorMessage = backendException.getError().getMessage();
        } else {
            Logger.logDebug(decryptString(new char[]{}, 11 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), getClass().getSimpleName());
            // With no error body the status becomes the code, so a status of 404 gives the code
            // "404".
            this.errorCode = String.valueOf(backendException.getStatusCode());
            this.errorMessage = backendException.getLocalizedMessage();
        }
        
        this.backendErrorKind = backendException.getErrorType();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
     * would corrupt every later field.
     */
    protected OperationError(Parcel in) {
        statusCode = in.readInt();
        errorCode = in.readString();
        errorMessage = in.readString();
        this.args = in.readValue(Object.class.getClassLoader());
        int tmpBackendErrorKind = in.readInt();
        // Reverses the ordinal encoding, so reordering the ErrorType constants changes how
        // already-written parcels decode.
        backendErrorKind = tmpBackendErrorKind == -1 ? null : BackendException.ErrorType.values()[tmpBackendErrorKind];
    }

    private OperationError(OperationError.Builder builder) {
        this.args = builder.args;
        this.statusCode = builder.statusCode;
        this.errorCode = builder.errorCode;
        this.errorMessage = builder.errorMessage;
        this.backendErrorKind = builder.backendErrorKind;
    }

    public static final Creator<OperationError> CREATOR = new Creator<OperationError>() {
        @Override
        public OperationError createFromParcel(Parcel in) {
            return new OperationError(in);
        }

        @Override
        public OperationError[] newArray(int size) {
            return new OperationError[size];
        }
    };

    public OperationError cloneAndReturnDefaultOperationError() {
        return new OperationError(this);
    }

    public CustomOperationError cloneAndReturnCustomOperationError() {
        return new CustomOperationError(this);
    }

    /**
     * Mutates and returns this same instance, so every holder of the reference sees the new args.
     */
    public OperationError withArgs(Object args) {
        this.args = args;
        return this;
    }

    /**
     * Sets args on this instance before wrapping it, so the original also keeps the new args.
     */
    public CustomOperationError withCustomArgs(Object args) {
        this.args = args;
        return new CustomOperationError(this);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Object getArgs() {
        return args;
    }

    public void setArgs(Object args) {
        this.args = args;
    }

    public BackendException.ErrorType getBackendErrorKind() {
        // Never returns null; an unset kind reads as UNEXPECTED.
        return backendErrorKind != null ? backendErrorKind : BackendException.ErrorType.UNEXPECTED;
    }

    public void setBackendErrorKind(BackendException.ErrorType backendErrorKind) {
        this.backendErrorKind = backendErrorKind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.statusCode);
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMessage);
        dest.writeValue(this.args);
        // Writes -1 for a null kind, because ordinals start at 0 and -1 cannot collide with a real
        // constant.
        dest.writeInt(backendErrorKind == null ? -1 : backendErrorKind.ordinal());
    }

    public static final class Builder {
        private Object args;
        /**
         * Stays 0 unless withStatusCode is called, because build copies every field as it is.
         */
        private int statusCode;
        private String errorCode;
        private String errorMessage;
        private BackendException.ErrorType backendErrorKind;

        public Builder() {
        }

        public OperationError.Builder withArgs(Object args) {
            this.args = args;
            return this;
        }

        public OperationError.Builder withStatusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        public OperationError.Builder withErrorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public OperationError.Builder withErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        /**
         * Sets the backend error kind; leaving it unset gives a null kind that the getter reports
         * as UNEXPECTED.
         */
        public OperationError.Builder withBackErrorKind(BackendException.ErrorType backendErrorKind) {
            this.backendErrorKind = backendErrorKind;
            return this;
        }

        public OperationError build() {
            return new OperationError(this);
        }
    }

    // Decodes the characters two at a time and keeps the first `length` of them
    private static String decryptString(char[] s, int length) {
        // Expects an even-length input, since each pass reads s[i + 1], and a length no greater
        // than s.length, which the final String constructor requires.
        char[] c = new char[s.length];
        char[] data = new char[2];
        for (int i = 0; i < s.length; i += 2) {
            data[0] = s[i];
            data[1] = s[i + 1];
            // Decrypts each pair in place in the shared two-char buffer, so its contents must be
            // copied out before the next pass overwrites them.
            PairCipher.decrypt(data, keyPart0, keyPart1, keyPart2, keyPart3);
            c[i] = data[0];
            c[i + 1] = data[1];
        }
        return new String(c, 0, length);
    }
}
