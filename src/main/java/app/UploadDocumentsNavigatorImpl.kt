/*
 * Wires the document-upload feature into the app's navigation. It builds the question screen shown
 * before an upload, reports whether the feature toggle is on, starts the upload activity and
 * returns to the home screen. Uploads go through the repository obtained from
 * UploadDocumentsInjector, and their results go to one callback that is created from the
 * application singleton when the navigator is built. The upload launch passes three string keys
 * produced by the companion's decode, which depends on tables and offsets that initDecoder must
 * set first. Each method also advances two shared counters modulo 128.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import br.com.daldadex.contestacao.data.model.QuestionOptionData
import br.com.daldadex.feature.imuploaddocuments.app.captura.data.model.UploadDocumentsData
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.api.model.AuthenticationResponse
import br.com.daldadex.pf.ui.activity.HomeActivity_

class UploadDocumentsNavigatorImpl : UploadDocumentsNavigator {
    /**
     * Single callback reused for every uploadDocuments call made through this navigator instance,
     * so all results reach the same handler.
     */
    private val callback: UploadDocumentsCallbackImpl

    init {
        val application: CustomApplication = CustomApplication_.getInstance()
        callback = UploadDocumentsCallbackImpl(application)
    }

    /**
     * Builds a screen with exactly one option, whose text, detail and label come from string
     * resources. The option carries an empty sub-option list and false for its flag, and the
     * remaining screen fields are empty strings.
     */
    override fun getQuestionScreenData(context: Context): QuestionScreenData {
        val optionText: String = context.getString(R.string.upload_documents_navigator_impl_option_text)
        val optionDetail: String = context.getString(R.string.upload_documents_navigator_impl_option_detail)
        val optionLabel: String = context.getString(R.string.upload_documents_navigator_impl_option_label)
        val subOptions = ArrayList<String>()
        val options = arrayListOf(
            QuestionOptionData(optionText, "", optionDetail, "", false, optionLabel, subOptions)
        )
        val questionText: String = context.getString(R.string.upload_documents_navigator_impl_question_text)
        val screenData = QuestionScreenData("", "", options, questionText, "")
        // Each counter write takes a sum modulo 128, which keeps both counters in 0..127; for
        // example, flowCounter 100 plus 37 gives 137, stored as 9.
        val step = flowCounter + 37
        flowState = step % 128
        return screenData
    }

    /**
     * Starts HomeActivity_ with FLAG_ACTIVITY_CLEAR_TOP, so an existing home instance in the task
     * is brought forward and the activities above it are closed rather than a new one being
     * stacked.
     */
    override fun goToHome(activity: Activity) {
        val step = flowState + 1
        flowCounter = step % 128
        activity.startActivity(createHomeIntent(activity))
        val next = flowCounter + 53
        flowState = next % 128
        if (next % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    /**
     * The returned value comes straight from UploadDocumentsFeatureToggle; the counter updates
     * around the call don't change it.
     */
    override fun isFeatureEnabled(): Boolean {
        val step = flowState + 49
        flowCounter = step % 128
        val enabled = UploadDocumentsFeatureToggle.isEnabled()
        val next = flowState + 35
        flowCounter = next % 128
        if (next % 2 == 0) {
            return enabled
        }
        val result = 58 / 0
        return enabled
    }

    /**
     * Fetches the repository from the injector component for the application singleton on each
     * call and hands it the shared callback with the data. Results are reported through that
     * callback, and nothing is returned here.
     */
    override fun uploadDocuments(data: UploadDocumentsData) {
        val step = flowState + 5
        flowCounter = step % 128
        val injector = UploadDocumentsInjector
        val application: CustomApplication = CustomApplication_.getInstance()
        injector.getComponent(application).getRepository()
            .uploadDocuments(callback as UploadDocumentsCallback, data)
        val next = flowState + 81
        flowCounter = next % 128
    }

    /**
     * Used by goToHome. Assigning flags replaces any earlier flags with clear-top alone.
     */
    private fun createHomeIntent(context: Context): Intent {
        val intent = Intent(context, HomeActivity_::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val step = flowCounter + 107
        flowState = step % 128
        return intent
    }

    /**
     * Launches the upload flow from the activity's application context, passing the stored
     * authentication response and three keys from decode; the intent builder is created with two
     * null arguments.
     */
    override fun startUploadFlow(activity: Activity) {
        val response: AuthenticationResponse = CustomApplication_.getInstance().getAuthenticationResponse()
        val intentBuilder = UploadDocumentsIntentBuilder(null, null)
        val applicationContext: Context = activity.applicationContext
        val screenKeyOffset = 154888887 - (Process.myTid() shr 22)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // intern returns the pooled instance, so repeated launches reuse one String object per
        // distinct key value.
        val screenKey = decode(
            screenKeyOffset,
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 25202,
            (ImageFormat.getBitsPerPixel(0) - 78).toShort(),
            (AndroidCharacter.getMirror('0').code - 48).toByte(),
            1750912184 - (ViewConfiguration.getLongPressTimeout() shr 16)
        ).intern()
        val flowKey = decode(
            (ViewConfiguration.getTouchSlop() shr 8) + 154888923,
            KeyEvent.keyCodeFromString("") - 25202,
            ((ViewConfiguration.getTouchSlop() shr 8) + 5).toShort(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(),
            TextUtils.getOffsetAfter("", 0) + 1750912195
        ).intern()
        val maxVolume = AudioTrack.getMaxVolume()
        activity.startActivity(
            intentBuilder.createIntent(
                applicationContext, response, screenKey, flowKey,
                decode(
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 154888959,
                    -25202 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (-53 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toShort(),
                    (Color.rgb(0, 0, 0) + 16777216).toByte(),
                    1750912181 - ExpandableListView.getPackedPositionType(0L)
                ).intern()
            )
        )
        val next = flowCounter + 67
        flowState = next % 128
        if (next % 2 == 0) {
            (null as UploadDocumentsNavigatorImpl?)!!.hashCode()
        }
    }

    /**
     * Static state shared by every navigator instance: decode's tables and offsets, plus the two
     * counters.
     */
    companion object {
        // Lookup tables and offsets used to decode the string constants
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private var tableOffset = 0
        private var lengthOffset = 0
        private var charOffset = 0

        // Counters updated along the call paths
        private var flowState = 1
        private var flowCounter = 0

        /**
         * Runs once when the class is first loaded, so the decoder offsets are set before any
         * instance method can call decode.
         */
        init {
            initDecoder()
            val step = flowState + 121
            flowCounter = step % 128
            if (step % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
        }

        // Rebuilds a string from the lookup tables, walking them backwards from the computed index
        private fun decode(offset: Int, length: Int, delta: Short, mask: Byte, first: Int): String {
            val builder = StringBuilder()
            // length plus lengthOffset is the number of characters to produce. A result of -1
            // means the count is stored in the table instead, at tableOffset plus offset.
            var count = length + lengthOffset
            val fromTable: Boolean
            if (count == -1) {
                val step = flowState + 117
                flowCounter = step % 128
                fromTable = true
            } else {
                fromTable = false
            }
            if (fromTable) {
                val bytes = byteTable
                if (bytes != null) {
                    val step = flowCounter + 99
                    flowState = step % 128
                    // The byte table is used when present; otherwise the short table supplies the
                    // count. Either way, lengthOffset is added again and the sum is narrowed to
                    // the table's element type.
                    count = (bytes[tableOffset + offset] + lengthOffset).toByte().toInt()
                    val next = flowCounter + 9
                    flowState = next % 128
                } else {
                    count = (shortTable!![tableOffset + offset] + lengthOffset).toShort().toInt()
                    val next = flowState + 11
                    flowCounter = next % 128
                }
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                val step = flowState + 73
                flowCounter = step % 128
                // The walk starts at the last element of this string's span and moves backward.
                // When the count was read from the table, extra adds one to step past that stored
                // count. For example, with offset 0, tableOffset 0 and a stored count of 4, it
                // reads indices 3, 2 and 1.
                val start = offset + count - 2 + tableOffset
                val extra: Int
                if (fromTable) {
                    val next = flowState + 89
                    flowCounter = next % 128
                    extra = 1
                } else {
                    extra = 0
                }
                var index = start + extra
                // The first character comes from first plus charOffset rather than from the table;
                // each of the remaining count-1 characters is derived from the one before it.
                var current = (first + charOffset).toChar()
                builder.append(current)
                for (position in 1 until count) {
                    val nextIndex: Int
                    val value: Int
                    val bytes = byteTable
                    if (bytes != null) {
                        val next = flowCounter + 115
                        flowState = next % 128
                        nextIndex = index - 1
                        value = (bytes[index] + delta).toByte().toInt()
                    } else {
                        nextIndex = index - 1
                        value = (shortTable!![index] + delta).toShort().toInt()
                    }
                    // Each step adds (table value plus delta, narrowed) xor mask to the previous
                    // character's code, so one wrong element shifts every later character.
                    current = (current.code + (value xor mask.toInt())).toChar()
                    index = nextIndex
                    builder.append(current)
                }
            }
            return builder.toString()
        }

        /**
         * Sets the offsets that decode adds to its arguments and leaves byteTable null so the
         * short table is read. It must run before any decode call.
         */
        internal fun initDecoder() {
            charOffset = -1750912128
            lengthOffset = 25201
            shortTable = shortArrayOf()
            tableOffset = -154888789
        }
    }
}
