/*
 * Forwards a links_avi socket event to the owner's message listener, converting the first
 * argument's string form with socketMapper.toLinksAvi.
 */
package o

internal class LinksAviListener(private val owner: MessengerSocket) : markCompleted.GradientCard1 {

    override fun GradientCard1(args: Array<Any>) {
        val eventListenerMessage = owner.mEventListenerMessage
        // Without a message listener the event is dropped unlogged; with no arguments it is logged
        // but not forwarded.
        if (eventListenerMessage != null) {
            android.util.Log.d(owner.javaClass.name, "links_avi")
            if (args.isNotEmpty())
                eventListenerMessage.onLinksAvi(owner.socketMapper.toLinksAvi(args[0].toString()))
        }
    }
}
