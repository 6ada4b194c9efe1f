/*
 * A full-screen dialog fragment that the user can't cancel by back press or outside tap; it shows
 * a message and phone text, with a toolbar navigation action and an action button that each run a
 * caller-supplied callback and then dismiss. newInstance stores the strings and callbacks in
 * fields, and onViewCreated then runs setup steps that read them through view bindings. Each
 * binding is read with one entry of the companion's models array. The companion init builds that
 * array once, from strings made by two routines that both read companion key state which resetKeys
 * sets first.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import androidx.appcompat.widget.Toolbar
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.R
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import kotlin.properties.ReadOnlyProperty
import kotlin.jvm.internal.Reflection

class CategoriesCardDialog : getErrorMessage() {
    /**
     * Shown in the phones view and passed to setupTheme; it stays null unless newInstance set it.
     */
    private var phones: String? = null
    private var message: String? = null
    /**
     * Run by the toolbar navigation click just before the dialog dismisses.
     */
    private var onSelected: Function0<Unit>? = null
    /**
     * Run by the action button before dismiss; it also decides in setupTexts whether that button
     * is made visible.
     */
    private var dismissListener: Function0<Unit>? = null

    /**
     * Each binding looks up the view with its id when getValue is called; toolbar() reads this one
     * with models[0] and casts the result to Toolbar.
     */
    private val toolbarBinding: ReadOnlyProperty<*, *> = onClosed.GradientDnsDTO(this, R.id.dialog_card_category_expand_icon)
    private val phonesBinding: ReadOnlyProperty<*, *> = onClosed.GradientDnsDTO(this, R.id.dialog_card_category_subtitle)
    private val actionButtonBinding: ReadOnlyProperty<*, *> = onClosed.GradientDnsDTO(this, R.id.dialog_card_category_desc_cancel_button)

    private val titleLabel: ReadOnlyProperty<*, *> = onClosed.GradientDnsDTO(this, R.id.dialog_card_category_title)
    private val messageBinding: ReadOnlyProperty<*, *> = onClosed.GradientDnsDTO(this, R.id.dialog_card_category_desc_label)

    /**
     * Lazy, so the application object is fetched only on the first customApplication() call and
     * then reused.
     */
    private val appProvider: Lazy<CustomApplication> =
        lazy({ CustomApplication_.RecoveryActivity() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With cancel turned off, invokeDismiss and invokeSelected are the paths in this class
        // that call dismiss().
        setCancelable(false)
        return inflater.inflate(R.layout.fragment_card_category_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These steps run here rather than in onCreateView because the bindings resolve views from
        // the inflated layout.
        setupToolbar()
        setupTexts()
        setupActionButton()
        setupPhones()
        setupTheme()
    }

    override fun getTheme(): Int = R.style.FragmentFullscreenThemeDark

    override fun onStart() {
        super.onStart()
        // The dialog window exists once super.onStart has run; MATCH_PARENT on both sides makes it
        // fill the screen, and nothing is set when there is no dialog.
        dialog?.let { dialog ->
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    private fun setupTheme() {
        // Hands the phones text and two values read from the application to an external routine;
        // passwordRecoveryValue() can be null.
        setReleaseDateTime.GradientCard0.GradientDnsDTO(phones, customApplicationName(), passwordRecoveryValue())
    }

    private fun setupToolbar() {
        titleView().visibility = View.VISIBLE
        // The icon comes from the theme attribute resolved in themeResourceId().
        toolbar().setNavigationIcon(themeResourceId())
        toolbar().setNavigationContentDescription(br.com.daldadex.sdk.android.virtualcard.R.string.button_description_back)
        toolbar().setNavigationContentDescription(R.string.card_category_dialog_description)
        // Navigation taps go through invokeSelected, so onSelected runs before dismissal.
        toolbar().setNavigationOnClickListener { invokeSelected() }
    }

    private fun setupTexts() {
        messageView().text = message
        phonesView().text = phones
        // The button is made visible only when a dismiss callback exists; otherwise it keeps the
        // visibility the layout gives it.
        dismissListener?.let { actionButton().visibility = View.VISIBLE }
    }

    // Resolves the navigation icon from the current theme.
    private fun themeResourceId(): Int {
        // resolveAttribute is called with resolveRefs true; if the context is null or the
        // attribute is missing, resourceId stays 0.
        val outValue = TypedValue()
        context?.theme?.resolveAttribute(R.attr.base_fragment_resolve_drawable, outValue, true)
        return outValue.resourceId
    }

    private fun setupActionButton() {
        // Passes the button view and the Button class name to an external helper.
        loadItemActions.GradientDnsDTO(actionButton() as View, Button::class.java.name)
        // Tapping the button runs invokeDismiss; the lambda returns Unit to fit the listener's
        // function type.
        onClosed.GradientDnsDTO(actionButton() as View, {
            invokeDismiss()
            Unit
        })
    }

    private fun invokeDismiss() {
        // The callback runs before dismiss(); a null callback just skips straight to dismissing.
        dismissListener?.invoke()
        dismiss()
    }

    private fun invokeSelected() {
        onSelected?.invoke()
        dismiss()
    }

    private fun setupPhones() {
        // Passes the message view and the action button to the loadItemActions helpers.
        loadItemActions.PasswordRecovery(messageView() as View)
        loadItemActions.GradientDnsDTO(actionButton() as View, Button::class.java.name)
    }

    private fun customApplicationName(): String =
        BankCheckFollowFragment_.GradientDnsDTO(customApplication().asBinder().GradientCard0())

    private fun passwordRecoveryValue(): String? =
        customApplication().`INotificationSideChannel$Stub`()?.GradientCard0()

    /**
     * Each accessor reads its binding with one models entry (toolbar 0, title 1, message 2, phones
     * 3, button 4) and casts; a view of another type throws ClassCastException.
     */
    private fun titleView(): TypefacedTextView = titleLabel.getValue(this, models[1]) as TypefacedTextView

    private fun messageView(): TypefacedTextView = messageBinding.getValue(this, models[2]) as TypefacedTextView

    private fun phonesView(): TypefacedTextView = phonesBinding.getValue(this, models[3]) as TypefacedTextView

    private fun actionButton(): TypefacedButtonView = actionButtonBinding.getValue(this, models[4]) as TypefacedButtonView

    private fun toolbar(): Toolbar = toolbarBinding.getValue(this, models[0]) as Toolbar

    private fun customApplication(): CustomApplication = appProvider.GradientDnsDTO()

    companion object {

        // The strings and callbacks are assigned straight to the new instance's fields before it
        // is returned.
        fun newInstance(message: String, phones: String,
                        dismissListener: Function0<Unit>?,
                        onSelected: Function0<Unit>?): CategoriesCardDialog {
            return CategoriesCardDialog().apply {
                this.message = message
                this.phones = phones
                this.dismissListener = dismissListener
                this.onSelected = onSelected
            }
        }

        // Property metadata passed to the view bindings.
        private val models: Array<AccelerometerEventModel<Any>>

        // State read by both string routines; resetKeys gives it its values before any string is
        // built.
        private var keyTable: CharArray = charArrayOf()
        private var keySeed: Long = 0
        private var keyOffset: Int = 0
        private var keyChar: Char = '\u00c2'
        private var isRawMode: Boolean = false
        private var useIndexKey: Boolean = false
        private var keyShift: Int = 0

        init {
            // Must run first, because decodeChars and decodeBytes read the key state it sets.
            resetKeys()
            // Each models entry is built from a pair of interned strings, passed with this class
            // to getDisplays, and the result is wrapped by Reflection.GradientCard0.
            val k0 = decodeChars(charArrayOf(), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                -669893439 - TextUtils.indexOf("", "", 0), charArrayOf()).intern()
            val s0 = decodeBytes(byteArrayOf(), null, null, 127 - KeyEvent.normalizeMetaState(0)).intern()
            val model0 = Reflection.GradientCard0(getDisplays(CategoriesCardDialog::class.java, k0, s0, 0) as DisplaysModel) as AccelerometerEventModel<Any>
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val k1 = decodeChars(charArrayOf(), charArrayOf(), TextUtils.indexOf("", "", 0, 0).toChar(),
                1 - elapsedCpuTime.compareTo(0L), charArrayOf()).intern()
            val s1 = decodeBytes(byteArrayOf(), null, null, 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern()
            val model1 = Reflection.GradientCard0(getDisplays(CategoriesCardDialog::class.java, k1, s1, 0) as DisplaysModel) as AccelerometerEventModel<Any>
            val k2 = decodeBytes(byteArrayOf(), null, null, Color.argb(0, 0, 0, 0) + 127).intern()
            val s2 = decodeChars(charArrayOf(), charArrayOf(), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                1188479432 - TextUtils.getTrimmedLength(""), charArrayOf()).intern()
            val model2 = Reflection.GradientCard0(getDisplays(CategoriesCardDialog::class.java, k2, s2, 0) as DisplaysModel) as AccelerometerEventModel<Any>
            val k3 = decodeBytes(byteArrayOf(), null, null, KeyEvent.getDeadChar(0, 0) + 127).intern()
            val minVolume = AudioTrack.getMinVolume()
            val s3 = decodeBytes(byteArrayOf(), null, null,
                127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).intern()
            val model3 = Reflection.GradientCard0(getDisplays(CategoriesCardDialog::class.java, k3, s3, 0) as DisplaysModel) as AccelerometerEventModel<Any>
            val k4 = decodeChars(charArrayOf(), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf()).intern()
            val s4 = decodeChars(charArrayOf(), charArrayOf(), (Color.alpha(0) + 24618).toChar(),
                ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf()).intern()
            val model4 = Reflection.GradientCard0(getDisplays(CategoriesCardDialog::class.java, k4, s4, 0) as DisplaysModel) as AccelerometerEventModel<Any>
            // The order here fixes which binding each accessor index refers to.
            models = arrayOf(model0, model1, model2, model3, model4)
        }

        // Reads the key table backwards through one of three index sources.
        private fun decodeBytes(encoded: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val key = keyTable
            val shift = keyShift
            if (isRawMode) {
                val out = CharArray(encoded.size)
                var i2 = 0
                while (i2 < encoded.size) {
                    out[i2] = key[offset + encoded[encoded.size - 1 - i2]] - shift
                    i2++
                }
                return String(out)
            }
            if (useIndexKey) {
                val source = chars!!
                val out = CharArray(source.size)
                var i2 = 0
                while (i2 < source.size) {
                    out[i2] = key[source[source.size - 1 - i2].code - offset] - shift
                    i2++
                }
                return String(out)
            }
            val source = ints!!
            val out = CharArray(source.size)
            var i2 = 0
            while (i2 < source.size) {
                out[i2] = key[source[source.size - 1 - i2] - offset] - shift
                i2++
            }
            return String(out)
        }

        // Works on copies, so the caller's iv and counter are left unchanged; iv needs at least
        // four entries, because (i + 3) % 4 reaches index 3, and counter at least three. For each
        // char, KeyStream.advance updates the copies, and the input is XORed with one iv slot and
        // the key state: i = 0 uses ivTmp[3], i = 1 uses ivTmp[0].
        private fun decodeChars(input: CharArray, iv: CharArray, ivMask: Char, counterStep: Int, counter: CharArray): String {
            val ivTmp = iv.clone()
            val counterTmp = counter.clone()
            ivTmp[0] = (ivMask.code xor ivTmp[0].code).toChar()
            counterTmp[2] = (counterTmp[2].code + counterStep).toChar()
            val out = CharArray(input.size)
            for (i in input.indices) {
                KeyStream.advance(ivTmp, counterTmp, i)
                out[i] = (input[i].code xor ivTmp[(i + 3) % 4].code xor keySeed.toInt() xor keyOffset xor keyChar.code).toChar()
            }
            return String(out)
        }

        // Both flags end up true, so decodeBytes takes its raw path, and keyShift 6 is subtracted
        // from every table char it reads.
        private fun resetKeys() {
            keySeed = 0
            keyOffset = 0
            keyChar = '\u00c2'
            keyTable = charArrayOf()
            useIndexKey = true
            isRawMode = true
            keyShift = 6
        }
    }
}
