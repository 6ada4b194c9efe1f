/*
 * Expands a bottom sheet dialog once it is shown. onShow posts a runnable to a Handler, and that
 * runnable later narrows the dialog to a BottomSheetDialog, finds its Material design_bottom_sheet
 * view and, if that view is a FrameLayout, sets its BottomSheetBehavior to state 3. The listener
 * and the runnable each have their own companion with a decoding key, two masks and a probe array
 * that is fetched from CoverageProbes on first use and then cached, and their branches mark slots
 * in the array of their own class.
 */
package app

import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import o.KeyStream
import support.CoverageProbes

/**
 * A [DialogInterface.OnShowListener] which, once the dialog is shown, looks up
 * the dialog's bottom sheet and passes 3 to the sheet's [BottomSheetBehavior].
 */
internal class TorteTixManualRelatedPersonShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {

    init {
        val probes: BooleanArray = listenerProbes()
        probes[1] = true
    }

    override fun onShow(dialogInterface: DialogInterface) {
        val probes: BooleanArray = listenerProbes()
        // Posted so that the sheet is handled after onShow() has returned.
        val handler = Handler()
        // The runnable holds the dialog given to the listener's constructor, not the
        // DialogInterface that onShow receives.
        val runnable = ExpandSheetRunnable(dialog)
        // A Handler built with no arguments uses the looper of the thread that calls onShow, so
        // the runnable runs later on that same thread.
        handler.post(runnable)
        probes[0] = true
    }

    /**
     * Runnable which looks up the bottom sheet of a [BottomSheetDialog]
     * and updates its behaviour.
     */
    private class ExpandSheetRunnable(private val dialog: Dialog) : Runnable {

        init {
            val probes: BooleanArray = runnableProbes()
            probes[10] = true
        }

        override fun run() {
            val probes: BooleanArray = runnableProbes()
            val sheetDialog: BottomSheetDialog?
            if (dialog is BottomSheetDialog) {
                probes[0] = true
                sheetDialog = dialog
            } else {
                probes[1] = true
                // Any other dialog type leaves every later step with null, so the run ends without
                // touching a view and marks slots 1, 3, 5, 8 and 9.
                sheetDialog = null
            }
            // From the dialog finds the bottom sheet container.
            val sheet: View?
            if (sheetDialog != null) {
                sheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                probes[2] = true
            } else {
                probes[3] = true
                sheet = null
            }
            val bottomSheet: FrameLayout?
            if (sheet is FrameLayout) {
                probes[4] = true
                bottomSheet = sheet
            } else {
                // A missing view, or a view that is not a FrameLayout, also ends the chain here
                // with null.
                probes[5] = true
                bottomSheet = null
            }
            if (bottomSheet != null) {
                probes[6] = true
                // BottomSheetBehavior.from throws IllegalArgumentException unless the view's
                // layout params carry a BottomSheetBehavior.
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                // 3 is the value of BottomSheetBehavior.STATE_EXPANDED, so the sheet moves to its
                // expanded state.
                bottomSheetBehavior.setState(3)
                probes[7] = true
            } else {
                probes[8] = true
            }
            probes[9] = true
        }

        companion object {
            /**
             * The key and both masks are folded into every char that decodeRunnableString
             * produces; the two masks start at zero and nothing in this class changes them.
             */
            private var runnableKey: Long = 6324181287152307753L
            private var runnableMaskInt: Int = 0
            private var runnableMaskChar: Char = Char.MIN_VALUE
            private var runnableProbeArray: BooleanArray? = null

            /**
             * Works on copies, so the caller's key and state arrays stay unchanged. Before the
             * loop it writes keyCopy[0] and stateCopy[2], so key needs at least one element and
             * state at least three. For each index, KeyStream.advance is called with both copies,
             * and the output char is input xor keyCopy[(i + 3) % 4] xor runnableKey xor both
             * masks, cut to 16 bits. So index 0 uses keyCopy[3] and index 1 uses keyCopy[0].
             */
            private fun decodeRunnableString(input: CharArray, key: CharArray, keyMask: Char, stateOffset: Int, state: CharArray): String {
                val keyCopy = key.clone()
                val stateCopy = state.clone()
                keyCopy[0] = (keyMask.code xor keyCopy[0].code).toChar()
                stateCopy[2] = (stateCopy[2].code + stateOffset.toChar().code).toChar()
                val length = input.size
                val output = CharArray(length)
                for (i in 0 until length) {
                    KeyStream.advance(keyCopy, stateCopy, i)
                    output[i] = (input[i].code.toLong() xor keyCopy[(i + 3) % 4].code.toLong() xor runnableKey
                            xor runnableMaskInt.toLong() xor runnableMaskChar.code.toLong()).toInt().toChar()
                }
                return String(output)
            }

            private fun runnableProbes(): BooleanArray {
                // The name is decoded and the array fetched only while runnableProbeArray is null.
                // After that, every instance and every run reuse the cached array, whose 11 slots
                // match the indexes 0 to 10 used above.
                return runnableProbeArray ?: CoverageProbes.getProbes(
                    1616945958212637592L,
                    decodeRunnableString(
                        charArrayOf(),
                        charArrayOf(),
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        TextUtils.getOffsetAfter("", 0) - 130282087,
                        charArrayOf()
                    ).intern(),
                    11
                ).also { runnableProbeArray = it }
            }
        }
    }

    companion object {
        /**
         * The listener has its own key and masks, separate from the runnable's; both masks stay
         * zero.
         */
        private var listenerKey: Long = 6639812362438462128L
        private var listenerMaskInt: Int = 0
        private var listenerMaskChar: Char = Char.MIN_VALUE
        private var listenerProbeArray: BooleanArray? = null

        /**
         * Uses the same scheme as decodeRunnableString, with the same preconditions on key and
         * state, but folds in listenerKey and the listener's masks.
         */
        private fun decodeListenerString(input: CharArray, key: CharArray, keyMask: Char, stateOffset: Int, state: CharArray): String {
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (keyMask.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + stateOffset.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            for (i in 0 until length) {
                KeyStream.advance(keyCopy, stateCopy, i)
                output[i] = (input[i].code.toLong() xor keyCopy[(i + 3) % 4].code.toLong() xor listenerKey
                        xor listenerMaskInt.toLong() xor listenerMaskChar.code.toLong()).toInt().toChar()
            }
            return String(output)
        }

        /**
         * Cached in the same way as the runnable's array, with 2 slots: slot 1 for the constructor
         * and slot 0 for onShow.
         */
        private fun listenerProbes(): BooleanArray {
            return listenerProbeArray ?: CoverageProbes.getProbes(
                1080335625012387375L,
                decodeListenerString(
                    charArrayOf(),
                    charArrayOf(),
                    TextUtils.getTrimmedLength("").toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) - 1620851077,
                    charArrayOf()
                ).intern(),
                2
            ).also { listenerProbeArray = it }
        }
    }
}
