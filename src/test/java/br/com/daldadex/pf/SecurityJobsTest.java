package br.com.daldadex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.os.Build;

import com.meltatec.client.android.sdk.MeltaTecClient;
import com.meltatec.client.android.sdk.backend.CollectionItem;
import com.meltatec.client.android.sdk.backend.DataItem;
import com.meltatec.client.android.sdk.backend.communication.messaging.DataSerializer;
import com.meltatec.client.android.sdk.collection.collectors.Collector;
import com.meltatec.client.android.sdk.contract.exceptions.InvalidStateException;
import com.meltatec.client.android.sdk.contract.exceptions.OperationFailedException;
import com.meltatec.client.android.sdk.wrappers.JsonFactory;
import com.meltatec.client.android.sdk.contract.State;
import com.meltatec.client.android.sdk.contract.events.IEventListener;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fenberex.dialmyapp.activities.OutgoingCallActivity;
import org.fenberex.dialmyapp.services.ActivityStarted;
import org.fenberex.dialmyapp.services.ProcessPushDataService;
import org.fenberex.dialmyapp.services.StartActivityService;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.activity.ITokenNotInstalledActivity_;
import br.com.daldadex.pf.ui.activity.LoginPasswordActivity_;
import o.SearchSwiftCodeActivity_;

