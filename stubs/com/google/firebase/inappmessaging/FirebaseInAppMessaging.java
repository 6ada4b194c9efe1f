// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served): holds the component that
// displays messages. Campaign messages come from Firebase's servers, which aren't reachable here, so no
// message ever reaches the display.
package com.google.firebase.inappmessaging;

public final class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private FirebaseInAppMessagingDisplay display;

    private FirebaseInAppMessaging() {
    }

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) {
        this.display = display;
    }

    public synchronized void clearDisplayListener() {
        this.display = null;
    }
}
