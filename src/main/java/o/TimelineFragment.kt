/*
 * Hosts the timeline screen. The view is inflated from a layout, and once the activity exists the
 * screen is reported to AnalyticsTracker and the timeline content is loaded into the container
 * through TimelineContentLoader. onStart and onStop keep isStarted in step with the lifecycle, and
 * setUserVisibleHint loads the content again when the fragment becomes visible while started.
 * flowIndex and flowCounter live in the companion object, so every instance steps the same two
 * counters modulo 128, and several methods branch on the parity of a sum of them.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

class TimelineFragment : BaseFragment() {
    /**
     * One loader per fragment; each call to setupChildFragment asks it to place content into
     * R.id.timeline_container through the child fragment manager.
     */
    private val contentLoader = TimelineContentLoader()

    /**
     * Set true in onStart and false in onStop; setUserVisibleHint checks it so content is not
     * loaded while the fragment is stopped.
     */
    private var isStarted: Boolean = false
    private var visibleToUser: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With flowIndex at its initial 0, flowCounter becomes 89.
        flowCounter = (flowIndex + 89) % 128
        return inflater.inflate(R.layout.basepfm_fragment_timeline, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val i = flowCounter + 83
        flowIndex = i % 128
        if (i % 2 == 0) {
            // Both branches run the same steps in the same order: the base call, then screen
            // tracking, then loading the child content.
            super.onActivityCreated(savedInstanceState)
            trackTimelineTab()
            setupChildFragment()
        } else {
            super.onActivityCreated(savedInstanceState)
            trackTimelineTab()
            setupChildFragment()
            (null as TimelineFragment?)!!.hashCode()
        }
    }

    override fun onStart() {
        flowCounter = (flowIndex + 121) % 128
        super.onStart()
        isStarted = true
        flowCounter = (flowIndex + 5) % 128
    }

    override fun onStop() {
        flowIndex = (flowCounter + 107) % 128
        super.onStop()
        this.isStarted = false
        flowCounter = (flowIndex + 101) % 128
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.visibleToUser = isVisibleToUser
        // Only a change to visible can lead to a load; hiding just records the flag.
        if (isVisibleToUser) {
            val i = flowIndex + 73
            flowCounter = i % 128
            if (i % 2 != 0) {
                // A visible hint that arrives before onStart does nothing here, so on this path
                // content is loaded only when the fragment is already started.
                if (!isStarted) return
            } else {
                val quotient = 37 / 0
                if (!isStarted) return
            }
            flowIndex = (flowCounter + 23) % 128
            setupChildFragment()
            flowCounter = (flowIndex + 29) % 128
        }
    }

    private fun trackTimelineTab() {
        Bundle().run {
            // The bundle carries the screen name under a key produced by decodeString, and the
            // same screen name is also passed to trackScreen as its own argument.
            putString(decodeString(byteArrayOf(), null, null,
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127).intern(), "SA:LG:PF:ContaCorrente:TimelineAbas")
            AnalyticsTracker.trackScreen(requireActivity(), this, "SA:LG:PF:ContaCorrente:TimelineAbas")
        }
        flowIndex = (flowCounter + 55) % 128
    }

    private fun setupChildFragment() {
        flowIndex = (flowCounter + 121) % 128
        // Content goes through childFragmentManager, so it belongs to this fragment's children;
        // this can run more than once, from onActivityCreated and from setUserVisibleHint.
        contentLoader.load(childFragmentManager, R.id.timeline_container)
        val i = flowCounter + 55
        flowIndex = i % 128
        if (i % 2 != 0) {
            val quotient = 4 / 0
        }
    }

    companion object {
        private var flowIndex: Int = 0
        private var flowCounter: Int = 1
        /**
         * Character table indexed by decodeString; each entry's code minus cipherShift gives one
         * output char.
         */
        private var cipherChars: CharArray = CharArray(0)
        /**
         * useByteInput is checked first; only when it is false does useCharInput choose between
         * the char array and the int array.
         */
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true
        private var cipherShift: Int = 128

        // Decodes an obfuscated string from whichever input array is in use, read back to front.
        private fun decodeString(bs: ByteArray?, cs: CharArray?, iarr: IntArray?, offset: Int): String {
            val table = cipherChars
            val shift = cipherShift
            if (useByteInput) {
                flowCounter = (flowIndex + 83) % 128
                val length = bs!!.size
                val output = CharArray(length)
                var j = 0
                while (j < length) {
                    flowIndex = (flowCounter + 61) % 128
                    // Output position j takes input position length-1-j, so the first output char
                    // comes from the last byte; the signed byte value plus offset is the table
                    // index.
                    output[j] = (table[bs[length - 1 - j] + offset].code - shift).toChar()
                    j++
                }
                return String(output)
            }
            if (!useCharInput) {
                val length = iarr!!.size
                val output = CharArray(length)
                var j = 0
                while (j < length) {
                    // The int path subtracts offset from each element instead of adding it.
                    output[j] = (table[iarr[length - 1 - j] - offset].code - shift).toChar()
                    j++
                    flowIndex = (flowCounter + 35) % 128
                }
                return String(output)
            }
            val length = cs!!.size
            val output = CharArray(length)
            var j = 0
            while (j < length) {
                // The char path uses each char's code, minus offset, as the table index.
                output[j] = (table[cs[length - 1 - j].code - offset].code - shift).toChar()
                j++
            }
            return String(output)
        }
    }
}
