package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity;
import support.ShortcutBuilder;
import support.ShortcutItem;

/**
 * Help for the password validation: shortcuts to the places where the password is asked for (the
 * checking account, the home screen and the international transfer). A shortcut opens its entry of
 * the home menu in the navigation drawer screen that hosts this one.
 */
public class HelpPasswordValidationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        addShortcut(content, ShortcutBuilder.builder()
                .setShortLabel(getString(R.string.help_password_validation_checking))
                .setListener(new HelpPasswordValidationCheckingListener(this))
                .build());
        addShortcut(content, ShortcutBuilder.builder()
                .setShortLabel(getString(R.string.help_password_validation_home))
                .setListener(new HelpPasswordValidationHomeListener(this))
                .build());
        addShortcut(content, ShortcutBuilder.builder()
                .setShortLabel(getString(R.string.help_password_validation_transfer))
                .setListener(new HelpPasswordValidationTransferListener(this))
                .build());
        return content;
    }

    private void addShortcut(LinearLayout content, ShortcutItem item) {
        Button button = new Button(content.getContext());
        button.setText(item.getTitle());
        button.setContentDescription(item.getContentDescription());
        button.setOnClickListener(view -> item.getAction().execute());
        content.addView(button);
    }

    /** Opens the entry of the home menu in the hosting navigation drawer screen. */
    public void selectNavigationDrawerMenuItem(HomeMenuCategory item) {
        FragmentActivity host = getActivity();
        if (host instanceof BaseNavigationDrawerActivity) {
            ((BaseNavigationDrawerActivity) host).selectMenuItem(item.getKey());
        }
    }
}
