/*
 * Turns each dashboard selection callback into a navigation action for one logged-in activity,
 * using the activity, the container layoutId and the view given at construction. Most callbacks
 * hand their fragmentId straight to trackNavigation.navigate. The forward, proceed, continue and
 * next callbacks first ask trackNavigation.findNextFragmentId for the following step and then call
 * navigateToNext. Link and argument callbacks go instead to ScreenLauncher, WebviewActivity,
 * ArgumentsNavigator, LinkArgumentsHandler or an Intent from LinkIntentFactory, with prefixes and
 * keys produced by decode in the companion object. The class holds no mutable fields apart from
 * the lazily injected application.
 */
package support

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.feature.webview.WebviewActivity
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Handles actions from activity and fragments of activity
 *
 * @param  fragmentManager support fragment manager of the activity
 * @param  activity activity controlled by this presenter
 * @param  layoutId layout id of the activity view
 * @param  view main view of the activity
 */
class FavoredNameController(
    private val fragmentManager: FragmentManager,
    private val activity: BaseLoggedActivity,
    private val layoutId: Int,
    private val view: View
) : DashboardViewListener, KoinComponent {

    /**
     * Shortcut to main application object
     */
    private val application: CustomApplication by inject()

    /**
     * Plain navigation shows the fragment named by fragmentId in this activity's layoutId
     * container. The same four-argument call is repeated in most handlers below, so changing how
     * one of them navigates means editing it on its own.
     */
    override fun onEntrySelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onNoticeSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onMessageSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onShortcutSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onModuleSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onHintSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    /**
     * Picks one of two routes for the same fragmentId depending on
     * WebviewAvailability.isEnabled(). When it is enabled, a WebviewActivity is started with the
     * arguments. Otherwise the in-app flow moves to the next fragment and receives the raw map.
     */
    override fun onWebLinkSelected(fragmentId: String, arguments: HashMap<String, String>) {
        if (WebviewAvailability.isEnabled()) {
            // Each map entry becomes one LinkParameter. HashMap has no defined iteration order, so
            // code reading this array cannot rely on the position of any entry.
            val parameters = arguments.map { (key, value) -> LinkParameter(key, value) }.toTypedArray()
            // The address is a decoded prefix joined with fragmentId. intern() returns the pooled
            // instance of the decoded prefix, so repeated calls share one String object.
            val intent = WebviewActivity.newIntent(
                activity,
                decode(charArrayOf(), 4 - View.combineMeasuredStates(0, 0)).intern() + fragmentId,
                parameters
            )
            ActivityStarter.start(activity, intent, null)
        } else {
            // Only this branch needs the next step, so findNextFragmentId runs after the
            // availability check and not before it.
            val nextFragmentId = trackNavigation.findNextFragmentId(activity, fragmentId)
            // Here the decoded prefix plus fragmentId is passed as the current fragment id, unlike
            // onForwardSelected, which passes fragmentId unchanged.
            trackNavigation.navigateToNext(
                activity,
                decode(charArrayOf(), 4 - (android.os.Process.myTid() shr 22)).intern() + fragmentId,
                nextFragmentId,
                layoutId,
                arguments
            )
        }
    }

    override fun onSlideSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    /**
     * The next fragment is looked up first because navigateToNext takes both the current and the
     * following id. Null is passed where an arguments map would go.
     */
    override fun onForwardSelected(fragmentId: String) {
        val nextFragmentId = trackNavigation.findNextFragmentId(activity, fragmentId)

        trackNavigation.navigateToNext(activity, fragmentId, nextFragmentId, layoutId, null)
    }

    override fun onItemSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onTileSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    /**
     * Opens the link through ScreenLauncher with a decoded prefix in front of fragmentId and the
     * caller's arguments passed unchanged. No availability check is made here, unlike
     * onWebLinkSelected.
     */
    override fun onPrefixedLinkSelected(fragmentId: String, arguments: HashMap<String, String>) {
        ScreenLauncher.openLink(
            activity,
            decode(charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 5).intern() + fragmentId,
            arguments
        )
    }

    override fun onBannerSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    /**
     * The dialog is shown only when FeatureAvailability.isAvailable() returns true. Otherwise the
     * call does nothing.
     */
    override fun onAvailabilityCheck() {
        if (FeatureAvailability.isAvailable()) {
            dialog.show(activity)
        }
    }

    /**
     * The link is stored in PendingLinkStore before the pending screen is opened, so it is already
     * saved when openPending runs. fragmentId is not used.
     */
    override fun onPendingLinkSelected(fragmentId: String, link: String) {
        PendingLinkStore.store(link)
        ScreenLauncher.openPending(activity)
    }

    override fun onContentSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    /**
     * Same sequence as onForwardSelected, onContinueSelected and onNextSelected: find the next id,
     * then navigate to it without arguments.
     */
    override fun onProceedSelected(fragmentId: String) {
        val nextFragmentId = trackNavigation.findNextFragmentId(activity, fragmentId)

        trackNavigation.navigateToNext(activity, fragmentId, nextFragmentId, layoutId, null)
    }

    override fun onSlotSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onElementSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    /**
     * Only the arguments map reaches ScreenLauncher. fragmentId is not passed on.
     */
    override fun onArgumentsSelected(fragmentId: String, arguments: HashMap<String, String>) {
        ScreenLauncher.openWithArguments(activity, arguments)
    }

    override fun onOverviewSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onPanelSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    /**
     * Both values are read from the injected application each time the callback fires, so the
     * first call here resolves the lazy Koin injection. internalLink is not used.
     */
    override fun onApplicationDataSelected(internalLink: String) {
        ScreenLauncher.openWithApplicationData(
            activity,
            getCpfVersion.readValue(application),
            getCpfVersion.readTitle(application)
        )
    }

    override fun onToolSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onAreaSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onCellSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onSummarySelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onPageSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onStepSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onOptionSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onServiceSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onWidgetSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onFeatureSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onHomeSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    /**
     * ArgumentsNavigator is reached through getInstance() and receives only the arguments map.
     */
    override fun onArgumentsScreenSelected(fragmentId: String, arguments: HashMap<String, String>) {
        ArgumentsNavigator.getInstance().open(activity, arguments)
    }

    override fun onLabelSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onHeaderSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onFooterSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onComponentSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onCarouselSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    /**
     * Shows content in the layoutId container using the activity's own supportFragmentManager.
     * onContainerRequested below does exactly the same.
     */
    override fun onContainerSelected(fragmentId: String) {
        ScreenLauncher.showInContainer(activity.supportFragmentManager, layoutId, view)
    }

    /**
     * Identical steps to onForwardSelected and onProceedSelected.
     */
    override fun onContinueSelected(fragmentId: String) {
        val nextFragmentId = trackNavigation.findNextFragmentId(activity, fragmentId)

        trackNavigation.navigateToNext(activity, fragmentId, nextFragmentId, layoutId, null)
    }

    override fun onGroupSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onMenuSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onButtonSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onBadgeSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onScreenSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onTopicSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onContainerRequested(fragmentId: String) {
        ScreenLauncher.showInContainer(activity.supportFragmentManager, layoutId, view)
    }

    override fun onIconSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onTabSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    /**
     * Unlike the other next-step handlers, this one passes view and a one-entry map to
     * navigateWithArguments instead of calling navigateToNext.
     */
    override fun onPresetNextSelected(fragmentId: String) {
        val nextFragment = trackNavigation.findNextFragmentId(activity, fragmentId)

        // A fresh map is built on every call, so the preset entry is never shared between
        // navigations.
        val arguments: MutableMap<String, String> = HashMap()
        // Both the key and the value are decoded constants, so every call sends the same single
        // pair.
        arguments[decode(charArrayOf(), KeyEvent.keyCodeFromString("") + 18).intern()] =
            decode(charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 5).intern()

        trackNavigation.navigateWithArguments(activity, fragmentId, nextFragment, layoutId, view, arguments)
    }

    /**
     * Same steps as onForwardSelected; the looked-up id is named toFragment here.
     */
    override fun onNextSelected(fragmentId: String) {
        val toFragment = trackNavigation.findNextFragmentId(activity, fragmentId)

        trackNavigation.navigateToNext(activity, fragmentId, toFragment, layoutId, null)
    }

    override fun onActionSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onPromotionSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    /**
     * The whole map goes to LinkArgumentsHandler. fragmentId is not passed on.
     */
    override fun onLinkArgumentsSelected(fragmentId: String, arguments: HashMap<String, String>) {
        LinkArgumentsHandler.handle(activity, arguments)
    }

    override fun onListSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onDetailSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    /**
     * The intent is built with the application context but started from the activity, so Android
     * does not require FLAG_ACTIVITY_NEW_TASK. By default the new screen joins the activity's
     * task.
     */
    override fun onIntentLinkSelected(fragmentId: String, link: String) {
        val intent = LinkIntentFactory.create(activity.applicationContext, link)
        activity.startActivity(intent)
    }

    override fun onSectionSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onCategorySelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onAlertSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onChipSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onRowSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    override fun onBlockSelected(fragmentId: String) {
        trackNavigation.navigate(activity, fragmentId, layoutId, view)
    }

    private companion object {
        /**
         * The four key chars are fixed for the class and passed in the same order to every
         * PairCipher.decrypt call. Every encoded constant decoded here therefore depends on these
         * keys in this order.
         */
        private const val cipherKey0 = '\u81cc'
        private const val cipherKey1 = '\uce0b'
        private const val cipherKey2 = '\u2eaf'
        private const val cipherKey3 = '\uadbe'

        // Decodes an encoded string constant, two chars at a time
        private fun decode(chars: CharArray, length: Int): String {
            // The output buffer is the full input size, including any trailing padding char. The
            // length argument then picks how much of it becomes the string.
            val result = CharArray(chars.size)
            // One two-char scratch buffer is reused for every pair. The decoded chars are read
            // back from it after decrypt, so the pair is rewritten in place.
            val pair = CharArray(2)
            var index = 0
            // The loop steps by two and reads chars[index + 1], so chars must have an even size.
            // An odd size would throw ArrayIndexOutOfBoundsException on the last step.
            while (index < chars.size) {
                pair[0] = chars[index]
                pair[1] = chars[index + 1]
                PairCipher.decrypt(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3)
                result[index] = pair[0]
                result[index + 1] = pair[1]
                index += 2
            }
            // Only the first length chars are kept. For a six-char input and length 5, three pairs
            // are decoded and the last char is dropped. length must lie between 0 and chars.size,
            // or the String constructor throws.
            return String(result, 0, length)
        }
    }
}
