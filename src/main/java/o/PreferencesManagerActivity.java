/*
 * Runs as a fragment: it uses the superclass view or inflates activity_preferences_manager, then
 * binds a scroll view and three text views through onViewChanged by looking them up under
 * rootView. onCreate registers this object for view changes, and onViewCreated passes it to
 * overlayInfo.notifyViewChanged. The loading dialog is shown and hidden through UiThreadExecutor,
 * and PreferencesBuilder creates instances that carry the builder's arguments.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

public final class PreferencesManagerActivity extends PaymentWarningContigencyActivity implements ViewFinder, ViewChangeListener {

    /**
     * This per-instance object is installed around onCreate and receives the view-changed
     * notification in onViewCreated.
     */
    private final AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * It is set in onCreateView and cleared in onDestroyView, and every lookup returns null while
     * it is null.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The result is passed back to replaceNotifier after super.onCreate, bracketing both the
        // overlay attach and the superclass setup.
        AdOverlayInfoParcel clazz = AdOverlayInfoParcel.replaceNotifier(overlayInfo);

        // savedInstanceState is passed on but unused; the only effect is registering this object
        // as the view-change listener before super.onCreate runs.
        attachOverlay(savedInstanceState);
        super.onCreate(savedInstanceState);

        AdOverlayInfoParcel.replaceNotifier(clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // This is an unchecked cast, so asking for the wrong view type fails with
        // ClassCastException at the caller's assignment.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only when the superclass supplies no view, with attachToRoot
        // false so it is not added to the container here.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_preferences_manager, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // These fields are cleared after super so no reference outlives the destroyed hierarchy,
        // and lookups yield null until the next onCreateView.
        rootView = null;
        scrollView = null;
        titleView = null;
        subtitleView = null;
        footerView = null;
    }

    private void attachOverlay(Bundle savedInstanceState) {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        overlayInfo.notifyViewChanged(this);
    }

    public static PreferencesBuilder newBuilder() {
        return new PreferencesBuilder();
    }

    @Override
    public void onViewChanged(ViewFinder holder) {
        // Any of these fields may end up null if its id is absent or rootView is null.
        scrollView = (NestedScrollView) holder.internalFindViewById(R.id.scroll_view_4);
        titleView = (TextView) holder.internalFindViewById(R.id.title_view_20);
        subtitleView = (TextView) holder.internalFindViewById(R.id.subtitle_view_7);
        footerView = (TextView) holder.internalFindViewById(R.id.footer_view_6);
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call goes through UiThreadExecutor with zero delay instead of running
        // inline.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                PreferencesManagerActivity.super.showLoadingDialog();
            }

        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        // This mirrors showLoadingDialog by posting the superclass call instead of running it
        // inline.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                PreferencesManagerActivity.super.hideLoadingDialog();
            }

        }, 0L);
    }

    public static class PreferencesBuilder extends FragmentBuilder {

        @Override
        public Object build() {
            // build delegates to createFragment, so both produce a fresh instance.
            return createFragment();
        }

        public PaymentWarningContigencyActivity createFragment() {
            PreferencesManagerActivity fragment = new PreferencesManagerActivity();
            // args, inherited from FragmentBuilder, becomes the new instance's arguments before it
            // is returned.
            fragment.setArguments(args);
            return fragment;
        }
    }

}
