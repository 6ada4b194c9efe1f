package support

import app.ScreenEvent
import java.util.HashMap

/**
 * What a configurable screen (see [ScreenConfig]) tells the screen that opened it: that it was
 * closed, the analytics it reports (a page view, an event or an action, with their parameters) and
 * a click on its button.
 */
interface ScreenListener {

    fun onClose()

    fun onTrackScreen(activityId: String)

    fun onTrackEvent(activityId: String?, param: HashMap<String, Any>?)

    fun onTrackAction(activityId: String?, param: HashMap<String, Any>?)

    fun onButtonClick(event: ScreenEvent?)
}
