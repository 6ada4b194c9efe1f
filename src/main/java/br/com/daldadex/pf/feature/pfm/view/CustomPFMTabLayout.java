/*
 * Extends the material tab layout so the selected tab's label is drawn bold and the rest regular.
 * The constructor loads both fonts from assets once. Linking a ViewPager registers a page-change
 * listener and posts a font pass for the pager's current item. Each later page selection posts
 * another pass, and every newly added tab starts regular. The listener holds the layout only
 * through a weak reference, so it does not keep a detached layout alive.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

import support.FontLoader;

public class CustomPFMTabLayout extends TabLayout{

    protected Typeface boldTypeface;
    protected Typeface regularTypeface;
    
    /**
     * Created once per layout and reused, which lets setupWithViewPager remove it before adding it
     * so linking a pager again does not register it twice.
     */
    protected ViewPager.OnPageChangeListener pageChangeListener;

    public CustomPFMTabLayout(final Context context) {
        this(context, null);
    }

    public CustomPFMTabLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPFMTabLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        boldTypeface = FontLoader.getTypeface(getContext().getAssets(), "fonts/Itau_Text_App_XBold.ttf");
        regularTypeface = FontLoader.getTypeface(getContext().getAssets(), "fonts/Itau_Text_App_Regular.ttf");

        pageChangeListener = new TabPageChangeListener(this);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        // Routes the one-argument form through the two-argument override so the listener and font
        // handling apply there too.
        setupWithViewPager(viewPager, true);
    }
    
    @Override
    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {

        // The superclass populates the tabs first; the font pass queued below depends on those tab
        // views.
        setupWithViewPagerInternal(viewPager, autoRefresh);

        // When the pager is null, the superclass call above still runs, but no listener or font
        // pass is added.
        if (viewPager == null || pageChangeListener == null) {return;}

        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Posted, so the pass for the current item runs on a later turn of the message loop
        // instead of inside this call.
        post(createTypeFaceUpdater(viewPager));
    }

    /**
     * Protected hook around the superclass call, so a subclass can change it without losing the
     * listener and font steps.
     */
    protected void setupWithViewPagerInternal(ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
    }

    protected Runnable createTypeFaceUpdater(final ViewPager viewPager) {
        return new Runnable() {
            @Override
            public void run() {
                setupTypeFace(viewPager.getCurrentItem());
            }
        };
    }
    
    /**
     * Sets the typeface schema on the tabs
     * @param selected current position of tab layout
     */
    public void setupTypeFace(final int selected){
        // Treats the first child as the strip with one view per tab and skips non-ViewGroup
        // children; a tab turns bold only when its index equals selected, so an out-of-range index
        // leaves every tab regular.
        final ViewGroup tabStrip = (ViewGroup) getChildAt(0);

        ViewGroup tab;

        for(int i = 0; i < tabStrip.getChildCount(); i++){
            View childAt = tabStrip.getChildAt(i);

            if (childAt instanceof ViewGroup) {
                tab = (ViewGroup) childAt;
            } else {
                continue;
            }
            applyTypeface( selected == i, tab);
        }
    }

    /**
     * Apply the regular and bold fonts to the TextView inside the tab
     * @param isTabSelected Flag to apply bold font
     * @param tabInstance Tab Group that holds the TextView
     */
    protected void applyTypeface(boolean isTabSelected, final ViewGroup tabInstance) {

        View text;

            // Takes the child at index 1 as the label; if that child is missing (null) or is not a
            // TextView, the typeface is left unchanged.
            text = tabInstance.getChildAt(1);

        if (text instanceof TextView){
            if (isTabSelected){
                ((TextView) text).setTypeface(boldTypeface);
            } else{
                ((TextView) text).setTypeface(regularTypeface);
            }
        }
    }

    @Override
    public void addTab(TabLayout.Tab tab) {
        super.addTab(tab);
        // New tabs always start regular; the next setupTypeFace pass turns the selected one bold.
        applyTypeface(false, tab.view);
    }

    protected static class TabPageChangeListener implements ViewPager.OnPageChangeListener {

        private WeakReference<CustomPFMTabLayout> layoutRef;


        protected TabPageChangeListener(CustomPFMTabLayout customPFMTabLayout) {
            layoutRef = new WeakReference<CustomPFMTabLayout>(customPFMTabLayout);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(final int position) {
            final CustomPFMTabLayout layout = layoutRef.get();
            if (layout != null) {
                // Queues the font pass for the new position; if the layout has already been
                // collected, the selection is ignored.
                layout.post(createUpdater(layout, position));
            }
        }

        protected Runnable createUpdater(final CustomPFMTabLayout layout, final int position) {
            return new Runnable() {
                @Override
                public void run() {
                    layout.setupTypeFace(position);
                }
            };
        }

        @Override
        public void onPageScrollStateChanged(int state) {}
    }

}
