package o

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Button
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.text.TextUtils
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import support.CommonUtils

object AccessibilityUtils {
    private var firstKey: Char = '\u0000'
    private var secondKey: Char = '\u0000'
    private var thirdKey: Char = '\u0000'
    private var fourthKey: Char = '\u0000'

    init {
        initChars()
    }

    fun setButtonRole(iconClose: View) {
        ViewCompat.setAccessibilityDelegate(iconClose, o.ButtonRoleDelegate())
    }

    fun setHeading(view: View) {
        if (Build.VERSION.SDK_INT >= 28) {
            view.isAccessibilityHeading = true
            return
        }
        // Before API 28 the heading flag is set through an accessibility delegate.
        ViewCompat.setAccessibilityDelegate(view, HeadingDelegate())
    }

    // Decodes an obfuscated string, two chars at a time.
    private fun decode(text: CharArray, size: Int): String {
        val resultChars = CharArray(text.size)
        val arrChar = CharArray(2)
        var index = 0
        while (index < text.size) {
            arrChar[0] = text[index]
            arrChar[1] = text[index + 1]
            CharPairCipher.decrypt(arrChar, firstKey, secondKey, thirdKey, fourthKey)
            resultChars[index] = arrChar[0]
            resultChars[index + 1] = arrChar[1]
            index += 2
        }
        return String(resultChars, 0, size)
    }

    internal fun initChars() {
        this.thirdKey = '\ud3f5'
        this.secondKey = '\u30a3'
        this.fourthKey = '\u5547'
        this.firstKey = '\u198a'
    }

    /**
     * Marks a view as a button to improve accessibility.
     *
     * @param view the view whose delegate is to be set to mark as button
     */
    fun markAsButton(view: View?) {
        // Null views are ignored, so callers can pass optional views directly.
        if (view == null) return
        applyButtonRole(view, Button::class.java)
    }

    /**
     * Marks a view to behave as a button when a screen reader is on.
     *
     * @param view the view whose delegate is to be set to marked as button
     * @param buttonClass the button class whose name is reported to accessibility services
     */
    private fun applyButtonRole(view: View?, buttonClass: Class<Button>) {
        if (view == null) return
        // The delegate reports the Button class name, so screen readers announce the view as a
        // button.
        ViewCompat.setAccessibilityDelegate(view, ButtonRoleDelegate(buttonClass))
    }

