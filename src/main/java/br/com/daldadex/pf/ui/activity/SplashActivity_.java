package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

import br.com.daldadex.pf.R;

/** The launcher Activity, in the form of the app's generated `_` activities: extras, layout and views. */
public final class SplashActivity_ extends SplashActivity {

    public static final String RESTARTED_EXTRA = "restarted";
    public static final String MESSAGE_EXTRA = "message";
    public static final String FROM_LOGOUT_EXTRA = "fromLogout";
    public static final String LOGGED_OUT_EXTRA = "loggedOut";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectExtras();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        messageView = findViewById(R.id.splash_message);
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
        restarted = extras.getBoolean(RESTARTED_EXTRA, restarted);
        message = extras.getString(MESSAGE_EXTRA, message);
        fromLogout = extras.getBoolean(FROM_LOGOUT_EXTRA, fromLogout);
        loggedOut = extras.getBoolean(LOGGED_OUT_EXTRA, loggedOut);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, SplashActivity_.class);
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

        public IntentBuilder_ restarted(boolean restarted) {
            return super.extra(RESTARTED_EXTRA, restarted);
        }

        public IntentBuilder_ message(String message) {
            return super.extra(MESSAGE_EXTRA, message);
        }

        public IntentBuilder_ fromLogout(boolean fromLogout) {
            return super.extra(FROM_LOGOUT_EXTRA, fromLogout);
        }

        public IntentBuilder_ loggedOut(boolean loggedOut) {
            return super.extra(LOGGED_OUT_EXTRA, loggedOut);
        }
    }
}
