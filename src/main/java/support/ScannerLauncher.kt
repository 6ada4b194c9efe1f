/*
 * Places a code-scanner fragment into an activity's container. launch calls CardSelected on the
 * activity's supportFragmentManager, then calls CardSelected on that result with
 * R.id.reader_qrcode_container, a fragment from buildScannerFragment and a tag from decodeString,
 * and ends with GradientDnsDTO. buildScannerFragment packs the user, the reader types, the scanner
 * view model and the barcode type into the fragment's argument Bundle. decodeString works on
 * copies of its key and state arrays and advances them for each index through KeyStream.advance.
 * Two counters shared by all calls are stepped modulo 128 along the way.
 */
package support

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import br.com.daldadex.business.pf.code.scanner.commons.model.CodeScannerUser
import br.com.daldadex.business.pf.code.scanner.commons.model.CustomScannerModel

object ScannerLauncher {
    // Rolling counters that drive the parity checks below
    private var sequenceNext = 0
    private var sequenceBase = 1

    /**
     * These are set once by initDecodeKeys and then read by every decodeString call.
     */
    private var keyData: Long = 0
    private var keyMask = 0
    private var keyShift = 0.toChar()

    private fun initDecodeKeys() {
        keyData = -7525447558243476132L
        keyMask = 0
        keyShift = 0x0.toChar()
    }

    /**
     * init runs on first access to the object, so the keys are set before launch can reach
     * decodeString.
     */
    init {
        initDecodeKeys()
        sequenceBase = (sequenceNext + 39) % 128
    }

    fun launch(
        activity: FragmentActivity,
        user: CodeScannerUser,
        readerTypes: ArrayList<String>,
        customScannerView: CustomScannerModel
    ) {
        sequenceNext = (sequenceBase + 123) % 128
        activity.supportFragmentManager.CardSelected().apply {
            // The fragment is built fresh on each launch, so every call supplies new arguments.
            CardSelected(
                R.id.reader_qrcode_container,
                buildScannerFragment(user, readerTypes, customScannerView),
                decodeString(
                    charArrayOf(),
                    charArrayOf(),
                    View.MeasureSpec.getMode(0).toChar(),
                    -120429201 - TextUtils.getTrimmedLength(""),
                    charArrayOf()
                ).intern()
            )
            GradientDnsDTO()
        }
        val check = sequenceBase + 115
        sequenceNext = check % 128
        if (check % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    private fun buildScannerFragment(
        user: CodeScannerUser,
        readerTypes: ArrayList<String>,
        customScannerView: CustomScannerModel
    ): CodeScannerFragment {
        return CodeScannerFragment().apply {
            // Code that reads these arguments must use the same five keys. Two of those keys are
            // decoded here, and three are literals.
            arguments = Bundle().apply {
                putInt(
                    decodeString(
                        charArrayOf(),
                        charArrayOf(),
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        1 - SystemClock.elapsedRealtimeNanos().let {
                            // This maps the clock value to its sign, so the offset is 1 minus -1,
                            // 0 or 1; a positive clock gives 0.
                            if (it < 0L) -1 else if (it == 0L) 0 else 1
                        },
                        charArrayOf()
                    ).intern(),
                    156
                )
                putString("BARCODE_TYPE_EXTRA", ReaderType.BARCODE.toString())
                putParcelable(
                    decodeString(
                        charArrayOf(),
                        charArrayOf(),
                        (36884 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let {
                            // The char passed is 36884 minus the sign (-1, 0 or 1) of the
                            // converted value.
                            if (it > 0.0) 1 else if (it == 0.0) 0 else -1
                        }).toChar(),
                        Drawable.resolveOpacity(0, 0),
                        charArrayOf()
                    ).intern(),
                    user
                )
                // The reader type list is stored as given, in the same order.
                putStringArrayList("types", readerTypes)
                putParcelable("customScannerView", customScannerView)
            }
        }.also {
            sequenceNext = (sequenceBase + 103) % 128
        }
    }

    // Decodes an obfuscated string literal
    private fun decodeString(
        value: CharArray,
        key: CharArray,
        charValue: Char,
        offset: Int,
        state: CharArray
    ): String {
        sequenceNext = (sequenceBase + 79) % 128
        // Clones keep the caller's arrays unchanged. workKey needs at least four elements and
        // workState at least three for the indexing below.
        val workKey = key.clone()
        val workState = state.clone()

        workKey[0] = (charValue.code xor workKey[0].code).toChar()
        workState[2] = (workState[2].code + offset).toChar()

        val result = CharArray(value.size)
        var i = 0
        while (i < value.size) {
            // The parity of the shared counter picks the branch for each index. Both branches
            // first advance the key stream for position i.
            val round = sequenceNext + 97
            sequenceBase = round % 128
            if (round % 2 == 0) {
                KeyStream.advance(workKey, workState, i)
                result[i] = (((((value[i].code or workKey[(i ushr 4) * 3].code).toLong() + keyData)
                        xor keyMask.toLong()) / keyShift.code.toLong())).toInt().toChar()
                i += 119
            } else {
                KeyStream.advance(workKey, workState, i)
                // XORs the input char with workKey[(i + 3) % 4], so i=0 uses workKey[3] and i=1
                // uses workKey[0]. It then XORs keyData, keyMask and keyShift and keeps the low 16
                // bits as a char.
                result[i] = ((value[i].code xor workKey[(i + 3) % 4].code).toLong()
                        xor keyData xor keyMask.toLong() xor keyShift.code.toLong()).toInt().toChar()
                i++
            }
        }
        return String(result)
    }
}
