package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

import java.util.ArrayList;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.Contingency;
import br.com.daldadex.pf.api.model.Key;
import br.com.daldadex.pf.model.Account;
import br.com.daldadex.pf.model.User;

/** The login Activity, in the form of the app's generated `_` activities: extras, layout and views. */
public final class LoginPasswordActivity_ extends LoginPasswordActivity {

    public static final String USER_EXTRA = "user";
    public static final String FROM_JOURNEY_EXTRA = "fromJourney";
    public static final String ACCOUNTS_EXTRA = "accounts";
    public static final String PROFILE_EXTRA = "profile";
    public static final String SKIP_INTRO_EXTRA = "skipIntro";
    public static final String CONTINGENCY_EXTRA = "contingency";
    public static final String KEYS_EXTRA = "keys";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectExtras();
        afterInjectBaseActivity();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_password);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        agencyInput = findViewById(R.id.login_password_agency);
        accountInput = findViewById(R.id.login_password_account);
        messageView = findViewById(R.id.login_password_message);
        formView = findViewById(R.id.login_password_form);
        findViewById(R.id.login_password_access).setOnClickListener(view -> onAccessClicked());
        afterViewsBaseActivity();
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
        if (extras.containsKey(USER_EXTRA)) {
            user = extras.getParcelable(USER_EXTRA);
        }
        fromJourney = extras.getBoolean(FROM_JOURNEY_EXTRA, fromJourney);
        if (extras.containsKey(ACCOUNTS_EXTRA)) {
            accounts = extras.getParcelableArrayList(ACCOUNTS_EXTRA);
        }
        profile = extras.getString(PROFILE_EXTRA, profile);
        skipIntro = extras.getBoolean(SKIP_INTRO_EXTRA, skipIntro);
        if (extras.containsKey(CONTINGENCY_EXTRA)) {
            contingency = extras.getParcelable(CONTINGENCY_EXTRA);
        }
        if (extras.containsKey(KEYS_EXTRA)) {
            keys = extras.getParcelableArrayList(KEYS_EXTRA);
        }
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, LoginPasswordActivity_.class);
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

        public IntentBuilder_ user(User user) {
            return super.extra(USER_EXTRA, user);
        }

        public IntentBuilder_ fromJourney(boolean fromJourney) {
            return super.extra(FROM_JOURNEY_EXTRA, fromJourney);
        }

        public IntentBuilder_ accounts(ArrayList<Account> accounts) {
            return super.parcelableArrayListExtra(ACCOUNTS_EXTRA, accounts);
        }

        public IntentBuilder_ profile(String profile) {
            return super.extra(PROFILE_EXTRA, profile);
        }

        public IntentBuilder_ skipIntro(boolean skipIntro) {
            return super.extra(SKIP_INTRO_EXTRA, skipIntro);
        }

        public IntentBuilder_ contingency(Contingency contingency) {
            return super.extra(CONTINGENCY_EXTRA, contingency);
        }

        public IntentBuilder_ keys(ArrayList<Key> keys) {
            return super.parcelableArrayListExtra(KEYS_EXTRA, keys);
        }
    }
}
