package br.com.daldadex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import o.PushMessagingService;

/** The app's shell: what its start sets up, and the push messages that reach it. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Robolectric creates the Application again for each test, in the same JVM: Koin is started once a process. */
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void startSetsUpKoinOverTheApplication() {
        // CloudCustomApplication.onCreate -> Injector.initialize: Koin started with the Application as its Android
        // context and the data layer's modules (DataModule.local: the first commit's connectivity definitions).
        Context koinContext = KoinJavaComponent.get(Context.class);
        assertSame(context, koinContext);
        assertTrue(koinContext instanceof CustomApplication_);

        ConnectivityManager connectivity = KoinJavaComponent.get(ConnectivityManager.class);
        System.out.println("Koin after start: Context " + koinContext + ", ConnectivityManager " + connectivity);
        assertSame(context.getSystemService(Context.CONNECTIVITY_SERVICE), connectivity);
        assertSame(connectivity, KoinJavaComponent.get(ConnectivityManager.class));
        assertSame(connectivity, ((o.NetworkConnectivity) KoinJavaComponent.get(o.NetworkConnectivity.class))
                .getConnectivityManager());
        assertNotNull(KoinJavaComponent.get(o.LocalDataSource.class));
    }

    @Test
    public void showsAnAlertPushAsANotification() throws Exception {
        // Firebase hands a push to the app's service that the manifest registers for its messaging event.
        List<ResolveInfo> receivers = context.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        assertEquals(1, receivers.size());
        Class<? extends FirebaseMessagingService> type = Class.forName(receivers.get(0).serviceInfo.name)
                .asSubclass(FirebaseMessagingService.class);
        FirebaseMessagingService service = Robolectric.buildService(type).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("made-up-sender@fcm.googleapis.com")
                .setMessageId("m-1")
                .addData("itaupushtype", "alert")
                .addData("_msg", "Your made-up transfer of 12,34 arrived")
                .addData("_mId", "4711")
                .build());

        ShadowNotificationManager notifications = shadowOf(
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        Notification shown = notifications.getNotification(4711);
        assertNotNull("the alert is shown under the message's id", shown);
        System.out.println("Notification 4711: " + shown.extras);
        assertEquals("Your made-up transfer of 12,34 arrived", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void pushTypesThatNotifyAndThatDoNot() {
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        service.onMessageReceived(message(null, "No type at all", "1"));
        service.onMessageReceived(message("", "An empty type", "2"));
        service.onMessageReceived(message("background", "A background push", "3"));
        service.onMessageReceived(message("promo", "An unknown type", "4"));

        ShadowNotificationManager notifications = shadowOf(
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        System.out.println("Notifications shown: " + notifications.size());
        assertEquals("No type at all", notifications.getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("An empty type", notifications.getNotification(2).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(notifications.getNotification(3));
        assertNull(notifications.getNotification(4));
        assertEquals(2, notifications.size());
    }

    @Test
    public void alertTakesItsBadgePriorityAndId() {
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("made-up-sender@fcm.googleapis.com")
                .addData("itaupushtype", "alert")
                .addData("_msg", "Three made-up messages wait")
                .addData("itaupushbadgecount", "3")
                .addData("itaupushpriority", String.valueOf(NotificationManager.IMPORTANCE_HIGH))
                .build());
        ShadowNotificationManager notifications = shadowOf(
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification shown = notifications.getNotification(0);
        assertNotNull("no id: the notification takes id 0", shown);
        assertEquals(3, shown.number);
        android.app.NotificationChannel channel = ((NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE)).getNotificationChannel(shown.getChannelId());
        System.out.println("Channel " + channel);
        assertEquals(shown.getChannelId(), channel.getId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());

        // A second push with no id replaces the first.
        service.onMessageReceived(message("alert", "A newer made-up message", null));
        assertEquals(1, notifications.size());
        assertEquals("A newer made-up message", notifications.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // An id that is not a number: the push is dropped with an error.
        try {
            service.onMessageReceived(message("alert", "Bad id", "x1"));
            throw new AssertionError("a non-numeric id was accepted");
        } catch (NumberFormatException expected) {
            System.out.println("Non-numeric id: " + expected);
        }
        assertEquals(1, notifications.size());
    }

    private static RemoteMessage message(String type, String text, String id) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("made-up-sender@fcm.googleapis.com")
                .addData("_msg", text);
        if (id != null) {
            builder.setMessageId("m-" + id).addData("_mId", id);
        }
        if (type != null) {
            builder.addData("itaupushtype", type);
        }
        return builder.build();
    }
}
