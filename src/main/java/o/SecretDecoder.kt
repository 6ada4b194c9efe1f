/*
 * Holds process-wide mutable state: a flag, a FragmentActivity, two texts and a selection. It also
 * reads two settings through AccountItemView, using keys rebuilt by decode. decode reads its input
 * array backwards and turns each element, shifted by an offset, into an alphabet character minus
 * keyOffset. byteInput and charInput choose which input array it reads. initStatics runs when the
 * object is first initialised, so every decode sees the reset alphabet, switches and key.
 */
package o

import android.util.TypedValue
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentActivity
import br.com.daldadex.feature.itokenbiometry.data.dao.EnvironmentEnumBiometrics

object SecretDecoder {

    private var flag = false
    private var activity: FragmentActivity? = null
    /**
     * Subtracted from each alphabet character code in decode.
     */
    private var keyOffset = 39
    /**
     * When true, decode reads bytes; when false, charInput chooses between chars and ints.
     */
    private var byteInput = true
    private var charInput = true
    private var alphabet: CharArray = CharArray(0)
    private var dataText = ""
    private var baseText = ""
    private val environment = EnvironmentEnumBiometrics.RELEASE
    private var selected = false

    init {
        initStatics()
    }

    fun getFlag(): Boolean {
        return flag
    }

    @JvmName("setFlag")
    fun setFlag(flag: Boolean) {
        this.flag = flag
    }

    @JvmName("getDataText")
    fun getDataText(): String {
        return this.dataText
    }

    @JvmName("setDataText")
    fun setDataText(str: String) {
        this.dataText = str
    }

    @JvmName("getBaseText")
    fun getBaseText(): String {
        return this.baseText
    }

    @JvmName("setBaseText")
    fun setBaseText(str: String) {
        this.baseText = str
    }

    @JvmName("isSelected")
    fun isSelected(): Boolean {
        return this.selected
    }

    @JvmName("setSelected")
    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    @JvmName("getActivity")
    fun getActivity(): androidx.fragment.app.FragmentActivity? {
        return activity
    }

    @JvmName("setActivity")
    fun setActivity(activity: FragmentActivity) {
        SecretDecoder.activity = activity
    }

    // Long setting stored under an encoded key, 22 by default.
    @JvmStatic
    @JvmName("decodeLong")
    fun decodeLong(): Long {
        // The offset is 127 minus the top byte of ViewConfiguration's maximum drawing cache size.
        return AccountItemView.getLong(decode(
            ByteArray(0),
            null,
            null,
            127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern(), 22L)
    }

    fun getEnvironment(): EnvironmentEnumBiometrics {
        return environment
    }

    // Boolean setting stored under an encoded key, true by default.
    @JvmStatic
    fun isKeyValid(): Boolean {
        // A zero complex value converts to 0.0, so the offset below works out to 127.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        return AccountItemView.getBoolean(decode(
            ByteArray(0),
            null,
            null,
            127 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).intern(), true)
    }

    // Rebuilds a string by reading the input backwards and looking each index up in the alphabet.
    @JvmStatic
    private fun decode(
        bArr: ByteArray?,
        cArr: CharArray?,
        iArr: IntArray?,
        obfuscateinator: Int
    ): String {
        // The alphabet and key are read once into locals, so the loops use the values present when
        // decode starts.
        val staticCh = alphabet
        val key = keyOffset
        if (!byteInput) {
            if (charInput) {
                // Requires a non-null cArr on this path, because !! throws otherwise.
                val decoded = CharArray(cArr!!.size)
                for (index in decoded.indices) {
                    // Output position i takes input element size-1-i, so the result is the input
                    // reversed; each element's index into the alphabet must be in range, or an
                    // ArrayIndexOutOfBoundsException is thrown.
                    decoded[index] = (staticCh[cArr[decoded.size - 1 - index].code - obfuscateinator].code - key).toChar()
                }
                return String(decoded)
            }
            val decoded = CharArray(iArr!!.size)
            for (index in decoded.indices) {
                decoded[index] = (staticCh[iArr[decoded.size - 1 - index] - obfuscateinator].code - key).toChar()
            }
            return String(decoded)
        }
        val decoded = CharArray(bArr!!.size)
        for (index in decoded.indices) {
            // Bytes are signed, so the offset is added rather than subtracted; for example, byte
            // -5 with offset 127 reads alphabet[122].
            decoded[index] = (staticCh[bArr[decoded.size - 1 - index] + obfuscateinator].code - key).toChar()
        }
        return String(decoded)
    }

    /**
     * Because it is called from init, these values are set before the first decode.
     */
    private fun initStatics() {
        alphabet = CharArray(0)
        charInput = true
        byteInput = true
        keyOffset = 39
    }
}
