// Written (not in the first commit): nothing in the tree starts o.PushRouter, and no FirebaseMessagingService
// exists in the tree to hand it Firebase's pushes; this one (with its manifest line) is that missing join.
package o

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        PushRouter.handleMessage(this, message)
    }
}
