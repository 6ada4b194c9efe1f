package br.com.daldadex.pf.error;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.error.model.GenericErrorConfig;

/** The generic error screen, in the form of the app's generated `_` activities: beans, extras, layout and views. */
public final class GenericErrorActivity_ extends GenericErrorActivity {

    public static final String CONFIG_EXTRA = "config";
    public static final String HEADER_RES_ID_EXTRA = "headerResId";
    public static final String MESSAGE_RES_ID_EXTRA = "messageResId";
    public static final String BUTTON_RES_ID_EXTRA = "buttonResId";
    public static final String SECONDARY_RES_ID_EXTRA = "secondaryResId";
    public static final String SHOW_LOGOUT_MESSAGE_EXTRA = "showLogoutMessage";
    public static final String SHOW_BACK_ICON_EXTRA = "showBackIcon";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        application = CustomApplication_.getInstance();
        injectExtras();
        afterInjectBaseActivity();
        initConfig();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_error);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        scrollView = findViewById(R.id.scroll_view);
        errorView = findViewById(R.id.error_view);
        doubtView = findViewById(R.id.doubt_view);
        afterViewsBaseActivity();
        updateViews();
    }

    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        GenericErrorConfig injectedConfig = extras.getParcelable(CONFIG_EXTRA);
        if (injectedConfig != null) {
            config = injectedConfig;
        }
        headerResId = extras.getInt(HEADER_RES_ID_EXTRA, headerResId);
        messageResId = extras.getInt(MESSAGE_RES_ID_EXTRA, messageResId);
        buttonResId = extras.getInt(BUTTON_RES_ID_EXTRA, buttonResId);
        secondaryResId = extras.getInt(SECONDARY_RES_ID_EXTRA, secondaryResId);
        showLogoutMessage = extras.getBoolean(SHOW_LOGOUT_MESSAGE_EXTRA, showLogoutMessage);
        showBackIcon = extras.getBoolean(SHOW_BACK_ICON_EXTRA, showBackIcon);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, GenericErrorActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ config(GenericErrorConfig config) {
            return super.extra(CONFIG_EXTRA, config);
        }

        public IntentBuilder_ headerResId(int headerResId) {
            return super.extra(HEADER_RES_ID_EXTRA, headerResId);
        }

        public IntentBuilder_ messageResId(int messageResId) {
            return super.extra(MESSAGE_RES_ID_EXTRA, messageResId);
        }

        public IntentBuilder_ buttonResId(int buttonResId) {
            return super.extra(BUTTON_RES_ID_EXTRA, buttonResId);
        }

        public IntentBuilder_ secondaryResId(int secondaryResId) {
            return super.extra(SECONDARY_RES_ID_EXTRA, secondaryResId);
        }

        public IntentBuilder_ showLogoutMessage(boolean showLogoutMessage) {
            return super.extra(SHOW_LOGOUT_MESSAGE_EXTRA, showLogoutMessage);
        }

        public IntentBuilder_ showBackIcon(boolean showBackIcon) {
            return super.extra(SHOW_BACK_ICON_EXTRA, showBackIcon);
        }
    }
}
