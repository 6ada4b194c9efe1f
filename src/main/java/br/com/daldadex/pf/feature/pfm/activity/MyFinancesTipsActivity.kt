/*
 * Shows a financial-tips screen: a card whose title comes from a string resource, a back button
 * that expands or collapses a footer text, a next button that expands or collapses a tip text, and
 * a thumbs control that records whether the tip was useful. Views come from id-bound delegates
 * read with entries of the companion properties array, which the companion init fills once at
 * class load after initKeys has set the decoding tables. onCreate inflates the layout, wires the
 * card, back, next and thumb listeners, hides the thumbs control if releaseInfo already holds an
 * answer, and sends a screen event. Thumb clicks go to ThumbClickHandler, which logs an event and
 * stores true or false in releaseInfo. The counters flowState, flowIndex, handlerIndex and
 * handlerState live in companion objects, so every instance shares them, and each update keeps
 * them below 128.
 */
package br.com.daldadex.pf.feature.pfm.activity

import android.app.Activity
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import br.com.daldadex.components.ui.userreview.view.UsefulButtonView
import br.com.daldadex.pf.R
import br.com.daldadex.pf.feature.BaseLoggedActivity

import o.AccelerometerEventModel
import kotlin.jvm.internal.Reflection
import o.ReleaseInfoFactory
import o.ViewListeners
import support.broadcastGotoCategory
import support.broadcastGotoRequest
import support.categoryNotFound
import support.getDisplays
import support.getLibraryVersion
import support.loadItemActions
import support.onClosed
import kotlin.jvm.internal.Intrinsics

class MyFinancesTipsActivity : BaseLoggedActivity() {

    /**
     * Store for the thumbs answer, created with this activity at construction. The handler reads
     * it through releaseInfoOf, and updateUsefulButtonVisibility reads it directly. While it is
     * null, no answer is saved or checked, and the thumbs control stays visible.
     */
    private var releaseInfo: ReleaseInfoFactory? = ReleaseInfoFactory.GradientCard0(this)

    /**
     * Cached listener, so a second call to setupThumbClickListener registers the same handler
     * instead of creating another one.
     */
    private var thumbClickListener: UsefulButtonView.GradientCard1? = null

    /**
     * Each binding is a delegate tied to an activity and a layout id. Calling getValue with this
     * activity and the matching properties entry returns the view, so the accessors below work
     * only after setContentView has run.
     */
    private val cardBinding: getLibraryVersion<Activity, View> = onClosed.Data(this, R.id.card_my_finances_tips)
    private val cardTitleBinding: getLibraryVersion<Activity, TextView> = onClosed.Data(this, R.id.card_my_finances_tips_title)
    private val headerBinding: getLibraryVersion<Activity, TextView> = onClosed.Data(this, R.id.my_finances_tips_header)
    private val subtitleBinding: getLibraryVersion<Activity, TextView> = onClosed.Data(this, R.id.my_finances_tips_subtitle)
    private val footerBinding: getLibraryVersion<Activity, TextView> = onClosed.Data(this, R.id.my_finances_tips_footer)
    private val tipBinding: getLibraryVersion<Activity, TextView> = onClosed.Data(this, R.id.my_finances_tips_tip)
    /**
     * The back and next buttons act as arrows: a click rotates them and toggles the footer or the
     * tip text.
     */
    private val backBinding: getLibraryVersion<Activity, Button> = onClosed.Data(this, R.id.my_finances_tips_back)
    private val nextBinding: getLibraryVersion<Activity, Button> = onClosed.Data(this, R.id.my_finances_tips_next)
    private val usefulButtonBinding: getLibraryVersion<Activity, UsefulButtonView> = onClosed.Data(this, R.id.my_finances_tips_useful_button)
    private val imageBinding: getLibraryVersion<Activity, ImageView> = onClosed.Data(this, R.id.my_finances_tips_image)

