package o;

import android.content.Context;
import android.os.Parcelable;

public interface onChildrenLoaded {

    void GradientDnsDTO(Parcelable mediaBrowser);

    Parcelable Phones();

    void GradientCard1(Context extension, getCallbacks midiDriver);

    interface GradientCard1 {

        void CardSelected(getCallbacks midiDriver, boolean isPlaying);

        boolean GradientCard0(getCallbacks midiDriver);
    }

    boolean GradientDnsDTO(getCallbacks parentId, MediaBrowserCompat$Subscription midiDeviceInfo);

    boolean GradientCard0(getCallbacks parentId, MediaBrowserCompat$Subscription remoteSubscriptionCallback);

    boolean CardSelected();

    void CardSelected(GradientCard1 callback);

    void CardSelected(getCallbacks extension, boolean isPlaying);

    int Data();

    void GradientCard0(boolean b);

    boolean Data(applyOptions applyOptions);
}
