/*
 * Shows a dialog with a fixed list of institution names in a RecyclerView and reports the tapped
 * name through a caller-supplied lambda. Instances come from create, which sets both lambdas
 * before the dialog is shown. Once the layout is inflated, onViewCreated runs setupViews, which
 * sets the adapter, the click listeners, the button setup and the title. Every path out ends in
 * dismiss(): a picked name, the "other" link or the close icon.
 */
package o

import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import support.BaseDialogFragment

class ConfirmModel : BaseDialogFragment() {

    private val txtOther: TextView by bindView(R.id.hub_institutions_dialog_other)
    private val txtTitle: TextView by bindView(R.id.hub_institutions_dialog_title)
    private val txtClose: TextIconView by bindView(R.id.hub_institutions_dialog_close)
    private val rvItems: RecyclerView by bindView(R.id.hub_institutions_dialog_recycler)

    /**
     * Both lambdas are lateinit and only create assigns them, so reading one on an instance built
     * any other way throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: (String) -> Unit
    private lateinit var onClickOtherInstitutions: () -> Unit

    companion object {
        private var stringKey: Long = 4404903083211322608L

        fun create(callback: (String) -> Unit, onClickOtherInstitutions: () -> Unit): ConfirmModel {
            val dialog = ConfirmModel()
            dialog.callback = callback
            dialog.onClickOtherInstitutions = onClickOtherInstitutions
            return dialog
        }

        // Decodes an obfuscated string literal; the first four chars are the mask
        private fun decodeString(chars: CharArray, seed: Int): String {
            // stringKey feeds both CharCipher.decode and the per-index mask below.
            val decoded = CharCipher.decode(stringKey, chars, seed)
            var index = 4
            while (index < decoded.size) {
                // At index 5, the char is XORed with decoded[1], then with 1 * stringKey;
                // toInt().toChar() keeps only the low 16 bits of that product.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                decoded[index] = (mixed xor ((index - 4).toLong() * stringKey)).toInt().toChar()
                index++
            }
            // The first four chars serve only as the mask and are left out of the result.
            return String(decoded, 4, decoded.size - 4)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.hub_institutions_dialog, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        setAdapter()
        setListeners()
        setupButtons()
        // Thread priorities run from -20 to 19, so the sum is 0..39 and the shift by 6 yields seed
        // 0.
        dialog?.setTitle(decodeString(charArrayOf(), (Process.getThreadPriority(0) + 20) shr 6).intern())
    }

    private fun setListeners() {
        // The dialog is dismissed before the other-institutions lambda runs.
        txtOther.onClick {
            dismiss()
            onClickOtherInstitutions()
        }
        txtClose.onClick {
            dismiss()
        }
    }

    private fun setAdapter() {
        val list = listOf(
            "BANCO EXEMPLO",
            "CAIXA ECONOMICA FEDERAL",
            "BCO BRADESCO S.A.",
            "BCO DO BRASIL S.A.",
            "BCO SANTANDER (BRASIL) S.A.",
            "NU PAGAMENTOS S.A.",
            "",
            "BANCO INTER"
        )
        // Each item click forwards its text to invokeCallback.
        rvItems.adapter = FilterModel(list) { text ->
            invokeCallback(text)
        }
    }

    private fun invokeCallback(text: String) {
        // The callback runs before dismiss(), so it still sees the dialog attached.
        callback(text)
        dismiss()
    }

    private fun setupButtons() {
        RedirectToBanklineActivity.centerVertically(txtTitle)
        AccessibilityHelper.setClassName(txtOther, Button::class.java.name)
        AccessibilityHelper.setClassName(txtClose, Button::class.java.name)
        RedirectToBanklineActivity.mergeTopWith(txtTitle, txtClose)
        RedirectToBanklineActivity.mergeTopWith(txtOther, txtTitle)
    }
}
