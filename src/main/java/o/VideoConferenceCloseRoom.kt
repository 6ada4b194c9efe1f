/*
 * Presents a video-conference screen with three tappable rows and a back button, each of which
 * hands navigation to a function in the companion object. onCreateView inflates the layout.
 * onViewCreated then wires the click handlers, styles the three rows through
 * ViewUtils.setupItemView and sends an analytics event, in that order. The four views are read
 * lazily through read-only property delegates bound to view IDs, each queried with the matching
 * descriptor from the companion's viewModels array, so the getters work only once the view exists.
 * Most methods also advance the two shared companion counters stateIndex and stateCounter, whose
 * parity decides some branches.
 */
package o

import app.AnalyticsEvent
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.RelativeLayout
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView
import kotlin.jvm.internal.Intrinsics
import kotlin.properties.ReadOnlyProperty
import kotlin.jvm.internal.Reflection

/**
 * Overrides screenTag and gaScreenName and calls sendEvent and availableRoomResponse, which come
 * from the VideoConferenceBaseFragment side.
 */
class VideoConferenceCloseRoom : VideoConferenceBaseFragment() {

    /**
     * Each delegate is created with the fragment, but it resolves its view only when a getter
     * calls getValue. The viewModels index each getter passes must match its delegate: 0 for the
     * conference list, 1 for token info, 2 for home and 3 for the back button.
     */
    private val conferenceListDelegate: ReadOnlyProperty<*, *> = onClosed.CardSelected(this, R.id.video_conference_close_room_conference_list_delegate)
    private val tokenInfoDelegate: ReadOnlyProperty<*, *> = onClosed.CardSelected(this, R.id.video_conference_close_room_token_info_delegate)
    private val homeDelegate: ReadOnlyProperty<*, *> = onClosed.CardSelected(this, R.id.video_conference_close_room_home_delegate)
    private val backButtonDelegate: ReadOnlyProperty<*, *> = onClosed.CardSelected(this, R.id.video_conference_close_room_back_button_delegate)

