package br.com.daldadex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.daldadex.pf.ui.activity.SplashActivity_;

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

    private String messageOn(Intent intent) throws Exception {
        TextView message = start(intent).findViewById(R.id.splash_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        return message.getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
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