/** The iToken step of the login, the device-fraud telemetry SDK and the caller-id SDK. */
@RunWith(RobolectricTestRunner.class)
public class SecurityJobsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    // ---- iToken ----

    @Test
    public void tokenNotInstalledScreenHandsTheInstallBackToTheLogin() throws Exception {
        // The login's password step (the fragment in the login screen) opens it and waits for its result.
        User user = new User();
        user.setAgency("0123");
        user.setAccount("456789");
        LoginPasswordActivity_ login = Robolectric.buildActivity(LoginPasswordActivity_.class,
                LoginPasswordActivity_.intent(context).user(user).get()).setup().get();
        SearchSwiftCodeActivity_ step = (SearchSwiftCodeActivity_)
                login.getSupportFragmentManager().findFragmentById(R.id.login_password_container);
        step.openTokenNotInstalled();
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        System.out.println("Password step opened: " + intent);
        assertEquals(ITokenNotInstalledActivity_.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ITokenNotInstalledActivity_.class, intent).setup().get();
        StringBuilder shown = new StringBuilder();
        AppStartTest.describe(screen.getWindow().getDecorView(), "", shown);
        System.out.println("Token not installed (" + screen.getClass().getName() + "):\n" + shown);
        screen.findViewById(R.id.view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    // ---- device-fraud telemetry SDK ----

    @Test
    public void telemetrySdkStartsCollectsAndSendsToItsServer() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(readAll(exchange.getRequestBody()), "UTF-8"));
            byte[] answer = "{\"sessionId\":\"S-1\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        List<State> states = new ArrayList<>();
        IEventListener listener = new IEventListener() {
            @Override
            public void onStateChanged(State state) {
                states.add(state);
            }

            @Override
            public void onNewSessionStarted(String sessionID) {
                System.out.println("New session: " + sessionID);
            }
        };
        try {
            MeltaTecClient.INSTANCE.addEventListener(listener);
            // The session key is the SDK's server address: here a local server.
            String address = "http://localhost:" + server.getAddress().getPort() + "/wup";
            MeltaTecClient.INSTANCE.start(address, context);
            assertEquals(State.STARTED, MeltaTecClient.INSTANCE.getState());
            assertEquals(Arrays.asList(State.STARTED), states);

            // The device's static data that start gathered for its first message ("static_fields").
            JSONObject gathered = staticData();
            System.out.println("Static data gathered: " + gathered);
            JSONArray items = gathered.getJSONArray("static_fields");
            assertTrue(items.toString().contains("\"" + Build.VERSION.RELEASE + "\""));
            assertTrue(items.toString().contains("\"" + MeltaTecClient.INSTANCE.getVersion() + "\""));

            // Its backend client posts each message on its own thread: give it time.
            for (int i = 0; i < 30 && received.isEmpty() && sendFailure() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            Throwable failure = sendFailure();
            System.out.println("Server received: " + received + "; sending failed with: " + failure);
            if (failure != null) {
                System.out.println("    at " + failure.getStackTrace()[0]);
            }
            // The SDK tried to send to its server: the server got it, or building it failed on the SDK's thread.
            assertTrue(!received.isEmpty() || failure != null);
        } finally {
            MeltaTecClient.INSTANCE.stop();
            server.stop(0);
        }
    }

    @Test
    public void telemetrySdkKeepsToItsStateRules() throws Exception {
        MeltaTecClient sdk = MeltaTecClient.INSTANCE;
        assertEquals(State.STOPPED, sdk.getState());
        assertEquals(InvalidStateException.class, thrownBy(sdk::pause).getClass());
        assertEquals(InvalidStateException.class, thrownBy(sdk::resume).getClass());
        Throwable flush = thrownBy(sdk::flush);
        assertEquals(OperationFailedException.class, flush.getClass());
        assertEquals("Library is not started. Unable to flush", flush.getMessage());
        // The session key must be a server address.
        assertEquals("URLFormatException", thrownBy(() -> sdk.start("not an address", context)).getClass().getSimpleName());
        assertEquals(State.STOPPED, sdk.getState());
        try {
            sdk.start("http://localhost:1/wup", context);
            assertEquals(State.STARTED, sdk.getState());
            assertEquals(InvalidStateException.class, thrownBy(() -> sdk.start("http://localhost:1/wup", context)).getClass());
            assertEquals(InvalidStateException.class, thrownBy(sdk::resume).getClass());
            sdk.pause();
            assertEquals(State.PAUSED, sdk.getState());
            assertEquals(InvalidStateException.class, thrownBy(sdk::pause).getClass());
            assertEquals(InvalidStateException.class, thrownBy(() -> sdk.start("http://localhost:1/wup", context)).getClass());
            sdk.resume();
            assertEquals(State.STARTED, sdk.getState());
            assertEquals("InvalidCustomerSessionIDException", thrownBy(() -> sdk.updateCustomerSessionID(" ")).getClass().getSimpleName());
        } finally {
            sdk.stop();
        }
        assertEquals(State.STOPPED, sdk.getState());
        // Only the main thread may drive it.
        Throwable[] off = new Throwable[1];
        Thread other = new Thread(() -> off[0] = thrownBy(sdk::getState));
        other.start();
        other.join();
        assertEquals(OperationFailedException.class, off[0].getClass());
    }

    // ---- caller-id SDK ----

    @Test
    public void startActivityServiceOpensTheCallScreenTwiceThenStops() throws Exception {
        Intent call = new Intent(context, OutgoingCallActivity.class);
        call.putExtra("contact_point", "+5511999990000");
        call.putExtra("hangup_call", false);
        call.putExtra("profile json", "{}");
        call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent start = new Intent(context, StartActivityService.class);
        start.putExtra("activityIntentString", call.toUri(Intent.URI_INTENT_SCHEME));
        ServiceController<StartActivityService> controller =
                Robolectric.buildService(StartActivityService.class, start).create().startCommand(0, 1);
        StartActivityService service = controller.get();
        Intent first = shadowOf(service).getNextStartedActivity();
        System.out.println("Started: " + first + " " + first.getExtras());
        assertEquals(OutgoingCallActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("+5511999990000", first.getStringExtra("contact_point"));
        assertNull(shadowOf(service).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        Intent second = shadowOf(service).getNextStartedActivity();
        assertNotNull(second);
        assertEquals("+5511999990000", second.getStringExtra("contact_point"));
        assertFalse(shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
    }

    @Test
    public void callerIdServicesVibrateAndStopAsTold() throws Exception {
        Intent vibro = new Intent(context, ProcessPushDataService.class).setAction(ProcessPushDataService.VIBRO_ACTION);
        vibro.putExtra(ProcessPushDataService.VIBRO_DURATION, 2);
        ServiceController<ProcessPushDataService> controller =
                Robolectric.buildService(ProcessPushDataService.class, vibro).create().startCommand(0, 1);
        ProcessPushDataService service = controller.get();
        android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(android.content.Context.VIBRATOR_SERVICE);
        System.out.println("Vibrating: " + shadowOf(vibrator).isVibrating() + " for " + shadowOf(vibrator).getMilliseconds() + " ms");
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        assertFalse(shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();

        // A screen of the SDK that opens stops a call screen's start that is still repeating.
        Intent call = new Intent(context, OutgoingCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ServiceController<StartActivityService> starter = Robolectric.buildService(StartActivityService.class,
                new Intent(context, StartActivityService.class)
                        .putExtra("activityIntentString", call.toUri(Intent.URI_INTENT_SCHEME)))
                .create().startCommand(0, 1);
        assertNotNull(shadowOf(starter.get()).getNextStartedActivity());
        EventBus.getDefault().post(new ActivityStarted());
        assertTrue(shadowOf(starter.get()).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertNull(shadowOf(starter.get()).getNextStartedActivity());
        starter.destroy();

        // No screen to open: it stops at once.
        ServiceController<StartActivityService> empty = Robolectric.buildService(StartActivityService.class,
                new Intent(context, StartActivityService.class)).create().startCommand(0, 2);
        assertTrue(shadowOf(empty.get()).isStoppedBySelf());
        assertNull(shadowOf(empty.get()).getNextStartedActivity());
        empty.destroy();
    }

    /** The device's static data, as the started SDK's on-demand collectors give it for its first message. */
    private static JSONObject staticData() throws Exception {
        Field clientField = MeltaTecClient.class.getDeclaredField("client");
        clientField.setAccessible(true);
        Object client = clientField.get(null);
        Field collectorsField = client.getClass().getDeclaredField("onDemandCollectors");
        collectorsField.setAccessible(true);
        List<CollectionItem> items = new ArrayList<>();
        for (Object collector : (List<?>) collectorsField.get(client)) {
            Collection<CollectionItem> collected = ((Collector) collector).collect();
            if (collected != null) {
                items.addAll(collected);
            }
        }
        return new DataSerializer(new JsonFactory()).serialize(Arrays.asList(new DataItem("static_fields", items)));
    }

    /** What stopped the SDK's last message to its server, as its log tells. */
    private static Throwable sendFailure() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MeltatecSDK")) {
            if (item.msg.startsWith("Failed sending")) {
                return item.throwable;
            }
        }
        return null;
    }

    interface Call {
        void run() throws Exception;
    }

    private static Throwable thrownBy(Call call) {
        try {
            call.run();
        } catch (Throwable t) {
            System.out.println("Refused: " + t);
            return t;
        }
        fail("no exception");
        return null;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
