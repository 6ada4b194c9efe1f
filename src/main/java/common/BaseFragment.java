package common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import br.com.daldadex.pf.ui.activity.BaseActivity;

/**
 * Base of the pf screens' fragments. Like BaseActivity for activities, each fragment names its
 * tag, the screen name it is tracked under and the operation keys of its backend calls.
 */
public abstract class BaseFragment extends Fragment {

    /** Tag under which the fragment is added. */
    public abstract String tag();

    /** Name under which the screen is tracked. */
    public abstract String gaScreenName();

    /** Operation keys of the backend calls this screen makes. */
    public abstract List<String> getOpKeys();

    /** Title that the host activity's toolbar shows with this fragment; null keeps the current one. */
    public String getToolBarTitle() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        String toolBarTitle = getToolBarTitle();
        FragmentActivity activity = getActivity();
        if (toolBarTitle != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).setToolbarTitle(toolBarTitle);
        }
    }
}
