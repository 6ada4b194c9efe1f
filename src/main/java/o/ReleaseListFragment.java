/*
 * Shows the releases of one category for a period, with a summary header row on top, and lets the
 * user open a category panel on a release and change or remove its category. Loading goes through
 * the presenter: retryRequest stores a request id, then onInformationLoaded or onInformationError
 * switches among the progress, list, empty and error views. A tap toggles the panel on one release
 * at a time, and the updating flag blocks further toggles until a one-second delayed post clears
 * it. After a category update or removal, the row is redrawn and flagged for removal, the host
 * activity is told, and the period is reloaded with pendingRefresh set so only the header is
 * rebuilt.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.feature.pfm.activity.CategoryExpensesActivity;
import br.com.daldadex.pf.feature.pfm.model.AccountedStatements;
import br.com.daldadex.pf.feature.pfm.model.CategoryRemoveResponse;
import br.com.daldadex.pf.feature.pfm.model.CategoryUpdateResponse;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;
import br.com.daldadex.pf.feature.pfm.model.OperationSummary;
import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;
import br.com.daldadex.pf.feature.pfm.model.PFMRelease;
import br.com.daldadex.pf.feature.pfm.model.PFMReleaseCategorization;
import br.com.daldadex.pf.feature.pfm.model.PFMReleaseCategorizationType;
import br.com.daldadex.pf.feature.pfm.model.PFMReleaseInfo;
import br.com.daldadex.pf.feature.pfm.model.PFMReleasePreference;
import br.com.daldadex.pf.feature.pfm.model.ReleaseCategory;
import br.com.daldadex.pf.feature.pfm.view.GraphicReleaseItemView;
import br.com.daldadex.pf.feature.pfm.view.MyFinancesErrorView;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.sdk.android.core.exception.BackendException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.core.view.ViewCompat;
import android.view.accessibility.AccessibilityEvent;

/**
 * Lists the releases of one category for a period and lets the user change their categories.
 */
