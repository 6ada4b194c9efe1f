/*
 * Carries a fixed set of numeric, text and flag attributes of an error across Android Parcel
 * boundaries. The only constructor reads a Parcel, so instances are rebuilt through CREATOR from
 * data that writeToParcel produced. Both sides walk the fields in one shared order, and that order
 * is the wire format.
 */
package br.com.daldadex.sdk.android.loyalty.core.infrastructure.error;

import android.os.Parcel;
import android.os.Parcelable;

public class Error implements Parcelable {

	private int code;
	private int type;
	private int severity;
	private int category;
	private int module;
	private int layer;
	private int flowStep;
	private int retryCount;
	private int attempt;
	private int priority;
	private int origin;
	private String message;
	private String detail;
	private int sequence;
	private boolean recoverable;
	private int groupId;
	private int count;
	private String title;
	private String description;
	private String hint;
	private String url;
	private boolean retryable;

	/**
	 * Reads fields in exactly the order writeToParcel writes them. A field added or moved on one
	 * side only shifts every later read, so strings and ints would land in the wrong fields.
	 */
	protected Error (Parcel in) {
		code = in.readInt();
		type = in.readInt();
		severity = in.readInt();
		category = in.readInt();
		module = in.readInt();
		layer = in.readInt();
		flowStep = in.readInt();
		retryCount = in.readInt();
		attempt = in.readInt();
		priority = in.readInt();
		origin = in.readInt();
		message = in.readString();
		detail = in.readString();
		sequence = in.readInt();
		// Booleans travel as one byte: any non-zero byte reads as true, matching the 1 or 0
		// written for this flag.
		recoverable = in.readByte() != 0;
		groupId = in.readInt();
		count = in.readInt();
		title = in.readString();
		description = in.readString();
		hint = in.readString();
		url = in.readString();
		retryable = in.readByte() != 0;
	}

	@Override
	public void writeToParcel (Parcel dest, int flags) {
		dest.writeInt(code);
		dest.writeInt(type);
		dest.writeInt(severity);
		dest.writeInt(category);
		dest.writeInt(module);
		dest.writeInt(layer);
		dest.writeInt(flowStep);
		dest.writeInt(retryCount);
		dest.writeInt(attempt);
		dest.writeInt(priority);
		dest.writeInt(origin);
		dest.writeString(message);
		dest.writeString(detail);
		dest.writeInt(sequence);
		dest.writeByte((byte) (recoverable ? 1 : 0));
		dest.writeInt(groupId);
		dest.writeInt(count);
		dest.writeString(title);
		dest.writeString(description);
		dest.writeString(hint);
		dest.writeString(url);
		dest.writeByte((byte) (retryable ? 1 : 0));
	}

	@Override
	public int describeContents () {
		return 0;
	}

	/**
	 * Parcel uses this to rebuild instances; newArray returns an array of the requested size whose
	 * slots are all null.
	 */
	public static final Creator<Error> CREATOR = new Creator<Error>() {
		@Override
		public Error createFromParcel (Parcel in) {
			return new Error(in);
		}

		@Override
		public Error[] newArray (int size) {
			return new Error[size];
		}
	};
}