    /**
     * Receives the two thumb callbacks from UsefulButtonView. Data handles the positive answer and
     * GradientCard1 the negative one, and both log an analytics event before touching releaseInfo.
     */
    class ThumbClickHandler internal constructor(
        internal val activity: MyFinancesTipsActivity
    ) : UsefulButtonView.GradientCard1 {

        // Positive answer. The event is logged even when releaseInfo is null, but then nothing is
        // stored. Worked trace from the initial counters: handlerIndex 0 plus 87 gives 87, which
        // is odd, so the image is set to GONE and handlerState becomes 87.
        override fun Data() {
            val step = handlerIndex + 87
            handlerState = step % 128
            if (step % 2 != 0) {
                activity.image().setVisibility(View.GONE)
            } else {
                activity.image().setVisibility(17)
            }
            // The event is sent before the null check, so analytics records the answer even when
            // it can't be stored.
            categoryNotFound.Data.CardSelected(broadcastGotoRequest.REAL_MONTH_DAY_HELP_USEFUL)
            val releaseInfo = MyFinancesTipsActivity.releaseInfoOf(activity)
            if (releaseInfo == null) {
                val nextStep = handlerIndex + 99
                handlerState = nextStep % 128
                return
            }
            // Stores the answer under the key built by decodeChars with the flag true. The store
            // is the same key that updateUsefulButtonVisibility looks up on the next onCreate.
            releaseInfo.GradientCard1(decodeChars(charArrayOf(), Process.getGidForName("") + 42570).intern(), true)
        }

        // Negative answer. It always hides the image, logs the not-useful event and, if
        // releaseInfo exists, stores false under the key.
        override fun GradientCard1() {
            activity.image().setVisibility(View.GONE)
            categoryNotFound.Data.CardSelected(broadcastGotoRequest.REAL_MONTH_DAY_HELP_NOT_USEFUL)
            val releaseInfo = MyFinancesTipsActivity.releaseInfoOf(activity)
            if (releaseInfo == null) {
                val step = handlerState + 63
                handlerIndex = step % 128
            } else {
                // A false flag still counts as an answer, because updateUsefulButtonVisibility
                // hides the control for any stored Boolean.
                releaseInfo.GradientCard1(
                    decodeChars(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 42569).intern(), false)
                val step = handlerState + 75
                handlerIndex = step % 128
            }
        }

        companion object {
            // Counters driving the obfuscated control flow
            private var handlerIndex = 0
            /**
             * Constant XOR mask applied by decodeChars to every character after the index-scaled
             * key.
             */
            private var charKey = -1623586256725820815L
            private var handlerState = 1

            /**
             * Output character i is (chars[i] xor i*key) xor charKey, cut to 16 bits, and the
             * output has the same length as the input. At index 0 the key term is zero, so only
             * charKey changes that character.
             */
            private fun decodeChars(chars: CharArray, key: Int): String {
                val decoded = CharArray(chars.size)
                var index = 0
                while (index < chars.size) {
                    // The counter updates inside the loop don't feed into the decoded characters.
                    val step = handlerState + 109
                    handlerIndex = step % 128
                    decoded[index] = ((chars[index].code xor (index * key)).toLong() xor charKey).toInt().toChar()
                    index++
                }
                val result = String(decoded)
                val step = handlerState + 81
                handlerIndex = step % 128
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                return result
            }
        }
    }

    /**
     * Returns the card view that setupCardClick makes clickable. The properties index passed here
     * is the first model built in the companion init.
     */
    private fun cardView(): View {
        val step = flowState + 45
        flowIndex = step % 128
        // getValue takes this activity as owner and the property model as descriptor, and the
        // delegate returns the view for its id.
        val value = cardBinding.getValue(this, properties[0])
        val nextStep = flowState + 3
        flowIndex = nextStep % 128
        return value
    }

