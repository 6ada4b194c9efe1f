/*
 * Checks a string against a code read from the bundled asset pix/pix_qrcode_onboarding.json, which
 * loadCode reads through AssetReader and parse turns into a PixQrCodeOnboardingResponse with the
 * shared Gson instance. Every method advances the two counters modulo 128, and their parity picks
 * branches in matches, loadCode and decode. The init block fills table through initTable before
 * decode can read it.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.feature.pix.qrCode.onboarding.model.PixQrCodeOnboardingResponse
import kotlin.jvm.internal.Intrinsics

object `ReleaseCategory$1` {
    // Control-flow counters
    private var controlCounter = 1
    private var branchCounter = 0
    private lateinit var table: IntArray

    init {
        initTable()
        val i = controlCounter + 123
        branchCounter = i % 128
    }

    fun matches(value: String): Boolean {
        val i = controlCounter + 75
        branchCounter = i % 128
        // The parity of controlCounter + 75 picks the comparison: an even sum returns true when
        // value differs from the loaded code, an odd sum returns true when it equals it.
        return if (i % 2 == 0) {

            value != loadCode()

        } else {

            value == loadCode()
        }

    }

    private fun loadCode(): String {
        val i = branchCounter + 111
        controlCounter = i % 128
        // The asset is read and parsed again on every call, since nothing is cached.
        val json = AssetReader.readFile(CustomApplication_.getInstance() as Context, "pix/pix_qrcode_onboarding.json")
        Intrinsics.checkNotNullExpressionValue(json, this.decode(IntArray(0), Drawable.resolveOpacity(0, 0) + 48).intern())

        val code = this.parse(json).code
        val i2 = controlCounter + 81
        branchCounter = i2 % 128
        // An odd controlCounter + 81 throws ArithmeticException instead of returning the code.
        if (i2 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return code
    }

    private fun parse(json: String): PixQrCodeOnboardingResponse {
        val i = controlCounter + 105
        branchCounter = i % 128
        val gsonClient = GsonProvider.gson

        val response = gsonClient.fromJson(json, PixQrCodeOnboardingResponse::class.java)
        val i2 = branchCounter + 123
        controlCounter = i2 % 128
        return response
    }

    @JvmStatic
    internal fun initTable() {
        this.table = IntArray(0)
    }

    // Decodes an encoded string of the given length
    private fun decode(cA: IntArray, k: Int): String {
        val i = branchCounter + 59
        controlCounter = i % 128
        val tmp1: CharArray
        val cB: CharArray
        if (i % 2 != 0) {
            tmp1 = CharArray(4)
            cB = CharArray(cA.size shl 1)
        } else {
            tmp1 = CharArray(3)
            cB = CharArray(cA.size shr 1)
        }
        // Each call works on its own copy of table, so anything CharBlockCipher.process changes
        // does not carry over to the next call.
        val table = this.table.copyOf()
        var n = 0
        // Consumes cA two ints at a time, splitting each into its high and low 16 bits, so cA
        // needs an even length.
        while (n < cA.size) {

            tmp1[0] = (cA[n] shr 16).toChar()
            tmp1[1] = cA[n].toChar()
            tmp1[2] = (cA[n + 1] shr 16).toChar()
            tmp1[3] = cA[n + 1].toChar()

            CharBlockCipher.process(tmp1, table, false)

            val pos = n shl 1
            cB[pos] = tmp1[0]
            cB[pos + 1] = tmp1[1]
            cB[pos + 2] = tmp1[2]
            cB[pos + 3] = tmp1[3]
            n += 2
        }

        val result = String(cB, 0, k)
        val i2 = branchCounter + 103
        controlCounter = i2 % 128
        return result
    }
}
