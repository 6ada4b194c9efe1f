// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served): what a display reports back
// about a message it shows.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
}
