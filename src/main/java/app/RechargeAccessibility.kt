/*
 * Wraps a DurationService behind DurationRepository callbacks. Each public method enqueues a
 * BackendTask on BackendClient and returns at once. When the task runs, callBackend calls a
 * private loader that invokes the service and passes its TransferSearchContactView to
 * deliverResult with the caller's listener. Each loader catches BackendException and turns it into
 * an empty result carrying an error built by AlertCardView_, so that exception never leaves
 * callBackend.
 */
package app

import o.BackendClient
import o.BackendTask

import br.com.daldadex.sdk.android.core.exception.BackendException

/**
 * durationValue is the single service that every loader reaches, always through the duration
 * getter.
 */
class RechargeAccessibility(private val durationValue: DurationService) : BaseRepository(), DurationRepository {

    val duration: DurationService
        get() {
            val i = counterB + 91
            counterA = i % 128
            val i2 = i % 2
            val rechargeDuration = durationValue
            val i3 = counterB + 117
            counterA = i3 % 128
            val i5 = i3 % 2
            return rechargeDuration
        }

    /**
     * The three strings keep their order and reach getDurations as cardNumber, brand and expiry.
     */
    override fun requestDurations(
        durationCode: String,
        durationDescription: String,
        durationDetail: String,
        duracaoListener: ResultListener<ProgressStepView_>
    ) {
        BackendClient.enqueue(object : BackendTask {
            override fun callBackend() {
                // loadView runs inside callBackend, so the service is called when BackendClient
                // runs the task, not while requestDurations is executing.
                this@RechargeAccessibility.deliverResult(loadView(durationCode, durationDescription, durationDetail), duracaoListener)
            }
        })
        val i2 = counterA + 65
        counterB = i2 % 128
        val i5 = i2 % 2
    }

    private fun loadView(cardNumber: String, brand: String, expiry: String): TransferSearchContactView<ProgressStepView_> {
        val var1 = counterB + 99
        counterA = var1 % 128
        val var2 = var1 % 2
        // A successful result is returned exactly as the service produced it.
        val var0: TransferSearchContactView<ProgressStepView_> = try {
            duration.getDurations(cardNumber, brand, expiry)
        } catch (e: BackendException) {
            // Backend failures are returned as a result carrying the mapped error
            val failed = TransferSearchContactView<ProgressStepView_>()
            // The error is built from both the caught exception and the result object it is
            // attached to.
            failed.setError(AlertCardView_(e, failed).build())
            failed
        }
        val var9 = counterA + 75
        counterB = var9 % 128
        if (var9 % 2 != 0) {
            val length = (null as Array<*>).size
        }
        return var0
    }

    /**
     * dataVencimento, validity and nickName are forwarded as the cardNumber, layout and dueDate
     * arguments of loadViewWithLayout.
     */
    override fun submitDuration(
        dataVencimento: String,
        cardNumber: ProfileData,
        validity: LayoutData,
        nickName: String,
        profileListener: ResultListener<Any>
    ) {
        BackendClient.enqueue(object : BackendTask {
            override fun callBackend() {
                this@RechargeAccessibility.deliverResult(loadViewWithLayout(dataVencimento, validity, nickName), profileListener)
            }
        })
        val i16 = counterA + 11
        counterB = i16 % 128
        val i17 = i16 % 2
    }

    /**
     * Void results carry no payload, so listeners can only check the error.
     */
    private fun loadViewWithLayout(cardNumber: String, layout: LayoutData, dueDate: String): TransferSearchContactView<Void> {
        val i21 = counterA + 99
        counterB = i21 % 128
        val i22 = if (i21 % 2 != 0) 20 else 1
        val cta: TransferSearchContactView<Void> = try {
            if (i22 != 1) {
                duration.submitDuration(cardNumber, layout, dueDate)
            } else {
                duration.submitDuration(cardNumber, layout, dueDate)
            }
        } catch (e: BackendException) {
            val failed = TransferSearchContactView<Void>()
            failed.setError(AlertCardView_(e, failed).build())
            failed
        }
        val i25 = counterA + 79
        counterB = i25 % 128
        if (i25 % 2 != 0) {
            val length = (null as Array<*>).size
        }
        return cta
    }

    /**
     * Only layout reaches the service, and its updated LayoutData comes back inside the result.
     */
    override fun updateLayout(layoutCode: String, layout: LayoutData, layoutListener: ResultListener<LayoutData>) {
        BackendClient.enqueue(object : BackendTask {
            override fun callBackend() {
                this@RechargeAccessibility.deliverResult(loadLayout(layout), layoutListener)
            }
        })
        val i = counterA + 101
        counterB = i % 128
        val i1 = i % 2
    }

    private fun loadLayout(layout: LayoutData): TransferSearchContactView<LayoutData> {
        val i = counterA + 9
        counterB = i % 128
        val i1 = i % 2
        // var1 is assigned only inside try, and the catch returns, so var1 is always set when it
        // is used below.
        val var1: TransferSearchContactView<LayoutData>
        try {
            var1 = duration.updateLayout(layout)
        } catch (e: BackendException) {
            val failed = TransferSearchContactView<LayoutData>()
            failed.setError(AlertCardView_(e, failed).build())
            // Returning from the catch skips the counter update that follows the try.
            return failed
        }
        val i2 = counterA + 7
        counterB = i2 % 128
        val i3 = i2 % 2
        return var1
    }

    companion object {
        // Call counters advanced by every method; some odd states make a call throw
        private var counterA: Int = 1

        private var counterB: Int = 0
    }
}
