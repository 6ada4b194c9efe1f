/*
 * Binds one bank row of a RecyclerView list: the constructor looks up the row's child views and
 * styles them, and bind fills them from a BankItemModel and sends a tap on the row to the
 * listener. setListener must be called before the row is tapped, since the click lambda reads the
 * lateinit listener only when it fires. Text not taken from the model comes from decodePairs,
 * which runs each character pair through PairDecoder with the four key fields.
 */
package support

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils

class BankItemViewHolder(holderView: View, context: Context) : RecyclerView.ViewHolder(holderView) {


    /**
     * Passed to PairDecoder.decode for every pair, in the order A, D, C, B.
     */
    private val keyA = '\uad6d'
    private val keyB = '\u2902'
    private val keyC = '\u0ad5'
    private val keyD = '\u65b5'

    private lateinit var listenerList: BankSelectionListener
    private lateinit var bankNameView: AppCompatTextView
    private lateinit var bankIdView: AppCompatTextView
    private lateinit var mainView: ConstraintLayout
    private lateinit var iconView: AppCompatTextView
    private lateinit var arrowView: AppCompatTextView
    private val appContext: Context = context
    private val holderView: View = holderView
    /**
     * Worked out once per holder, before the init block runs, and compared in bind to choose the
     * icon background.
     */
    private val defaultBankId: String = decodePairs("".toCharArray(), 3 - TextUtils.lastIndexOf("", '0')).intern()

    /**
     * Runs from init, so every lateinit view is set before bind can be called.
     */
    private fun notBn() {
        bankNameView = itemView.findViewById(R.id.adapter_banks_name)
        bankIdView = itemView.findViewById(R.id.adapter_banks_id)
        mainView = itemView.findViewById(R.id.adapter_banks_main_view)
        iconView = itemView.findViewById(R.id.adapter_banks_icon)
        arrowView = itemView.findViewById(R.id.adapter_banks_arrow)
        arrowView.typeface = TypefaceUtils.loadItauFont(appContext.assets)
        iconView.typeface = TypefaceUtils.loadItauFont(appContext.assets)
        ViewEffects.applyEffect(mainView)
    }

    fun setListener(listenerList: BankSelectionListener) {
        this.listenerList = listenerList
    }

    /**
     * The click lambda captures the bank passed to this call.
     */
    fun bind(bank: BankItemModel) {
        bankNameView.text = BankNameFormatter.format(bank.title)
        bankIdView.text = bankText(bank)
        // Any other id, including null, gets the gray background.
        if (bank.id != defaultBankId) {
            iconView.setBackgroundResource(R.drawable.module_banks_rounded_gray)
        } else {
            iconView.setBackgroundResource(R.drawable.module_banks_rounded_itau)
        }
        ViewBinder.bindClick(mainView) {
            listenerList.onBankSelected(bank)
        }
    }

    // Id and subtitle joined by a separator when the bank has an id, otherwise the subtitle alone
    private fun bankText(model: BankItemModel): String {
        // Built before the check, so a null id becomes the text "null" here; that string is then
        // dropped.
        val bankInformation = model.id + decodePairs("".toCharArray(), Color.rgb(0, 0, 0) + 16777219).intern() + model.subtitle
        if (model.id != null && model.id != "") {
            return bankInformation
        }
        return model.subtitle
    }

    // Decodes an obfuscated string two chars at a time and keeps the first keyInt chars
    private fun decodePairs(enc: CharArray, keyInt: Int): String {
        var offset = 0
        val bytes = CharArray(enc.size)
        val buffer = CharArray(2)
        // An odd-length enc throws ArrayIndexOutOfBoundsException on the second read of the last
        // pair.
        while (offset < enc.size) {
            buffer[0] = enc[offset]
            buffer[1] = enc[offset + 1]
            // decode changes buffer in place, and its two chars are copied back to the same
            // offsets.
            PairDecoder.decode(buffer, keyA, keyD, keyC, keyB)
            bytes[offset] = buffer[0]
            bytes[offset + 1] = buffer[1]
            offset += 2
        }
        // Throws if keyInt is larger than enc.size.
        return String(bytes, 0, keyInt)
    }

    init {
        notBn()
    }
}
