/*
 * Shows the user's deposited cheques in a tabbed pager, where the user can narrow them by sender
 * text or by amount and date limits chosen on a separate filter screen, and delete selected ones.
 * afterViews wires the listeners, then either rebuilds the pager from an already loaded list or
 * asks the controller to fetch. Results come back through the onEventMainThread handlers, which
 * fill chequeRegisterList and chequesToShow and call updateLists. Each filter restarts from
 * chequeRegisterList when it is loaded, narrows chequesToShow, and rebuilds the pager adapter from
 * it. Text constants are rebuilt at run time by two static decoders that read tables set in
 * initDecodeTables.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.pf.api.model.ChequeContractAcessionResponse;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.ChequeFilterActivity_;
import br.com.daldadex.pf.ui.activity.HomeActivity;
import br.com.daldadex.pf.ui.view.cheque.ChequeItemView;
import br.com.daldadex.widgets.material.MaterialEditText;

import com.google.android.material.tabs.TabLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import o.ActionDispatcher;
import support.AmountHelper;
import support.AnalyticsTracker;
import common.BaseFragment;
import support.ChequeController;
import support.ChequeDestroyItem;
import support.ChequeDestroyList;
import support.ChequeDetailEvent;
import support.ChequeEntry;
import support.ChequePagerAdapter;
import support.ChequeRequest;
import support.ChequeTrackingEvent;
import androidx.core.content.ContextCompat;
import support.ContextHelper;
import o.ContractChequeConfirmSmsActivity;
import support.DateHelper;
import support.DepositMenuItem;
import support.DialogHelper;
import support.FragmentNavigator;
import o.HomeMenuCategory;
import support.ParentCategoriesEvent;
import support.SharedStorage;
import o.SnackbarHelper;
import support.ViewUtils;
import br.com.daldadex.pf.R;

/**
 * Registers itself as the host activity's back-press listener in afterViews and unregisters in
 * onDestroy, so onBackPressed runs while the view is alive.
 */
public class BankCheckFollowFragment extends BaseFragment implements BaseActivity.OnBackPressedListener {

    /**
     * Tab indexes 0 to 3, used both to pick the analytics event in onPageSelected and to set icons
     * with getTabAt; the pager adapter must therefore expose at least four tabs or getTabAt
     * returns null.
     */
    private static final int ANALYSIS = 0;
    private static final int ANALYZED = 1;
    private static final String NEXT_SCREEN = "nextScreen";
    /**
     * Sort values passed to the filter screen; menuFilter always sends SORT_NEWEST.
     */
    public static final int SORT_OLDEST = 1;
    public static final int SORT_NEWEST = 0;
    private static final int TO_DISCARD = 2;
    private static final int DISCARDED = 3;
    /**
     * Decoder state shared by decodeText and decodeTextWithKey, assigned only in initDecodeTables.
     */
    private static int keyOffset;
    private static char[] dataChars, keyChars;
    private static boolean flagOne, flagTwo;
    private static final String[] DAYS_LIST;
    /**
     * The filter screen is started with REQUEST_CODE, and onActivityResult acts only when it
     * returns RESULT_FILTER_CODE.
     */
    public static final int REQUEST_CODE = 19877;
    public static final int RESULT_FILTER_CODE = 19878;

    static {
        // The tables must be filled before any decode call, so this runs ahead of building
        // DAYS_LIST in the same static block.
        initDecodeTables();
        // Day counts per filter tab position: valueRadioContains parses the entry at
        // selectedTabPos as an integer number of days to look back.
        DAYS_LIST = new String[]{decodeText(new byte[]{}, false, new int[]{}).intern(), decodeText(new byte[]{}, false, new int[]{}).intern(), decodeTextWithKey(new byte[]{}, null, null, 127 - TextUtils.getCapsMode("", 0, 0)).intern(), decodeTextWithKey(new byte[]{}, null, null, 127 - Gravity.getAbsoluteGravity(0, 0)).intern(), decodeTextWithKey(new byte[]{}, null, null, 127 - Color.alpha(0)).intern()};
    }

