/*
 * Runs a screen that loads a finance summary for a period and shows it in a tabbed pager.
 * setupView reads the intent extras, shows the content area and starts a load through the
 * PeriodRequestManager, keeping the returned request id in selectedPeriodId. The load reports back
 * through onInformationLoaded, which builds the pager and tabs, or through onInformationError,
 * which shows an error view whose retry button starts the load again. Picking a new period cancels
 * any pending request before starting another. Leaving the screen sets a result that carries
 * whether the period was changed.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.content.Intent;
import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;
import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;
import br.com.daldadex.pf.feature.pfm.view.MyFinancesErrorView;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import com.google.android.material.tabs.TabLayout;
import com.cyvaren.R;

import java.util.Collections;
import java.util.List;

import support.KeyStream;
import support.FinancesInformationRequest;
import support.FinancesSummaryComponent;
import support.MyFinancesPagerAdapter;
import support.PeriodRequestManager;
import support.PeriodSelectionTracker;
import support.PfmStrings;

public class StatementBalanceSummaryActivity extends BaseLoggedActivity implements PeriodRequestManager.Listener,
        FinancesInformationRequest.Callback {
    // Counters driving the opaque branch predicates
    private static int flowState;
    private static int flowStep = 1;
    // Constants mixed into decoded strings
    private static int decodeMask;
    private static char decodeChar;
    private static long decodeSeed = -2214236356458797127L;
    protected TabLayout tabLayout;
    protected FinancesSummaryComponent releaseAgency;
    protected PeriodSelectionTracker onboarding;
    protected PeriodRequestManager searchResults;
    protected MyFinancesErrorView errorView;
    protected View contentView;
    /**
     * Set only by onPeriodSelected; returnResult sends it back so the caller can tell whether the
     * user picked a different period.
     */
    protected boolean periodChanged;
    protected ViewPager viewPager;
    protected TextView subtitleView;
    protected MyFinancesPagerAdapter adapter;
    protected View iconView;
    /**
     * Id of the pending load request, or null when none is pending; it is cleared in both load
     * callbacks so a finished request is never cancelled.
     */
    protected String selectedPeriodId;
    protected String title;
    protected String subtitle;
    /**
     * Page the pager opens on, either 0 or 1, derived from an intent extra in readExtras.
     */
    protected int initialPage;
    /**
     * Tells the adapter which page became visible whenever the user swipes or taps a tab.
     */
    protected ViewPager.SimpleOnPageChangeListener pageChangeListener;

    public StatementBalanceSummaryActivity() {
        this.initialPage = 0;
        this.pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                StatementBalanceSummaryActivity.this.adapter.onPageShown(i);
            }
        };
    }

    /**
     * Extras must be read first, because the subtitle and initialPage they fill are used by the
     * next steps and by setupPager later.
     */
    protected void setupView() {
        int i2 = flowStep + 79;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        readExtras();
        this.subtitleView.setText(this.subtitle);
        showContent();
        loadData();
        int i4 = flowStep + 41;
        flowState = i4 % 128;
        if ((i4 % 2 != 0 ? 58 : 62) != 62) {
            int i5 = 22 / 0;
        }
    }

    protected void readExtras() {
        int i = flowStep + 53;
        flowState = i % 128;
        int i1 = i % 2;
        Intent intent = getIntent();
        // The extra defaults to true and is negated: absent or true gives page 0, and false gives
        // page 1.
        this.initialPage = !intent.getBooleanExtra(decrypt(new char[]{},
                new char[]{}, (char) (getResources().getString(R.string.KMC_LO_INVALID_SERVER_URL).substring(0, 56).length() + 8802),
                getPackageName().length() + 1205144306, new char[]{}).intern(), true) ? 1 : 0;
        int i2 = flowState + 67;
        flowStep = i2 % 128;
        if ((i2 % 2 == 0 ? 42 : 60) != 60) {
            int i3 = 92 / 0;
        }
    }

    /**
     * This screen declares no operation keys, so an empty immutable list is returned.
     */
    @Override
    public List<String> getOpKeys() {
        int i = flowState + 79;
        flowStep = i % 128;
        List<String> emptyList = Collections.emptyList();
        if (i % 2 == 0) {
            ((StatementBalanceSummaryActivity) null).superHashCode();
            return emptyList;
        }
        return emptyList;
    }

    /**
     * The screen name is the fully qualified class name, for example
     * br.com.daldadex.pf.feature.pfm.activity.StatementBalanceSummaryActivity.
     */
    @Override
    public String gaScreenName() {
        int i = flowStep + 53;
        flowState = i % 128;
        int i1 = i % 2 != 0 ? 55 : 75;
        String name = StatementBalanceSummaryActivity.class.getName();
        if (i1 == 55) {
            int length = ((Object[]) null).length;
        }
        int i2 = flowState + 75;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        return name;
    }

    /**
     * Routes through onBackPressed so the result is set on this path as well.
     */
    protected void goBack() {
        int i = flowStep + 27;
        flowState = i % 128;
        int i2 = i % 2;
        onBackPressed();
        int i3 = flowStep + 123;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The result must be set before super.onBackPressed finishes the activity, or the caller would
     * not receive it.
     */
    @Override
    public void onBackPressed() {
        int i = flowState + 41;
        flowStep = i % 128;
        if ((i % 2 == 0 ? 67 : 99) == 67) {
            returnResult();
            super.onBackPressed();
            int length = ((Object[]) null).length;
            return;
        }
        returnResult();
        super.onBackPressed();
    }

    protected void returnResult() {
        Intent intent = new Intent();
        float length = PointF.length(0.0F, 0.0F);
        intent.putExtra(decrypt(new char[]{},
                new char[]{}, (char) (55695 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                getResources().getString(R.string.KMC_UI_CAMERA_OPERATION_FAILURE_DESC).substring(0, 58).codePointAt(38) - 105,
                new char[]{}).intern(), this.periodChanged);
        // -1 is Activity.RESULT_OK, so the caller receives the extra even when the period was not
        // changed.
        setResult(-1, intent);
        int i3 = flowStep + 51;
        flowState = i3 % 128;
        if ((i3 % 2 != 0 ? 53 : 13) == 53) {
            int length1 = ((Object[]) null).length;
        }
    }

    /**
     * Hides the icon view and shows the content container, as used before a load starts and by the
     * retry button.
     */
    protected void showContent() {
        int i2 = flowState + 109;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            this.iconView.setVisibility(88);
        } else {
            this.iconView.setVisibility(View.GONE);
        }
        this.contentView.setVisibility(View.VISIBLE);
        int i3 = flowStep + 17;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Called by both load callbacks before they change the views themselves.
     */
    protected void toggleLoading() {
        int i2 = flowState + 79;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            this.contentView.setVisibility(75);
            this.iconView.setVisibility(View.VISIBLE);
        } else {
            this.contentView.setVisibility(View.GONE);
            this.iconView.setVisibility(View.VISIBLE);
        }
        int i3 = flowState + 49;
        flowStep = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 2 / 0;
        }
    }

    /**
     * Registers this activity as the listener before loading, then cancels any still-pending
     * request so at most one load is in flight.
     */
    protected void loadData() {
        this.searchResults.register(this, application.onTransact());
        List<PFMPeriod> periods = this.searchResults.getPeriods();
        String str = this.selectedPeriodId;
        if (str != null) {
            int i = flowState + 23;
            flowStep = i % 128;
            int i2 = i % 2;
            this.searchResults.cancel(str);
        }
        // load returns the id of the new request, which is kept so a later load or period change
        // can cancel it.
        this.selectedPeriodId = this.searchResults.load(periods, this);
        int i3 = flowStep + 77;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The argument is not read here; the adapter built in setupPager supplies the pages.
     */
    @Override
    public void onInformationLoaded(MyFinancesInformation myFinancesInformation) {
        int i = flowState + 95;
        flowStep = i % 128;
        int i1 = i % 2;
        this.selectedPeriodId = null;
        this.errorView.reset();
        setupPager();
        toggleLoading();
        // Posting waits until the pager has laid out, so the adapter learns which page is shown
        // first, since setCurrentItem runs before the listener is attached.
        this.viewPager.post(createPageSyncTask());
        int i3 = flowStep + 15;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 5 / 0;
        }
    }

    protected Runnable createPageSyncTask() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                StatementBalanceSummaryActivity.this.adapter.onPageShown(StatementBalanceSummaryActivity.this.viewPager.getCurrentItem());
            }
        };
        int i3 = flowStep + 97;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return runnable;
    }

    /**
     * Clears the pending id first, so the retry's loadData call does not try to cancel a request
     * that has already failed.
     */
    @Override
    public void onInformationError() {
        int i2 = flowStep + 83;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        this.selectedPeriodId = null;
        toggleLoading();
        showError();
        int i4 = flowStep + 103;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Attaches a fresh retry listener each time the error appears, then swaps the icon view for
     * the error view.
     */
    protected void showError() {
        int i = flowStep + 63;
        flowState = i % 128;
        int i2 = i % 2;
        this.errorView.setTryAgainListener(createRetryListener());
        this.iconView.setVisibility(View.GONE);
        this.errorView.setVisibility(View.VISIBLE);
        int i3 = flowStep + 71;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Retrying hides the error and repeats the same steps as setupView, apart from reading the
     * extras.
     */
    protected View.OnClickListener createRetryListener() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatementBalanceSummaryActivity.this.errorView.setVisibility(View.GONE);
                StatementBalanceSummaryActivity.this.showContent();
                StatementBalanceSummaryActivity.this.loadData();
            }
        };
        int i4 = flowStep + 91;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return onClickListener;
    }

    /**
     * A new adapter is built on each successful load, replacing the old one on the same pager.
     */
    protected void setupPager() {
        int i = flowStep + 107;
        flowState = i % 128;
        int i1 = i % 2;
        Intent intent = getIntent();
        // The int extra is passed to the adapter and defaults to 2 when absent.
        this.adapter = createAdapter(intent.getIntExtra(decrypt(new char[]{},
                new char[]{}, (char) (getPackageName().codePointAt(7) - 117),
                -1322307605 - KeyEvent.keyCodeFromString(""), new char[]{}).intern(), 2));
        // Setting the limit to the page count keeps every page alive, so switching tabs does not
        // recreate fragments.
        this.viewPager.setOffscreenPageLimit(this.adapter.getCount());
        this.viewPager.setAdapter(this.adapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Jumps without animation, and before the listener is added, so this first placement does
        // not reach onPageShown.
        this.viewPager.setCurrentItem(this.initialPage, false);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        updateTabTitles();
        int i2 = flowStep + 115;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            ((StatementBalanceSummaryActivity) null).superHashCode();
        }
    }

    protected MyFinancesPagerAdapter createAdapter(int i) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        MyFinancesPagerAdapter pagerAdapter = new MyFinancesPagerAdapter(supportFragmentManager, i, this);
        int i4 = flowState + 1;
        flowStep = i4 % 128;
        if (i4 % 2 == 0) {
            ((StatementBalanceSummaryActivity) null).superHashCode();
        }
        return pagerAdapter;
    }

    /**
     * Rewrites the first two tab labels with the title, the 1-based position, the page count and
     * the current label; getTabAt returns null when a tab does not exist, so a missing tab is
     * skipped.
     */
    protected void updateTabTitles() {
        TabLayout.Tab firstTab = this.tabLayout.getTabAt(0);
        if (firstTab != null) {
            int i = flowState + 5;
            flowStep = i % 128;
            int i1 = i % 2;
            // With two pages, the first tab is formatted with (title, 1, 2, existing label) and
            // the second with (title, 2, 2, existing label).
            firstTab.setText(String.format(PfmStrings.tabTitleFormat, this.title, Integer.valueOf(1),
                    Integer.valueOf(this.adapter.getCount()), firstTab.getText()));
        }
        TabLayout.Tab secondTab = this.tabLayout.getTabAt(1);
        if (secondTab != null) {
            int i = flowStep + 45;
            flowState = i % 128;
            int i1 = i % 2;
            secondTab.setText(String.format(PfmStrings.tabTitleFormat, this.title, Integer.valueOf(2),
                    Integer.valueOf(this.adapter.getCount()), secondTab.getText()));
        }
        int i = flowState + 35;
        flowStep = i % 128;
        int i1 = i % 2;
    }

    /**
     * Passes the page index straight to the adapter for it to reload.
     */
    @Override
    public void refreshPage(int i) {
        int i2 = flowState + 81;
        flowStep = i2 % 128;
        if (!(i2 % 2 == 0)) {
            this.adapter.refresh(i);
        } else {
            this.adapter.refresh(i);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Maps the argument to a page: 1 selects page 0 and any other value selects page 1, so
     * selectPage(2) and selectPage(0) both go to page 1, with an animated scroll.
     */
    @Override
    public void selectPage(int i) {
        int i1 = flowState + 25;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        int page = 0;
        if (i != 1) {
            int i3 = flowState + 11;
            flowStep = i3 % 128;
            int i4 = i3 % 2;
            page = 1;
        }
        ViewPager viewPager = this.viewPager;
        viewPager.setCurrentItem(page, true);
        int i5 = flowState + 111;
        flowStep = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Records the change, stores the new period in the manager and restarts the load for the
     * updated periods.
     */
    public void onPeriodSelected(PFMPeriod pFMPeriod) {
        this.periodChanged = true;
        this.onboarding.track();
        this.searchResults.setPeriod(pFMPeriod);
        List<PFMPeriod> periods = this.searchResults.getPeriods();
        String str = this.selectedPeriodId;
        if (str != null) {
            int i2 = flowState + 75;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
            this.searchResults.cancel(str);
            int i4 = flowStep + 55;
            flowState = i4 % 128;
            int i5 = i4 % 2;
        }
        // Unlike loadData, this load is started with null as its second argument instead of this
        // activity.
        this.selectedPeriodId = this.searchResults.load(periods, null);
    }

    // Decodes an obfuscated string constant
    private static String decrypt(char[] encoded, char[] key, char keyXor, int stateOffset, char[] state) {
        int i1 = flowState + 77;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        // The key and state arrays are cloned so the caller's arrays are never changed; key needs
        // at least four chars and state at least three.
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] = (char) (keyXor ^ keyCopy[0]);
        stateCopy[2] += (char) stateOffset;
        int length = encoded.length;
        char[] result = new char[length];
        int i3 = flowState + 121;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
        // Each output char is the encoded char at the same index, XORed with a key-stream char and
        // the static constants, after KeyStream.advance updates the key for that index, so the
        // result is as long as the encoded input.
        for (int index = 0; index < length; index++) {
            int i6 = flowState + 107;
            flowStep = i6 % 128;
            int i7 = i6 % 2;
            KeyStream.advance(keyCopy, stateCopy, index);
            result[index] = (char) (int) (encoded[index] ^ keyCopy[(index + 3) % 4] ^ decodeSeed ^ decodeMask
                    ^ decodeChar);
        }
        return new String(result);
    }

    /**
     * Returning false tells the base activity not to enable its tab bar on this screen.
     */
    @Override
    public boolean enableTabbar() {
        int i = flowStep + 35;
        flowState = i % 128;
        int i2 = i % 2;
        int i3 = flowState + 23;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    /**
     * Gives access to the superclass hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
