/*
 * Bottom sheet dialog fragment that inflates the layout given to setLayoutRes, gives its view a
 * rounded background drawable, and expands the sheet fully on every resume. setLayoutRes must run
 * before the view is created, since the field starts at zero. show adds the fragment in a
 * transaction. If the normal commit throws, it retries with a state-loss commit, and it reports a
 * second failure through getContextAttributionTag along with the exception.
 */
package o

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.math.sign
import androidx.core.content.ContextCompat

open class initView : BottomSheetDialogFragment() {

    private var layoutRes: Int = 0

    fun setLayoutRes(layoutRes: Int) {
        this.layoutRes = layoutRes
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.background = ContextCompat.getDrawable(
            requireContext(), MockServicoUtil.GradientCard0.drawable_botom_rounded
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // commit throws IllegalStateException once the manager has saved its state. The retry
        // accepts that the transaction may be lost when state is restored.
        try {
            ft.commit()
        } catch (e: IllegalStateException) {
            try {
                ft.commitAllowingStateLoss()
            } catch (e1: IllegalStateException) {
                // Both strings are built at runtime by decode, and the caught exception is passed
                // with the second one.
                getContextAttributionTag.GradientDnsDTO.Data(
                    decode(
                        (25617 - View.MeasureSpec.getMode(0)).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                        45 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ).intern()
                ).GradientCard1(
                    decode(
                        (SystemClock.elapsedRealtime().sign + 52211).toChar(),
                        12 - (ViewConfiguration.getTapTimeout() shr 16),
                        49 - TextUtils.indexOf("", "", 0)
                    ).intern(),
                    e1
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkLayout()
    }

    private fun checkLayout() {
        (dialog as? BottomSheetDialog)?.let {
            // Nothing happens if the dialog is not a BottomSheetDialog or the container id is not
            // found. BottomSheetBehavior.from needs that container view.
            val view = it.findViewById<View?>(showModalWithTwoButtons.Phones.design_bottom_sheet)

            if (view is FrameLayout?) {
                view?.let { frameLayout ->
                    BottomSheetBehavior.from(frameLayout).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    companion object {
        private val encodedChars = charArrayOf()
        private const val XOR_KEY = -8512768177327036015L

        // Rebuilds a string from the obfuscated character table.
        private fun decode(key: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            var index = 0
            // Each output char is the table entry at offset plus index, XORed with index times
            // XOR_KEY and with the key's code, and then cut to its low 16 bits.
            while (index < length) {
                chars[index] = (encodedChars[offset + index].code.toLong() xor (index * XOR_KEY) xor key.code.toLong())
                    .toInt().toChar()
                index++
            }
            return String(chars)
        }
    }
}
