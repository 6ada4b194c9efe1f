package br.com.daldadex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.daldadex.pf.api.model.Key;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.activity.LoginPasswordActivity_;
import br.com.daldadex.pf.ui.activity.SplashActivity_;
import de.greenrobot.event.EventBus;
import o.SearchSwiftCodeActivity_;
import o.LogonPasswordRequest;

/** Starts the app as its host does: the manifest's Application, then the launcher Activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Robolectric creates the Application again for each test, in the same JVM: Koin is started once a process. */
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void startsTheApplicationAndShowsTheLauncherScreen() throws Exception {
        assertTrue(context instanceof CustomApplication_);
        assertTrue(CustomApplication_.getInstance() == context);

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        Activity launcher = start(launch);
        StringBuilder screen = new StringBuilder();
        describe(launcher.getWindow().getDecorView(), "", screen);
        System.out.println("Launcher screen (" + launcher.getClass().getName() + "):\n" + screen);

        assertEquals(SplashActivity_.class, launcher.getClass());
        assertTrue(screen.toString().contains(context.getString(R.string.app_name)));
        assertEquals(View.GONE, launcher.findViewById(R.id.splash_message).getVisibility());
    }

    @Test
    public void tellsWhyTheAppCameBackToTheLauncher() throws Exception {
        assertEquals("Session closed", messageOn(SplashActivity_.intent(context).message("Session closed").get()));
        assertEquals(context.getString(R.string.splash_logged_out),
                messageOn(SplashActivity_.intent(context).fromLogout(true).get()));
        assertEquals(context.getString(R.string.splash_logged_out),
                messageOn(SplashActivity_.intent(context).loggedOut(true).get()));
        assertEquals(context.getString(R.string.splash_session_ended),
                messageOn(SplashActivity_.intent(context).restarted(true).get()));
    }

    @Test
    public void goesFromTheLauncherToTheLoginScreen() throws Exception {
        LoginPasswordActivity_ login = openLoginFromTheLauncher();
        StringBuilder screen = new StringBuilder();
        describe(login.getWindow().getDecorView(), "", screen);
        System.out.println("Login screen (" + login.getClass().getName() + "):\n" + screen);

        assertTrue(screen.toString().contains(context.getString(R.string.login_password_title)));
        assertEquals("", text(login, R.id.login_password_agency));
        assertEquals("", text(login, R.id.login_password_account));
        assertEquals(View.GONE, login.findViewById(R.id.login_password_message).getVisibility());
    }

    @Test
    public void loginScreenAnswersEachEntry() throws Exception {
        LoginPasswordActivity_ login = openLoginFromTheLauncher();
        Requests requests = new Requests();
        EventBus.getDefault().register(requests);
        try {
            // No agency or account yet: the screen asks for them and sends nothing.
            enter(login, "", "");
            assertEquals(context.getString(R.string.login_password_agency_account_missing), shownMessage(login));
            assertNull(requests.last);

            // A made-up agency and account: the password step (the first commit's virtual keyboard) opens for them.
            enter(login, "0123", "456789");
            assertEquals(View.GONE, login.findViewById(R.id.login_password_form).getVisibility());
            assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.login_password_container)
                    instanceof SearchSwiftCodeActivity_);
            StringBuilder screen = new StringBuilder();
            describe(login.getWindow().getDecorView(), "", screen);
            System.out.println("Password step (" + SearchSwiftCodeActivity_.class.getName() + "):\n" + screen);
            assertEquals("0123", text(login, o.R.id.textView_dc_dc_down));
            assertEquals("456789", text(login, o.R.id.textView_other_countries));
            assertEquals("0123", login.getLoginUser().getAgency());
            assertEquals("456789", login.getLoginUser().getAccount());

            // An empty password: the access label stays disabled; a tap tells it in a notice and sends nothing.
            View access = login.findViewById(o.R.id.textView_security_header_content_search);
            assertFalse(access.isEnabled());
            access.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(context.getString(R.string.login_password_password_missing), noticeText());
            assertNull(requests.last);
        } finally {
            EventBus.getDefault().unregister(requests);
        }
    }

    @Test
    public void passwordStepSendsTheKeysTyped() throws Exception {
        User user = new User();
        user.setAgency("0123");
        user.setAccount("456789");
        ArrayList<Key> keys = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            keys.add(new Key(String.valueOf(2 * i), String.valueOf(2 * i + 1), "K" + i));
        }
        LoginPasswordActivity_ login = (LoginPasswordActivity_) start(
                LoginPasswordActivity_.intent(context).user(user).keys(keys).get());
        assertEquals("0 or 1", text(login, o.R.id.textView_dc));
        assertEquals("8 or 9", text(login, o.R.id.textView_cc));
        View access = login.findViewById(o.R.id.textView_security_header_content_search);
        assertFalse(access.isEnabled());
        Requests requests = new Requests();
        EventBus.getDefault().register(requests);
        try {
            for (int id : new int[] {o.R.id.textView_dc, o.R.id.textView_cm, o.R.id.textView_cc, o.R.id.textView_dc_down}) {
                login.findViewById(id).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(access.isEnabled());
            access.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, requests.count);
            assertTrue(requests.last == login.getPasswordRequest());
            System.out.println("Request for 0123 / 456789: " + new Gson().toJson(requests.last));
            assertEquals("{\"senha\":\"K0K2K4K1\"}", new Gson().toJson(requests.last));
            assertEquals("0123", login.getLoginUser().getAgency());
        } finally {
            EventBus.getDefault().unregister(requests);
        }
    }

    /** Starts the launcher as the host does, lets its wait pass, and starts what it hands on to. */
    private LoginPasswordActivity_ openLoginFromTheLauncher() throws Exception {
        Activity launcher = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertFalse(launcher.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull("the launcher hands on to another screen", next);
        assertTrue(launcher.isFinishing());
        Activity screen = start(next);
        assertEquals(LoginPasswordActivity_.class, screen.getClass());
        return (LoginPasswordActivity_) screen;
    }

    private static void enter(Activity screen, String agency, String account) {
        ((EditText) screen.findViewById(R.id.login_password_agency)).setText(agency);
        ((EditText) screen.findViewById(R.id.login_password_account)).setText(account);
        screen.findViewById(R.id.login_password_access).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shownMessage(Activity screen) {
        TextView message = screen.findViewById(R.id.login_password_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        System.out.println("Message shown: " + message.getText());
        return message.getText().toString();
    }

    /** The text of the notice the screen shows over its top (a popup window). */
    private String noticeText() {
        android.widget.PopupWindow notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(notice);
        assertTrue(notice.isShowing());
        ViewGroup bar = (ViewGroup) notice.getContentView();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView) {
                System.out.println("Notice shown: " + ((TextView) bar.getChildAt(i)).getText());
                return ((TextView) bar.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Takes the requests that screens post on the app's event bus. */
    public static class Requests {
        LogonPasswordRequest last;
        int count;

        public void onEvent(LogonPasswordRequest request) {
            last = request;
            count++;
        }
    }

    private String messageOn(Intent intent) throws Exception {
        TextView message = start(intent).findViewById(R.id.splash_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        return message.getText().toString();
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The visible views, one a line, with the text they show. */
    static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
            CharSequence hint = ((TextView) view).getHint();
            if (hint != null && ((TextView) view).getText().length() == 0) {
                out.append(" (").append(hint).append(')');
            }
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
