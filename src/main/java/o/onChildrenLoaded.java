package o;

import android.content.Context;
import android.os.Parcelable;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface onChildrenLoaded {

    void GradientDnsDTO(Parcelable mediaBrowser);

    Parcelable Phones();

    void GradientCard1(Context extension, MenuBuilder midiDriver);

    interface GradientCard1 {

        void CardSelected(MenuBuilder midiDriver, boolean isPlaying);

        boolean GradientCard0(MenuBuilder midiDriver);
    }

    boolean GradientDnsDTO(MenuBuilder parentId, MenuItemImpl midiDeviceInfo);

    boolean GradientCard0(MenuBuilder parentId, MenuItemImpl remoteSubscriptionCallback);

    boolean CardSelected();

    void CardSelected(GradientCard1 callback);

    void CardSelected(MenuBuilder extension, boolean isPlaying);

    int Data();

    void GradientCard0(boolean b);

    boolean Data(SubMenuBuilder applyOptions);
}