public class ReleaseListFragment extends PFMReleaseFragment
        implements BaseItemAdapter.OnItemClickListener<PFMRelease>,
                   TrackableScreen,
                   GraphicReleaseItemView.Listener,
                   MyFinancesPresenter.Callback {
    /**
     * Mixed into every character by unscramble, so changing this value changes every string that
     * method produces.
     */
    private static long serialVersionUID = -3448080903970571164L;
    /**
     * Bound to the main looper, so the delayed runnables posted by postUpdate, focusFirstItem and
     * onItemRecategorized run on the UI thread where the adapter and views are touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected MyFinancesPresenter presenter;

    protected FinancesDataBase adapter;

    protected PFMPeriod period;

    protected String categoryId;

    protected String dateRangeFormat;

    protected String title;

    protected RecyclerView recyclerView;

    protected TextView periodLabel;

    protected View emptyView;

    protected ProgressBarView progressBar;

    protected MyFinancesErrorView errorView;

    private List<PFMRelease> releases;
    /**
     * Release whose category panel is open or whose category is being changed; null when none. The
     * category callbacks find its row through adapter.indexOf.
     */
    private volatile PFMRelease selectedRelease;
    /**
     * Id returned by the presenter for the load in flight; both load callbacks reset it to null
     * and onDestroyView cancels it.
     */
    private String requestId;
    /**
     * True from a toggle until postUpdate's delayed runnable runs; taps that arrive in that window
     * are dropped by toggleCategories.
     */
    private volatile boolean updating;
    // Set after a category change so the release is taken out of this list.
    private volatile boolean removing = false;
    /**
     * True when the last choice was a recurrent category; handleError passes it to restoreRelease.
     */
    private boolean categorizing = false;
    /**
     * Records a resumePending call made before startLoading, so startLoading sends the request
     * itself.
     */
    private volatile boolean pendingUpdate = false;
    /**
     * Set by startLoading; until then resumePending only records pendingUpdate.
     */
    private volatile boolean loadStarted = false;
    /**
     * Set only by a failed load, and keeps shouldReload false until the next load succeeds.
     */
    private volatile boolean offlineRequested = false;
    /**
     * True once either load callback has run; the retry listener resets it before reloading.
     */
    private volatile boolean dataLoaded = false;
    /**
     * Set by requestRefresh, so the next successful load rebuilds only the header instead of the
     * whole list.
     */
    private boolean pendingRefresh = false;

    @Override
    public String gaScreenName() {
        // The period field is used once set; before that the period is read from the fragment
        // arguments.
        if (period != null) {
            return period.getDescription();
        }
        return ((PFMPeriod) getArguments().getParcelable(unscramble(new char[]{}, 5167 - View.resolveSizeAndState(0, 0, 0)).intern())).getDescription();
    }

    @Override
    public boolean handleErrorAndShouldContinueToDefault(DoubleFieldTemplateRegularItem item) {
        // With no category request running, false is returned without handling the error. An error
        // code outside handledErrorCodes returns true so default handling goes on; a listed code
        // is handled here and false is returned.
        if (!isCategoryRequestRunning()) {
            return false;
        }
        if (!handledErrorCodes.contains(item.getException().getErrorCode())) {
            return true;
        }
        handleError(item.getException());
        return false;
    }

    @Override
    public void onItemClick(View view, int position, PFMRelease release) {
        toggleCategories(position, release);
    }

    @Override
    public void onDestroyView() {
        // Cancels the load tracked by requestId before the views go away.
        presenter.cancelRequest(requestId);
        super.onDestroyView();
    }

    protected void startLoading() {
        loadStarted = true;
        showLoading();
        // A resumePending call made before this point is turned into the actual request here.
        if (pendingUpdate) {
            retryRequest();
        }
    }

    private void setupList() {
        // An empty category id is replaced by a default id before any lookup uses it.
        if (StringHelper.isEmpty(categoryId)) {
            categoryId = unscramble(new char[]{}, 4673 - ExpandableListView.getPackedPositionType(0L)).intern();
        }
        String startPeriodFormatted = DateFormatter.format(unscramble(new char[]{}, 59441 - Color.green(0)).intern(), period.getPeriodStart().getTime());
        String endPeriodFormatted = DateFormatter.format(unscramble(new char[]{}, TextUtils.getTrimmedLength("") + 59441).intern(), period.getPeriodEnd().getTime());
        this.periodLabel.setText(this.title);
        // The visible label shows the title, while the content description reads the date range
        // through dateRangeFormat, start date first and end date second.
        this.periodLabel.setContentDescription(String.format(Locale.getDefault(), this.dateRangeFormat, startPeriodFormatted, endPeriodFormatted));
        // The header goes in at index 0 only when there are releases, so whenever the list has
        // items its first one is the header and adapter positions match this list. The returned
        // list must support add for this to work.
        this.releases = this.presenter.getReleases(this.period, this.categoryId);
        if (!this.releases.isEmpty()) {
            PFMRelease header = createHeaderRelease();
            this.releases.add(0, header);
        }
        this.adapter.setListener(this);
        this.adapter.setPeriod(this.period);
        this.adapter.addAll(this.releases);
        // Resets showCategory on every row so the list starts with all panels closed.
        hideAllCategories();
        // Hides a row once its slide-out animation ends, so the faded row does not stay in the
        // layout.
        final ItemAnimationListener hideCategoriesAnimator = new ItemAnimationListener() {
            @Override
            public void onAnimationStart(View view) {
            }

            @Override
            public void onAnimationCancel(View view) {
            }

            @Override
            public void onAnimationEnd(View view) {
                view.setVisibility(View.GONE);
            }
        };
        ReleaseItemAnimator animator = new ReleaseItemAnimator() {
            @Override
            public boolean animateRemove(RecyclerView.ViewHolder holder) {
                View itemView = holder.itemView;
                // A removed row slides right by its own width while fading to transparent, over
                // the 300 ms set below.
                ViewCompat.animate(itemView).translationX((float) itemView.getWidth()).alpha(0.0f).setDuration(getRemoveDuration()).setListener(hideCategoriesAnimator).start();
                return false;
            }

            @Override
            public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
                return false;
            }
        };
        animator.setRemoveDuration(300L);
        this.recyclerView.setItemAnimator(animator);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setHasFixedSize(true);
        // Swallows multi-touch gestures on the list.
        this.recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Intercepting any event with more or fewer than one pointer keeps it from
                // reaching the rows; a two-finger touch gives a count of 2, so the list takes it.
                return motionEvent.getPointerCount() != 1;
            }
        });
        this.recyclerView.setAdapter(this.adapter);
    }

    public void hideAllCategories() {
        List<PFMRelease> list = this.adapter.getList();
        if (CollectionHelper.isNotEmpty(list)) {
            Iterator<PFMRelease> it = list.iterator();
            while (it.hasNext()) {
                it.next().getInfo().setShowCategory(false);
            }
            if (this.selectedRelease != null) {
                FinancesDataBase financesDataBase = this.adapter;
                financesDataBase.notifyItemChanged(financesDataBase.getList().indexOf(this.selectedRelease));
            }
            // The full refresh redraws every row with its panel closed; selectedRelease is then
            // cleared so no panel counts as open.
            this.adapter.notifyDataSetChanged();
            this.selectedRelease = null;
        }
    }

    public void focusFirstItem() {
        // Runs 50 ms later on the main thread, then focuses the empty view when there are no
        // releases or else the first attached row, and sends an accessibility focus event so
        // screen readers announce it.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                View view;
                if (ReleaseListFragment.this.hasNoReleases()) {
                    view = ReleaseListFragment.this.emptyView;
                } else {
                    ReleaseListFragment.this.recyclerView.TextIconView(0);
                    view = ReleaseListFragment.this.recyclerView.getChildAt(0);
                }
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 50L);
    }

    // Builds the summary row shown above the releases of the category.
    private PFMRelease createHeaderRelease() {
        OperationSummary operationSummary = findSummary(this.categoryId);
        // The header value is the absolute total of the category's debit summary, or 0 when no
        // summary exists; a total of -150.0 shows as 150.0.
        double d = 0.0d;
        if (operationSummary != null) {
            d = Math.abs(operationSummary.getTotalValue());
        }
        ReleaseCategory category = this.categoryRepository.findCategory(this.categoryId);
        // Without a stored category the header falls back to BANK_CATEGORY and a default name;
        // otherwise it takes the category's own type and lower-case name.
        PFMReleaseCategorizationType type = category == null ? PFMReleaseCategorizationType.BANK_CATEGORY : PFMReleaseCategorizationType.getEnumByName(category.getType());
        String name = category == null ? unscramble(new char[]{}, View.combineMeasuredStates(0, 0) + 33961).intern() : category.getNameLowerCase();
        PFMRelease release = new PFMRelease();
        PFMReleaseInfo info = new PFMReleaseInfo();
        // Flags this synthetic release as the header row rather than a real release.
        info.setIsDummyHeader(true);
        info.setReleaseValue(d);
        info.setScheduled(false);
        info.setReleaseDescription(unscramble(new char[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33961).intern());
        info.setOperationIndicator(unscramble(new char[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 63029).intern());
        PFMReleaseCategorization categorization = new PFMReleaseCategorization();
        categorization.setIdCategory(this.categoryId);
        categorization.setType(type);
        categorization.setName(name);
        release.setInfo(info);
        release.setCategories(Collections.singletonList(categorization));
        release.setPreference(new PFMReleasePreference());
        return release;
    }

    private OperationSummary findSummary(String idCategory) {
        // Walks the current statement's operations summary down to its debit list, returns null as
        // soon as any level is missing, and otherwise returns the first entry whose category id
        // matches.
        AccountedStatements statements = this.presenter.getAccountedStatements(this.period);
        if (statements != null) {
            if (statements.getCurrentStatementContabilization() == null) {
                return null;
            }
            if (statements.getCurrentStatementContabilization().getOperationsSummary() == null) {
                return null;
            }
            List<OperationSummary> debitList = statements.getCurrentStatementContabilization().getOperationsSummary().getDebitList();
            if (debitList == null) {
                return null;
            }
            for (OperationSummary operationSummary : debitList) {
                if (idCategory.equals(operationSummary.getIdCategory())) {
                    return operationSummary;
                }
            }
        }
        return null;
    }

    private void toggleCategories(int position, PFMRelease release) {
        // The panel is closed before the updating guard, so even a dropped tap still closes it.
        hideCategoryPanel(true);
        if (this.updating) {
            return;
        }
        this.updating = true;
        this.busy = true;
        resetSelection();
        // Index of the previously open release in the list, or -1 when none is open.
        int indexOf = this.releases.indexOf(this.selectedRelease);
        // A tap on the open release closes it; a tap on any other release closes the old panel
        // with a hide payload and opens the new one with a show payload. The flag is set on the
        // release, the list entry and the adapter item so each copy agrees.
        if (release.getInfo().isShowCategory()) {
            if (indexOf > -1) {
                this.releases.get(indexOf).getInfo().setShowCategory(false);
            }
            release.getInfo().setShowCategory(false);
            this.adapter.notifyItemChanged(position, FinancesDataBase.PAYLOAD_HIDE_CATEGORY);
            this.selectedRelease = null;
        } else {
            if (indexOf > -1) {
                this.releases.get(indexOf).getInfo().setShowCategory(false);
                this.adapter.notifyItemChanged(indexOf, FinancesDataBase.PAYLOAD_HIDE_CATEGORY);
            }
            release.getInfo().setShowCategory(true);
            int indexOf2 = this.releases.indexOf(release);
            if (indexOf2 > -1) {
                this.releases.get(indexOf2).getInfo().setShowCategory(true);
            }
            ((PFMRelease) this.adapter.getItem(position)).getInfo().setShowCategory(true);
            this.adapter.notifyItemChanged(position, FinancesDataBase.PAYLOAD_SHOW_CATEGORY);
            this.selectedRelease = release;
        }
        // Starts the one-second delay that clears updating and busy again.
        postUpdate(release, new Runnable[0]);
    }

    private void postUpdate(final PFMRelease release, final Runnable... runnables) {
        // After 1000 ms, refreshes the whole list if the release ended up closed, runs the extra
        // runnables, and only then clears updating and busy, so the runnables still run while the
        // fragment counts as busy.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!release.getInfo().isShowCategory()) {
                    ReleaseListFragment.this.adapter.notifyDataSetChanged();
                }
                if (runnables != null) {
                    for (Runnable runnable : runnables) {
                        runnable.run();
                    }
                }
                ReleaseListFragment.this.updating = false;
                ReleaseListFragment.this.busy = false;
            }
        }, 1000L);
    }

    @Override
    public void onChangeCategoryClick(PFMRelease release) {
        // Does nothing while locked. The release is remembered here only when animations are
        // enabled.
        if (isLocked()) {
            return;
        }
        if (UiSettings.isAnimationEnabled(getContext())) {
            this.selectedRelease = release;
        }
        openCategoryPicker(release);
    }

    @Override
    public void onItemRecategorized(final int position) {
        // Final step after a removal: full refresh and busy cleared, posted 600 ms after the row
        // is taken out so the 300 ms slide-out can finish first.
        final Runnable hideDone = new Runnable() {
            @Override
            public void run() {
                ReleaseListFragment.this.adapter.notifyDataSetChanged();
                ReleaseListFragment.this.busy = false;
            }
        };
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The row is removed only when notifyItemUpdated set removing; otherwise only busy
                // is cleared. The flag is reset before removal so one update removes one row.
                if (!ReleaseListFragment.this.removing) {
                    ReleaseListFragment.this.busy = false;
                    return;
                }
                ReleaseListFragment.this.removing = false;
                // Removing at the same position from both lists keeps them aligned, which the
                // index-based lookups rely on.
                ReleaseListFragment.this.releases.remove(position);
                ReleaseListFragment.this.adapter.remove(position);
                ReleaseListFragment.this.handler.postDelayed(hideDone, 600L);
            }
        };
        // With animations, removal waits for postUpdate's one-second delay; without them it
        // happens at once.
        if (UiSettings.isAnimationEnabled(getContext())) {
            postUpdate(this.releases.get(position), runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public void onCategorySelected(ReleaseCategory releaseCategory) {
        // Ignored only when locked while a release is selected.
        if (isLocked() && this.selectedRelease != null) {
            return;
        }
        this.categorizing = false;
        // Picks up the adapter's current instance of the selection before sending a non-recurrent
        // categorization.
        PFMRelease release = refreshSelectedRelease();
        if (release != null) {
            categorize(release, releaseCategory, false);
        }
    }

    // Replaces the selected release with the adapter's current instance of it.
    private PFMRelease refreshSelectedRelease() {
        if (this.selectedRelease != null) {
            // The selection is looked up by its index in the adapter and replaced with the
            // adapter's entry at that index; null stays null.
            int indexOf = this.adapter.indexOf(this.selectedRelease);
            this.selectedRelease = this.adapter.get(indexOf);
        }
        return this.selectedRelease;
    }

    @Override
    public void onCloseCategories() {
        hideCategoryPanel(true);
    }

    @Override
    public void onRecurrentCategorySelected(PFMRelease release, ReleaseCategory releaseCategory) {
        // Ignored while locked with a pending category action; otherwise the preview is shown on
        // the row before the recurrent request is sent.
        if (isLocked() && this.currentAction instanceof PendingCategoryAction) {
            return;
        }
        this.categorizing = true;
        updateCategoryPreview(true, releaseCategory);
        categorize(release, releaseCategory, true);
    }

    @Override
    public void onRemoveCategory(PFMRelease release, boolean recurrent) {
        // A non-recurrent removal is tracked and then removed; a recurrent one goes to its own
        // removal path.
        if (!recurrent) {
            RequestTracker.INSTANCE.track(TrackingRequest.STATEMENT_REMOVE_NON_RECURRING_CATEGORIZATION);
            removeCategorization(release, false);
        } else {
            removeRecurrentCategorization(release);
        }
    }

    private void notifyItemUpdated(int position) {
        // Redraws the row with the updated category, and sets busy and removing so the next
        // onItemRecategorized takes the row out of the list.
        this.adapter.notifyItemChanged(position, FinancesDataBase.PAYLOAD_CATEGORY_UPDATED);
        this.busy = true;
        this.removing = true;
    }

    public void addHeaderIfEmpty() {
        // Replaces the header at index 0 in both lists with one rebuilt from fresh data, only when
        // there are releases, so the header total follows the reloaded summary.
        if (!hasNoReleases()) {
            PFMRelease header = createHeaderRelease();
            this.releases.set(0, header);
            this.adapter.set(0, header);
        }
    }

    @Override
    protected void onCategoryUpdated(CategoryUpdateResponse categoryUpdateResponse) {
        // The host is told first; then the row gets the new client category, simple or recurrent
        // according to the response, is redrawn and flagged, the panel closes and the period
        // reloads.
        notifyActivity();
        PFMReleaseCategorization categorization = new PFMReleaseCategorization();
        categorization.setIdCategory(categoryUpdateResponse.getCategory().getIdCategory());
        categorization.setName(categoryUpdateResponse.getCategory().getName());
        if (!categoryUpdateResponse.isRecurrent()) {
            categorization.setType(PFMReleaseCategorizationType.CLIENT_CATEGORY_SIMPLE);
        } else {
            categorization.setType(PFMReleaseCategorizationType.CLIENT_CATEGORY_RECURRENT);
        }
        int indexOf = this.adapter.indexOf(this.selectedRelease);
        this.adapter.get(indexOf).setClientCategory(categorization);
        notifyItemUpdated(indexOf);
        hideCategoryPanel(true);
        requestRefresh();
    }

    @Override
    protected void onCategoryRemoved(CategoryRemoveResponse categoryRemoveResponse) {
        // Same sequence as a category update, except the client category is removed from the row.
        notifyActivity();
        int indexOf = this.adapter.indexOf(this.selectedRelease);
        this.adapter.get(indexOf).removeClientCategory();
        notifyItemUpdated(indexOf);
        hideCategoryPanel(true);
        requestRefresh();
    }

    @Override
    public void handleError(BackendException backendException) {
        hideLoadingDialog();
        // Hides the loading dialog and restores the selected release, using categorizing to tell a
        // recurrent attempt from a simple one.
        restoreRelease(refreshSelectedRelease(), this.categorizing);
    }

    private void notifyActivity() {
        // Only when attached; the cast requires the host to be a CategoryExpensesActivity, or it
        // throws ClassCastException.
        if (isAdded() && getActivity() != null) {
            ((CategoryExpensesActivity) getActivity()).onPeriodChanged(this.period);
        }
    }

    @Override
    protected void updateCategoryPreview(boolean selected, ReleaseCategory releaseCategory) {
        // State 0 marks the category as selected and -1 as not selected; the payload is sent only
        // when the selected release is found in the adapter.
        int state = 0;
        if (!selected) {
            state = -1;
        }
        int indexOf = this.adapter.indexOf(this.selectedRelease);
        if (indexOf > -1) {
            this.adapter.notifyItemChanged(indexOf, new BaseItemAdapter.Payload<>(state, releaseCategory));
        }
    }

    @Override
    protected void trackCategorization(ReleaseCategory releaseCategory, String label) {
        // The event carries two extra keys, one with a fixed value and one with the chosen
        // category's name, plus the given label.
        HashMap<String, Object> hashMap = new HashMap<>();
        char[] chars = {};
        float minVolume = AudioTrack.getMinVolume();
        hashMap.put(unscramble(chars, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30293).intern(), unscramble(new char[]{}, (android.os.Process.myTid() >> 22) + 57241).intern());
        hashMap.put(unscramble(new char[]{}, TextUtils.getOffsetBefore("", 0) + 30307).intern(), releaseCategory.getName());
        trackPage(buildTracker(TrackingPage.STATEMENT_CATEGORIZATION).setLabel(label), hashMap);
    }

    @Override
    protected void trackRemoveCategorizationPage() {
        trackPage(buildTracker(TrackingPage.STATEMENT_REMOVE_CATEGORIZATION));
    }

    @Override
    protected void trackAllCategoriesPage() {
        trackPage(buildTracker(TrackingPage.STATEMENT_ALL_CATEGORIES));
    }

    private static PageEvent buildTracker(TrackingPage page) {
        // Every page event built here gets the same section.
        PageEvent event = new PageEvent(page).setSection(unscramble(new char[]{}, AndroidCharacter.getMirror('0') + 4703).intern());
        return event;
    }

    public boolean hasNoReleases() {
        return this.releases == null || this.releases.isEmpty();
    }

    public boolean shouldReload() {
        // True only after a successful load that produced at least one release.
        return this.dataLoaded && !this.offlineRequested && this.releases != null && !this.releases.isEmpty();
    }

    private void showLoading() {
        hideList();
        hideError();
        hideEmptyView();
        this.progressBar.setVisibility(View.VISIBLE);
    }

    private void updateProgress() {
        // Only hides the progress bar; callers choose which content view to show.
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onInformationLoaded(MyFinancesInformation myFinancesInformation) {
        this.requestId = null;
        this.dataLoaded = true;
        this.offlineRequested = false;
        // A first load builds the whole list and picks the list or empty view; a load caused by
        // requestRefresh only clears the flag and rebuilds the header, leaving the list as it is.
        if (!this.pendingRefresh) {
            setupList();
            if (hasNoReleases()) {
                showEmpty();
            } else {
                showList();
            }
            this.adapter.setOnItemClickListener(this);
            updateProgress();
            return;
        }
        this.pendingRefresh = false;
        addHeaderIfEmpty();
    }

    @Override
    public void onInformationError() {
        this.requestId = null;
        this.dataLoaded = true;
        // Marks the load as finished but failed, which keeps shouldReload false and shows the
        // error view with a retry button.
        this.offlineRequested = true;
        showError();
    }

    private void showList() {
        updateProgress();
        hideError();
        hideEmptyView();
        this.recyclerView.setVisibility(View.VISIBLE);
    }

    private void hideList() {
        this.recyclerView.setVisibility(View.GONE);
    }

    private void showError() {
        hideList();
        updateProgress();
        hideEmptyView();
        // The retry listener is attached only while the error view shows, and hideError detaches
        // it.
        this.errorView.setTryAgainListener(createRetryListener());
        this.errorView.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        this.errorView.setTryAgainListener(null);
        this.errorView.setVisibility(View.GONE);
    }

    private void showEmpty() {
        updateProgress();
        hideError();
        hideList();
        this.emptyView.setVisibility(View.VISIBLE);
    }

    private void hideEmptyView() {
        this.emptyView.setVisibility(View.GONE);
    }

    private View.OnClickListener createRetryListener() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets both load flags so shouldReload stays false while the new request runs.
                ReleaseListFragment.this.dataLoaded = false;
                ReleaseListFragment.this.offlineRequested = false;
                ReleaseListFragment.this.showLoading();
                ReleaseListFragment.this.retryRequest();
            }
        };
        return onClickListener;
    }

    public void resumePending() {
        // Before startLoading the request is only recorded; after it a new request is sent only if
        // no load has completed yet.
        if (!this.loadStarted) {
            this.pendingUpdate = true;
            return;
        }
        if (!this.dataLoaded) {
            retryRequest();
        }
    }

    private void retryRequest() {
        // Every load, first or retried, comes through here, replacing requestId with the new
        // request's id.
        this.requestId = this.presenter.loadInformation(this.period, this);
    }

    private void requestRefresh() {
        // Sets pendingRefresh before the request so onInformationLoaded updates only the header,
        // after the period is invalidated in the presenter.
        this.pendingRefresh = true;
        this.presenter.invalidatePeriod(this.period);
        retryRequest();
    }

    // Decodes an obfuscated string literal.
    private static String unscramble(char[] chars, int key) {
        // The output has the same length as the input; each character is XORed with its index
        // times key and with serialVersionUID, and the char cast keeps the low 16 bits.
        char[] decoded = new char[chars.length];
        for (int index = 0; index < chars.length; index++) {
            decoded[index] = (char) (int) (chars[index] ^ index * key ^ serialVersionUID);
        }
        return new String(decoded);
    }

    @Override
    protected TrackableScreen getTrackableScreen() {
        // The fragment itself is the screen used for tracking.
        return this;
    }

    @Override
    public String tag() {
        // Returns null.
        return null;
    }
}