    /**
     * Returns the card title, which onCreate fills from R.string.my_finances_tips_title.
     */
    private fun cardTitle(): TextView {
        val step = flowIndex + 75
        flowState = step % 128
        val value = cardTitleBinding.getValue(this, properties[1])
        val nextStep = flowState + 3
        flowIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 29 / 0
        }
        return value
    }

    /**
     * Returns the header, which updateCardVisibility receives as the focus target when it
     * collapses the footer.
     */
    private fun header(): TextView {
        val step = flowIndex + 27
        flowState = step % 128
        if (step % 2 == 0) {
            return headerBinding.getValue(this, properties[5])
        }
        return headerBinding.getValue(this, properties[2])
    }

    /**
     * Returns the subtitle, which updateTipVisibility receives as the focus target when it
     * collapses the tip.
     */
    private fun subtitle(): TextView {
        val step = flowState + 105
        flowIndex = step % 128
        val value: TextView
        if (step % 2 != 0) {
            value = subtitleBinding.getValue(this, properties[2])
        } else {
            value = subtitleBinding.getValue(this, properties[3])
        }
        val nextStep = flowState + 115
        flowIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return value
    }

    /**
     * Returns the footer text. updateCardVisibility treats its visibility 8 (GONE) as the
     * collapsed state.
     */
    private fun footer(): TextView {
        val step = flowState + 103
        flowIndex = step % 128
        val value = footerBinding.getValue(this, properties[4])
        val nextStep = flowIndex + 19
        flowState = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return value
    }

    /**
     * Returns the tip text. updateTipVisibility reads its visibility to decide between expanding
     * and collapsing.
     */
    private fun tip(): TextView {
        val step = flowIndex + 93
        flowState = step % 128
        val value = tipBinding.getValue(this, properties[5])
        val nextStep = flowState + 121
        flowIndex = nextStep % 128
        return value
    }

    /**
     * Returns the back button, which both rotates and toggles the footer.
     */
    private fun backButton(): Button {
        val step = flowState + 45
        flowIndex = step % 128
        val value = backBinding.getValue(this, properties[6])
        val nextStep = flowIndex + 57
        flowState = nextStep % 128
        return value
    }

    /**
     * Returns the next button, which both rotates and toggles the tip.
     */
    private fun nextButton(): Button {
        val step = flowState + 115
        flowIndex = step % 128
        val value = nextBinding.getValue(this, properties[7])
        val nextStep = flowIndex + 63
        flowState = nextStep % 128
        return value
    }

    /**
     * Public so that code outside the activity can reach the thumbs control. Here it is used for
     * listener registration and visibility.
     */
    fun usefulButton(): UsefulButtonView {
        val step = flowIndex + 1
        flowState = step % 128
        if (step % 2 != 0) {
            return usefulButtonBinding.getValue(this, properties[8])
        }
        return usefulButtonBinding.getValue(this, properties[65])
    }

    /**
     * Public so ThumbClickHandler can hide the image after a thumb click.
     */
    fun image(): ImageView {
        val step = flowIndex + 51
        flowState = step % 128
        val value = imageBinding.getValue(this, properties[9])
        val nextStep = flowState + 67
        flowIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 26 / 0
        }
        return value
    }

    /**
     * The order matters: setContentView runs first so that the id-based bindings used by every
     * setup call below have views to resolve. The visibility check runs after the listener is
     * attached, and the screen event is sent last.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val step = flowState + 83
        flowIndex = step % 128
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_finances_tips)
        setupCardClick()
        // The title text is set in code, not read from the layout.
        cardTitle().setText(getString(R.string.my_finances_tips_title))
        setupBackClick()
        setupNextClick()
        setupThumbClickListener()
        updateUsefulButtonVisibility()
        trackScreen()
        val nextStep = flowState + 75
        flowIndex = nextStep % 128
    }

    /**
     * Supplies an empty list to the base activity.
     */
    public override fun Phones(): List<String> {
        val step = flowIndex + 13
        flowState = step % 128
        val list: List<String>
        if (step % 2 != 0) {
            list = emptyList()
        } else {
            list = emptyList()
            (null as Any?)!!.hashCode()
        }
        val nextStep = flowIndex + 47
        flowState = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return list
    }

    /**
     * Registers the thumb listener, creating and caching a ThumbClickHandler only when none is
     * cached. On the first onCreate, thumbClickListener is null, so a new handler is created,
     * stored and then registered.
     */
    private fun setupThumbClickListener() {
        val step = flowState + 41
        flowIndex = step % 128
        if (step % 2 != 0) {
            val listener = thumbClickListener
            (null as Array<Any>?)!!.size
            if (listener != null) {
                usefulButton().setThumbClickListener(listener)
                return
            }
        } else {
            val listener = thumbClickListener
            if (listener != null) {
                usefulButton().setThumbClickListener(listener)
                return
            }
        }
        // The handler keeps a reference to this activity so it can reach image() and releaseInfo.
        val handler = ThumbClickHandler(this)
        thumbClickListener = handler
        val nextStep = flowState + 41
        flowIndex = nextStep % 128
        usefulButton().setThumbClickListener(handler)
    }

    // The useful button and its image are hidden once an answer has been stored
    private fun updateUsefulButtonVisibility() {
        val step = flowIndex + 49
        flowState = step % 128
        // answered stays null when releaseInfo is null or when its Data lookup gives null for the
        // key. Any non-null result, true or false, means an answer was stored.
        var answered: Boolean? = null
        val info = releaseInfo
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        if (info != null) {
            // Looks up the same kind of key that the handler writes with GradientCard1, and an
            // answer of either value is enough to hide the control.
            answered = info.Data(decodeLong(byteArrayOf(), true, intArrayOf()).intern())
        }
        if (answered != null) {
            val nextStep = flowState + 79
            flowIndex = nextStep % 128
            usefulButton().setVisibility(View.GONE)
            image().setVisibility(View.GONE)
        } else {
            usefulButton().setVisibility(View.VISIBLE)
            image().setVisibility(View.VISIBLE)
        }
    }

    /**
     * Clicking the card closes the screen through finishWithMessage. The lambda captures the
     * activity, because the companion helpers are static and need an explicit instance.
     */
    private fun setupCardClick() {
        val activity = this
        ViewListeners.setOnClickListener(cardView(), View.OnClickListener { view ->
            val step = flowIndex + 27
            flowState = step % 128
            finishWithMessage(activity, view)
            val nextStep = flowState + 37
            flowIndex = nextStep % 128
        })
        val step = flowIndex + 13
        flowState = step % 128
    }

    /**
     * Clicking the back button toggles the footer through updateCardVisibility.
     */
    private fun setupBackClick() {
        val activity = this
        ViewListeners.setOnClickListener(backButton(), View.OnClickListener { view ->
            val step = flowState + 61
            flowIndex = step % 128
            if (step % 2 == 0) {
                updateCardVisibility(activity, view)
            } else {
                updateCardVisibility(activity, view)
                (null as Any?)!!.hashCode()
            }
        })
        val step = flowState + 25
        flowIndex = step % 128
    }

    /**
     * Clicking the next button toggles the tip through updateTipVisibility. The button is read
     * before the listener is built, so its binding resolves first.
     */
    private fun setupNextClick() {
        val button = nextButton()
        val activity = this
        val listener = View.OnClickListener { view ->
            val step = flowIndex + 11
            flowState = step % 128
            updateTipVisibility(activity, view)
            val nextStep = flowState + 109
            flowIndex = nextStep % 128
        }
        ViewListeners.setOnClickListener(button, listener)
        val step = flowState + 93
        flowIndex = step % 128
    }

    /**
     * Applies the visibility, then hands focusView to loadItemActions.Phones. The callers pass the
     * view just shown when expanding and a neighbouring text when collapsing.
     */
    private fun setVisibilityAndFocus(view: View, visibility: Int, focusView: View) {
        val step = flowState + 43
        flowIndex = step % 128
        if (step % 2 == 0) {
            view.setVisibility(visibility)
            loadItemActions.Phones(focusView)
        } else {
            view.setVisibility(visibility)
            loadItemActions.Phones(focusView)
            (null as Array<Any>?)!!.size
        }
        val nextStep = flowState + 9
        flowIndex = nextStep % 128
    }

    /**
     * The content description is updated before the animation starts. The rotation is an absolute
     * angle, so animating to 180 and later to 0 brings the arrow back to its start, and each turn
     * takes 150 ms.
     */
    private fun rotateButton(button: Button, contentDescriptionRes: Int, rotation: Int) {
        val step = flowState + 41
        flowIndex = step % 128
        // The content description uses one of two strings, so it matches the direction the arrow
        // is about to point.
        button.setContentDescription(getString(contentDescriptionRes))
        button.animate().rotation(rotation.toFloat()).setDuration(150L).start()
        val nextStep = flowIndex + 55
        flowState = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 81 / 0
        }
    }

    /**
     * Sends a screen event with a one-entry map. The key is decoded with a seed, length and offset
     * taken from characters 5 and 6 and the length of the runtime package name, so a different
     * application id yields a different key or reads outside the table.
     */
    private fun trackScreen() {
        val map = HashMap<String, String>()
        map[decodeString((packageName.codePointAt(5) + 31142).toChar(), packageName.length - 4,
            packageName.codePointAt(6) + 145).intern()] = decodeLong(byteArrayOf(), true, intArrayOf()).intern()
        // CardSelected is called on this activity with the tips category and the map.
        CardSelected(broadcastGotoCategory.REAL_MONTH_DAY_TIPS, map)
        val step = flowState + 115
        flowIndex = step % 128
        if (step % 2 != 0) {
            val trap = 68 / 0
        }
    }

    /**
     * Returns null as the screen name to the base activity.
     */
    public override fun gaScreenName(): String? {
        val step = flowState + 27
        flowIndex = step % 128
        if (step % 2 != 0) {
            val trap = 38 / 0
        }
        val nextStep = flowState + 93
        flowIndex = nextStep % 128
        return null
    }

    companion object {
        // Counters driving the obfuscated control flow
        private var flowState = 1
        private var flowIndex = 0
        /**
         * XOR key for decodeString. It is set by initKeys, and every character position multiplies
         * it by its index.
         */
        private var xorKey = 0L
        /**
         * Character tables read by decodeString and decodeLong. They are lateinit, so any decode
         * before initKeys throws.
         */
        private lateinit var xorChars: CharArray
        private lateinit var packedChars: CharArray
        /**
         * Ten property models indexed by the view accessors. An accessor index must be below 10
         * and must match the entry built for its binding.
         */
        internal val properties: Array<AccelerometerEventModel<Any>>

        /**
         * initKeys must run before any decodeString or decodeLong call in this block, since both
         * read the lateinit tables.
         */
        init {
            initKeys()
            val owner = MyFinancesTipsActivity::class.java
            // The array starts with all entries null and is cast to a non-null array only after
            // slots 0 to 9 are filled.
            val models = arrayOfNulls<AccelerometerEventModel<Any>>(10)
            // Each model comes from getDisplays with the owner class, two decoded strings and 0,
            // and Reflection.property1 wraps the result. The string arguments are computed at
            // class load from platform calls, so they depend on what those calls return on the
            // device.
            models[0] = Reflection.property1(getDisplays(owner,
                decodeString((53967 - View.resolveSize(0, 0)).toChar(), TextUtils.indexOf("", "", 0) + 4,
                    (Process.getThreadPriority(0) + 20) shr 6).intern(),
                decodeString(((ViewConfiguration.getLongPressTimeout() shr 16) + 33674).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 28,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4).intern(),
                0)) as AccelerometerEventModel<Any>
            // Scroll friction and minimum volume are read once here, and only their sign feeds the
            // seed and the offset below.
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val minVolume = AudioTrack.getMinVolume()
            models[1] = Reflection.property1(getDisplays(owner,
                decodeString((1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 5,
                    32 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).intern(),
                decodeString((ExpandableListView.getPackedPositionType(0L) + 7183).toChar(),
                    35 - KeyEvent.getDeadChar(0, 0), TextUtils.lastIndexOf("", '0') + 38).intern(),
                0)) as AccelerometerEventModel<Any>
            models[2] = Reflection.property1(getDisplays(owner,
                decodeLong(byteArrayOf(), false, intArrayOf()).intern(),
                decodeString((-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 45, 71 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                0)) as AccelerometerEventModel<Any>
            models[3] = Reflection.property1(getDisplays(owner,
                decodeString((ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                    15 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    117 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern(),
                decodeLong(byteArrayOf(), false, intArrayOf()).intern(),
                0)) as AccelerometerEventModel<Any>
            models[4] = Reflection.property1(getDisplays(owner,
                decodeLong(byteArrayOf(), true, intArrayOf()).intern(),
                decodeLong(byteArrayOf(), true, intArrayOf()).intern(),
                0)) as AccelerometerEventModel<Any>
            models[5] = Reflection.property1(getDisplays(owner,
                decodeLong(byteArrayOf(), true, intArrayOf()).intern(),
                decodeLong(byteArrayOf(), false, intArrayOf()).intern(),
                0)) as AccelerometerEventModel<Any>
            // Only the sign of the elapsed time is used, which turns the value into -1, 0 or 1
            // before it is added to the offset.
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            models[6] = Reflection.property1(getDisplays(owner,
                decodeString((20791 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                    AndroidCharacter.getMirror('0').code - 26,
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 131).intern(),
                decodeLong(byteArrayOf(), false, intArrayOf()).intern(),
                0)) as AccelerometerEventModel<Any>
            // Only the sign of the CPU time is used, and it shifts the decoded length by one.
            val elapsedCpuTime = Process.getElapsedCpuTime()
            models[7] = Reflection.property1(getDisplays(owner,
                decodeString((7650 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    23 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    154 - KeyEvent.getDeadChar(0, 0)).intern(),
                decodeString((14286 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 50, TextUtils.getTrimmedLength("") + 176).intern(),
                0)) as AccelerometerEventModel<Any>
            // The packed position is turned into -1, 0 or 1 before it becomes the seed character.
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            models[8] = Reflection.property1(getDisplays(owner,
                decodeString((-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                    15 - TextUtils.lastIndexOf("", '0', 0), Process.getGidForName("") + 227).intern(),
                decodeLong(byteArrayOf(0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1,
                    1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 0, 0, 1, 1,
                    1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1), false, intArrayOf()).intern(),
                0)) as AccelerometerEventModel<Any>
            models[9] = Reflection.property1(getDisplays(owner,
                decodeLong(byteArrayOf(), false, intArrayOf()).intern(),
                decodeLong(byteArrayOf(0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0,
                    0, 0, 0, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0), true, intArrayOf()).intern(),
                0)) as AccelerometerEventModel<Any>
            // The cast is unchecked. It holds because the code above fills every slot.
            properties = models as Array<AccelerometerEventModel<Any>>
            val step = flowIndex + 41
            flowState = step % 128
        }

        /**
         * Static access to the private releaseInfo field, so ThumbClickHandler can read it through
         * its activity reference.
         */
        @JvmStatic
        fun releaseInfoOf(activity: MyFinancesTipsActivity): ReleaseInfoFactory? {
            val step = flowState + 51
            flowIndex = step % 128
            val info: ReleaseInfoFactory?
            if (step % 2 == 0) {
                info = activity.releaseInfo
            } else {
                info = activity.releaseInfo
                (null as Any?)!!.hashCode()
            }
            val nextStep = flowState + 23
            flowIndex = nextStep % 128
            return info
        }

        /**
         * Checks that the activity is non-null, with a decoded message, and then finishes it. Both
         * branches end in finish(), and the step parity only changes how the message is decoded.
         */
        private fun finishWithMessage(activity: MyFinancesTipsActivity, view: View) {
            val step = flowIndex + 103
            flowState = step % 128
            if (step % 2 != 0) {
                val seed = (10289 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                val length = 6 - TextUtils.getOffsetBefore("", 0)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                Intrinsics.checkNotNull(activity, decodeString(seed, length,
                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 250)
                    .intern())
                activity.finish()
                return
            }
            val seed = (7044 % (ViewConfiguration.getEdgeSlop() / 63)).toChar()
            val length = 11 shr TextUtils.getOffsetBefore("", 1)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            Intrinsics.checkNotNull(activity, decodeString(seed, length,
                19023 shr (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1))
                .intern())
            activity.finish()
        }

        /**
         * Toggles the footer. Visibility 8 is View.GONE and 0 is View.VISIBLE. From a collapsed
         * footer, a click turns the back arrow to 180, shows the footer and passes the footer
         * along. The next click turns the arrow to 0, hides the footer and passes the header
         * along.
         */
        private fun updateCardVisibility(activity: MyFinancesTipsActivity, view: View) {
            val step = flowState + 57
            flowIndex = step % 128
            Intrinsics.checkNotNull(activity,
                decodeString((TextUtils.indexOf("", "", 0) + 10289).toChar(), 6 - KeyEvent.normalizeMetaState(0),
                    TextUtils.indexOf("", '0', 0) + 252).intern())
            // The footer's current visibility is the only state, so no separate flag can drift
            // from what is on screen.
            if (activity.footer().getVisibility() == 8) {
                val nextStep = flowIndex + 111
                flowState = nextStep % 128
                activity.rotateButton(activity.backButton(), R.string.my_finances_tips_activity_back_button, 180)
                activity.setVisibilityAndFocus(activity.footer(), 0, activity.footer())
            } else {
                activity.rotateButton(activity.backButton(), R.string.my_finances_tips_activity_back_button_2, 0)
                activity.setVisibilityAndFocus(activity.footer(), 8, activity.header())
            }
        }

        /**
         * Toggles the tip with the opposite test from the footer: any visibility other than GONE
         * counts as expanded and collapses to GONE, with the subtitle passed as the focus target.
         * From GONE, the tip is shown and the next button turns.
         */
        private fun updateTipVisibility(activity: MyFinancesTipsActivity, view: View) {
            val step = flowState + 55
            flowIndex = step % 128
            val seed = (10289 - View.MeasureSpec.getSize(0)).toChar()
            val maxVolume = AudioTrack.getMaxVolume()
            Intrinsics.checkNotNull(activity,
                decodeString(seed, 7 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 251).intern())
            // The tip is read again after rotateButton, so the visibility change applies to the
            // same bound view.
            if (activity.tip().getVisibility() != 8) {
                activity.rotateButton(activity.nextButton(), R.string.my_finances_tips_activity_back_button_2, 0)
                activity.setVisibilityAndFocus(activity.tip(), 8, activity.subtitle())
            } else {
                val nextStep = flowState + 21
                flowIndex = nextStep % 128
                val button: Button
                val rotation: Int
                // Both branches pick the next button. Only the rotation value differs, chosen by
                // the parity of nextStep.
                if (nextStep % 2 == 0) {
                    button = activity.nextButton()
                    rotation = 180
                } else {
                    button = activity.nextButton()
                    rotation = 26546
                }
                activity.rotateButton(button, R.string.my_finances_tips_activity_back_button, rotation)
                activity.setVisibilityAndFocus(activity.tip(), 0, activity.tip())
            }
        }

        // Decodes a string from the shared character table with a position-dependent XOR
        private fun decodeString(seed: Char, length: Int, offset: Int): String {
            // Reads length characters starting at offset, so offset + length must not exceed the
            // size of xorChars. The parity of step decides whether the loop starts at index 0 or
            // 1.
            val step = flowState + 11
            flowIndex = step % 128
            val chars: CharArray
            var index: Int
            if (step % 2 == 0) {
                chars = CharArray(length)
                index = 0
            } else {
                chars = CharArray(length)
                index = 1
            }
            val loopStep = flowState + 89
            flowIndex = loopStep % 128
            while (index < length) {
                // Character i is xorChars[offset + i] xor (i * xorKey) xor seed, cut to 16 bits.
                // At index 0 the key term is zero, so the result is the table character xor seed.
                chars[index] = (xorChars[offset + index].code.toLong() xor (index * xorKey) xor seed.code.toLong())
                    .toInt().toChar()
                index++
            }
            val result = String(chars)
            val nextStep = flowState + 43
            flowIndex = nextStep % 128
            return result
        }

        // Decodes a string from the packed table: bit-expansion, rotation, optional reversal and shift
        private fun decodeLong(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params must hold at least four entries: 0 is the start in packedChars, 1 the length,
            // 2 the shift and 3 the rotation. start + length must lie within packedChars.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(packedChars, start, chars, 0, length)
            // Undoes a running difference: each output is twice the input plus the bit minus the
            // previous output. For inputs 3 and 5 with bits 1 and 0, the outputs are 6 + 1 - 0 = 7
            // and then 10 - 7 = 3.
            if (bits != null) {
                val decoded = CharArray(length)
                var index = 0
                var previous = '\u0000'
                while (index < length) {
                    if (bits[index].toInt() == 1) {
                        val step = flowIndex + 101
                        flowState = step % 128
                        // previous starts at the null character, so the first output depends only
                        // on its own input and bit.
                        decoded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[index]
                    index++
                    val step = flowState + 15
                    flowIndex = step % 128
                }
                val step = flowIndex + 25
                flowState = step % 128
                chars = decoded
            }
            // Rotates left by rotation places. For "abcde" with rotation 2, copy positions 0 and 1
            // move to 3 and 4, and positions 2 to 4 move to 0 to 2, which gives "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This assumes rotation is at most length. Otherwise split is negative and the
                // copy fails.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after the rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    val step = flowIndex + 83
                    flowState = step % 128
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            // The shift is subtracted last from every character. With shift 1, the code 98 becomes
            // 97.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = chars[index] - params[2]
                }
            }
            return String(chars)
        }

        /**
         * Sets both tables and the XOR key. The companion init calls this first, because
         * decodeString and decodeLong fail on lateinit tables that have not been set yet.
         */
        internal fun initKeys() {
            xorChars = charArrayOf()
            xorKey = -2714695681040878476L
            packedChars = charArrayOf()
        }
    }
}
