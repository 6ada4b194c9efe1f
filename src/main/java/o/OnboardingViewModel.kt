/*
 * Publishes the list of onboarding screens to observers through LiveData. init creates one
 * MutableLiveData and exposes it as the read-only screens, so getScreens hands every caller the
 * same object. publishScreens wraps all OnboardingScreen values, in declaration order, in
 * OnboardingState.Screens and sets that state as the current value. Each method and the init block
 * first fetch a shared probe array via initProbes and mark a slot. The companion counters are
 * stepped modulo 128.
 */
package o

import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import support.CoverageProbes

class OnboardingViewModel : BaseViewModel() {
    companion object {
        private var mixChar: Char = '\u0000'
        private var mixKey: Long = 9161548874292647385L

        @Transient
        private var flagCache: BooleanArray? = null
        private var mixInt = 0
        private var branchCounter = 0
        private var branchIndex = 1

        // Decodes an obfuscated string with a rolling key stream.
        private fun decode(chars: CharArray, key: CharArray, seed: Char, offset: Int, state: CharArray): String {
            val entry = branchIndex + 89
            branchCounter = entry % 128
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            var index = 0
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + offset).toChar()
            val length = chars.size
            val out = CharArray(length)
            while (index < length) {
                KeyStream.advance(keyCopy, stateCopy, index)
                out[index] = (chars[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor mixKey xor
                        mixInt.toLong() xor mixChar.code.toLong()).toInt().toChar()
                index++
                val step = branchCounter + 121
                branchIndex = step % 128
            }
            return String(out)
        }

        // Lazily fetches the coverage probe flags of this class.
        private fun initProbes(): BooleanArray {
            // Only the first call builds the array. The parity of step then picks a branch, and
            // the two branches differ in seed, offset comparison and requested flag count, 6 or
            // 109.
            var probes = flagCache
            if (probes == null) {
                val step = branchCounter + 67
                branchIndex = step % 128
                if (step % 2 != 0) {
                    val seed = (View.MeasureSpec.makeMeasureSpec(0, 0) + 64086).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val created: BooleanArray = CoverageProbes.getProbes(
                        -1975383988596262923L,
                        decode(charArrayOf(), charArrayOf(), seed, packedPosition.compareTo(0L), charArrayOf()).intern(),
                        6
                    )
                    // Cached here, so later calls skip the creation branch.
                    flagCache = created
                    probes = created
                } else {
                    val seed = (64086 shr View.MeasureSpec.makeMeasureSpec(1, 0)).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val created: BooleanArray = CoverageProbes.getProbes(
                        -1975383988596262923L,
                        decode(charArrayOf(), charArrayOf(), seed, packedPosition.compareTo(1L), charArrayOf()).intern(),
                        109
                    )
                    flagCache = created
                    probes = created
                }
            }
            val exit = branchCounter + 67
            branchIndex = exit % 128
            return probes
        }
    }

    /**
     * The only writable holder. Only publishScreens sets values on it.
     */
    private val mutableScreens: MutableLiveData<OnboardingState>
    /**
     * The same object as mutableScreens, typed as LiveData so that callers cannot set values.
     */
    private val screens: LiveData<OnboardingState>

    fun getScreens(): LiveData<OnboardingState> {
        val entry = branchCounter + 79
        branchIndex = entry % 128
        val probes: BooleanArray = initProbes()
        val liveScreens = screens
        probes[0] = true
        val exit = branchIndex + 121
        branchCounter = exit % 128
        return liveScreens
    }

    fun publishScreens() {
        val probes: BooleanArray = initProbes()
        // A new list is built on every call, so each publish carries its own list instance.
        val screenList = OnboardingScreen.values().toList()
        val target = mutableScreens
        probes[1] = true
        // setValue delivers the new state to active observers at once, and LiveData requires this
        // call on the main thread.
        target.setValue(OnboardingState.Screens(screenList))
        probes[2] = true
        val exit = branchCounter + 81
        branchIndex = exit % 128
    }

    init {
        // The probes are fetched and marked before the LiveData exists, so screens is set before
        // any method can read it.
        val probes: BooleanArray = initProbes()
        probes[3] = true
        probes[4] = true
        mutableScreens = MutableLiveData()
        screens = mutableScreens
        probes[5] = true
    }
}
