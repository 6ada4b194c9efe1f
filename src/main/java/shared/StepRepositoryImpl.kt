/*
 * Forwards progress-step requests to the PushMessageView, adding the app id, token and channel
 * from AlertCardView.Data plus two strings built by decode. Each reply is wrapped in a
 * TransferSearchContactView marked SUCCESS. The companion counters are shared by all instances:
 * the public methods rewrite them, and decode reads secondaryCounter, so call order decides
 * decode's path.
 */
package shared

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import support.CharCipher

class StepRepositoryImpl(
    private val view: PushMessageView
): StepRepository {
    companion object {
        // Counters mixed into the string decryption.
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
        /**
         * Passed to CharCipher.decode and also mixed into each char the loop rewrites.
         */
        private var cipherKey: Long = -5952012785903552995L

        // Decrypts an embedded string with the class key.
        private fun decode(data: CharArray, length: Int): String {
            // Since 55 and 87 are both odd, start and step share a parity: an even
            // secondaryCounter means decoding starts at index 4 and XORs every char, while an odd
            // one starts at 2 and ORs every eighth char. The loop never writes secondaryCounter,
            // so one path runs throughout.
            val start = secondaryCounter + 55
            primaryCounter = start % 128
            var index = 2
            val decodedData: CharArray
            if ((if (start % 2 == 0) 98 else 22) != 98) {
                decodedData = CharCipher.decode(cipherKey, data, length)
                index = 4
            } else {
                decodedData = CharCipher.decode(cipherKey, data, length)
            }
            while (index < decodedData.size) {
                val step = secondaryCounter + 87
                primaryCounter = step % 128
                if (step % 2 != 0) {
                    decodedData[index] = (decodedData[index].code.toLong() xor decodedData[index % 4].code.toLong() xor ((index - 4) * cipherKey)).toInt()
                        .toChar()
                    index++
                } else {
                    decodedData[index] = (decodedData[index].code.toLong() or decodedData[index / 5].code.toLong() or ((index / 3).toLong() or cipherKey)).toInt()
                        .toChar()
                    index += 8
                }
            }
            // The first four decoded chars are skipped.
            return String(decodedData, 4, decodedData.size - 4)
        }
    }
    override fun getProgressStep(
        reference: String,
        filter: String,
        scope: String
    ): TransferSearchContactView<ProgressStepView_> {
        // From the initial counters this sets secondaryCounter to 4, so decode sees start 59 and
        // step 91 and takes the XOR path.
        secondaryCounter = (primaryCounter + 3) % 128
        // Each length evaluates to 1 for usual platform values, for example MeasureSpec.getSize(0)
        // is 0, plus 1. A null reply becomes an empty ProgressStepView_ and updates
        // primaryCounter.
        val progressView = view.fetchProgressStep(
            AlertCardView.Data.getAppId(),
            decode(charArrayOf(), View.MeasureSpec.getSize(0) + 1).intern(),
            decode(charArrayOf(), 1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern(),
            AlertCardView.Data.getToken(),
            AlertCardView.Data.getChannel()
        ) ?: ProgressStepView_().also { primaryCounter = (secondaryCounter + 41) % 128 }
        return TransferSearchContactView<ProgressStepView_>().apply {
            setStatus(TransferSearchContactView.Status.SUCCESS)
            setData(progressView)
        }
    }

    /**
     * The reply is stored without the null fallback used by getProgressStep; a positive max volume
     * and uptime each give length 1.
     */
    override fun updateProgressLayout(layout: ProgressLayout): TransferSearchContactView<ProgressLayout> = TransferSearchContactView<ProgressLayout>().apply {
        setStatus(TransferSearchContactView.Status.SUCCESS)
        setData(
            view.sendProgressLayout(
                AlertCardView.Data.getAppId(),
                decode(charArrayOf(), AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).intern(),
                decode(charArrayOf(), SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).intern(),
                AlertCardView.Data.getToken(),
                AlertCardView.Data.getChannel(),
                TouchInterceptionLinearLayout.getCorrelationId(),
                layout
            )
        )
        // Runs after the view call, so it affects only later decode calls.
        secondaryCounter = (primaryCounter + 25) % 128
    }

    /**
     * The mirror of '0' is '0' (48), so 49 - 48 gives length 1, and complexToFraction(0, ...) is
     * 0, plus 1.
     */
    override fun confirmProgressLayout(
        stepId: String,
        layout: ProgressLayout,
        code: String
    ): TransferSearchContactView<Void> = TransferSearchContactView<Void>().apply {
        setStatus(TransferSearchContactView.Status.SUCCESS)
        setData(
            view.sendLayoutConfirmation(
                AlertCardView.Data.getAppId(),
                decode(charArrayOf(), 49 - AndroidCharacter.getMirror('0').code).intern(),
                decode(charArrayOf(), TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1).intern(),
                AlertCardView.Data.getToken(),
                AlertCardView.Data.getChannel(),
                code,
                TouchInterceptionLinearLayout.getCorrelationId(),
                layout
            )
        )
        // primaryCounter is read by getProgressStep, where it seeds secondaryCounter for the next
        // decode.
        primaryCounter = (secondaryCounter + 75) % 128
    }
}
