package o;

import android.content.Context;
import android.os.Parcelable;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface MenuPresenter {

    void onRestoreInstanceState(Parcelable state);

    Parcelable onSaveInstanceState();

    void initForMenu(Context context, MenuBuilder menu);

    interface Callback {

        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(MenuBuilder menu);
    }

    boolean GradientDnsDTO(MenuBuilder menu, MenuItemImpl item);

    boolean GradientCard0(MenuBuilder menu, MenuItemImpl item);

    boolean flagActionItems();

    void setCallback(Callback callback);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    int getId();

    void updateMenuView(boolean cleared);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);
}
