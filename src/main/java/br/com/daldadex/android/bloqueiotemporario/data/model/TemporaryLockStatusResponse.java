package br.com.daldadex.android.bloqueiotemporario.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps only the status_bloqueio value. A missing key leaves lockStatus null.
 */
public class TemporaryLockStatusResponse implements Parcelable {

	@SerializedName("status_bloqueio")
	private String lockStatus;

	@Override
	public int describeContents(){
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags){
		dest.writeString(lockStatus);
	}

	public TemporaryLockStatusResponse(){
	}

	/**
	 * Reads the single string written by writeToParcel. Null round-trips as null.
	 */
	protected TemporaryLockStatusResponse(Parcel in){
		lockStatus = in.readString();
	}

	public static final Creator<TemporaryLockStatusResponse> CREATOR = new Creator<TemporaryLockStatusResponse>(){
		@Override
		public TemporaryLockStatusResponse createFromParcel(final Parcel source){
			return new TemporaryLockStatusResponse(source);
		}

		@Override
		public TemporaryLockStatusResponse[] newArray(final int size){
			return new TemporaryLockStatusResponse[size];
		}
	};

	@Override
	public String toString(){
		return "TemporaryLockStatusResponse{" +
				"lockStatus='" + lockStatus + '\'' +
				'}';
	}
}
