/*
 * Hosts a screen with a description text, two icon buttons and either a layout or a button,
 * configured from fragment arguments. newInstance packs three values into the arguments Bundle
 * under keys decoded at runtime, and the argument-delegated properties read values back under keys
 * produced by the same private decoders. onViewCreated sets visibility, then texts, then click
 * listeners. Every click and the back press is forwarded to a NavigationViewModel scoped to the
 * host activity.
 */
package support

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import o.ViewListeners
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView
import kotlin.math.sign
import o.SnapshotApi
import o.CharBlockCipher

class TypeFaceFragment : BalanceGraphicCard_() {

    /**
     * The property key comes from decryptString, and its length argument is computed at runtime
     * from a platform value.
     */
    private val _button: String by argument(decryptString(intArrayOf(), 4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern())
    private val _placeholder: String by argument(decryptString(intArrayOf(), 14 - SystemClock.uptimeMillis().sign).intern())
    /**
     * Selects which view setupVisibility reveals: true shows contentLayout, false shows period.
     */
    private val positionViewModel: Boolean by argument(
        decodeShiftedString(
            charArrayOf(),
            TextUtils.indexOf("", "", 0) + 169,
            KeyEvent.getDeadChar(0, 0) + 8,
            7 - SystemClock.elapsedRealtime().sign,
            false
        ).intern()
    )
    /**
     * These views are read only from onViewCreated onwards in this class.
     */
    private val contentLayout: ConstraintLayout by bindView(R.id.type_face_fragment_bind_view)
    private val apply: ButtonIconView by bindView(R.id.type_face_fragment_bind_view_3)
    private val getValue: ButtonIconView by bindView(R.id.type_face_fragment_bind_view_2)
    private val description: TextView by bindView(R.id.type_face_fragment_bind_view_4)
    private val period: Button by bindView(R.id.terms_fragment_bind_view)
    /**
     * The owner lambda uses the activity, so this fragment shares one NavigationViewModel with
     * anything else using that activity as owner. requireActivity throws if the fragment is
     * detached. NONE skips locking, so the first access is expected on a single thread.
     */
    private val viewModel: NavigationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        SnapshotApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(requireActivity() as ViewModelStoreOwner) },
            NavigationViewModel::class,
            null
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_type_face, container, false)
    }

    /**
     * Back does not pop this fragment; it navigates to AverageSpendGraphicCard, just as the period
     * button does.
     */
    override fun onBackPressed() {
        viewModel.navigateTo(AverageSpendGraphicCard())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility is set first, then texts, then listeners, so no click can arrive before the
        // views are configured.
        setupVisibility()
        setupTexts()
        setupListeners()
    }

    private fun setupTexts() {
        description.apply {
            text = _button
            contentDescription = _placeholder
        }
    }

    private fun setupVisibility() {
        // Only one branch touches a view; the other view keeps whatever visibility the layout
        // gives it.
        if (positionViewModel) {
            contentLayout.visibility = View.VISIBLE
        } else {
            period.visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        ViewListeners.setOnClickListener(apply) { viewModel.onFirstOptionClick() }
        ViewListeners.setOnClickListener(getValue) { viewModel.onSecondOptionClick() }
        ViewListeners.setOnClickListener(period) { viewModel.navigateTo(AverageSpendGraphicCard()) }
    }

    companion object {
        private val cipherKey: IntArray = intArrayOf()
        private const val CHAR_SHIFT = 69
        private const val STRING_SEED = 4130636893799052408L

        /**
         * positionViewModel defaults to false, so callers that omit it get the period button
         * rather than contentLayout.
         */
        fun newInstance(
            passwordRecoveryText: String,
            _button: String,
            positionViewModel: Boolean = false
        ): TypeFaceFragment {
            return TypeFaceFragment().apply {
                arguments = Bundle().apply {
                    putString(decodeSeededString(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16).intern(), passwordRecoveryText)
                    putString(decodeSeededString(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), _button)
                    putBoolean(decodeSeededString(charArrayOf(), TextUtils.indexOf("", "", 0)).intern(), positionViewModel)
                }
            }
        }

        // Decodes pairs of ints into four-char blocks with the block cipher, keeping the first `length` chars.
        private fun decryptString(data: IntArray, length: Int): String {
            // The block buffer is reused for every pair. Each int yields two chars, high 16 bits
            // first, so 0x00410042 gives 'A' then 'B'. data must have an even size, or data[next]
            // goes out of bounds, and length must not exceed twice that size.
            val block = CharArray(4)
            val chars = CharArray(data.size shl 1)
            // process works on a copy, so nothing it does to the key can alter the shared
            // cipherKey between calls.
            val key = cipherKey.clone()
            var index = 0
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                val next = index + 1
                block[2] = (data[next] shr 16).toChar()
                block[3] = data[next].toChar()
                CharBlockCipher.process(block, key, false)
                // Int index 2 writes chars 4 through 7.
                val offset = index shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                index += 2
            }
            return String(chars, 0, length)
        }

        // Shifts each char, rotates the result left by `rotation` and optionally reverses it.
        private fun decodeShiftedString(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            for (i in 0 until length) {
                // The net shift is offset minus CHAR_SHIFT, wrapping in 16 bits. For example, 'a'
                // (97) with offset 70 becomes 98, 'b'.
                result[i] = chars[i] + offset
                result[i] = result[i] - CHAR_SHIFT
            }
            // This is a left rotation: "abcde" with rotation 2 becomes "cdeab". A rotation larger
            // than length makes rest negative, and arraycopy then throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, result, rest, rotation)
                System.arraycopy(copy, rotation, result, 0, rest)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = result[length - i - 1]
                }
                result = reversed
            }
            return String(result)
        }

        // The first four decoded chars act as a key for the rest.
        private fun decodeSeededString(chars: CharArray, offset: Int): String {
            // The result needs at least four chars, or the final String length is negative and the
            // call throws.
            val decoded = SeededCharDecoder.decode(STRING_SEED, chars, offset)
            var i = 4
            while (i < decoded.size) {
                // Each char is XORed with the key char at i % 4 and with the low 16 bits of (i -
                // 4) * STRING_SEED. At i = 4 the seed term is zero, so only decoded[0] applies.
                decoded[i] = ((decoded[i].code xor decoded[i % 4].code).toLong() xor ((i - 4) * STRING_SEED)).toInt().toChar()
                i++
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