    private val conferenceListLayout: RelativeLayout
        get() {
            // Counters are advanced modulo 128, so they stay in 0..127; for example, stateIndex 0
            // plus 25 stores 25 in stateCounter.
            val next = stateIndex + 25
            stateCounter = next % 128
            (next) % 2
            // The cast throws ClassCastException if the view behind the ID is not a
            // RelativeLayout.
            val v = conferenceListDelegate.getValue(this, viewModels[0]) as RelativeLayout

            val after = stateCounter + 99
            stateIndex = after % 128
            if (after % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return v
        }

    private val tokenInfoLayout: RelativeLayout
        get() {
            val next = stateCounter + 3
            stateIndex = next % 128
            // Both branches pick the same delegate, so the returned view does not depend on the
            // parity of next.
            return (if (next % 2 != 0) {
                tokenInfoDelegate
            } else {
                tokenInfoDelegate
            }).getValue(this, viewModels[1]) as RelativeLayout
        }

    private val homeLayout: RelativeLayout
        get() {
            val next = stateCounter + 25
            stateIndex = next % 128
            (next) % 2
            val v = homeDelegate.getValue(this, viewModels[2])

            val after = stateIndex + 65
            stateCounter = after % 128
            (after) % 2
            return v as RelativeLayout
        }

    private val backButton: ButtonIconView
        get() {
            val next = stateCounter + 89
            stateIndex = next % 128
            // The back button is a ButtonIconView rather than a RelativeLayout, so this cast
            // differs from the other three getters.
            val v = backButtonDelegate.getValue(this, viewModels[3]) as ButtonIconView

            val after = stateIndex + 61
            stateCounter = after % 128
            if (after % 2 == 0) {
                (null as VideoConferenceCloseRoom?)!!.superHashCode()
            }
            return v
        }

    /**
     * Returns the inflated layout with attachToRoot false, leaving the fragment framework to add
     * it to container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val next = stateCounter + 5
        stateIndex = next % 128
        // Both branches run the same non-null check on inflater; only the arguments that build the
        // exception message differ.
        if (next % 2 != 0) {
            Intrinsics.checkNotNull(inflater,
                    decryptString(charArrayOf(), 0 shl (KeyEvent.getMaxKeyCode() shr 28)).intern())
        } else {
            Intrinsics.checkNotNull(inflater,
                    decryptString(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 1).intern())

        }
        return inflater.inflate(R.layout.layout_video_conference_close_room, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val next = stateIndex + 67
        stateCounter = next % 128
        (next) % 2
        Intrinsics.checkNotNull(view, decryptString(charArrayOf(), 1 - KeyEvent.normalizeMetaState(0)).intern())
        // The superclass runs first, and the setup calls follow because setupClicks and setupViews
        // read the view getters, which need the inflated layout.
        super.onViewCreated(view, savedInstanceState)
        setupClicks()
        setupViews()
        // Sent on every view creation, so recreating the fragment's view, for example on rotation,
        // sends the event again.
        sendEvent(AnalyticsEvent.ITOKEN_TRANSFER_INSTALL_WITHOUT_TOKEN)

        val v2 = stateIndex + 85
        stateCounter = v2 % 128
        if (v2 % 2 != 0) {
        } else {
            (null as VideoConferenceCloseRoom?)!!.superHashCode()
        }
    }

    /**
     * Each handler forwards this fragment and the tapped view to a companion function that
     * performs the navigation.
     */
    private fun setupClicks() {
        // The token info row opens the security info screen through showTokenInfo.
        tokenInfoLayout.setSafeOnClickListener { view ->
            var v = 1
            val next = stateIndex + 7
            stateCounter = next % 128
            if (next % 2 == 0) {
                v = 0
            }
            showTokenInfo(this, view)
            if (v != 1) {
                (null as VideoConferenceCloseRoom?)!!.superHashCode()
            }
        }
        // The home row restarts the app at the home screen through openHome.
        homeLayout.setSafeOnClickListener { view ->
            val next = stateIndex + 105
            stateCounter = next % 128
            openHome(this, view)
            val after = stateCounter + 81
            stateIndex = after % 128
        }
        // The conference list row opens the list only when a room response is available, as
        // checked in openConferenceList.
        conferenceListLayout.setSafeOnClickListener { view ->
            var v = 0
            val next = stateCounter + 113
            stateIndex = next % 128
            if (next % 2 != 0) {
                v = 1
            }
            openConferenceList(this, view)
            if (v == 1) {
                (null as VideoConferenceCloseRoom?)!!.superHashCode()
            }
        }
        backButton.setSafeOnClickListener { view ->
            val next = stateCounter + 87
            stateIndex = next % 128
            if (next % 2 != 0) {
                goBack(this, view)
                84 / 0
            } else {
                goBack(this, view)
            }
        }
        val v2 = stateCounter + 17
        stateIndex = v2 % 128
    }

    /**
     * Styles the three rows but not the back button; onViewCreated calls it after setupClicks.
     */
    private fun setupViews() {
        val next = stateCounter + 19
        stateIndex = next % 128
        ViewUtils.setupItemView(tokenInfoLayout)
        ViewUtils.setupItemView(homeLayout)
        ViewUtils.setupItemView(conferenceListLayout)
        val after = stateCounter + 123
        stateIndex = after % 128
    }

    override fun screenTag(): String {
        val next = stateCounter + 109
        stateIndex = next % 128
        // The name comes from the class literal, so this returns "VideoConferenceCloseRoom" for
        // every instance and follows a class rename.
        val simpleName = VideoConferenceCloseRoom::class.java.simpleName
        // Throws NullPointerException carrying the decoded message if getSimpleName returned null.
        Intrinsics.checkNotNullExpressionValue(
                simpleName,
                decryptString((ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        43 - (KeyEvent.getModifierMetaStateMask()).toByte(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 266).intern())
        val after = stateCounter + 11
        stateIndex = after % 128
        return simpleName
    }

    /**
     * Returns a fixed literal, unlike screenTag, which uses the class name.
     */
    override fun gaScreenName(): String {
        val v1 = stateCounter + 17
        stateIndex = v1 % 128
        val v2 = stateIndex + 53
        stateCounter = v2 % 128
        if (v2 % 2 == 0) {
            (null as VideoConferenceCloseRoom?)!!.superHashCode()
        }
        return ""
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {

        // Key read by the CharArray overload of decryptString, both directly and through
        // CharCipher.decode; it is set by initKeys.
        private var keyA = 0L

        // Character table read by the (Char, Int, Int) overload at offset-based positions; it is
        // replaced by initKeys.
        private var encryptedChars = "".toCharArray()

        // Lives in the companion, so it is shared by all instances; methods read one counter and
        // write the other modulo 128.
        private var stateCounter = 1

        private var stateIndex = 0

        // Four descriptors, one per view delegate; their order must match the indexes the getters
        // use.
        internal val viewModels: Array<AccelerometerEventModel<Any>>

        // Key read by the (Char, Int, Int) overload of decryptString; it is set by initKeys.
        private var keyB = 0L

        init {
            // Must run first, because every decryptString call below reads keyA, keyB or
            // encryptedChars, which would otherwise still hold their field initializers.
            initKeys()
            // Device values are read once here and fed into the arithmetic that forms
            // decryptString arguments.
            val minVolume = AudioTrack.getMinVolume()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // Each entry passes the class, two decoded strings and 0 to getDisplays, wraps the
            // result with Reflection.GradientCard0 and casts it to AccelerometerEventModel.
            viewModels = arrayOf(
                    Reflection.GradientCard0(getDisplays(VideoConferenceCloseRoom::class.java,
                            decryptString(charArrayOf(), 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16))
                                    .intern(), decryptString(Color.red(0).toChar(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 56, ViewConfiguration.getFadingEdgeLength() shr 16)
                            .intern(),
                            0)) as AccelerometerEventModel<Any>,
                    Reflection.GradientCard0(getDisplays(VideoConferenceCloseRoom::class.java,
                            decryptString((if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar(),
                                    24 - (android.os.Process.myTid() shr 22), 56 - Color.alpha(0)).intern(),
                            decryptString((ViewConfiguration.getScrollBarSize() shr 8).toChar(), 60 - View.MeasureSpec.getSize(0),
                                    80 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).intern(),
                            0)) as AccelerometerEventModel<Any>,
                    Reflection.GradientCard0(getDisplays(VideoConferenceCloseRoom::class.java,
                            decryptString(charArrayOf(), 1 - (android.os.Process.myTid() shr 22))
                                    .intern(), decryptString((elapsedRealtimeNanos.compareTo(0L) - 1).toChar(), (Color.green(0) + 50), (140 - ((android.os.Process.myTid() shr 22)))).intern(),
                            0)) as AccelerometerEventModel<Any>,
                    Reflection.GradientCard0(getDisplays(VideoConferenceCloseRoom::class.java,
                            decryptString(charArrayOf(), 1 - (ViewConfiguration.getLongPressTimeout() shr 16))
                                    .intern(), decryptString((38623 - Color.blue(0)).toChar(),
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 69,
                            190 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).intern(),
                            0)) as AccelerometerEventModel<Any>)
            val next = stateCounter + 105
            stateIndex = next % 128
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        // Replaces the key pair and the table; because it is internal, calling it again changes
        // what later decryptString calls produce.
        internal fun initKeys() {
            keyA = -5133337467882914141L
            encryptedChars = "".toCharArray()
            keyB = -5935866275765554868L
        }

        // Starts TokenAppSecutityInfoActivity_ through its intent builder, using the fragment as
        // the source.
        private fun showTokenInfo(con: VideoConferenceCloseRoom, view: View) {
            val next = stateIndex + 69
            stateCounter = next % 128
            // Throws NullPointerException with the decoded message when con is null; the same
            // guard opens each companion handler.
            Intrinsics.checkNotNull(con,
                    decryptString((TextUtils.getTrimmedLength("") + 9737).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 6,
                            (TextUtils.lastIndexOf("", '0', 0) + 261)).intern())
            br.com.daldadex.pf.ui.activity.TokenAppSecutityInfoActivity_.intent(con).start()
            val after = stateCounter + 109
            stateIndex = after % 128
        }

        private fun openHome(con: VideoConferenceCloseRoom, view: View) {
            val next = stateIndex + 99
            stateCounter = next % 128
            Intrinsics.checkNotNull(con,
                    decryptString((9737 - View.combineMeasuredStates(0, 0)).toChar(),
                            6 - TextUtils.indexOf("", "", 0),
                            259 - (ExpandableListView.getPackedPositionChild(0L))).intern())
            // NEW_TASK combined with CLEAR_TASK clears the existing task, so home becomes its root
            // and Back cannot return to this screen. The INICIO key is passed as the menu item.
            br.com.daldadex.pf.ui.activity.HomeActivity_.intent(con)
                    .menuItem(HomeMenuCategory.INICIO.key)
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start()

            val after = stateIndex + 101
            stateCounter = after % 128
            if (after % 2 != 0) {
            } else {
                26 / 0
            }
        }

        private fun openConferenceList(con: VideoConferenceCloseRoom, view: View) {
            val next = stateCounter + 123
            stateIndex = next % 128
            val response: VideoConferenceAvailableRoomResponse
            // Both branches run the same null check and lookup; they differ only in the message
            // arguments.
            if (next % 2 == 0) {
                Intrinsics.checkNotNull(con,
                        decryptString((9737 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                6 - TextUtils.getTrimmedLength(""),
                                260 + View.MeasureSpec.getSize(0)).intern()
                )
                // A null availableRoomResponse ends the handler without opening anything, so the
                // tap has no effect until a response exists.
                response = con.availableRoomResponse() ?: return
            } else {
                Intrinsics.checkNotNull(con,
                        decryptString(((ViewConfiguration.getLongPressTimeout() shl 79) + 22791).toChar(),
                                125 % TextUtils.getTrimmedLength(""),
                                32067 + View.MeasureSpec.getSize(1)).intern()
                )
                response = con.availableRoomResponse() ?: return
            }
            // Opens the conference list through the response object with a Request built from
            // false.
            response.open(VideoConferenceList.Request(false))
            val after = stateIndex + 35
            stateCounter = after % 128
        }

        private fun goBack(con: VideoConferenceCloseRoom, view: View) {
            val next = stateCounter + 81
            stateIndex = next % 128
            val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
            Intrinsics.checkNotNull(con,
                    decryptString(((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 9737).toChar(),
                            6 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            260 + (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1)).intern())
            // activity is null when the fragment is not attached; in that case only the counter
            // moves and nothing navigates.
            val activity = con.activity
            if (activity == null) {
                val after = stateCounter + 103
                stateIndex = after % 128
            } else {
                // Delegates to the host activity, so its own back handling applies, whether that
                // pops a fragment or finishes.
                activity.onBackPressed()
            }
        }

        // Decodes an obfuscated string from the given characters.
        private fun decryptString(value: CharArray, keyIndex: Int): String {
            val next = stateCounter + 13
            stateIndex = next % 128
            // CharCipher.decode yields a buffer whose first four chars serve as a repeating key
            // for the rest.
            val data = CharCipher.decode(keyA, value, keyIndex)
            var idx = 4
            // Each char from index 4 on is XORed with data[idx % 4] and with (idx - 4) * keyA,
            // then truncated to a Char; for example, idx 5 uses data[1] and 1 * keyA.
            while (idx < data.size) {
                data[idx] =
                        (data[idx].code.toLong() xor data[idx % 4].code.toLong() xor (((idx - 4) * keyA)))
                                .toInt().toChar()
                idx++
                val step = stateIndex + 103
                stateCounter = step % 128
            }

            // The four key chars are dropped, so a buffer of exactly four chars gives an empty
            // result.
            return String(data, 4, data.size - 4)
        }

        // Decodes an obfuscated string from the shared character table.
        private fun decryptString(key: Char, length: Int, offset: Int): String {
            // The result always has exactly length chars, filled position by position from the
            // table.
            val result = CharArray(length)
            var i = 0
            while (i < length) {
                val next = stateCounter + 29
                stateIndex = next % 128
                if (next % 2 == 0) {
                    // On this path each char is the table entry at offset + i, XORed with i * keyB
                    // and with key, after which i advances by one; for example, i = 2 reads
                    // encryptedChars[offset + 2] combined with 2 * keyB.
                    result[i] = (encryptedChars[offset + i].code.toLong() xor (i * keyB) xor

                            key.code.toLong()).toInt().toChar()
                    i++
                    continue
                }
                result[i] = ((encryptedChars[offset shl i].code.toLong() - (i + keyB)) xor

                        key.code.toLong()).toInt().toChar()
                i += 27
            }

            val text = String(result)
            val after = stateCounter + 65
            stateIndex = after % 128
            if (after % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return text
        }
    }
}
