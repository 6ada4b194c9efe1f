/*
 * Extends OperationError with an optional custom detail that, when set, replaces the inherited
 * message in getDetailOrMessage. Its parcel layout is the parent's fields followed by
 * customDetail, so the Parcel constructor reads it only after super(in).
 */
package br.com.daldadex.sdk.android.pelnodex.core.infrastructure.operation;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.sdk.android.core.exception.BackendException;

public class CustomOperationError extends OperationError implements Parcelable {

    private String customDetail;

    CustomOperationError() {
        super();
    }

    // Parcelling part
    private CustomOperationError(Parcel in) {
        super(in);
        this.customDetail = in.readString();
    }

    CustomOperationError(OperationError operationError) {
        super(operationError);
        // Copying another CustomOperationError takes its getDetailOrMessage result, so a source
        // without a custom detail passes its message on as the detail. Other OperationError
        // sources leave customDetail null.
        if (operationError instanceof CustomOperationError) {
            this.customDetail = ((CustomOperationError) operationError).getDetailOrMessage();
        }
    }

    /**
     * Starts with no custom detail, so getDetailOrMessage returns the message the parent took from
     * the backend error.
     */
    public CustomOperationError(BackendException backend) {
        super(backend);
    }

    /**
     * A null customDetail falls back to getMessage, which may itself be null.
     */
    public String getDetailOrMessage() {
        if (customDetail != null) {
            return customDetail;
        } else {
            return getMessage();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(customDetail);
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
