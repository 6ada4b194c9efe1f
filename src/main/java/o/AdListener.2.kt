/*
 * Adapts the element's callbacks to an AdCallback: every override first runs the inherited
 * implementation, and only click, load and failure reach the callback.
 */
package o

import android.widget.FrameLayout

/** Logs the element's events and forwards clicks, loads and failures to [listener]. */
class AdListener(listener: AdCallback) : BusinessElementListener {
    private val listener: AdCallback
    private val tag: String?
    init {
        this.listener = listener
        // KClass.simpleName is nullable, so tag is String? and is passed unchanged to the logger.
        this.tag = AdListener::class.simpleName
    }

    override fun onOpened() {
        super.onOpened()
        AppLogger.log(tag, "onOpened")
    }

    override fun onClosed() {
        super.onClosed()
        AppLogger.log(tag, "onClosed")
    }

    override fun onClicked() {
        super.onClicked()
        AppLogger.log(tag, "onClicked")
        listener.onAdClicked()
    }

    override fun onStoriesClicked() {
        super.onStoriesClicked()
        AppLogger.log(tag, "onStoriesClicked")
    }

    override fun onFailed(businessElement: ITBusinessElement) {
        super.onFailed(businessElement)
        // Unlike the other handlers, this logs through the format call without the class tag and
        // names the failing element.
        AppLogger.logFormat("H2O: onFailed %s", businessElement.name)
        listener.onAdFailed()
    }

    override fun onLoaded(view: FrameLayout, height: Int) {
        super.onLoaded(view, height)
        AppLogger.log(tag, "onLoaded")
        listener.onAdLoaded()
    }

    /**
     * Runs only the inherited behaviour, so the throwable is neither logged nor forwarded to
     * listener.
     */
    override fun onExceptionThrowed(throwable: Throwable) {
        super.onExceptionThrowed(throwable)
    }
}
