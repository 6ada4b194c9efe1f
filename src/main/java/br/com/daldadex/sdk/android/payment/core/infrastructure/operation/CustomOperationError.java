package br.com.daldadex.sdk.android.payment.core.infrastructure.operation;

import android.os.Parcel;

import br.com.daldadex.sdk.android.core.exception.BackendException;

/**
 * An error whose status the screen handles as a warning with its own message, not as the default error.
 */
public class CustomOperationError extends OperationError {

    public CustomOperationError(OperationError operationError) {
        super(operationError);
    }

    public CustomOperationError(BackendException backendException) {
        super(backendException);
    }

    protected CustomOperationError(Parcel in) {
        super(in);
    }

    public static final Creator<CustomOperationError> CREATOR = new Creator<CustomOperationError>() {
        @Override
        public CustomOperationError createFromParcel(Parcel in) {
            return new CustomOperationError(in);
        }

        @Override
        public CustomOperationError[] newArray(int size) {
            return new CustomOperationError[size];
        }
    };
}
