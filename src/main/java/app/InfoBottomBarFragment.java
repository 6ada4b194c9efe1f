/*
 * Bottom bar fragment with no screen name, tag or op keys. When its view is created, it binds one
 * TextView to the Button class name, and finishScreen closes the host activity.
 */
package app;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class InfoBottomBarFragment extends BottomBarFragment {
    /**
     * Returns false for every error without acting on it.
     */
    @Override
    public boolean handleErrorAndShouldContinueToDefault(final ErrorItem errorItem) {
        return false;
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    void finishScreen() {
        getActivity().finish();
    }

    @Override
    public List<String> getOpKeys() {
        return new ArrayList<>();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        ViewBinder.bind((TextView)view.findViewById(R.id.info_bottom_bar_fragment_bind), Button.class.getName());
        super.onViewCreated(view, bundle);
    }

    @Override
    public String tag() {
        return null;
    }
}
