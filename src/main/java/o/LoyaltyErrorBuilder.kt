/*
 * Acts as a ViewModelProvider.Factory that keeps the rescue detail and timeline item passed at
 * construction and, on each create call, builds a RewardsProgramTimelineList from them. The
 * constructor and create both fetch a probe array through initProbes, which caches it in the
 * companion, then mark fixed slots true. The companion counters are stepped modulo 128 on each
 * call.
 */
package o

import android.util.TypedValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.CoverageProbes

class LoyaltyErrorBuilder(
    rescueDetail: RewardsProgramRescueDetail,
    rewardsProgramTimelineItem: RewardsProgramTimelineItem
) : ViewModelProvider.Factory {
    private val rescueDetail: RewardsProgramRescueDetail
    private val rewardsProgramTimelineItem: RewardsProgramTimelineItem

    init {
        val probes = initProbes()
        // The !! throws a NullPointerException if initProbes returned null.
        probes!![2] = true
        this.rescueDetail = rescueDetail
        this.rewardsProgramTimelineItem = rewardsProgramTimelineItem
        probes[3] = true
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val probes = initProbes()
        val detail = rescueDetail
        val item = rewardsProgramTimelineItem
        probes!![0] = true
        // modelClass is not consulted; the unchecked cast hands this one instance back whatever
        // type was asked for.
        val result = RewardsProgramTimelineList(detail, item)
        probes[1] = true
        pairedCounter = (counter + 19) % 128
        return result as T
    }

    companion object {
        // Counters advanced on every call; they carry no program state.
        private var counter = 1
        private var coverageProbes: BooleanArray? = null
        private var xorKey = 259221163656599452L
        private var pairedCounter = 0

        private fun decrypt(chars: CharArray, key: Int): String {
            val first = counter + 43
            pairedCounter = first % 128
            val decoded = CharArray(chars.size)
            val second = pairedCounter + 87
            counter = second % 128
            for (index in chars.indices) {
                // Each char is XORed with index*key, then with xorKey, and toChar keeps only the
                // low 16 bits.
                decoded[index] = ((chars[index].code xor (index * key)).toLong() xor xorKey).toInt().toChar()
            }
            return String(decoded)
        }

        // Lazily fetches the coverage probe array for this class.
        private fun initProbes(): BooleanArray? {
            var probes = coverageProbes
            if (probes == null) {
                val step = counter + 95
                pairedCounter = step % 128
                if (step % 2 != 0) {
                    val fraction = TypedValue.complexToFraction(0, 1.0f, 2.0f)
                    // The nested if turns the fraction into 1, 0 or -1 like compareTo, so the key
                    // moves by at most one from 21491.
                    probes = CoverageProbes.getProbes(8535591567285008175L, decrypt(
                        charArrayOf(),
                        21491 - (if (fraction > 1.0f) 1 else if (fraction == 1.0f) 0 else -1)).intern(), 5)
                    // Once stored, later calls skip both branches, so the parity of the first call
                    // fixes whether 5 or 4 probes were requested.
                    coverageProbes = probes
                } else {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    probes = CoverageProbes.getProbes(8535591567285008175L, decrypt(
                        charArrayOf(),
                        23609 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).intern(), 4)
                    coverageProbes = probes
                }
            }
            val next = pairedCounter + 119
            counter = next % 128
            return probes
        }
    }
}
