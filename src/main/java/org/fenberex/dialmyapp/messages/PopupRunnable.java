/*
 * Shows one notification as a popup. It wakes the screen, plays any vibration or sound the
 * notification asks for, opens the popup activity full screen and then tells MessageManager that
 * the notification was shown.
 */
package org.fenberex.dialmyapp.messages;

import android.os.PowerManager;

import org.fenberex.dialmyapp.activities.PopupActivity;

class PopupRunnable implements Runnable {
    final MessageManager messageManager;
    final LucyNotification notification;

    PopupRunnable(MessageManager messageManager, LucyNotification notification) {
        this.messageManager = messageManager;
        this.notification = notification;
    }

    @Override
    public void run() {
        PowerManager powerManager = this.messageManager.application.getPowerManager();
        // FULL_WAKE_LOCK combined with ACQUIRE_CAUSES_WAKEUP turns the screen on as soon as the
        // lock is acquired.
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "app.example popup screen lock");
        try {
            // The timeout is read from preferences in milliseconds and defaults to 5000; a
            // negative value skips acquiring. Acquiring with a timeout releases the lock by
            // itself, so no release call is needed here.
            int defaultTimeout = messageManager.application.getPreferences().getInt(
                    "DMA_WAKE_LOCK_TIMEOUT_MM",
                    5 * 1000);
            if (defaultTimeout >= 0) {
                wakeLock.acquire(defaultTimeout);
            }
        } catch (Throwable th) { }

        if (this.notification.getVibrate()) {
            notification.vibrate();
        }

        if (this.notification.getSound()) {
            notification.sound();
        }

        boolean fullscreen = true;
        PopupActivity.show(
                this.messageManager.getProfileManager(),
                this.notification,
                fullscreen);
        // Reported only after the show request has been made.
        this.messageManager.onShown(this.notification);
    }
}
