package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

import java.util.ArrayList;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.Menu;

/** The home Activity, in the form of the app's generated `_` activities: beans, extras, layout and views. */
public final class HomeActivity_ extends HomeActivity {

    public static final String MENUS_EXTRA = "menus";
    public static final String MENU_ITEM_EXTRA = "menuItem";
    public static final String DO_LOGOUT_EXTRA = "doLogout";
    public static final String DEEP_LINK_PATH_EXTRA = "deepLinkPath";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        application = CustomApplication_.getInstance();
        injectExtras();
        afterInjectBaseActivity();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_navigation);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        afterViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        ArrayList<Menu> injectedMenus = extras.getParcelableArrayList(MENUS_EXTRA);
        if (injectedMenus != null) {
            menus = injectedMenus;
        }
        menuItem = extras.getString(MENU_ITEM_EXTRA, menuItem);
        doLogout = extras.getBoolean(DO_LOGOUT_EXTRA, doLogout);
        deepLinkPath = extras.getString(DEEP_LINK_PATH_EXTRA, deepLinkPath);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragment;

        public IntentBuilder_(Context context) {
            super(context, HomeActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.requireActivity(), HomeActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ menus(ArrayList<Menu> menus) {
            return super.parcelableArrayListExtra(MENUS_EXTRA, menus);
        }

        public IntentBuilder_ menuItem(String menuItem) {
            return super.extra(MENU_ITEM_EXTRA, menuItem);
        }

        public IntentBuilder_ doLogout(boolean doLogout) {
            return super.extra(DO_LOGOUT_EXTRA, doLogout);
        }

        public IntentBuilder_ deepLinkPath(String deepLinkPath) {
            return super.extra(DEEP_LINK_PATH_EXTRA, deepLinkPath);
        }
    }
}
