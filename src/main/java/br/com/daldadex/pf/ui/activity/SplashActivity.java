package br.com.daldadex.pf.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.daldadex.pf.R;

/**
 * The launcher screen. The app opens it again when it restarts a session: its generated subclass
 * SplashActivity_ takes the extras (restarted, message, fromLogout, loggedOut), sets the layout and binds the
 * views, then calls afterViews. After a short wait it hands on to the login screen (LoginPasswordActivity_).
 */
public class SplashActivity extends AppCompatActivity {

    /** How long the launcher shows before the login screen opens. */
    static final long LOGIN_DELAY_MS = 1500L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openLogin = this::openLogin;

    protected boolean restarted;
    protected String message;
    protected boolean fromLogout;
    protected boolean loggedOut;

    protected TextView messageView;

    protected void afterViews() {
        showReason();
        handler.postDelayed(openLogin, LOGIN_DELAY_MS);
    }

    /** Tells why the app came back here: the message given, a session that ended, or a logout. */
    private void showReason() {
        if (message != null) {
            messageView.setText(message);
        } else if (fromLogout || loggedOut) {
            messageView.setText(R.string.splash_logged_out);
        } else if (restarted) {
            messageView.setText(R.string.splash_session_ended);
        } else {
            return;
        }
        messageView.setVisibility(View.VISIBLE);
    }

    /** Opens the login screen for a new sign-in, as a journey's end does, and leaves the launcher. */
    protected void openLogin() {
        LoginPasswordActivity_.intent(this).fromJourney(false).skipIntro(false).start();
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(openLogin);
        super.onDestroy();
    }
}
