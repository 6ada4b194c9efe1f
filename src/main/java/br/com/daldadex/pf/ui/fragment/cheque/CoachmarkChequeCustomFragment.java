/*
 * Runs a swipeable cheque tutorial inside a ViewPager and picks one of two page adapters by
 * matching coachmarkName against string resources. afterViews starts the setup, which hides the
 * activity toolbar and attaches a page-change listener. Each page selection then updates the
 * navigation bars, the button labels, the close-button colour and the indicator's accessibility
 * text. Click handlers move the pager one page at a time and call closeFragment at either end.
 * closeFragment restores the toolbar, removes this fragment and, depending on telaCall and
 * nextCall, may store a value and open a follow-up screen. The static counters are shared by every
 * instance, and most methods change them.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.adapter.CoachmarkChequeAcompanheAdapter;
import br.com.daldadex.pf.ui.custom.pageindicator.CirclePageIndicator;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.sdk.android.auth_ui.custom.TextViewIcon;

import java.util.List;

import common.BaseFragment;
import common.ChequeAdapter;
import common.ColorResolver;
import androidx.core.content.ContextCompat;
import common.CoachmarkPagerAdapter;
import common.FragmentTransactions;
import common.PagerAdapterBase;
import common.SharedStorage;
import common.ThemeUtils;

public class CoachmarkChequeCustomFragment extends BaseFragment {

    // Counters whose parity drives the branch checks throughout this class
    private static int branchSeed = 1;
    /**
     * Key mixed into every character by decode. It is set once by initDecodeKey from the static
     * initializer, and only its low 16 bits reach the output because decode casts each result to
     * char.
     */
    private static long decodeKey;
    private static int branchState;
    /**
     * Selects which tutorial is shown. setupPages calls equals on it, so it must be assigned
     * before afterViews runs, and pageSelectManager compares it again on every page change.
     */
    String coachmarkName;

    ViewPager viewPager;

    TypefacedButtonView btnCancel;

    TypefacedButtonView btnContinue;
    CirclePageIndicator pagerIndicator;

    /**
     * Receives a value in closeFragment just before some of the follow-up screens are shown.
     */
    SharedStorage itauSharedStorageManager;

    /**
     * closeFragment checks this first, and a match wins over every nextCall check by opening the
     * about screen.
     */
    String telaCall;

    /**
     * closeFragment compares this, in order, with several values to choose the screen shown after
     * the tutorial closes. With no match, the fragment is only removed.
     */
    String nextCall;

    String checkedMark;

    /**
     * Only the first page of the how-it-works tutorial shows this bar. pageSelectManager and
     * setupPageProgressCoachmark always show it and navigationFooter as opposites, one visible and
     * the other gone.
     */
    ConstraintLayout navigationIntro;

    ConstraintLayout navigationFooter;

    TypefacedButtonView buttonNext;
    TextViewIcon buttonClose;
    TypefacedButtonView buttonBack;
    /**
     * Activity-owned view that setupPages looks up and hides while the tutorial runs.
     * closeFragment makes it visible again, so it relies on setupPages having assigned it first.
     */
    private FrameLayout toolbar;

    CoachmarkPagerAdapter viewAdapter = null;

    CustomApplication customApplication;

    public static final String TAG_NAME = "CoachmarkChequeCustomFragment";

    static {
        // Runs before anything else in the class, so decode, which tag and closeFragment use,
        // never sees an unset key.
        initDecodeKey();
        int a = branchSeed + 119;
        branchState = a % 128;
        if (a % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public CoachmarkChequeCustomFragment() {
    }

    /**
     * Setup entry point for when the views are bound; all the work is done in setupPages.
     */
    void afterViews() {
        int a = branchSeed + 27;
        branchState = a % 128;
        int i = a % 2;

        setupPages();

        int a2 = branchState + 115;
        branchSeed = a2 % 128;
        if (a2 % 2 == 0) {
            int trap = 41 / 0;
        }
    }

    private void setupPages() {
        // Large screens restyle every button: continue becomes primary with white text, and the
        // others become secondary.
        if (ThemeUtils.isLargeScreen(requireContext())) {
            int a = branchSeed + 45;
            branchState = a % 128;
            int i = a % 2;

            btnContinue.setBackgroundResource(R.drawable.wl_button_primary);
            btnContinue.setTextColor(Color.WHITE);
            btnCancel.setBackgroundResource(R.drawable.wl_button_secondary);
            buttonBack.setBackgroundResource(R.drawable.wl_button_secondary);
            buttonNext.setBackgroundResource(R.drawable.wl_button_secondary);
            buttonClose.setBackgroundResource(R.drawable.wl_button_secondary);
        }
        toolbar = requireActivity().findViewById(R.id.toolbar_layout);
        toolbar.setVisibility(View.GONE);

        PagerAdapterBase fragments = null;
        // The adapter is chosen by exact text match against localized strings. If coachmarkName
        // matches neither, fragments stays null, and the pager gets no adapter, no listener and no
        // indicator binding.
        if (coachmarkName.equals(getString(R.string.coachmark_how_the_check_works))) {
            fragments = new ChequeAdapter(getActivity().getSupportFragmentManager());
        } else if (coachmarkName.equals(getString(R.string.accompany_check_label))) {
            fragments = new CoachmarkChequeAcompanheAdapter(getActivity().getSupportFragmentManager());
            // The accompany tutorial gets its progress styling right after its adapter is created,
            // before the pager receives it.
            setupPageProgressCoachmark();
            int a = branchState + 17;
            branchSeed = a % 128;
            int i = a % 2;
        }
        if (fragments != null) {
            viewPager.setAdapter(fragments);
            // Of the three callbacks, only onPageSelected does any work, passing the new position
            // to pageSelectManager.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    int a = branchSeed + 93;
                    branchState = a % 128;
                    int i = a % 2;
                    pageSelectManager(position);
                    int a2 = branchSeed + 5;
                    branchState = a2 % 128;
                    int i2 = a2 % 2;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            pagerIndicator.setViewPager(viewPager);

        }
        int a = branchSeed + 95;
        branchState = a % 128;
        if (a % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Updates the chrome for a newly selected page. With 4 pages, page 0 of how-it-works shows the
     * intro bar, pages 1 and 2 show the footer with the call-to-action label, and page 3 gets the
     * finalize label.
     */
    private void pageSelectManager(int position) {
        int a = branchState + 59;
        branchSeed = a % 128;
        int i = a % 2;

        // On the first page, only the how-it-works tutorial switches to the intro bar. The
        // accompany tutorial keeps the bars as they were.
        if (position == 0) {
            int a2 = branchSeed + 11;
            branchState = a2 % 128;

            if (a2 % 2 != 0) {
                boolean equals = coachmarkName.equals(getString(R.string.coachmark_how_the_check_works));
                ((CoachmarkChequeCustomFragment) null).hashCode();
                if (equals) {
                    navigationFooter.setVisibility(View.GONE);
                    navigationIntro.setVisibility(View.VISIBLE);
                }
            } else if (coachmarkName.equals(getString(R.string.coachmark_how_the_check_works))) {
                navigationFooter.setVisibility(View.GONE);
                navigationIntro.setVisibility(View.VISIBLE);
            }
        }

        // Middle pages are those strictly between the first and the last. With 5 pages, that is
        // positions 1 to 3.
        if (position > 0 && position + 1 < viewPager.getAdapter().getCount()) {
            buttonNext.setText(getResources().getString(R.string.coachmark_cheques_button_cta));
            navigationFooter.setVisibility(View.VISIBLE);
            navigationIntro.setVisibility(View.GONE);
        }

        // The last page only changes the button label, so bar visibility stays as the previous
        // page left it. With a single page, position 0 is also the last and gets the finalize
        // label.
        if (position + 1 == viewPager.getAdapter().getCount()) {
            int a2 = branchState + 123;
            branchSeed = a2 % 128;
            buttonNext.setText(getResources().getString(R.string.coachmark_cheque_exit_finalize));
            if (a2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }

            int a3 = branchState + 21;
            branchSeed = a3 % 128;
            int i3 = a3 % 2;
        }
        // Only the how-it-works tutorial colours the close button per page; the accompany tutorial
        // keeps the white set in setupPageProgressCoachmark.
        if (coachmarkName.equals(getString(R.string.coachmark_how_the_check_works))) {
            setupColorCloseButton(position);
        }
        // The position is made one-based for the spoken page text, so position 0 of 4 reads as
        // page 1.
        pagerIndicator.setContentDescription(getCurrentPageFormatted(position + 1));
    }

    /**
     * Ends the tutorial. The toolbar is restored and this fragment removed before any follow-up
     * screen is shown in the same container id.
     */
    private void closeFragment() {
        int a = branchState + 63;
        branchSeed = a % 128;
        int i = a % 2;

        toolbar.setVisibility(View.VISIBLE);
        FragmentTransactions.remove(getFragmentManager(), this, false);
        char[] charsmenu = {};

        // The checks run in order and stop at the first match, so at most one follow-up screen is
        // shown and at most one value saved.
        if (decode(charsmenu, 15462 - Long.signum(android.os.Process.getElapsedCpuTime())).intern().equals(telaCall)) {
            FragmentTransactions.show(getFragmentManager(),
                    new ChequeAboutFragment_.FragmentBuilder_().build(), getId(), false);
        } else if (decode(new char[]{}, Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 28980)
                .intern().equals(nextCall)) {
            itauSharedStorageManager.saveValue(decode(new char[]{},
                    43889 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
            FragmentTransactions.show(getFragmentManager(),
                    new BankCheckDepositInstructions_.FragmentBuilder_().build(), getId(), false);

            int a2 = branchSeed + 3;
            branchState = a2 % 128;
            int i2 = a2 % 2;
        } else if (ChequeValidationContractFragment.GENERATED_TAG.equals(nextCall)) {
            itauSharedStorageManager.saveValue(decode(new char[]{},
                    43889 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
            FragmentTransactions.show(getFragmentManager(),
                    new ChequeValidationContractFragment_.FragmentBuilder_().build(), getId(), true);
        } else if (decode(new char[]{}, Color.rgb(0, 0, 0) + 16799697).intern().equals(nextCall)) {
            itauSharedStorageManager.saveValue(decode(new char[]{},
                    59141 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
            FragmentTransactions.show(getFragmentManager(),
                    new BankCheckFollowFragment_.FragmentBuilder_().build(), getId(), false);
        }

    }

    /**
     * Close-button text colour per page. Positions 1 and 2 break out of the switch, and position 3
     * passes the default check, so all three end up white. Position 0 or 4 and beyond take the
     * themed attribute colour and return early.
     */
    private void setupColorCloseButton(int position) {
        switch (position) {
            case 1:
            case 2:
                break;
            default:
                int a = branchState + 1;
                branchSeed = a % 128;
                int i = a % 2;
                if (position != 3) {
                    int a2 = branchState + 39;
                    branchSeed = a2 % 128;
                    int i2 = a2 % 2;
                    buttonClose.setTextColor(ColorResolver.resolve(R.attr.coachmark_cheque_custom_fragment_text_color, getContext()));
                    return;
                }

        }
        buttonClose.setTextColor(Color.WHITE);
        int a2 = branchState + 11;
        branchSeed = a2 % 128;
        int i2 = a2 % 2;
    }

    /**
     * Styling for the accompany tutorial: a fixed background, the footer bar in place of the intro
     * bar, and white text on all three navigation buttons.
     */
    private void setupPageProgressCoachmark() {
        int a = branchState + 3;
        branchSeed = a % 128;
        int i = a % 2;

        viewPager.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.wl_accompany_coachmark_example_bg));
        navigationIntro.setVisibility(View.GONE);
        navigationFooter.setVisibility(View.VISIBLE);

        buttonNext.setTextColor(Color.WHITE);
        buttonBack.setTextColor(Color.WHITE);
        buttonClose.setTextColor(Color.WHITE);

        int a2 = branchSeed + 1;
        branchState = a2 % 128;
        if (a2 % 2 != 0) {
            ((CoachmarkChequeCustomFragment) null).hashCode();
        }

    }

    /**
     * Close, like cancel, simply ends the tutorial through closeFragment.
     */
    void closeClicked() {
        int a = branchSeed + 25;
        branchState = a % 128;
        int i = a % 2;
        closeFragment();
        if (i != 0) {
            ((CoachmarkChequeCustomFragment) null).hashCode();
        }

        int a2 = branchSeed + 73;
        branchState = a2 % 128;
        int i2 = a2 % 2;
    }

    /**
     * Advances one page without checking whether this is the last page.
     */
    void continueClicked() {
        int a = branchState + 73;
        branchSeed = a % 128;
        int i = a % 2;

        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

        int a2 = branchSeed + 87;
        branchState = a2 % 128;
        if (a2 % 2 != 0) {
            ((CoachmarkChequeCustomFragment) null).hashCode();
        }
    }

    /**
     * Moves to the next page or, at the end, ends the tutorial.
     */
    void nextContinueClicked() {
        int a = branchState + 61;
        branchSeed = a % 128;
        int i = a % 2;

        if (i != 1) {
            if (!(viewPager.getCurrentItem() + 0 == viewPager.getAdapter().getCount())) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            } else {
                closeFragment();
            }
        } else {
            // With 4 pages, pressing on position 3 closes, and any earlier position advances by
            // one.
            if (!(viewPager.getCurrentItem() + 1 == viewPager.getAdapter().getCount())) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            } else {

                closeFragment();
            }
        }

        int a2 = branchState + 77;
        branchSeed = a2 % 128;
        int i2 = a2 % 2;
    }

    void backClicked() {

        int a = branchState + 89;
        branchSeed = a % 128;
        int i = a % 2;

        if (i == 0) {
            int currentItem = viewPager.getCurrentItem();
            int trap = 25 / 0;
            if (currentItem != 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            } else {
                closeFragment();
            }
        } else {
            // Steps back one page. On the first page there is nothing to go back to, so the
            // tutorial closes.
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            } else {
                closeFragment();
            }
        }
        int a2 = branchSeed + 115;
        branchState = a2 % 128;
        if (a2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Builds the indicator's accessibility text from the format resource, the one-based position
     * and the adapter's page count.
     */
    private String getCurrentPageFormatted(int position) {
        int i = branchSeed + 47;
        branchState = i % 128;
        int i2 = i % 2;

        String currentPageFormatted = i2 != 0 ? String.format(getString(R.string.coachmark_current_page_format), String.valueOf(viewPager.getAdapter().getCount()), String.valueOf(position)) : String.format(getString(R.string.coachmark_current_page_format), String.valueOf(position), String.valueOf(viewPager.getAdapter().getCount()));

        int i4 = branchSeed + 117;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            int trap = 6 / 0;
        }
        return currentPageFormatted;
    }

    void cancelClicked() {
        int a = branchSeed + 25;
        branchState = a % 128;
        if (a % 2 != 0) {
            closeFragment();
            ((CoachmarkChequeCustomFragment) null).hashCode();
        } else {
            closeFragment();
        }
        int a2 = branchState + 53;
        branchSeed = a2 % 128;
        int i = a2 % 2;
    }

    @Override
    public String tag() {
        int a = branchState + 103;
        branchSeed = a % 128;
        int a2 = a % 2;
        char[] charsmenu = a2 == 1 ? new char[]{} : new char[]{};
        String intern = (a2 == 1 ? decode(charsmenu, (ViewConfiguration.getTouchSlop() >> 8) + 26861) : decode(charsmenu, 28449 / (ViewConfiguration.getTouchSlop() + 56))).intern();
        int i = branchSeed + 43;
        branchState = i % 128;
        int i2 = i % 2;
        return intern;
    }

    @Override
    public String getToolBarTitle() {
        int i = branchState + 71;
        branchSeed = i % 128;
        int i2 = i % 2;
        String string = getString(R.string.coachmarck_how_the_check_works_title_example_label);
        int i3 = branchSeed + 99;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    /**
     * Each output char is the input char XORed with its index times i and with decodeKey, cut to
     * 16 bits. At index 0 the i term is zero, so the first char depends only on the key. The
     * output is always as long as the input.
     */
    private static String decode(char[] charsmenu, int i) {
        char[] charmenu1 = new char[charsmenu.length];
        for (int i2 = 0; i2 < charsmenu.length; i2++) {
            int i3 = branchSeed + 123;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            charmenu1[i2] = (char) (charsmenu[i2] ^ (i2 * i) ^ decodeKey);
        }
        String intern = new String(charmenu1);
        int i5 = branchSeed + 63;
        branchState = i5 % 128;
        if (i5 % 2 != 0) {
            ((CoachmarkChequeCustomFragment) null).hashCode();
        }
        return intern;
    }

    /**
     * Called only from the static initializer, before decode can run.
     */
    static void initDecodeKey() {
        decodeKey = 4943480776232092980L;
    }

    @Override
    public String gaScreenName() {
        int a = branchState + 109;
        branchSeed = a % 128;
        boolean z = a % 2 != 0;
        String str = null;
        if (!z) {
            int i = 85 / 0;
        }
        return str;
    }

    @Override
    public List<String> getOpKeys() {
        int i = branchState + 101;
        branchSeed = i % 128;
        int i2 = i % 2;
        int i3 = branchSeed + 121;
        branchState = i3 % 128;
        return i3 % 2 != 0 ? null : null;
    }
}
