package support

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.math.sign

object PageTracker  {

    private var keyD: Char = '\uF45D'
    private var keyB: Char = '\uF142'
    private var keyA: Char = '\u9504'
    private var keyC: Char = '\u590A'

    fun trackTransform(transform: AnalyticsEvent) {
        val page = transform.category()
        val step = transform.action()
        val event = transform.label()

        val bundle = Bundle()
        bundle.putString(AnalyticsEvent.Param.EVENT_CATEGORY.value(), page.value())
        bundle.putString(AnalyticsEvent.Param.EVENT_ACTION.value(), step.value())
        bundle.putString(AnalyticsEvent.Param.EVENT_LABEL.value(), event.value())

        AnalyticsLogger.instance.logEvent(page.value(), bundle)
    }

    fun trackActivity(activity: Activity, pageName: AnalyticsEvent.Page) {
        val cardBundle = buildBundle(pageName)
        AnalyticsLogger.instance.trackScreen(activity, pageName.toString(), cardBundle)
    }

    private fun buildBundle(pageName: AnalyticsEvent.Page): Bundle {
        val bundle = Bundle()
        bundle.putString(AnalyticsEvent.Param.PAGE_NAME.value(), pageName.toString())
        bundle.putString(AnalyticsEvent.Param.APP_SECTION.value(), pageName.appSection())
        pageName.subsectionOne()?.let { bundle.putString(AnalyticsEvent.Param.APP_SUBSECTION_ONE.value(), it) }
        pageName.subsectionTwo()?.let { bundle.putString(AnalyticsEvent.Param.APP_SUBSECTION_TWO.value(), it) }
        pageName.subsectionThree()?.let { bundle.putString(AnalyticsEvent.Param.APP_SUBSECTION_THREE.value(), it) }
        bundle.putString(AnalyticsEvent.Param.LOGGED_STATE.value(), if (pageName.loggedState() == decodeText(charArrayOf('\uBD00', '\u9442'), ExpandableListView.getPackedPositionForChild(0, 0).sign + 3).intern()) decodeText(charArrayOf(), 6 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern() else decodeText(charArrayOf(), 9 - KeyEvent.normalizeMetaState(0)).intern())
        SessionStore.instance.session()?.customParams()?.forEach { bundle.putString(it.key, it.value.toString()) }
        return bundle
    }

    fun trackEvent(event: AnalyticsEvent, action: String) {
        val page = event.category()
        val step = event.action()
        val label = event.label()

        val bundle = Bundle()
        bundle.putString(AnalyticsEvent.Param.EVENT_CATEGORY.value(), page.value())
        bundle.putString(AnalyticsEvent.Param.EVENT_ACTION.value(), step.value())
        bundle.putString(AnalyticsEvent.Param.EVENT_LABEL.value(), String.format(label.value(), *arrayOf(action)))

        AnalyticsLogger.instance.logEvent(page.value(), bundle)

    }

    // Decrypts the text two chars at a time and keeps the first `index` chars
    private fun decodeText(charArray: CharArray, index: Int): String {
        val result = CharArray(charArray.size)
        val validIndex = CharArray(2)
        var position = 0

        while (position < charArray.size) {
            validIndex[0] = charArray[position]
            validIndex[1] = charArray[position + 1]

            CharCipher.decrypt(validIndex, keyC, keyB, keyD, keyA)

            result[position] = validIndex[0]
            result[position + 1] = validIndex[1]

            position += 2
        }

        return String(result, 0, index)
    }

}
