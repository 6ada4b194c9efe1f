/*
 * Builds the title and subtitle text for a key-registration flow from Android string resources,
 * and starts pin-code sending work through launchTask. attach must be called first to supply a
 * Context. Without that Context, getTitle and getSubtitle fall back to strings rebuilt by decrypt
 * from the companion's character table. Results are read through getResult, which is backed by
 * resultData.
 */
package o

import android.content.Context
import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.EnumFlowKey
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RegisterTypeAccountEnum
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestSendPinCode
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestSendPinCodeDdi
import androidx.lifecycle.MutableLiveData

public class RegistrationViewModel(private val elegibles: getListCardsElegibles) : TorteTixQrCodeModel() {
    /**
     * This is nullable because only attach sets it, so getTitle and getSubtitle check it before
     * reading resources.
     */
    private var context: Context? = null
    private val resultData: MutableLiveData<R> = MutableLiveData<R>()
    /**
     * This is the same object as resultData, typed as LiveData so callers can only observe it.
     */
    private val result: LiveData<R> = resultData

    public fun getResult(): LiveData<R> {
        return this.result
    }

    public fun attach(ctx: Context) {
        this.context = ctx
    }

    public fun sendPinCode(code: RequestSendPinCode, rtae: RegisterTypeAccountEnum) {
        // Passes a SendPinCodeTask holding this view model, the request and the account type to
        // launchTask. sendPinCodeDdi uses the same call shape.
        getServerParametersType.launchTask(this, null, null, SendPinCodeTask(this, code, rtae, null) as Function2<*, *, *>, 3, null)
    }

    public fun sendPinCodeDdi(ddi: RequestSendPinCodeDdi, rtae: RegisterTypeAccountEnum) {
        getServerParametersType.launchTask(this, null, null, SendPinCodeDdiTask(this, ddi, rtae, null) as Function2<*, *, *>, 3, null)
    }

    private fun getTitle(key: EnumFlowKey): String {
        val ctx = this.context
        if (ctx != null) {
            // The switch map turns the enum ordinal into a case number; any ordinal not mapped to
            // 1, 2 or 3 falls through to the fallback below.
            when (EnumFlowKeyMappings.`$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$EnumFlowKey`[key.ordinal]) {
                1 -> return ctx.getString(PointsProgramViewModel.BaseActivity.cadastro_de_chave_generic_title)
                2 -> return ctx.getString(PointsProgramViewModel.BaseActivity.addcell_activity_subtitle_portabilidade)
                3 -> return ctx.getString(PointsProgramViewModel.BaseActivity.addcell_activity_subtitle_reivindicacao)
            }
        }
        // No context or no title for this flow
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // The sign test turns the packed position into -1, 0 or 1, which is added to 128 to form
        // the offset that decrypt adds to the byte.
        return decrypt(byteArrayOf(-104), null, null,
                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 128).intern()
    }

    private fun getSubtitle(): String {
        val ctx = this.context
                ?: return decrypt(byteArrayOf(), null, null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127).intern()
        return ctx.getString(PointsProgramViewModel.BaseActivity.addcell_activity_subtitletitle_cadastro)
    }

    public fun createWalletInfo(key: EnumFlowKey): decodeWalletInfo {
        // Both texts depend on attach having been called first.
        return decodeWalletInfo(getTitle(key), getSubtitle())
    }

    companion object {
        /**
         * Every decrypt call reads these fields. The two flags choose which input array is
         * decoded, and that array must be non-null or the !! throws.
         */
        private var cipherChars = charArrayOf()
        private var charOffset = 108
        private var useByteInput = true
        private var useCharInput = true

        // Rebuilds a string from the character table, reading the indices in reverse order
        private fun decrypt(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = cipherChars
            val shift = charOffset
            if (useByteInput) {
                val length = bytes!!.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    // The input is read from its end. For bytes [a, b], decoded[0] comes from b
                    // and decoded[1] from a, each index being byte plus offset.
                    decoded[index] = table[bytes[length - 1 - index] + offset] - shift
                }
                return String(decoded)
            }
            if (useCharInput) {
                val length = chars!!.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    // Unlike the byte path, this subtracts offset from the character code.
                    decoded[index] = table[chars[length - 1 - index].code - offset] - shift
                }
                return String(decoded)
            }
            // This path runs only when both flags are false.
            val length = ints!!.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                decoded[index] = table[ints[length - 1 - index] - offset] - shift
            }
            return String(decoded)
        }
    }
}
