/*
 * Lets a logged-in user pick one company from a list for automatic payment and hands the choice
 * back to the calling screen. setup builds the toolbar, list and error screen, then loadCompanies
 * either asks the presenter for the list or, when offline, raises a backend error that handleError
 * routes to the error screen. onEventMainThread stores the delivered list and shows it through the
 * shared filteredCompanies list. Search text passes through a 300 ms timer into
 * showFilteredCompanies. Tapping an item marks it selected and reveals the action button, and
 * returnSelection puts the chosen company in the result intent.
 */
package br.com.daldadex.pf.feature.payment.automatic.activity;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.feature.payment.automatic.model.BenefitedCompany;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.core.exception.BackendException;

import com.mibevo.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import support.AccessibilityHelper;
import support.BenefitedCompanyAdapter;
import support.BenefitedCompanyItem;
import support.BenefitedCompanyPresenter;
import support.DialogManager;
import o.DividerDecoration;
import support.DrawableLoader;
import support.ErrorEvent;
import support.ErrorScreenConfig;
import support.ErrorScreenHandler;
import androidx.recyclerview.widget.DefaultItemAnimator;
import o.LoadingDialog;
import support.NetworkChecker;
import support.ScreenEvents;
import support.TextMatcher;
import support.ThemeDrawableResolver;
import support.CharBlockCipher;

/**
 * Takes three callbacks: item taps from the adapter, results from the error screen, and focus
 * changes, where onFocusChange only moves a counter.
 */
