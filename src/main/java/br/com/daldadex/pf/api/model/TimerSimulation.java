/*
 * Abstract Parcelable whose subclasses receive onTick with the remaining time; writeToParcel
 * writes nothing, so parceling carries no state.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class TimerSimulation implements Parcelable {
    public abstract void onTick(Long timeRemaining);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
