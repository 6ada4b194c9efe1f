/*
 * Describes a failed operation with a code, texts, an arbitrary payload, an ErrorType and an
 * attachment, and moves it through Parcel. Equality and hashing use only code, message, detail and
 * type. The Parcel constructor and writeToParcel share one field order.
 */
package br.com.daldadex.sdk.android.loyalty.core.infrastructure.operation;

import android.os.Parcel;
import android.os.Parcelable;

import common.ErrorAttachment;
import br.com.daldadex.sdk.android.core.exception.BackendException.ErrorType;

public class OperationError implements Parcelable {

	private int code;
	private String message;
	private String detail;
	private Object data;
	private ErrorType type;
	private ErrorAttachment attachment;

	protected OperationError (Parcel in) {
		code = in.readInt();
		message = in.readString();
		detail = in.readString();
		// The payload goes through readValue/writeValue, so it must be a type Parcel can write as
		// a value.
		data = in.readValue(Object.class.getClassLoader());
		int tmpType = in.readInt();
		// The enum travels as its ordinal, with -1 standing for null. Reordering ErrorType
		// constants changes what already-parcelled values mean, and an ordinal past the end
		// throws.
		type = tmpType == -1 ? null : ErrorType.values()[tmpType];
		attachment = (ErrorAttachment) in.readValue(ErrorAttachment.class.getClassLoader());
	}

	public OperationError () {
	}

	@Override
	public boolean equals (Object o) {
		// Equality ignores data and attachment. The getClass check means objects of different
		// classes are never equal, even with matching fields.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		OperationError that = (OperationError) o;

		if (code != that.code) return false;
		if (message != null ? !message.equals(that.message) : that.message != null) return false;
		if (detail != null ? !detail.equals(that.detail) : that.detail != null) return false;
		return type == that.type;
	}

	@Override
	public int hashCode () {
		// Uses the same fields as equals, so equal objects hash alike. For example, code 1 with
		// all else null gives 1, 31, 961, then 29791.
		int result = code;
		result = 31 * result + (message != null ? message.hashCode() : 0);
		result = 31 * result + (detail != null ? detail.hashCode() : 0);
		result = 31 * result + (type != null ? type.hashCode() : 0);
		return result;
	}

	@Override
	public void writeToParcel (Parcel dest, int flags) {
		dest.writeInt(code);
		dest.writeString(message);
		dest.writeString(detail);
		dest.writeValue(data);
		dest.writeInt(type == null ? -1 : type.ordinal());
		dest.writeValue(attachment);
	}

	@Override
	public int describeContents () {
		return 0;
	}

	public static final Creator<OperationError> CREATOR = new Creator<OperationError>() {
		@Override
		public OperationError createFromParcel (Parcel in) {
			return new OperationError(in);
		}

		@Override
		public OperationError[] newArray (int size) {
			return new OperationError[size];
		}
	};
}