    ChequeController chequeController;
    SharedStorage itauSharedStorageManager;
    @Retention(RetentionPolicy.SOURCE)
    public @interface SortMode {
    }

    int sort = SORT_NEWEST;
    /**
     * Full list from the last fetch; null until the first ChequeDetailEvent arrives, which lets
     * afterViews tell a fresh start from a recreated view.
     */
    private List<ChequeEntry> chequeRegisterList = null;
    /**
     * The currently displayed subset, handed to each new pager adapter by updateLists.
     */
    private List<ChequeEntry> chequesToShow = new ArrayList<>();
    /**
     * Cheques ticked in the item views; onItemChecked adds and onItemUnChecked removes, and
     * destroyCheques sends one item per entry.
     */
    private List<ChequeEntry> chequesToDestroy = new ArrayList<>();
    /**
     * Last selected page, restored after the adapter is replaced so filtering does not jump back
     * to the first tab.
     */
    private int currentPagerTab = 0;
    /**
     * Set by the text watcher when an edit added or removed characters; handleAfterTextChange
     * skips filtering when it stays false.
     */
    private boolean textSearchEdited = false;
    /**
     * Last choices returned by the filter screen; menuFilter sends them back so the screen reopens
     * with the same selections.
     */
    private int selectedTabPos = 0;
    private String valueInitial = "";
    private String valueEnd = "";
    /**
     * True after opening a cheque's detail screen; onBackPressed uses it to swallow one back press
     * instead of leaving this screen.
     */
    private boolean callCheckDetail = false;

    ViewPager vpBankcheckFollow;

    TabLayout tabBankcheckFollow;

    MaterialEditText editFilter;

    MenuItem menuChequesFilter;

    private ChequeItemView.Listener itemListener;
    private BankCheckListFollowFragment.Listener buttonListener;
    private ViewPager.OnPageChangeListener pagerListener;

    /**
     * Listeners must be created before updateLists, because the adapter receives itemListener and
     * buttonListener and the pager gets pagerListener; building the pager first would hand it null
     * listeners.
     */
    void afterViews() {
        initTextFilter();
        loadItemActions();
        loadButtonActions();
        loadPagerActions();

        baseActivity().setOnBackPressedListener(this);

        // A loaded list means the view was recreated, for example on return from the detail
        // screen, so the pager is rebuilt without a new request.
        if (chequeRegisterList != null) {
            updateLists(false);
        } else {
            // The controller is set up with the account before the first fetch; the result arrives
            // later through onEventMainThread(ChequeDetailEvent).
            chequeController.setup(this.user.getAccount());

            fetchCheques();
        }

        ActionDispatcher.Companion.getInstance().dispatch(getActivity(), DepositMenuItem.DEPOSIT_CHEQUE_FOLLOW.getValue(), new Bundle(), (ConnectivityManager) getActivity().getSystemService(decodeTextWithKey(new byte[]{}, null, null, (byte) KeyEvent.getModifierMetaStateMask() + 128).intern()));

        ContextHelper.apply(getContext());

        ViewUtils.focusView(baseActivity().getToolBarTitleView());
    }

    private void loadItemActions() {
        itemListener = new ChequeItemView.Listener() {
            // Ticking a cheque the list already holds adds it a second time, and remove drops only
            // one copy per untick.
            public void onItemChecked(View view, ChequeEntry message) {
                chequesToDestroy.add(message);
            }

            public void onItemUnChecked(View view, ChequeEntry message) {
                chequesToDestroy.remove(message);
            }

            @Override
            public void onClick(View view, ChequeEntry message) {
                callChequeDetail(message);
            }
        };
    }

