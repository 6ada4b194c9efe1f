package br.com.daldadex.pf.ui.activity;

import android.content.Intent;
import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import br.com.daldadex.pf.api.model.Menu;

/**
 * The home screen of the logged customer. It opens the menu entry it was started with and, started
 * with doLogout (or asked through {@link #logout()}), ends the session. An entry's screen is the
 * in-app address (uri) that the menu carries, opened with the entry's parameters as query values.
 */
public class HomeActivity extends BaseNavigationDrawerActivity {

    /** Mobile key of the menu entry to open on arrival. */
    protected String menuItem;
    /** Set when the screen is reached to end the session. */
    protected boolean doLogout;
    /** Path of the deep link the screen was opened with; DeepLinkHandler clears it once handled. */
    public String deepLinkPath;

    @Override
    protected List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    /** Runs once the generated subclass has bound the views. */
    protected void afterViews() {
        afterViewsBaseActivity();
        handleExtras();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The generated subclass reads the extras of the new intent in setIntent.
        setIntent(intent);
        handleExtras();
    }

    private void handleExtras() {
        if (doLogout) {
            logout();
        } else if (menuItem != null) {
            selectMenuItem(menuItem);
        }
    }

    /** Ends the session and goes back to the start screen. */
    public void logout() {
        application.setLoggedIn(false);
        Intent intent = SplashActivity_.intent(this).fromLogout(true).get();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void showMenuContent(String key, Map<String, ?> params) {
        Menu menu = findMenuByKey(key);
        if (menu == null || menu.getUri() == null) {
            return;
        }
        Uri.Builder address = Uri.parse(menu.getUri()).buildUpon();
        for (Map.Entry<String, ?> param : params.entrySet()) {
            address.appendQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, address.build()).setPackage(getPackageName());
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
