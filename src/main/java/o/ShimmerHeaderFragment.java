/*
 * Fragment for the dashboard support screen that shows shimmer placeholders while its header
 * loads. setupViews first adjusts accessibility or focus on the scroll view, then starts the
 * shimmers, then sets the header title and moves accessibility focus to it. The header shimmer
 * always starts, while the content shimmer starts only when a static check passes. stopShimmer
 * halts both layouts, skipping any that are null.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.Collections;
import java.util.List;

import br.com.daldadex.pf.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import org.koin.core.definition.Kind;
import common.BaseFragment;

public class ShimmerHeaderFragment extends BaseFragment {

    @Override
    public String gaScreenName() {
        // No analytics screen name is reported for this fragment.
        return null;
    }

    @Override
    public List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    public String tag() {
        return ShimmerHeaderFragment.class.getSimpleName();
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.textview_dashboard_support);
    }

    ShimmerFrameLayout shimmerHeader;

    ShimmerFrameLayout shimmerContent;

    ScrollView scrollView;

    HeaderPresenter presenter;

    // Labels the header shimmer when accessibility is on; otherwise keeps the scroll view's children from taking focus.
    void setupViews() {
        if (AccessibilityHelper.isEnabled(getContext())) {
            AccessibilityHelper.setDescription(getContext(), shimmerHeader, getString(R.string.shimmer_header_accessibility));
        } else {
            scrollView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
        // The views and presenter must already be assigned, since each is dereferenced without a
        // null check.
        startShimmer();
        presenter.getHeader().setHeaderText(getString(R.string.textview_dashboard_support));
        AccessibilityHelper.requestFocus(presenter.getHeader().getTitleView());
    }

    private void startShimmer() {
        startShimmer(shimmerHeader);
        // When this static check returns false the content layout keeps its current visibility and
        // is not animated.
        if (ChequeCommonQuestions_$FragmentBuilder_.asBinder()) {
            startShimmer(shimmerContent);
        }
    }

    private static void startShimmer(final ShimmerFrameLayout layout){
        // Visibility is set at once, but the animation itself is queued.
        layout.setVisibility(View.VISIBLE);

        // Posting defers startShimmer to the view's message queue, so it runs after the current
        // pass rather than inside setupViews.
        layout.post(new Runnable() {
            @Override
            public void run() {
                layout.startShimmer();
            }
        });
    }

    public void stopShimmer() {
        stopShimmer(shimmerHeader);
        // Both layouts are stopped even if only the header was started.
        stopShimmer(shimmerContent);
    }

    private static void stopShimmer(ShimmerFrameLayout layout) {
        // A null layout is skipped, so Kind is a no-op for layouts that were never set.
        if (layout != null) {
            layout.stopShimmer();
        }
    }
}
