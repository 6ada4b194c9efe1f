/*
 * Builds on CardGenerationFragment by wiring its helper objects, inflating its layout, binding its
 * buttons and sending loading-dialog calls to the UI thread. onCreate runs init while this
 * fragment's own AdOverlayInfoParcel is swapped in, so the listener registration in init is made
 * while that notifier is current. After the view exists, onViewCreated has that notifier call
 * onViewChanged, which looks up the buttons through internalFindViewById and then calls
 * onViewsBound. onDestroyView drops the root view and button references, so lookups return null
 * until a new view is created.
 */
package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import o.ViewListeners;
import o.AdOverlayInfoParcel;
import o.ViewFinder;
import o.ViewChangeListener;

public final class CardGenerationFragment_ extends CardGenerationFragment implements ViewFinder, ViewChangeListener {
    private View contentView;

    private final AdOverlayInfoParcel viewChangeNotifier = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedBeans = new HashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned previous notifier is put back once super.onCreate finishes, so the swap
        // lasts only for this fragment's init.
        AdOverlayInfoParcel previousState = AdOverlayInfoParcel.replaceNotifier(viewChangeNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousState);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run and after onDestroyView, so a lookup made then
        // finds no view instead of throwing.
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            // The default layout is inflated only when the superclass supplies no view;
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            contentView = inflater.inflate(R.layout.activity_card_generation_v2, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these fields stops the fragment from holding views of a destroyed hierarchy
        // while the fragment itself stays alive.
        this.contentView = null;
        this.homeButton = null;
        this.helpButton = null;
        this.cancelButton = null;
    }

    private void init(Bundle savedInstanceState) {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.activityBinder = ActivityBinder.getInstance(getActivity(), this);
        this.activityTools = ActivityTools.getInstance(getActivity());
        this.fragmentTools = FragmentTools.getInstance(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewChangeNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.homeButton = hasViews.internalFindViewById(R.id.home_button);
        this.helpButton = hasViews.internalFindViewById(R.id.help_button);
        // The click listener is attached only when the cancel button is present in the layout; a
        // missing button leaves cancelButton null and no handler is set.
        if ((this.cancelButton =
                hasViews.internalFindViewById(R.id.cancel_button)) != null) {
            ViewListeners.setOnClickListener(this.cancelButton, new View.OnClickListener() {
                public void onClick(View view) {
                    CardGenerationFragment_.this.onCancelClick();
                }
            });
        }
        // Runs after all three lookups, so onViewsBound can rely on the fields being set, or null
        // where the view is absent.
        onViewsBound();
    }

    @Override
    public void showLoadingDialog() {
        // The superclass method is posted through UiThreadExecutor with zero delay, so it may be
        // called from a background thread.
        UiThreadExecutor.runTask("",
                new Runnable() {
                    public void run() {
                        CardGenerationFragment_.super.showLoadingDialog();
                    }
                }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("",
                new Runnable() {
                    public void run() {
                        CardGenerationFragment_.super.hideLoadingDialog();
                    }
                }, 0L);
    }
}
