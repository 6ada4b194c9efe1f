package common;

import androidx.fragment.app.Fragment;

import java.util.List;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

/**
 * Base of the app's fragments hosted by a {@link BaseActivity}: each names its tag, tracked screen and the
 * operation keys of its backend calls, and receives the bus events it handles while started.
 */
public abstract class BaseFragment extends Fragment {

    /** The logged-in session that the generated subclasses inject and keep in their saved state. */
    public CustomApplication application;
    public User user;
    public AuthenticationResponse authenticationResponse;
    public ManagerContactDetailsForManager managerContactDetailsForManager;

    /** Called by the generated subclass once injected: fills what the saved state did not bring from the session. */
    public void afterInjectBaseLoggedFragment() {
        if (application == null) return;
        if (user == null) user = application.getSession();
        if (authenticationResponse == null) authenticationResponse = application.getAuthenticationResponse();
    }

    /** Tag under which the fragment is added. */
    public abstract String tag();

    /** Name under which the screen is tracked. */
    public abstract String gaScreenName();

    /** Operation keys of the backend calls this screen makes. */
    public abstract List<String> getOpKeys();

    /** Title the hosting activity shows while this fragment is on screen; null keeps the activity's. */
    public String getToolBarTitle() {
        return null;
    }

    /** The hosting activity, or null when the fragment is detached or hosted elsewhere. */
    public BaseActivity baseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public void showLoadingDialog() {
        BaseActivity activity = baseActivity();
        if (activity != null) {
            activity.showLoadingDialog();
        }
    }

    public void hideLoadingDialog() {
        BaseActivity activity = baseActivity();
        if (activity != null) {
            activity.hideLoadingDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException noHandlers) {
                // a fragment without onEvent methods receives nothing from the bus
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String title = getToolBarTitle();
        BaseActivity activity = baseActivity();
        if (title != null && activity != null) {
            activity.setToolbarTitle(title);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
