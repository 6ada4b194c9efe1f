package br.com.daldadex.pf.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.daldadex.pf.R;

/**
 * The launcher screen. The app opens it again when it restarts a session: its generated subclass
 * SplashActivity_ takes the extras (restarted, message, fromLogout, loggedOut), sets the layout and binds the
 * views, then calls afterViews.
 */
public class SplashActivity extends AppCompatActivity {

    protected boolean restarted;
    protected String message;
    protected boolean fromLogout;
    protected boolean loggedOut;

    protected TextView messageView;

    /** Tells why the app came back here: the message given, a session that ended, or a logout. */
    protected void afterViews() {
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
}
