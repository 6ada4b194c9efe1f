package com.daldadex.sdk.android.voxel.component.widget;

import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

import o.TextIconDrawable;

/**
 * Bottom Navigation view utils.
 */
public final class BottomNavigationUtils {

    private static final String SHIFT = "mShiftingMode";
    private static final String TAG = BottomNavigationUtils.class.getCanonicalName();

    private BottomNavigationUtils() {
    }

    /**
     * Remove all menu items.
     *
     * @param bottomNavigationView bottom navigation view
     */
    public static void removeAllItems(final BottomNavigationView bottomNavigationView) {
        bottomNavigationView.getMenu().clear();
    }

    /**
     * Add a collection of items as title and drawable fonts resources.
     *
     * @param bottomNavigationView bottom navigation view
     * @param pairs                pair of items (title and drawable icon)
     */
    @SafeVarargs
    public static void addAll(final BottomNavigationView bottomNavigationView,
            final Pair<String, String>... pairs) {
        removeAllItems(bottomNavigationView);
        for (Pair<String, String> pairItem : pairs) {
            if (pairItem.first != null
                    && pairItem.second != null) {
                addItem(bottomNavigationView, pairItem.first, pairItem.second);
            }
        }
    }

    /**
     * Add an item with title and drawable fonts resources.
     *
     * @param bottomNavigationView bottom navigation view
     * @param itemId               item id menu
     * @param title                item title
     * @param drawable             item drawable
     */
    public static void addItem(final BottomNavigationView bottomNavigationView,
            final int itemId,
            final String title,
            final String drawable) {
        bottomNavigationView.getMenu()
                .add(Menu.NONE, itemId, Menu.NONE, title)
                .setIcon(new TextIconDrawable(bottomNavigationView.getContext(),
                         drawable));
    }

    /**
     * Add an item with title and drawable fonts resources. Automatically
     * generate item id for the menu item.
     *
     * @param bottomNavigationView bottom navigation view
     * @param title                item title
     * @param drawable             item drawable
     */
    public static void addItem(final BottomNavigationView bottomNavigationView,
            final String title,
            final String drawable) {
        addItem(bottomNavigationView,
                (int) (Math.random() * 10_000),
                title,
                drawable);
    }

    /**
     * Disables the shift mode of the menu view and of each of its items when
     * the menu has more than three items.
     *
     * @deprecated relies on reflection over a private field
     * @param bottomNavigationView bottom navigation view
     */
    @Deprecated
    public static void disableShiftMode(final BottomNavigationView bottomNavigationView) {
        if (bottomNavigationView.getMenu().size() <= 3) {
            return;
        }
        try {
            final BottomNavigationMenuView menuView = (BottomNavigationMenuView)
                    bottomNavigationView.getChildAt(0);
            disableShiftMode(menuView);
            for (int menuIndex = 0;
                    menuIndex < menuView.getChildCount();
                    menuIndex++) {
                disableShiftMode(menuView.getChildAt(menuIndex));
            }
        } catch (Exception e) {
            Log.e(TAG, "Impossible to disable ShiftMode.");
        }
    }

    // Clears the private shifting-mode flag of the given view through reflection.
    private static void disableShiftMode(final View view)
            throws NoSuchFieldException, IllegalAccessException {
        final Field shiftingMode = view.getClass().getDeclaredField(SHIFT);
        final boolean shiftingModeAccessible = true;
        shiftingMode.setAccessible(shiftingModeAccessible);
        final boolean shiftAmount = false;
        shiftingMode.setBoolean(view, shiftAmount);
        final boolean accessible = false;
        shiftingMode.setAccessible(accessible);
    }

}
