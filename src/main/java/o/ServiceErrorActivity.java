/*
 * Shows the service error screen. It inflates the fallback layout when the superclass supplies no
 * view and caches the root view so that id lookups go through it. onViewCreated passes this object
 * to activityScope.notifyViewChanged, and onViewChanged uses this object's own lookup to bind the
 * retry button to onButtonClicked. Loading dialog calls go through UiThreadRunner instead of
 * reaching the superclass directly.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class ServiceErrorActivity extends ServiceContingencyActivity
        implements ViewFinder, ViewChangeListener {
    /**
     * Root view, set in onCreateView and cleared in onDestroyView; while it is null, every id
     * lookup returns null.
     */
    private View cachedView;
    private final AdOverlayInfoParcel activityScope = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> components = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this fragment's notifier while creating, then restore the previous one.
        AdOverlayInfoParcel parentScope = AdOverlayInfoParcel.replaceNotifier(activityScope);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(parentScope);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists or after it is destroyed, so callers such as
        // onViewChanged must check for null.
        return cachedView == null ? null : cachedView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        cachedView = super.onCreateView(inflater, container, savedInstanceState);
        if (cachedView == null) {
            // Not attached here (false), because the container adds the returned view itself.
            cachedView = inflater.inflate(R.layout.fragment_service_error, container, false);
        }
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the destroyed hierarchy makes later lookups return null instead of views that
        // are no longer shown.
        cachedView = null;
    }

    private void injectDependencies(Bundle savedInstanceState) {
        AdOverlayInfoParcel.replaceNotifier(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activityScope.notifyViewChanged(this);
    }

    @Override
	public void onViewChanged(ViewFinder finder) {
		View v;

		v = finder.internalFindViewById(R.id.btn_retry);
		// A layout without the retry button is skipped, and no listener is set.
		if (v != null) {
			ViewListeners.setOnClickListener(v, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onButtonClicked();
				}
			});
		}
	}

    @Override
    public void showLoadingDialog() {
        // The superclass call is handed to UiThreadRunner with zero delay rather than run inline;
        // hideLoadingDialog does the same.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                ServiceErrorActivity.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                ServiceErrorActivity.super.hideLoadingDialog();
            }
        }, 0L);
    }
}
