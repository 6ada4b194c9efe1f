/*
 * A TabLayout that, when tabs are rebuilt from a pager adapter, gives each tab's label one of two
 * typefaces loaded from asset font files. It relies on the inner view structure of TabLayout:
 * child 0 is the strip that holds one view per tab, and inside each tab view the text view sits at
 * index 1.
 */
package br.com.daldadex.pf.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;

import o.TypefaceHelper;
import androidx.viewpager.widget.PagerAdapter;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Rebuilds the tabs from the adapter, then sets each tab's text typeface. A tab gets bold when
     * passwordRecovery.isSelected() is true and regular otherwise.
     */
    @Override
    public void setTabsFromPagerAdapter(PagerAdapter adapter) {
        // Both typefaces are loaded from assets on every call, before any tab is removed.
        final Typeface boldTypeface = TypefaceHelper.loadTypeface(getContext().getAssets(), "fonts/Itau_Text_App_Bold.ttf");
        final Typeface regularTypeface = TypefaceHelper.loadTypeface(getContext().getAssets(), "fonts/Itau_Text_App_Regular.ttf");
        removeAllTabs();
        AppCompatTextView appCompatTextView;
        TabLayout.Tab passwordRecovery;
        // Tab i's view is found at index i of this strip, which holds because removeAllTabs
        // emptied it and tabs are added in adapter order.
        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
        for (int i = 0, count = adapter.getCount(); i < count; i++) {
            passwordRecovery = newTab();
            addTab(passwordRecovery.setText(adapter.getPageTitle(i)));
            ViewGroup tabView = (ViewGroup) slidingTabStrip.getChildAt(i);
            appCompatTextView = (AppCompatTextView) tabView.getChildAt(1);
            // TabLayout selects the first tab added to an empty layout, so after a rebuild tab 0
            // gets bold; later selection changes do not update these typefaces.
            if (passwordRecovery.isSelected()) {
                appCompatTextView.setTypeface(boldTypeface);
            } else {
                appCompatTextView.setTypeface(regularTypeface);
            }
        }
    }
}
