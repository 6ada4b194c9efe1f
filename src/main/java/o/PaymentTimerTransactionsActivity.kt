/*
 * A `ViewModelProvider.Factory` that rejects null collaborators at construction and hands out a
 * `PaymentTimerDetailsModel` built from them. The companion keeps a lazily created array of four
 * flags, which `init` and `create` set as they progress. It also has an XOR decoder for the
 * messages passed to the null checks, plus two counters whose parity picks branches.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import support.CoverageProbes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PaymentTimerTransactionsActivity(
    activity: RegistrationActivity,
    onboardingScreen: OnboardingScreenActivityV2,
    accountItemActivity: TypeAccountItemActivity,
    overlay: CameraQrCodeOverlay
) : ViewModelProvider.Factory {
    companion object {
        private var cardSelected: BooleanArray? = null
        /**
         * Both counters are kept in 0..127 by `% 128`, and every method steps them.
         */
        private var phones = 0
        private var textIconView = 1
        private var passwordRecovery: CharArray = charArrayOf()
        private var baseActivity: Long = -8900647801110768751L

        // XOR-decodes [length] characters of [passwordRecovery] starting at [start]
        private fun decode(key: Char, length: Int, start: Int): String {
            val seed = textIconView + 81
            phones = seed % 128
            val decoded: CharArray
            var index: Int
            if (seed % 2 == 0) {
                decoded = CharArray(length)
                index = 0
            } else {
                decoded = CharArray(length)
                index = 1
            }
            while (index < length) {
                decoded[index] = (passwordRecovery[start + index].code.toLong() xor (index * baseActivity)
                    xor key.code.toLong()).toInt().toChar()
                index++
                val step = textIconView + 115
                phones = step % 128
            }
            return String(decoded)
        }

        // Lazily created probe flags for this class
        private fun probes(): BooleanArray {
            val seed = phones + 29
            textIconView = seed % 128
            if (seed % 2 == 0) {
                // the even branch divides by zero
                throw ArithmeticException("/ by zero")
            }
            // Once stored, the same array is returned to every caller, so flags 0 to 3 accumulate
            // across instances.
            val cached = cardSelected
            if (cached != null) {
                return cached
            }
            val key = View.resolveSize(0, 0).toChar()
            val maxVolume = AudioTrack.getMaxVolume()
            val probes = CoverageProbes.getProbes(-399035296312773156L,
                decode(key, (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 106,
                    TextUtils.indexOf("", "")).intern(), 4)
            cardSelected = probes
            val next = textIconView + 29
            phones = next % 128
            return probes
        }
    }

    /**
     * All four fields are assigned only in `init`, after the null checks have passed.
     */
    private val activity: RegistrationActivity
    private val onboardingScreen: OnboardingScreenActivityV2
    private val accountItemActivity: TypeAccountItemActivity
    private val overlay: CameraQrCodeOverlay

    init {
        val probes = probes()
        // Each `checkNotNull` throws on a null argument, using a decoded string as its message, so
        // no instance is created with a missing collaborator.
        Intrinsics.checkNotNull(activity,
            decode((ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                MotionEvent.axisFromString("") + 11, 106 - TextUtils.indexOf("", '0', 0, 0)).intern())
        Intrinsics.checkNotNull(onboardingScreen,
            decode(((KeyEvent.getMaxKeyCode() shr 16) + 51659).toChar(), TextUtils.getOffsetAfter("", 0) + 6,
                117 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern())
        Intrinsics.checkNotNull(accountItemActivity,
            decode((ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 10, 123 - KeyEvent.keyCodeFromString("")).intern())
        val key = (32584 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
        val count = 14 - View.MeasureSpec.getMode(0)
        val length = PointF.length(0.0f, 0.0f)
        Intrinsics.checkNotNull(overlay,
            decode(key, count, (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 132).intern())
        probes[2] = true
        this.activity = activity
        this.onboardingScreen = onboardingScreen
        this.accountItemActivity = accountItemActivity
        this.overlay = overlay
        probes[3] = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val probes = probes()
        Intrinsics.checkNotNull(modelClass,
            decode((ViewConfiguration.getTapTimeout() shr 16).toChar(),
                10 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), -16777070 - Color.rgb(0, 0, 0)).intern())
        probes[0] = true
        val result: ViewModel = PaymentTimerDetailsModel(activity, onboardingScreen, accountItemActivity, overlay)
        probes[1] = true
        val seed = textIconView + 17
        phones = seed % 128
        if (seed % 2 == 0) {
            return result as T
        }
        // the odd branch dereferences null
        (null as PaymentTimerTransactionsActivity?)!!.superHashCode()
        return result as T
    }

    /**
     * This class does not override `hashCode`, so the call returns the identity-based value that
     * `Any` provides.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