    private void loadButtonActions() {
        buttonListener = new BankCheckListFollowFragment.Listener() {
            @Override
            public void onButtonDestroyClick() {
                // With nothing selected only a message is shown, and no confirmation dialog or
                // request is made.
                if (chequesToDestroy.size() == 0) {
                    SnackbarHelper.show(getView(), getString(R.string.bank_check_follow_fragment_show_3));
                    return;
                }
                DialogHelper.showConfirmDialog(getContext(), R.string.bank_check_follow_fragment_confirm_dialog, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Deletion runs only after the user confirms the dialog.
                        destroyCheques();
                    }
                });
            }
        };
    }

    private void loadPagerActions() {
        pagerListener = new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {
                // Stored before tracking so handleAfterTextChange and onActivityResult can reopen
                // the same page after rebuilding the adapter.
                currentPagerTab = position;
                switch (position) {
                    case ANALYSIS:
                        AnalyticsTracker.INSTANCE.track(ChequeTrackingEvent.DEPOSIT_CHEQUE_ANLYSIS);
                        break;
                    case ANALYZED:
                        AnalyticsTracker.INSTANCE.track(ChequeTrackingEvent.DEPOSIT_CHEQUE_ANALYZED);
                        break;
                    case TO_DISCARD:
                        AnalyticsTracker.INSTANCE.track(ChequeTrackingEvent.DEPOSIT_CHEQUE_TO_DISCARD);
                        break;
                    case DISCARDED:
                        AnalyticsTracker.INSTANCE.track(ChequeTrackingEvent.DEPOSIT_CHEQUE_DISCARDED);
                        break;
                    // Positions past DISCARDED are not tracked.
                    default:
                }
            }
        };
    }

    private void callChequeDetail(ChequeEntry message) {
        Bundle bundle = new Bundle();
        // The entry is passed to the detail screen as a Serializable, so ChequeEntry must be
        // serializable.
        bundle.putSerializable(decodeTextWithKey(new byte[]{}, null, null, Long.signum(SystemClock.elapsedRealtime()) + 126).intern(), message);

        // Set before navigating so the next back press only clears this flag.
        callCheckDetail = true;
        FragmentNavigator.replaceFragment(getFragmentManager(), new ChequeDetailFragment_.FragmentBuilder_().arg(bundle).build(), getId(), true);
    }

    private void fetchCheques() {
        // The loading dialog is hidden by whichever event handler receives the result.
        showLoadingDialog();

        this.chequeController.fetchCheques(new ChequeRequest(this.user.getAccount()));
    }

    private void destroyCheques() {
        showLoadingDialog();

        // Builds one destroy item per selected cheque, each carrying the cheque's identifier and
        // the same decoded type string, then sends them all in one controller call for the
        // account.
        ChequeDestroyList cp1 = new ChequeDestroyList();

        for (ChequeEntry message : chequesToDestroy) {
            ChequeDestroyItem companion = new ChequeDestroyItem();
            companion.setIdentifier(message.getIdentifier());
            companion.setType(decodeTextWithKey(new byte[]{}, null, null, 127 - KeyEvent.normalizeMetaState(0)).intern());
            cp1.getItems().add(companion);
        }

        chequeController.destroyCheques(this.user.getAccount(), cp1);
    }

    /**
     * Builds a fresh adapter from chequesToShow on each call instead of updating the old one;
     * refresh disables the pager and tabs, and afterTextChanged enables them again once filtering
     * is done.
     */
    private void updateLists(boolean refresh) {
        ChequePagerAdapter clicked = new ChequePagerAdapter(getChildFragmentManager());
        clicked.setData(chequesToShow, itemListener, buttonListener);

        if (refresh) {
            ViewUtils.setViewState(vpBankcheckFollow, false);
            ViewUtils.setViewState(tabBankcheckFollow, false);
        }

        vpBankcheckFollow.setAdapter(clicked);
        // Tabs are rebuilt from the pager's pages, so icons must be set after this call or they
        // would be lost.
        tabBankcheckFollow.setupWithViewPager(vpBankcheckFollow);

        // Segment 4 uses its own tab icons and text colors
        if (getCurrentSegment() != 4) {
            tabBankcheckFollow.getTabAt(ANALYSIS).setIcon(R.drawable.bank_check_follow_fragment_icon_3);
            tabBankcheckFollow.getTabAt(ANALYZED).setIcon(R.drawable.bank_check_follow_fragment_icon);
            tabBankcheckFollow.getTabAt(TO_DISCARD).setIcon(R.drawable.bank_check_follow_fragment_icon_7);
            tabBankcheckFollow.getTabAt(DISCARDED).setIcon(R.drawable.bank_check_follow_fragment_icon_5);

        } else {
            tabBankcheckFollow.getTabAt(ANALYSIS).setIcon(R.drawable.bank_check_follow_fragment_icon_4);
            tabBankcheckFollow.getTabAt(ANALYZED).setIcon(R.drawable.bank_check_follow_fragment_icon_2);
            tabBankcheckFollow.getTabAt(TO_DISCARD).setIcon(R.drawable.bank_check_follow_fragment_icon_8);
            tabBankcheckFollow.getTabAt(DISCARDED).setIcon(R.drawable.bank_check_follow_fragment_icon_6);

            tabBankcheckFollow.setTabTextColors(ContextCompat.getColor(getContext(), R.color.previous_total_view_text_color), ContextCompat.getColor(getContext(), R.color.bank_check_follow_fragment_tab_text_colors));
        }

        // The listener is added again on every call, alongside any copies added earlier.
        vpBankcheckFollow.addOnPageChangeListener(pagerListener);
    }

    private void initTextFilter() {
        editFilter.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // count is the number of characters about to be replaced, so a deletion sets the
                // flag here.
                textSearchEdited = count > 0;
            }

            public void onTextChanged(CharSequence s, int start, int before, int lenghth) {
                // lenghth is the number of new characters, so an insertion sets the flag even when
                // nothing was removed.
                textSearchEdited = textSearchEdited || lenghth > 0;
            }

            public void afterTextChanged(Editable editable) {
                // Filtering runs first, then the pager and tabs are enabled again, including when
                // filtering was skipped.
                handleAfterTextChange(editable);
                ViewUtils.setViewState(vpBankcheckFollow, true);
                ViewUtils.setViewState(tabBankcheckFollow, true);
            }
        });
    }

    private void handleAfterTextChange(Editable editable) {
        if (!textSearchEdited) {
            return;
        }

        filterText(editable.toString());
        updateLists(true);

        // The new adapter starts on its first page, so the saved page is selected again.
        vpBankcheckFollow.setCurrentItem(currentPagerTab);
    }

    private void filterText(String searchFilterText) {

        // Restarts from the full list so a shorter search widens the result again; before the
        // first fetch it narrows whatever is already shown.
        if (chequeRegisterList != null) {
            chequesToShow = new ArrayList<>(chequeRegisterList);
        }

        String searchText = searchFilterText.toLowerCase();
        // An empty search leaves the full list shown.
        if (searchText.length() > 0) {
            chequesToShow = new ArrayList<>(getFilteredCheques(searchText));
        }

    }

    /**
     * Keeps cheques whose sender contains the search text, or whose sender is contained in it: the
     * text "ana" keeps sender "Mariana", and the text "ana maria" keeps sender "Ana"; case is
     * ignored on both sides.
     */
    private ArrayList<ChequeEntry> getFilteredCheques(String searchText) {

        ArrayList<ChequeEntry> list = new ArrayList<>();

        for (ChequeEntry message : chequesToShow) {
            String sender = message.getSender();
            if (sender.toLowerCase().contains(searchText.toLowerCase()) || searchText.toLowerCase().contains(sender.toLowerCase())) {
                list.add(message);
            }
        }

        return list;
    }

    /**
     * Search Cheques
     *
     * @param message cheque search result
     */
    public void onEventMainThread(ChequeDetailEvent message) {
        hideLoadingDialog();
        // A missing result becomes an empty list, so later filters never copy a null list from
        // this path.
        chequeRegisterList = null == message.getResult() ? new ArrayList<ChequeEntry>() : message.getResult().getCheques();
        // Replaces any text or value filter applied before, since the whole new list is shown.
        chequesToShow = new ArrayList<>(chequeRegisterList);
        updateLists(false);
    }

    public void onEventMainThread(ParentCategoriesEvent message) {
        hideLoadingDialog();
        // This event only triggers a fresh cheque fetch.
        fetchCheques();
    }

    /**
     * Check ContractAcession
     */
    public void onEventMainThread(ChequeContractAcessionResponse response) {
        hideLoadingDialog();

        // Checks run in order and only the first match acts: no contract, then an inactive
        // contract, then a pending one, and only a fully active contract can reach the coachmark.
        if (!response.hasContract()) {
            // The cast requires the host activity to be a HomeActivity, otherwise it throws
            // ClassCastException.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            ((HomeActivity) getActivity()).getToolbar().setVisibility(View.VISIBLE);

            Bundle bundle = new Bundle();
            // The contract screen receives this fragment's simple class name under a decoded key.
            bundle.putString(decodeText(new byte[]{}, false, new int[]{}).intern(),
                    BankCheckFollowFragment.class.getSimpleName());

            FragmentNavigator.replaceFragment(getFragmentManager(), new ContractCheque_.FragmentBuilder_().arg(bundle).build(), getId(), true);
        } else if (!response.isActive()) {
            SnackbarHelper.show(getView(), getString(R.string.bank_check_follow_fragment_show));
            FragmentNavigator.replaceFragment(getFragmentManager(), new ContractChequeConfirmSmsActivity.Builder().build(), getId(), true);
        } else if (response.isPending()) {
            SnackbarHelper.show(getView(), getString(R.string.bank_check_follow_fragment_show_2));

            FragmentNavigator.replaceFragment(getFragmentManager(), new ContractChequeConfirmSmsActivity.Builder().build(), getId(), true);
        } else if (needToShowCoachmark()) {
            showCoachmark();
        }

    }


    private boolean needToShowCoachmark() {
        // The coachmark is shown only when shared storage holds true for the decoded key.
        return itauSharedStorageManager.getBoolean(decodeText(new byte[]{}, true, new int[]{}).intern());
    }

    private void showCoachmark() {
        final String telaCall;

        telaCall = "";

        CoachmarkChequeCustomFragment fragment = CoachmarkChequeCustomFragment_
                .builder()
                .coachmarkName(getString(R.string.bank_check_follow_fragment_coachmark_name))
                .checkedMark(decodeText(new byte[]{}, true, new int[]{}).intern())
                .telaCall(telaCall)
                .nextCall(decodeText(new byte[]{}, true, new int[]{}).intern())
                .build();

        // Placed in the activity's info container instead of this fragment's own container.
        FragmentNavigator.replaceFragment(getActivity().getSupportFragmentManager(), fragment, R.id.info_container, true);
    }

    void menuFilter() {
        // The sort is reset to newest before each launch, so the filter screen never opens with an
        // older sort choice.
        sort = SORT_NEWEST;

        ChequeFilterActivity_.intent(this)
                .selectedTabPos(selectedTabPos)
                .valueInitial(valueInitial)
                .valueEnd(valueEnd)
                .sort(sort)
                .startForResult(REQUEST_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancellations and results without data are ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_FILTER_CODE) {
            if (data == null)
                return;
            handleFilterActivityResult(data);
            // The adapter is rebuilt from the list narrowed by handleFilterActivityResult, then
            // the last page is selected again.
            updateLists(false);
            vpBankcheckFollow.setCurrentItem(currentPagerTab);
        }
    }

    /**
     * Reads the tab position, the lower and upper amount texts and the filter kind from the
     * result, restarts from the full list, and removes each cheque that fails the chosen filter
     * through the iterator, so removal is safe while looping.
     */
    private void handleFilterActivityResult(Intent data) {
        selectedTabPos = data.getIntExtra(decodeText(new byte[]{}, true, new int[]{}).intern(), 0);
        valueInitial = data.getStringExtra(decodeTextWithKey(new byte[]{}, null, null, Long.signum(SystemClock.elapsedRealtimeNanos()) + 126).intern());
        valueEnd = data.getStringExtra(decodeTextWithKey(new byte[]{}, null, null, 127 - (android.os.Process.myPid() >> 22)).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String RadioType = data.getStringExtra(decodeTextWithKey(new byte[]{}, null, null, 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern());

        // Starting from the full list means an earlier text search is not kept under this filter.
        if (chequeRegisterList != null) {
            chequesToShow = new ArrayList<>(chequeRegisterList);
        }

        Double valueFirstDouble = AmountHelper.parseAmount(valueInitial);
        Double valueTwoDouble = AmountHelper.parseAmount(valueEnd);

        Iterator<ChequeEntry> i = chequesToShow.iterator();

        while (i.hasNext()) {
            valueRadioContains(RadioType, valueFirstDouble, valueTwoDouble, i, i.next());
        }
    }

    /**
     * The filter kind picks the test: one marker means the amount range, a second marker means the
     * date window, and a kind with neither marker keeps every cheque.
     */
    private void valueRadioContains(String RadioType, Double valueFirstDouble, Double valueTwoDouble, Iterator<ChequeEntry> i, ChequeEntry checkElement) {
        boolean value = RadioType.contains(decodeText(new byte[]{}, true, new int[]{}).intern());

        if (!value) {
            value = RadioType.contains(decodeText(new byte[]{}, true, new int[]{}).intern());

            if (value) {
                Calendar now = Calendar.getInstance();
                // Moves today back by the number of days stored for the selected tab; with N days,
                // the limit is now minus N days.
                now.add(Calendar.DATE, -Integer.parseInt(DAYS_LIST[selectedTabPos]));
                Date limitDate = now.getTime();

                // Formatting and parsing again with a pattern drops any fields the pattern leaves
                // out before the comparison.
                String limitDateString = DateHelper.format(decodeTextWithKey(new byte[]{}, null, null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127).intern(), limitDate);

                Date cancelDate = DateHelper.parse(decodeTextWithKey(new byte[]{}, null, null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), checkElement.getCancelDate());

                // A cheque is removed when the limit is after its cancel date, meaning it was
                // cancelled before the N-day window.
                if (DateHelper.isAfter(DateHelper.parse(decodeTextWithKey(new byte[]{}, null, null, 126 - MotionEvent.axisFromString("")).intern(), limitDateString), cancelDate)) {
                    i.remove();
                }
            }
        } else {
            Double percentNetAmount;

            // Tests the cheque's value text for a marker before parsing, since the two forms are
            // scaled differently.
            boolean cancelCondition = checkElement.getValue().contains(decodeTextWithKey(new byte[]{}, null, null, 127 - KeyEvent.normalizeMetaState(0)).intern());

            // Values matching neither marker are scaled by 100
            if (!cancelCondition && !checkElement.getValue().contains(decodeText(new byte[]{}, false, new int[]{}).intern())) {
                // A value text parsed as 2.5 becomes 250 here before being compared with the
                // limits.
                percentNetAmount = AmountHelper.parseAmount(checkElement.getValue()) * 100.0;
            } else {
                percentNetAmount = AmountHelper.parseAmount(checkElement.getValue());
            }

            // Both bounds are inclusive: with limits 100 and 500, an amount of 500 is kept and 600
            // is removed.
            if ((percentNetAmount > valueTwoDouble) || (percentNetAmount < valueFirstDouble)) {
                i.remove();
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Without a prior detail visit, back closes this screen and selects the services entry of
        // the navigation drawer.
        if (!callCheckDetail) {
            FragmentNavigator.removeFragment(getActivity().getSupportFragmentManager(), this, false);
            this.selectNavigationDrawerMenuItem(HomeMenuCategory.DASHBOARD_SERVICES);
            return;
        }
        // After returning from detail, this press only clears the flag, so the next one leaves the
        // screen.
        callCheckDetail = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity can be gone by now, so the listener is cleared only when one is attached.
        if (this.baseActivity() != null) {

            baseActivity().setOnBackPressedListener(null);
        }
    }

    @Override
    public List<String> getOpKeys() {
        // Returns a new empty list on each call.
        return new ArrayList<>();
    }

    @Override
    public String tag() {
        return BankCheckFollowFragment.class.getSimpleName();
    }

    @Override
    public String gaScreenName() {
        return getString(R.string.bank_check_follow_fragment_string);
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.bank_check_follow_fragment_string);
    }

    // Decodes a string from a slice of the key table
    private static String decodeText(byte[] value, boolean reverse, int[] keys) {
        // keys holds four values: start index and length of the slice of keyChars, a value
        // subtracted from each char, and a left rotation count.
        int start = keys[0], keyLen = keys[1], keyShift = keys[2], rotation = keys[3];
        char[] key = new char[keyLen];
        System.arraycopy(keyChars, start, key, 0, keyLen);
        char[] carry;

        // Each output char is twice the key char, plus one when the matching byte is 1, minus the
        // previous output: key chars 3 and 5 with bytes 1 and 0 give 7, then 10 minus 7 is 3.
        if (value != null) {
            carry = new char[keyLen];
            char previous = '\0';

            for (int i = 0; i < keyLen; i++) {
                if (value[i] == 1) {
                    carry[i] = (char) ((key[i] << 1) + 1 - previous);
                } else {
                    carry[i] = (char) ((key[i] << 1) - previous);
                }
                previous = carry[i];
            }

            key = carry;
        }

        // Rotates left by rotation places: with length 5 and rotation 2, ABCDE becomes CDEAB.
        if (rotation > 0) {
            carry = new char[keyLen];
            System.arraycopy(key, 0, carry, 0, keyLen);
            System.arraycopy(carry, 0, key, keyLen - rotation, rotation);
            System.arraycopy(carry, rotation, key, 0, keyLen - rotation);
        }

        if (reverse) {
            carry = new char[keyLen];

            for (int i = 0; i < keyLen; i++) {
                carry[i] = key[keyLen - i - 1];
            }

            key = carry;
        }

        // Subtracts keys[2] from every char once the rotation and reversal are done.
        if (keyShift > 0) {
            for (int i = 0; i < keyLen; i++) {
                key[i] -= keys[2];
            }
        }

        return new String(key);
    }

    // Decodes a string by reading the data table backwards through the given indexes
    private static String decodeTextWithKey(byte[] cipher, char[] chars, int[] indexes, int shift) {
        // Each output char is a dataChars entry chosen by an input value read from the end, minus
        // keyOffset; in the first branch, cipher values 2 and 5 with shift 1 give dataChars[6]
        // minus 68, then dataChars[3] minus 68.
        char[] bkeyChars = dataChars;
        int offset = keyOffset;
        int chipherLen;
        char[] decoded;

        // initDecodeTables sets both flags true, so this first branch, which adds shift to each
        // index, is the one taken.
        if (flagOne) {
            chipherLen = cipher.length;
            decoded = new char[chipherLen];

            for (int i = 0; i < chipherLen; i++) {
                decoded[i] = (char) (bkeyChars[cipher[chipherLen - 1 - i] + shift] - offset);
            }

            return new String(decoded);
        }

        // This branch and the last one subtract shift from the index instead of adding it.
        if (flagTwo) {
            chipherLen = chars.length;
            decoded = new char[chipherLen];

            for (int i = 0; i < chipherLen; i++) {
                decoded[i] = (char) (bkeyChars[chars[chipherLen - 1 - i] - shift] - offset);
            }

            return new String(decoded);
        }

        chipherLen = indexes.length;
        decoded = new char[chipherLen];
        for (int i = 0; i < chipherLen; i++) {
            decoded[i] = (char) (bkeyChars[indexes[chipherLen - 1 - i] - shift] - offset);
        }
        return new String(decoded);
    }

    /**
     * Sets the tables, both branch flags and the offset of 68 subtracted from each decoded char;
     * it must run before any decode call.
     */
    static void initDecodeTables() {
        keyChars = new char[]{};
        dataChars = new char[]{};
        flagTwo = true;
        flagOne = true;
        keyOffset = 68;
    }
}
