/*
 * Extends OperationError with one extra string carried through Parcel. The parent's fields are
 * written and read first, and extraInfo is appended after them.
 */
package br.com.daldadex.sdk.android.loyalty.core.infrastructure.operation;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomOperationError extends OperationError implements Parcelable {

	private String extraInfo;

	public CustomOperationError () {
	}

	/**
	 * super(in) must consume the parent's fields before extraInfo is read, mirroring
	 * writeToParcel, which writes the parent first.
	 */
	protected CustomOperationError (Parcel in) {
		super(in);
		extraInfo = in.readString();
	}

	@Override
	public void writeToParcel (Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(extraInfo);
	}

	@Override
	public int describeContents () {
		return 0;
	}

	/**
	 * Its own CREATOR makes unparcelling yield this subclass rather than a plain OperationError.
	 */
	public static final Creator<CustomOperationError> CREATOR = new Creator<CustomOperationError>() {
		@Override
		public CustomOperationError createFromParcel (Parcel in) {
			return new CustomOperationError(in);
		}

		@Override
		public CustomOperationError[] newArray (int size) {
			return new CustomOperationError[size];
		}
	};

}
