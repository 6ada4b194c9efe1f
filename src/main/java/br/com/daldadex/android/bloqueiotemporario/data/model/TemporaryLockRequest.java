package br.com.daldadex.android.bloqueiotemporario.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Same JSON keys as TemporaryBlockRequest, but with no value-taking constructor and no setters.
 * The shown code assigns the fields only when reading a Parcel.
 */
public class TemporaryLockRequest implements Parcelable {

	@SerializedName("tipo_emissor")
	private String issuerType;
	@SerializedName("flag")
	private String flag;
	@SerializedName("id_device")
	private String idDevice;

	public TemporaryLockRequest(){

	}

	@Override
	public int describeContents(){
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags){
		dest.writeString(issuerType);
		dest.writeString(flag);
		dest.writeString(idDevice);
	}

	protected TemporaryLockRequest(final Parcel in){
		issuerType = in.readString();
		flag = in.readString();
		idDevice = in.readString();
	}

	public static final Creator<TemporaryLockRequest> CREATOR = new Creator<TemporaryLockRequest>(){
		@Override
		public TemporaryLockRequest createFromParcel(final Parcel source){
			return new TemporaryLockRequest(source);
		}

		@Override
		public TemporaryLockRequest[] newArray(final int size){
			return new TemporaryLockRequest[size];
		}
	};

	@Override
	public String toString(){
		// The flag field is printed under the label flagLock.
		return "TemporaryLockRequest{" +
				"issuerType='" + issuerType + '\'' +
				", flagLock='" + flag + '\'' +
				", idDevice='" + idDevice + '\'' +
				'}';
	}
}