public class AutomaticPaymentBenefitedCompanyActivity extends BaseLoggedActivity
        implements BenefitedCompanyAdapter.OnItemSelectedListener, ErrorScreenHandler.Callback, View.OnFocusChangeListener {
    // Counters updated throughout the class; they do not change what the screen does.
    private static int oddCounter = 1;
    private static int evenCounter;
    // Key used by decode() for the encoded strings below.
    private static int[] stringKey = {570462842, 950443370, -620284308, -194465914, -657544053, -1827422159,
            1249185961, -51649786, 2094069974, -1570616118, -510584693, -281825710, -1682991633, -1423317631,
            -522743979, -884719686, 2054033374, 1771220984};
    /**
     * Passed unchanged to the presenter on every load, including retries from the error screen.
     */
    String companyId;
    /**
     * Becomes visible and enabled after a company is chosen; with accessibility on, it is already
     * visible after setup.
     */
    Button actionButton;
    /**
     * Made visible only when accessibility is on, because the list then lives in recycler_view_10
     * inside this container.
     */
    public NestedScrollView scrollContainer;
    /**
     * Takes the list's place whenever filtering yields no items.
     */
    public ConstraintLayout emptyState;
    public TypefacedTextView subtitleView;
    public TypefacedTextView titleView;
    public TypefacedTextView descriptionView;
    /**
     * One listener instance, attached to the search view in onCreateOptionsMenu.
     */
    private final SearchView.OnQueryTextListener queryListener = new QueryListener();

    private RecyclerView recyclerView;
    /**
     * Full list from the presenter; while it is null, filterCompanies returns filteredCompanies as
     * it stands.
     */
    private List<BenefitedCompanyItem> allCompanies;
    private ErrorScreenHandler errorHandler;
    private LoadingDialog loadingDialog;

    /**
     * The pending search timer; a new one replaces it on every text change.
     */
    private CountDownTimer searchTimer;
    private List<String> opKeys;
    /**
     * One list reused for every filter: cleared, refilled and handed to the adapter by
     * filterCompanies.
     */
    private List<BenefitedCompanyItem> filteredCompanies;
    private BenefitedCompanyAdapter adapter;
    /**
     * Set by onItemSelected and sent back by returnSelection.
     */
    private BenefitedCompany selectedCompany;

    LinearLayout listContainer;
    BenefitedCompanyPresenter presenter;

    /**
     * Order matters: setupToolbar creates the RecyclerView and adapter, and setupErrorHandler
     * creates errorHandler, both before loadCompanies, whose offline path calls handleError and
     * whose results land in the adapter.
     */
    public void setup() {
        evenCounter = (oddCounter + 5) % 128;
        setupToolbar();
        setupErrorHandler();
        setupEmptyState();
        loadCompanies();
        oddCounter = (evenCounter + 37) % 128;
    }

    /**
     * With a null toolbar the action bar setup is skipped, but the list and the header texts are
     * still set up.
     */
    public void setupToolbar() {
        if (!(toolbar == null)) {
            oddCounter = (evenCounter + 13) % 128;
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(ThemeDrawableResolver.resolve(R.attr.base_fragment_resolve_drawable, this));
            getToolbar().setContentInsetsAbsolute(0, 0);
            getToolbar().setNavigationContentDescription(R.string.automatic_payment_benefited_company_activity_navigation_content_description);
            titleView.setText(R.string.automatic_payment_benefited_company_activity_text);
            evenCounter = (oddCounter + 67) % 128;
        }
        setupRecyclerView();
        subtitleView.setText(getSubtitleRes());
        // descriptionView gets the getTitleRes string and subtitleView the getSubtitleRes string.
        descriptionView.setText(getTitleRes());
    }

    /**
     * Picks one of two RecyclerViews: with accessibility on it uses recycler_view_10 and shows its
     * scroll container, otherwise recycler_view_9 is shown directly.
     */
    private void setupRecyclerView() {
        oddCounter = (evenCounter + 39) % 128;
        if (AccessibilityHelper.isEnabled(this)) {
            oddCounter = (evenCounter + 79) % 128;
            recyclerView = ((RecyclerView) findViewById(R.id.recycler_view_10));
            scrollContainer.setVisibility(View.VISIBLE);
            oddCounter = (evenCounter + 3) % 128;
        } else {
            recyclerView = ((RecyclerView) findViewById(R.id.recycler_view_9));
            recyclerView.setVisibility(View.VISIBLE);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // getAdapter creates the adapter here; filterCompanies later reads the adapter field
        // directly and relies on it existing.
        recyclerView.setAdapter(getAdapter());
        recyclerView.GradientDnsDTO(
                new DividerDecoration(DrawableLoader.load(getResources(), R.drawable.automatic_payment_benefited_company_activity_theme, getTheme()), false, true));
        oddCounter = (evenCounter + 27) % 128;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.automatic_payment_benefited_company_activity_menu_inflater, menu);
        final MenuItem findItem = menu.findItem(R.id.automatic_payment_benefited_company_activity_find_item);
        // The search field is expanded at once, so the user can type without first tapping the
        // search icon.
        findItem.expandActionView();
        // The decode length is derived from a resource: substring(0, 7) of a string with at least
        // 7 chars has length 7, minus 1 gives 6 of the 8 chars the four ints produce. A shorter
        // resource would throw.
        final SearchManager searchManager = (SearchManager) getSystemService(decode(new int[]{351685062, -397088520,
                -1224100370, -1605282006}, getResources().getString(R.string.im_notification_ui_settings_activity_string).substring(0, 7).length() - 1).intern());
        final SearchView searchView = (SearchView) findItem.getActionView();
        searchView.setQueryHint(getString(getSearchHintRes()));
        searchView.setOnQueryTextListener(queryListener);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // A very large maximum lets the search view stretch across the whole toolbar.
        searchView.setMaxWidth(10000);
        // The search view itself is hidden from accessibility; its button below carries the spoken
        // description.
        searchView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        final SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oddCounter = (evenCounter + 101) % 128;
                // Moves focus to the text field half a second after the search opens.
                AccessibilityHelper.focusDelayed(searchAutoComplete, 500);
                evenCounter = (oddCounter + 89) % 128;
            }
        });
        ImageView imageView = (ImageView) searchView.findViewById(R.id.search_button);
        imageView.setImageDrawable(ThemeDrawableResolver.resolve(R.attr.automatic_payment_benefited_company_activity_image_drawable, this));
        imageView.setContentDescription(getString(R.string.automatic_payment_benefited_company_activity_content_description));
        // Makes screen readers reach the search button after the toolbar title.
        AccessibilityHelper.setTraversalAfter(imageView, getToolBarTitleView());
        oddCounter = (evenCounter + 55) % 128;
        return true;
    }

    /**
     * Online, it shows the loading dialog and asks the presenter for the list;
     * showFilteredCompanies hides the dialog once onEventMainThread receives the data.
     */
    public void loadCompanies() {
        evenCounter = (oddCounter + 5) % 128;
        if ((NetworkChecker.isConnected(this))) {
            showLoadingDialog();
            presenter.loadCompanies(companyId);
            evenCounter = (oddCounter + 59) % 128;
            return;
        }
        // Offline, it builds a failure from an IOException and sends it through handleError, so
        // the error screen, and its retry option, appears without a network call.
        BackendException backendException = BackendException.fromFailure(new IOException());
        // 12 ints decode to 24 chars; keeping packageName length plus 8 works only for package
        // names of at most 16 chars. getOpKeys decodes the same data with the same length.
        backendException.setOperationKey(decode(new int[]{1497351671, -2080902790, 149234639, 768551639, -261123817,
                -1379683085, -938972336, 746524476, -462496662, -876003527, -801947495, -971548514},
                getPackageName().length() + 8).intern());
        handleError(new ErrorEvent.BackendError(backendException));
        oddCounter = (evenCounter + 111) % 128;
    }

    /**
     * A null or empty query shows every company. A non-empty result replaces the adapter items; an
     * empty one swaps in the empty state and, with accessibility, focuses it.
     */
    public void showFilteredCompanies(String s) {
        List<BenefitedCompanyItem> filterCompanies;
        oddCounter = (evenCounter + 1) % 128;
        filterCompanies = filterCompanies(s);
        if ((filterCompanies != null && !filterCompanies.isEmpty())) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyState.setVisibility(View.GONE);
            getAdapter().setItems(filterCompanies);
            getAdapter().notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyState.setVisibility(View.VISIBLE);
            if ((AccessibilityHelper.isEnabled(this))) {
                AccessibilityHelper.focus(emptyState);
            }
        }
        // Runs on both branches, so the dialog from loadCompanies is closed even when nothing
        // matches.
        hideLoadingDialog();
        oddCounter = (evenCounter + 47) % 128;
    }

    /**
     * Speaks the result count only with accessibility on, leaving out header rows: 7 items with 1
     * header announce 6.
     */
    private void updateCountLabel() {
        oddCounter = (evenCounter + 19) % 128;
        if (!(AccessibilityHelper.isEnabled(this))) {
            evenCounter = (oddCounter + 109) % 128;
            return;
        }
        int itemCount = getAdapter().getItemCount();
        int i = itemCount - getAdapter().getHeaderCount();
        AccessibilityHelper.announce(this, getResources().getQuantityString(R.plurals.automatic_payment_benefited_company_activity_announce, i, Integer.valueOf(i)));
        evenCounter = (oddCounter + 109) % 128;
    }

    /**
     * Creates the adapter on first call; later calls return the same instance.
     */
    public BenefitedCompanyAdapter getAdapter() {
        oddCounter = (evenCounter + 57) % 128;
        if ((this.adapter == null)) {
            this.adapter = new BenefitedCompanyAdapter(this, this);
            oddCounter = (evenCounter + 25) % 128;
        }
        return this.adapter;
    }

    /**
     * Creates filteredCompanies on first use. When allCompanies is still null, the list is neither
     * cleared nor refilled.
     */
    public List<BenefitedCompanyItem> filterCompanies(String str) {
        evenCounter = (oddCounter + 81) % 128;
        if ((filteredCompanies == null)) {
            filteredCompanies = new ArrayList();
        }
        adapter.setItems(filteredCompanies);
        if (!(allCompanies == null)) {
            oddCounter = (evenCounter + 49) % 128;
            filteredCompanies.clear();
            collectMatches(str);
        }
        return filteredCompanies;
    }

    /**
     * An empty or null query copies the whole list; otherwise each company is tested with
     * matchesCompany and kept in its original order.
     */
    private void collectMatches(String str) {
        oddCounter = (evenCounter + 73) % 128;
        if (!TextUtils.isEmpty(str)) {
            Iterator it = allCompanies.iterator();
            while (it.hasNext()) {
                oddCounter = (evenCounter + 9) % 128;
                BenefitedCompanyItem next = (BenefitedCompanyItem) it.next();
                if (matchesCompany(next, str)) {
                    filteredCompanies.add(next);
                }
            }
            return;
        }
        filteredCompanies.addAll(allCompanies);
    }

    /**
     * Decoded once and cached; later calls return the same singleton list.
     */
    @Override
    public List<String> getOpKeys() {
        evenCounter = (oddCounter + 77) % 128;
        if (opKeys == null) {
            oddCounter = (evenCounter + 27) % 128;
            opKeys = Collections.singletonList(decode(new int[]{1497351671, -2080902790, 149234639,
                    768551639, -261123817, -1379683085, -938972336, 746524476, -462496662, -876003527, -801947495,
                    -971548514}, getPackageName().length() + 8).intern());
        }
        List<String> list = this.opKeys;
        oddCounter = (evenCounter + 73) % 128;
        return list;
    }

    /**
     * Replaces the full list, clears any error screen and shows everything, regardless of the text
     * currently in the search field.
     */
    public void onEventMainThread(List<BenefitedCompanyItem> list) {
        evenCounter = (oddCounter + 87) % 128;
        errorHandler.clear();
        allCompanies = list;
        showFilteredCompanies(null);
    }

    /**
     * Tests title, subtitle, description and detail in that order and stops at the first hit; a
     * null item never matches.
     */
    private boolean matchesCompany(BenefitedCompanyItem item, String str) {
        boolean z = false;
        if (item != null) {
            String title = item.getTitle();
            if (!((TextMatcher.contains(title, str)))) {
                oddCounter = (evenCounter + 59) % 128;
                if (!TextMatcher.contains(item.getSubtitle(), str)
                        && !TextMatcher.contains(item.getDescription(), str)) {
                    evenCounter = (oddCounter + 47) % 128;
                    if ((TextMatcher.contains(item.getDetail(), str))) {
                        z = true;
                    }
                } else {
                    z = true;
                }
            } else {
                z = true;
            }
        }
        oddCounter = (evenCounter + 53) % 128;
        return z;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed is posted after super.onResume, while Paused is posted before super.onPause.
        postEvent(new ScreenEvents.Resumed(this));
        AccessibilityHelper.setTraversalAfter(getToolBarTitleView(), getToolbar());
        evenCounter = (oddCounter + 63) % 128;
    }

    @Override
    public void onPause() {
        postEvent(new ScreenEvents.Paused());
        super.onPause();
        oddCounter = (evenCounter + 117) % 128;
    }

    /**
     * Does nothing while finishing or while a dialog is already visible, so repeated loads don't
     * stack dialogs; otherwise a new dialog replaces the stored one.
     */
    @Override
    public void showLoadingDialog() {
        oddCounter = (evenCounter + 111) % 128;
        if (!isFinishing()) {
            if (this.loadingDialog != null) {
                evenCounter = (oddCounter + 11) % 128;
                if (this.loadingDialog.isVisible()) {
                    return;
                }
            }
            this.loadingDialog = DialogManager.getInstance().loading().show(this);
        }
    }

    @Override
    public void hideLoadingDialog() {
        oddCounter = (evenCounter + 85) % 128;
        // Skipped when no dialog was ever shown or the activity is finishing.
        if (this.loadingDialog != null && !isFinishing()) {
            evenCounter = (oddCounter + 65) % 128;
            this.loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        oddCounter = (evenCounter + 39) % 128;
        // 16908332 is android.R.id.home, the toolbar's up arrow; every other item returns false
        // and is left to other handlers.
        if (!(menuItem.getItemId() == 16908332)) {
            oddCounter = (evenCounter + 121) % 128;
            return false;
        }
        onBackPressed();
        return true;
    }

    /**
     * Clears all marks first, so at most one item is selected, then refreshes the whole list.
     */
    @Override
    public void onItemSelected(int i, BenefitedCompanyItem item) {
        oddCounter = (evenCounter + 19) % 128;
        clearSelection();
        item.setSelected(true);
        this.selectedCompany = item.getCompany();
        adapter.notifyDataSetChanged();
        if ((this.selectedCompany != null)) {
            evenCounter = (oddCounter + 61) % 128;
            listContainer.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setEnabled(true);
            if ((AccessibilityHelper.isEnabled(this))) {
                // The format receives the tapped position, the number of filtered results and the
                // company name, in that order.
                String s = String.format(getString(R.string.automatic_payment_benefited_company_activity_string_4), Integer.valueOf(i),
                        Integer.valueOf(filteredCompanies.size()), this.selectedCompany.getName());
                actionButton.setContentDescription(s);
                AccessibilityHelper.announceFocus(actionButton);
                evenCounter = (oddCounter + 113) % 128;
            }
        }
    }

    /**
     * Walks allCompanies rather than the filtered list, so items hidden by the search are cleared
     * too; it needs allCompanies to be loaded.
     */
    public void clearSelection() {
        int i = 0;
        while (i < allCompanies.size()) {
            evenCounter = (oddCounter + 109) % 128;
            allCompanies.get(i).setSelected(false);
            i++;
            evenCounter = (oddCounter + 125) % 128;
        }
    }

    /**
     * Result code -1 is Activity.RESULT_OK. The extra key keeps packageName length plus 10 of the
     * 24 decoded chars, and the value is the company from the last onItemSelected.
     */
    public void returnSelection() {
        Intent intent = new Intent();
        intent.putExtra(decode(new int[]{-514400785, -254037066, -223816361, 1296027757, 1629371115, -2097209860,
                -562131762, 1252448333, 955569070, 783060945, -1325240832, -851777608}, getPackageName().length() + 10)
                .intern(), this.selectedCompany);
        setResult(-1, intent);
        finish();
        evenCounter = (oddCounter + 15) % 128;
    }

    private void setupErrorHandler() {
        errorHandler = new ErrorScreenHandler(this, buildScreenConfig());
        evenCounter = (oddCounter + 107) % 128;
    }

    /**
     * With accessibility on, the toolbar gets focus, and the button and list container are visible
     * from the start.
     */
    private void setupEmptyState() {
        if (AccessibilityHelper.isEnabled(this)) {
            oddCounter = (evenCounter + 21) % 128;
            focusToolbar();
            actionButton.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.VISIBLE);
            evenCounter = (oddCounter + 85) % 128;
        }
    }

    /**
     * The screen title comes from the activity title; the other fields come from string resources.
     */
    private ErrorScreenConfig buildScreenConfig() {
        ErrorScreenConfig config = new ErrorScreenConfig.Builder().errorTitle(getString(R.string.add_automatic_payment_fragment_config)).errorMessage(getString(R.string.add_automatic_payment_fragment_subtitle)).retryText(getString(R.string.add_automatic_payment_fragment_hint)).cancelText(getString(R.string.add_automatic_payment_fragment_error_message)).confirmText(getString(R.string.add_automatic_payment_fragment_confirm_text)).screenTitle(getTitle().toString()).backText(getString(R.string.add_automatic_payment_fragment_back_description)).build();
        evenCounter = (oddCounter + 115) % 128;
        return config;
    }

    /**
     * Hides the loading dialog first so it never stays over the error screen; the base class
     * handles only errors that errorHandler declines.
     */
    @Override
    public void handleError(ErrorEvent error) {
        hideLoadingDialog();
        if (!errorHandler.handle(error, this, "")) {
            evenCounter = (oddCounter + 61) % 128;
            super.handleError(error);
            oddCounter = (evenCounter + 25) % 128;
        }
        oddCounter = (evenCounter + 97) % 128;
    }

    // 0 closes the error screen, 1 retries the load, 2 finishes with result code 2, anything else just finishes.
    protected void onErrorResult(int i, Intent intent) {
        // Retry keeps the activity open and reruns loadCompanies, which shows the error screen
        // again while still offline.
        if (i != 0) {
            evenCounter = (oddCounter + 91) % 128;
            if (i == 1) {
                loadCompanies();
            } else if (i == 2) {
                setResult(2);
                finish();
            } else {
                oddCounter = (evenCounter + 7) % 128;
                finish();
            }
        } else {
            // The error screen is cleared before the activity finishes.
            errorHandler.clear();
            finish();
        }
    }

    @Override
    public List<String> getHandledErrorKeys() {
        oddCounter = (evenCounter + 85) % 128;
        List<String> singletonList = Collections.singletonList(decode(new int[]{1497351671, -2080902790, 149234639,
                768551639, -261123817, -1379683085, -938972336, 746524476, -462496662, -876003527, -801947495,
                -971548514},
                getResources().getString(com.cyvaren.R.string.KMC_EV_OP_STRING_ERROR).substring(0, 86).length() - 65)
                .intern());
        evenCounter = (oddCounter + 75) % 128;
        return singletonList;
    }

    @Override
    public List<String> getIgnoredErrorKeys() {
        evenCounter = (oddCounter + 57) % 128;
        // No error keys are ignored.
        List<String> emptyList = Collections.emptyList();
        evenCounter = (oddCounter + 83) % 128;
        return emptyList;
    }

    @Override
    public boolean enableTabbar() {
        oddCounter = (evenCounter + 27) % 128;
        oddCounter = (evenCounter + 75) % 128;
        return false;
    }

    @Override
    public String gaScreenName() {
        oddCounter = (evenCounter + 59) % 128;
        oddCounter = (evenCounter + 103) % 128;
        return null;
    }

    /**
     * Below API 19 it toggles focusable off and on, requests focus and sends the focus event
     * directly; newer versions use a one-second delayed focus.
     */
    public void focusToolbar() {
        if (AccessibilityHelper.isEnabled(this)) {
            evenCounter = (oddCounter + 103) % 128;
            if (Build.VERSION.SDK_INT < 19) {
                getToolbar().setFocusable(false);
                getToolbar().setFocusable(true);
                getToolbar().requestFocus();
                AccessibilityHelper.sendFocusEvent(getToolbar());
            } else {
                AccessibilityHelper.focusDelayed(getToolbar(), 1000);
            }
        }
        oddCounter = (evenCounter + 57) % 128;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        oddCounter = (evenCounter + 47) % 128;
    }

    // Decodes an encoded string two ints (four chars) at a time and keeps the first "length" chars.
    private static String decode(int[] encoded, int length) {
        char[] block = new char[4];
        // Each int yields two chars, so 12 ints give 24; the length argument must not exceed that,
        // and the array length must be even for the i + 1 reads.
        char[] chars = new char[encoded.length << 1];
        // The key table is cloned so that whatever CharBlockCipher.process does to its copy never
        // changes the shared stringKey used by later calls.
        int[] key = (int[]) stringKey.clone();
        evenCounter = (oddCounter + 37) % 128;
        for (int i = 0; i < encoded.length; i += 2) {
            evenCounter = (oddCounter + 67) % 128;
            // Each int is split into its high 16 bits and its low 16 bits, one char each.
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            block[2] = (char) (encoded[i + 1] >> 16);
            block[3] = (char) encoded[i + 1];
            CharBlockCipher.process(block, key, false);
            // Each pair of ints fills four chars, so i = 2 writes chars 4 to 7.
            int offset = i << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        String result = new String(chars, 0, length);
        oddCounter = (evenCounter + 91) % 128;
        return result;
    }

    /**
     * Used by setupToolbar for descriptionView.
     */
    public int getTitleRes() {
        evenCounter = (oddCounter + 73) % 128;
        oddCounter = (evenCounter + 39) % 128;
        return R.string.automatic_payment_benefited_company_activity_string;
    }

    public int getSubtitleRes() {
        oddCounter = (evenCounter + 9) % 128;
        evenCounter = (oddCounter + 125) % 128;
        return R.string.automatic_payment_benefited_company_activity_string_2;
    }

    public int getSearchHintRes() {
        evenCounter = (oddCounter + 13) % 128;
        evenCounter = (oddCounter + 125) % 128;
        return R.string.automatic_payment_benefited_company_activity_string_3;
    }

    @Override
    public void onStateChanged(boolean z) {
        oddCounter = (evenCounter + 7) % 128;
    }

    /**
     * Only the text-change method acts; the other one returns false without doing anything.
     */
    class QueryListener implements SearchView.OnQueryTextListener {
        private QueryListener() {
        }

        // Restarts a 300 ms timer on each change; filtering starts from three characters.
        @Override
        public boolean GradientCard1(final String newText) {
            // Cancelling the pending timer means only the last text within 300 ms is filtered:
            // typing "ab" then "abc" quickly filters only "abc".
            if (searchTimer != null) {
                searchTimer.cancel();
            }
            searchTimer = new CountDownTimer(300, 300) {
                @Override
                public void onFinish() {
                    // Under three chars the full list comes back and nothing is announced; the
                    // count is spoken after the adapter has the new items.
                    if (newText.length() >= 3) {
                        showFilteredCompanies(newText);
                        updateCountLabel();
                    } else {
                        showFilteredCompanies(null);
                    }
                }

                @Override
                public void onTick(long j) {
                }
            };
            searchTimer.start();
            // Returning false leaves the search view's default handling in place.
            return false;
        }

        @Override
        public boolean GradientDnsDTO(String s) {
            return false;
        }
    }
}
