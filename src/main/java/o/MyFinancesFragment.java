/*
 * Drives a screen that loads a user's finance information for a chosen period and shows it as a
 * list, with shimmer placeholders while loading and an error view with retry. Loading starts only
 * once both the presenter is ready and the view is marked created, whichever comes second;
 * `markViewCreated` is the common gate. Presenter callbacks then switch the screen into list or
 * error state and push the information to the host activity. The `dataLoaded` and `reloading`
 * flags are shared by the lifecycle methods to decide whether the adapter may be resumed,
 * cancelled or restarted.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.feature.pfm.activity.StatementGraphicDashboardActivity;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;
import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;
import br.com.daldadex.pf.feature.pfm.view.MyFinancesErrorView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Collections;
import java.util.List;
import common.BaseFragment;

public class MyFinancesFragment extends BaseFragment implements MyFinancesPresenter.Callback, PeriodController.Listener {
    protected MyFinancesPresenter presenter;
    protected PFMPeriod period = null;
    protected PeriodController periodController;
    protected int itemLayoutId;
    protected String requestId;
    protected MyFinancesInformation information;

    protected RecyclerView recyclerView;
    protected NestedScrollView scrollView;
    protected View shimmerView;
    protected View secondaryShimmerView;
    protected MyFinancesErrorView errorView;
    protected View contentView;

    private static int value = 61;

    /**
     * `dataLoaded` becomes true after either a success or an error reply; `reloading` is true only
     * after an error and until retry, so together they mark "showing a usable list".
     */
    protected boolean dataLoaded = false;
    protected boolean reloading = false;

    /**
     * Both flags must be true before `loadStatement` runs; each setter checks the other so the
     * order of arrival does not matter.
     */
    protected boolean presenterReady = false;
    protected boolean viewCreated = false;

    protected StatementLoader loader;

    protected Context context;

    protected StatementAdapter adapter = null;

    @Override
    public void onDestroyView() {
        // Detaches first so that a reply to the cancelled request is not delivered to a view being
        // torn down.
        this.presenter.detachView();
        this.presenter.cancel(this.requestId);
        if (null != this.loader) {
            this.loader.cancel();
            this.loader.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        this.periodController.removeListener(this);
        cancelPendingLoad();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is only resumed when a list was actually built from a successful load.
        if (!this.dataLoaded || !this.presenterReady || this.reloading) {
            return;
        }
        if (null != this.adapter) {
            this.adapter.prepare();
            this.adapter.resume();
        }
    }

    @Override
    public String tag() {
        return null;
    }

    @Override
    public List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    public String gaScreenName() {
        if (null != this.period) {
            return this.period.getDescription();
        } else {
            return "";
        }
    }

    /**
     * A new period triggers a load only if the view already exists and nothing has been loaded
     * yet; once `dataLoaded` is true, a period change just updates the stored period.
     */
    public void onPeriodChanged(PFMPeriod period) {
        this.period = period;
        if (this.viewCreated) {
            markViewCreated();
        }
    }

    protected void onPresenterReady() {
        this.presenterReady = true;
        // The loader is created here, so `onDestroyView` null-checks it in case the presenter
        // never became ready.
        this.loader = new StatementLoader(getActivity(), this.user);
        if (this.viewCreated) {
            markViewCreated();
        } else {
            showLoading();
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        // Caches the application context when an activity is attached, falling back to the
        // fragment's own context otherwise.
        if (null == this.context) {
            if (getActivity() != null) {
                this.context = getActivity().getApplicationContext();
            } else {
                this.context = super.getContext();
            }
        }
        return this.context;
    }

    public void markViewCreated() {
        this.viewCreated = true;
        if (this.presenterReady) {
            if (!dataLoaded) {
                loadStatement();
            }
        }
    }

    /**
     * Does nothing until a successful load has built the adapter: returns early before any reply,
     * while in the error state, or while the presenter is not ready.
     */
    public void cancelPendingLoad() {
        if (!this.dataLoaded) {
            return;
        }
        if (this.presenterReady) {
            if (this.reloading) {
                return;
            }
            if (null == this.adapter) {
                return;
            }
            this.adapter.cancel();
            this.adapter.release();
        }
    }

    protected void loadStatement() {
        showLoading();
        requestStatementTheme();
    }

    private void requestStatementTheme() {
        // With no period yet, the loading state stays shown and no request id is stored until a
        // period arrives.
        if (null == this.period) {
            return;
        }
        this.requestId = this.presenter.load(this.period, this);
    }

    protected void showLoading() {
        this.recyclerView.setVisibility(View.GONE);
        this.scrollView.setVisibility(View.VISIBLE);
        hideError();
        // Shimmers start only after the 300 ms content fade-out ends, so placeholders never
        // overlap visible content.
        fadeOutViews();
    }

    protected void fadeOutViews() {
        FadeHelper.fadeOut(this.contentView, 300, 0, true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                startShimmer(MyFinancesFragment.this.shimmerView);
                startShimmer(MyFinancesFragment.this.secondaryShimmerView);
            }
        });
    }

    protected void hideShimmers() {
        stopShimmer(this.shimmerView);
        stopShimmer(this.secondaryShimmerView);
        fadeInContent();
    }

    protected void fadeInContent() {
        FadeHelper.fadeIn(this.contentView, true);
    }

    /**
     * Each placeholder view must contain a `ShimmerFrameLayout` with this id, or the cast fails.
     */
    private void startShimmer(View view) {
        ((ShimmerFrameLayout) view.findViewById(R.id.my_finances_fragment_item)).startShimmer();
    }

    protected void stopShimmer(View view) {
        ((ShimmerFrameLayout) view.findViewById(R.id.my_finances_fragment_item)).stopShimmer();
    }

    protected void showError() {
        this.recyclerView.setVisibility(View.GONE);
        this.scrollView.setVisibility(View.VISIBLE);
        hideShimmers();
        // The retry listener is attached only while the error is shown; `hideError` clears it
        // again.
        this.errorView.setTryAgainListener(createRetryListener());
        this.errorView.setVisibility(View.VISIBLE);
    }

    protected void hideError() {
        this.errorView.setTryAgainListener(null);
        this.errorView.setVisibility(View.GONE);
    }

    protected void setupList() {
        hideError();
        hideShimmers();
        this.recyclerView.setVisibility(View.VISIBLE);
        this.scrollView.setVisibility(View.GONE);
        // A fresh layout manager and adapter are built on every successful load, replacing any
        // earlier adapter.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = createAdapter();
        this.recyclerView.setAdapter(this.adapter);
    }

    protected StatementAdapter createAdapter() {
        return new StatementAdapter(this.itemLayoutId, this.period, this, this.information);
    }

    @Override
    public void onInformationLoaded(MyFinancesInformation myFinancesInformation) {
        // Layout id 2 additionally starts the statement loader before the list is built.
        if (this.itemLayoutId == 2) {
            this.loader.load();
        }
        this.dataLoaded = true;
        this.errorView.hide();
        this.information = myFinancesInformation;
        showContent();
        setupList();
    }

    @Override
    public void onInformationError() {
        this.dataLoaded = true;
        // Marking `reloading` blocks `onResume`, `cancelPendingLoad` and `onIntentReceived` from
        // touching the adapter until the user retries.
        this.reloading = true;
        showError();
    }

    @Override
    public void onLoadingStarted() {
        if (null != this.adapter) {
            this.adapter.start();
        }
    }

    @Override
    public void onLoadingFinished() {
        if (null != this.adapter) {
            this.adapter.stop();
        }
    }

    public void onIntentReceived(Intent intent) {
        // Acts only in the loaded, non-error state; the adapter restarts when the boolean extra
        // under the key produced by `decode` is true, defaulting to false when absent.
        if (this.dataLoaded && !this.reloading) {
            if (null == this.adapter) {
                return;
            }
            if (intent.getBooleanExtra(decode(new char[]{}, View.MeasureSpec.getSize(0) + 164,
                    18 - (ViewConfiguration.getWindowTouchSlop() >> 8), AndroidCharacter.getMirror('0') - 30, true)
                    .intern(), false)) {
                this.adapter.start();
            }
        }
    }

    protected View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting both flags lets `markViewCreated`-style guards treat the next reply as
                // a first load.
                MyFinancesFragment.this.dataLoaded = false;
                MyFinancesFragment.this.reloading = false;
                MyFinancesFragment.this.loadStatement();
            }
        };
    }

    protected void showContent() {
        // Assumes the host is the dashboard activity; when detached the information is simply not
        // forwarded.
        StatementGraphicDashboardActivity activity = (StatementGraphicDashboardActivity) getActivity();
        if (null == activity)
            return;
        activity.showInformation(this.information);
    }

    // Shifts each char by the offset and key, rotates the result left by the given amount, optionally reverses it
    private static String decode(char[] chars, int offset, int length, int rotation, boolean reverse) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[i] + offset);
            result[i] -= value;
        }
        // Rotation expects 0 < rotation ≤ length; for example, with length 5 and rotation 2,
        // "abcde" becomes "cdeab", since the first two chars move to the end.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
