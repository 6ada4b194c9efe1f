// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served): the component that shows a message.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks);
}
