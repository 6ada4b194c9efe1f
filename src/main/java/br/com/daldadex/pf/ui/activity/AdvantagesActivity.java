/*
 * Runs a paged introduction screen with a next button and three progress dots. setupPager picks
 * one of two adapters by feature toggle. It wires a page listener that updates the dots, the
 * button text and the tracking on each page change, and it tracks the first page itself. Pressing
 * next resets the current page and then either finishes the screen on the last page or attaches a
 * PageTransitionListener, which switches pages once the page's animation ends. Back presses are
 * ignored. The view fields and featureToggle must be set before setupPager runs, because initDots
 * and the adapter choice read them.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.com.daldadex.pf.R;
import common.AdvantagesPagerAdapter;
import common.AnalyticsTracker;
import common.AnimationHelper;
import common.BankProvider;
import common.FeatureToggle;
import o.FilterCategoriesAdapter;
import common.PageFragment;
import common.ToggledAdvantagesPagerAdapter;
import common.TrackingCategory;

public class AdvantagesActivity extends BaseLoggedActivity {

    // ******* Constants *******
    private static final int LAST_PAGE = 2;

    // ******* Fields *******
    private List<ImageView> dots;
    /**
     * Index of the highest dot currently shown. updateDots compares the new page against it to
     * decide whether to show or hide dots.
     */
    private int shownIndex = 0;
    private AdvantagesPagerAdapter adapter;

    protected FeatureToggle featureToggle;

    //******* Views *******
    protected ViewPager pager;

    protected Button nextButton;

    protected ImageView dotFirst;

    protected ImageView dotMiddle;

    protected ImageView dotLast;

    // ******* Configuration *******
    @Override
    protected boolean enableTabbar() {
        return false;
    }

    @Override
    protected List<String> getOpKeys() {
        return new ArrayList<>();
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    protected void setupPager() {
        initDots();
        boolean isToggleEnabled = featureToggle.isEnabled();

        FragmentManager manager = getSupportFragmentManager();
        // Either adapter is stored in the AdvantagesPagerAdapter field, so page lookups through
        // getPage work the same whichever one the toggle picks.
        adapter = isToggleEnabled ? new ToggledAdvantagesPagerAdapter(manager)
                : new FilterCategoriesAdapter(manager);

        pager.setAdapter(adapter);
        // An off-screen limit of LAST_PAGE + 1, which is 3, keeps every page from 0 to LAST_PAGE
        // alive instead of letting the pager destroy the off-screen ones.
        pager.setOffscreenPageLimit(LAST_PAGE + 1);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateDots(position);
                updateNextButton(position);
                trackPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The listener reports only later selections, so the initial page is tracked here.
        trackPosition(pager.getCurrentItem());
    }

    protected void applyTheme() {

        BankProvider.Bank bank = BankProvider.getBank();

        if (BankProvider.Bank.ITAU == bank) {
            setTheme(R.style.AppTheme_Advantage);
        } else {
            setTheme(R.style.Xp_AppTheme_Advantage);
        }
    }

    private void initDots() {
        dots = Arrays.asList(dotFirst, dotMiddle, dotLast);
    }

    private void updateDots(int index) {
        // Moving forward, for example from 0 to 2, makes dots 0, 1 and 2 visible and fades in dot
        // 2. Moving back from 2 to 1 hides only dot 2 and leaves dot 1 visible.
        if (this.shownIndex <= index) {
            // increase up to the current index
            for (int i = shownIndex; i <= index; i++) {
                dots.get(i).setVisibility(View.VISIBLE);
            }

            AnimationHelper.fadeIn(dots.get(index), 100L);
        } else {
            // decrease down to the current index
            for (int i = shownIndex; i > index; i--) {
                dots.get(i).setVisibility(View.GONE);
            }
        }

        shownIndex = index;
    }

    private static boolean isLastPage(int index) {
        return index == LAST_PAGE;
    }

    private void updateNextButton(int index) {
        Resources res = getResources();
        if (isLastPage(index)) {
            nextButton.setText(res.getString(R.string.button_start_using));
        } else {
            nextButton.setText(res.getString(R.string.button_next));
        }
    }

    protected void onNextClicked() {
        int index = pager.getCurrentItem();
        PageFragment current = adapter.getPage(index);
        current.reset();

        // On the last page the toggle is reset and the screen closes. Otherwise the move to index
        // + 1 waits until the current page's animation ends.
        if (isLastPage(index)) {
            featureToggle.reset();
            finish();
        } else {
            current.setAnimationListener(new PageTransitionListener(index + 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.INSTANCE.start(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsTracker.INSTANCE.stop();
    }

    @Override
    public void onBackPressed() {
        // back disabled
    }

    /**
     * Maps pages 0, 1 and 2 to their tracking categories. Any other position leaves the category
     * null and nothing is sent.
     */
    void trackPosition(int position) {
        TrackingCategory category = null;
        switch (position) {
            case 0:
                category = TrackingCategory.FIRST_ACCESS_ACCOUNT;
                break;
            case 1:
                category = TrackingCategory.FIRST_ACCESS_PAYMENT;
                break;
            case 2:
                category = TrackingCategory.FIRST_ACCESS_SHARE;
                break;
        }

        if (category != null) {
            trackPage(category);
        }
    }

    /**
     * Moves the pager once the page animation finishes. The next button stays disabled while the
     * animation runs, so taps cannot start another transition.
     */
    class PageTransitionListener implements Animation.AnimationListener {

        private final int targetPage;
        private final int previousPage;

        PageTransitionListener(int targetPage) {
            this.targetPage = targetPage;
            // Clamped at 0, so a target of 0 never asks the adapter for page -1.
            previousPage = Math.max(0, targetPage - 1);
        }

        @Override
        public void onAnimationStart(Animation animation) {
            nextButton.setEnabled(false);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Switches pages without the pager's own scroll animation, since the page's animation
            // has just ended.
            pager.setCurrentItem(targetPage, false);

            // Clear the animation from both previous and current item
            adapter.getPage(previousPage).setExitAnimation(null);
            adapter.getPage(targetPage).setEnterAnimation(null);

            nextButton.setEnabled(true);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // Not used
        }
    }
}
