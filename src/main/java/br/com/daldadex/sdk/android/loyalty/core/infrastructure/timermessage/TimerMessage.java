/*
 * A value of hours, minutes, seconds and milliseconds that can be passed through Parcel. Its only
 * constructor is private and reads a Parcel, so instances come only from CREATOR.
 */
package br.com.daldadex.sdk.android.loyalty.core.infrastructure.timermessage;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class TimerMessage implements Parcelable {

	private int hours;
	private int minutes;
	private int seconds;
	private int millis;

	// Reads the four ints in the same order writeToParcel writes them. Changing the order on one
	// side swaps units, for example hours with minutes.
	private TimerMessage (Parcel in) {
		hours = in.readInt();
		minutes = in.readInt();
		seconds = in.readInt();
		millis = in.readInt();
	}

	@Override
	public void writeToParcel (Parcel dest, int flags) {
		dest.writeInt(hours);
		dest.writeInt(minutes);
		dest.writeInt(seconds);
		dest.writeInt(millis);
	}

	@Override
	public int describeContents () {
		return 0;
	}

	public static final Creator<TimerMessage> CREATOR = new Creator<TimerMessage>() {
		@Override
		public TimerMessage createFromParcel (Parcel in) {
			return new TimerMessage(in);
		}

		@Override
		public TimerMessage[] newArray (int size) {
			return new TimerMessage[size];
		}
	};

}