    /**
     * Marks a view to behave as a header item.
     *
     * @param view the view whose delegate is to be set to marked as header
     */
    fun markAsHeading(view: View?) {
        if (view == null) return
        // isAccessibilityHeading exists only from API 28 (P). Older versions mark the heading
        // through a delegate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.isAccessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityDelegate(view, HeadingDelegate())
        }
    }

    class ButtonRoleDelegate internal constructor(private val buttonClass: Class<*>) : AccessibilityDelegateCompat() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            // The super call fills in the default node info first. Each delegate then adds only
            // its role.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = buttonClass.name
        }
    }

    class HeadingDelegate internal constructor() : AccessibilityDelegateCompat() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isHeading = true
        }
    }

    private var key1: Char = '\u0000'
    private var key2: Char = '\u0000'
    private var key3: Char = '\u0000'
    private var key4: Char = '\u0000'

    /**
     * Return true if TalkBack is enabled.
     *
     * @param context Context used to get the AccessibilityManager
     * @return if TalkBack is enabled
     */
    @JvmStatic
    fun isTalkBackEnabled(context: Context): Boolean {
        val andr = context.getSystemService(decrypt(charArrayOf(),
                TextUtils.indexOf("", "") + 13).intern()) as AccessibilityManager
        val enabled = andr.isEnabled
        val hasServices = hasEnabledServices(andr)
        return enabled && hasServices
    }

    private fun hasEnabledServices(accessibilityManager: AccessibilityManager): Boolean {
        val enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        if (enabledAccessibilityServiceList != null) {
            if (!enabledAccessibilityServiceList.isEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Format money into a pt br valid format
     *
     * @param value amount that needs to be formatted
     * @return String with the value passed
     */
    fun formatMoney(context: Context, value: Double): String {
        return buildDescription(context , "", CommonUtils.moneyFormatter.format(value))
    }

    /**
     * Concatenate description with value of money already formatted
     *
     * @param desc String that contain the description of money
     * @param valueOfMoneyFormated String that contain the money already formatted
     * @return String with the description and its format concatenated
     */
    fun buildDescription(context: Context, desc: String, valueOfMoneyFormated: String): String {
        val string = valueOfMoneyFormated.substring(0, valueOfMoneyFormated.length - 3)
        val cents = valueOfMoneyFormated.substring(valueOfMoneyFormated.length - 2, valueOfMoneyFormated.length)
        var stringOfInteger = ""

        if (string.isEmpty().not()){
            stringOfInteger = if(Regex("\\.").replace(string, "").toLong() != 1L && Regex("\\.").replace(string, "").toLong() != 0L) {
                context.getString(R.string.text_statement_money_values)
            } else {
                context.getString(R.string.text_statement_money_value)
            }
        } else {
            stringOfInteger = context.getString(R.string.text_statement_money_value)
        }

        var stringOfDecimal = ""
        if (cents.isEmpty().not()){
            stringOfDecimal = if(cents.toLong() != 1L && cents.toLong() != 0L) {
                context.getString(R.string.text_statement_money_cents)
            } else {
                context.getString(R.string.text_statement_money_cent)
            }
        } else {
            stringOfDecimal = context.getString(R.string.text_statement_money_cent)
        }

        return if(desc.isEmpty()){
            context.getString(R.string.text_statement_value_content_description_pt_br).format(
                    string,
                    cents,
                    stringOfInteger,
                    stringOfDecimal
            )
        } else {
            context.getString(R.string.text_statement_desc_and_value_content_description_pt_br).format(
                    desc,
                    string,
                    cents,
                    stringOfInteger,
                    stringOfDecimal
            )
        }
    }

    /**
     * Announce the text requested
     *
     * @param context Context used to get the AccessibilityManager
     * @param announceText Text that should be announced
     */
    fun announce(context: Context, announceText: CharSequence) {
        val andr = context.getSystemService(
                decrypt(charArrayOf(), android.os.Process.getGidForName("") + 14).intern()) as AccessibilityManager

        if (!andr.isEnabled) {
            return
        }
        val message = AccessibilityEvent.obtain()
        message.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        message.text.add(announceText)
        andr.sendAccessibilityEvent(message)
    }

    /**
     * Focus a view, sending an accessibility focus request to the accessibility system
     *
     * @param viewToFocus View to be focused
     * @param originalDelay Delay in milliseconds between when the post request to focus is made and the effective focus action occurs (default is 500ms)
     */
    fun postFocus(viewToFocus: View, originalDelay: Int = 500) {
        viewToFocus.postDelayed({ viewToFocus.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, originalDelay.toLong())
    }

    /**
     *  Apply a ClickableDelegate to the given view
     */
    fun applyClickableDelegate(view: View) {
        ViewCompat.setAccessibilityDelegate(view, ClickableDelegate())
    }

    /**
     * Send a focus event carrying the given text for the view when TalkBack is enabled
     */
    fun announceView(view: View?, announcementText: String) {
        if (view == null) {
            return
        }
        val andr = view.context.getSystemService(decrypt(charArrayOf(), 13 - TextUtils.indexOf("", "")).intern()) as AccessibilityManager

        if (isTalkBackEnabled(view.context)) {
            val message = AccessibilityEvent.obtain()
            message.eventType = AccessibilityEvent.TYPE_VIEW_FOCUSED
            message.className = view.javaClass.name
            message.packageName = view.context.packageName
            message.text.add(announcementText)
            andr.sendAccessibilityEvent(message)
        }
    }

    /**
     * Apply Button class name to view
     */
    fun applyButtonRole(view: View) {
        view.setAccessibilityDelegate(ButtonClassNameDelegate())
    }

    private class ClickableDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isClickable = true
        }
    }

    private class ButtonClassNameDelegate : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = "android.widget.Button"
        }
    }

    // Decodes the array two characters at a time with the stored keys
    private fun decrypt(str: CharArray, size: Int): String {
        val result = CharArray(str.size)
        var i = 0
        val tmp = CharArray(2)
        while (i < str.size) {
            tmp[0] = str[i];
            tmp[1] = str[i + 1];
            CharPairCipher.decrypt(tmp, key4, key1, key2, key3);
            result[i] = tmp[0]
            result[i + 1] = tmp[1]
            i += 2
        }
        return String(result, 0, size);
    }

    init {
        initKeys()
    }

    private fun initKeys() {
        key2 = '\u2c5d'
        key1 = '\ufe79'
        key3 = '\u77a0'
        key4 = '\ubb90'
    }

    fun setDescription(anchor: View?, description: String? = null, checkable: Boolean = true, pane: Boolean?= null, paneDescription: String?= null){
        anchor?.let{
            description?.let { anchor.contentDescription = description }

            ViewCompat.setAccessibilityDelegate(it, object: AccessibilityDelegateCompat(){
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.setCheckable(checkable)
                    pane?.let {
                        info.paneTitle = anchor.context.getString(R.string.imnotificationui_acs_title)
                    }
                    paneDescription?.let {
                        info.contentDescription = paneDescription
                    }
                }
            })
        }
    }

    /** Return true if accessibility is on (any service, spoken or not). */
    @JvmStatic
    fun isEnabled(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager? ?: return false
        return manager.isEnabled
    }

    /** Moves the screen reader's focus to the view now. */
    @JvmStatic
    fun focus(view: View?) {
        if (view == null) return
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }

    /** Moves the screen reader's focus to the view after delayMillis. */
    @JvmStatic
    fun focusDelayed(view: View?, delayMillis: Long) {
        if (view == null) return
        view.postDelayed({ focus(view) }, delayMillis)
    }

    /** Reads the view out: its content description, or else the texts it shows. */
    @JvmStatic
    fun announce(view: View?) {
        if (view == null) return
        val description = view.contentDescription
        val text = if (!description.isNullOrEmpty()) description.toString() else textOf(view)
        if (text.isNotEmpty()) {
            view.announceForAccessibility(text)
        }
    }

    private fun textOf(view: View): String {
        if (view is TextView) {
            return view.text?.toString() ?: ""
        }
        if (view is ViewGroup) {
            val parts = ArrayList<String>()
            for (index in 0 until view.childCount) {
                val child = view.getChildAt(index)
                if (child.visibility == View.VISIBLE) {
                    val part = textOf(child)
                    if (part.isNotEmpty()) {
                        parts.add(part)
                    }
                }
            }
            return parts.joinToString(" ")
        }
        return ""
    }
}
