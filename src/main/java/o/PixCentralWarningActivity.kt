/*
 * Displays a list of PixKeyItem entries in a RecyclerView. The adapter inflates one row layout per
 * view holder. On bind it pulls three values from the item at the given position and passes them
 * to PixKeyViewHolder.bind. The holder formats the key text according to its TypeKeyEnum type and
 * shows the third value as a label. It wires both text views so that a click sends the same three
 * values to OpenFinanceUserModel.Data, and it sets accessibility data on the key view. As code
 * runs, both classes mark entries in BooleanArrays that are fetched from CoverageProbes on first
 * use and then cached.
 */
package o

import common.bindView
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.feature.qrcodereceive.commons.TypeKeyEnum
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.PixKeyItem
import support.CoverageProbes

/**
 * Adapter for PIX key list display
 */
class PixCentralWarningActivity(
    private val items: List<PixKeyItem>,
    private val onKeyClickedListener: OpenFinanceUserModel
) : RecyclerView.Adapter<PixCentralWarningActivity.PixKeyViewHolder>() {

    init {
        val jacocoInit0 = jacocoInit()
        jacocoInit0[0] = true
        jacocoInit0[1] = true
    }

    /**
     * The row is inflated with attachToRoot set to false because RecyclerView attaches it itself,
     * and every holder receives the adapter's single listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PixKeyViewHolder {
        val jacocoInit0 = jacocoInit()
        jacocoInit0[2] = true
        val view = LayoutInflater.from(parent.context)
            .inflate(BiometryValidationRequest.TextIconView.pix_key_item_view, parent, false)
        jacocoInit0[3] = true

        jacocoInit0[4] = true
        val createViewHolder = PixKeyViewHolder(view, onKeyClickedListener)
        jacocoInit0[5] = true
        return createViewHolder
    }

    /**
     * GradientCard0 supplies the key string, GradientDnsDTO the type and CardSelected the label,
     * in the same order as bind's parameters.
     */
    override fun onBindViewHolder(holder: PixKeyViewHolder, position: Int) {
        val jacocoInit0 = jacocoInit()
        jacocoInit0[7] = true
        val s = items[position].GradientCard0()
        jacocoInit0[8] = true
        val tke = items[position].GradientDnsDTO()
        jacocoInit0[9] = true
        val s1 = items[position].CardSelected()
        jacocoInit0[10] = true
        holder.bind(s, tke, s1)
        jacocoInit0[11] = true
    }

    /**
     * The row count is exactly the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        val jacocoInit0 = jacocoInit()
        val size = items.size
        jacocoInit0[6] = true
        return size
    }

    /**
     * ViewHolder for PIX key items
     */
    inner class PixKeyViewHolder(
        itemView: View,
        private val onKeyClickedListener: OpenFinanceUserModel
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * These delegates look up the two text views inside itemView by id.
         */
        private val pixKeyTextView: TextView by bindView(BiometryValidationRequest.GradientDnsDTO.pixKeyTextView
        )
        private val tvKeyType: TextView by bindView(BiometryValidationRequest.GradientDnsDTO.tvKeyType
        )

        init {
            val jacocoInit0 = viewHolderJacocoInit()
            jacocoInit0[0] = true
            jacocoInit0[1] = true
            jacocoInit0[2] = true
            jacocoInit0[3] = true
        }

        /**
         * Bind data to the view
         * @param key PIX key value
         * @param tipoChave PIX key type
         * @param accountType text shown in the key type label
         */
        fun bind(
            key: String,
            tipoChave: TypeKeyEnum,
            accountType: String
        ) {
            val jacocoInit0 = viewHolderJacocoInit()
            jacocoInit0[8] = true
            jacocoInit0[9] = true
            // Set PIX key value with proper formatting
            pixKeyTextView.text = formatPixKey(key, tipoChave)
            jacocoInit0[17] = true
            // The lambda captures the key, type and label of this bind call, so a click reports
            // the row being bound rather than an earlier one.
            ViewListeners.setOnClickListener(pixKeyTextView) {
                val jacocoInit1 = viewHolderJacocoInit()
                jacocoInit1[30] = true
                onKeyClickedListener.Data(key, tipoChave, accountType)
                jacocoInit1[31] = true
            }
            jacocoInit0[18] = true
            // This reads back the formatted text rather than the raw key, so the accessibility
            // description matches what is displayed.
            val text = pixKeyTextView.text.toString()
            jacocoInit0[19] = true

            // Set PIX key type
            jacocoInit0[20] = true
            tvKeyType.text = accountType
            jacocoInit0[21] = true
            ViewListeners.setOnClickListener(tvKeyType) {
                val jacocoInit1 = viewHolderJacocoInit()
                jacocoInit1[32] = true
                onKeyClickedListener.Data(key, tipoChave, accountType)
                jacocoInit1[33] = true
            }
            jacocoInit0[22] = true
            // The label is read back from the view the same way, and the two strings go to
            // updateAccessibility in the order displayed key, then label.
            val text2 = tvKeyType.text.toString()
            jacocoInit0[23] = true

            // Set content description for accessibility
            updateAccessibility(text, text2)
            jacocoInit0[24] = true
        }

        /**
         * Format PIX key based on type
         */
        private fun formatPixKey(key: String, type: TypeKeyEnum): CharSequence {
            val jacocoInit0 = viewHolderJacocoInit()
            // Only CPF and PHONE keys are reformatted, and every other type is shown exactly as
            // stored.
            return when (type) {
                TypeKeyEnum.CPF -> {
                    // The CPF key is passed to GradientCard1 along with the fixed arguments shown,
                    // and the result is displayed as is.
                    val formatted = PaymentManualBankInfoActivity.GradientDnsDTO.GradientCard1(
                        PaymentManualBankInfoActivity.GradientCard1,
                        key,
                        false,
                        2,
                        null
                    )
                    jacocoInit0[15] = true
                    formatted
                }
                TypeKeyEnum.PHONE -> {
                    // The phone key is converted first, and that result is what gets masked or, on
                    // a NumberFormatException, shown directly.
                    val phone = PaymentManualReceiverActivity.GradientCard0.GradientCard0(key)
                    // Falls back to the first result when it can't be parsed as a number
                    val formatted = try {
                        jacocoInit0[10] = true
                        jacocoInit0[11] = true
                        val masked = getMensagem.GradientCard0.GradientCard0(phone)
                        jacocoInit0[12] = true
                        masked
                    } catch (e: NumberFormatException) {
                        jacocoInit0[13] = true
                        phone
                    }
                    jacocoInit0[14] = true
                    formatted
                }
                else -> {
                    jacocoInit0[16] = true
                    key
                }
            }
        }

        /**
         * Update accessibility labels for screen readers
         */
        private fun updateAccessibility(key: String, type: String) {
            val jacocoInit0 = viewHolderJacocoInit()
            jacocoInit0[25] = true
            val keyView: View = pixKeyTextView
            jacocoInit0[26] = true
            // The key view reports the class name of android.widget.Button, which fits the click
            // listener that bind attaches to it.
            val buttonClassName = Button::class.java.name
            jacocoInit0[27] = true
            AccessibilityHelper.setClassName(keyView, buttonClassName)
            // The content description is built as the label, then the string from decodeString,
            // then the displayed key.
            jacocoInit0[28] = true
            pixKeyTextView.contentDescription =
                type + decodeString(charArrayOf(), 10627 - (Process.myPid() shr 22)).intern() + key
            jacocoInit0[29] = true
        }
    }

    companion object {
        /**
         * This Long is XORed into every character in decodeString.
         */
        private const val STRING_KEY = -7030769544778693133L

        /**
         * The adapter's array is null until its first use and is reused after that.
         */
        private var probes: BooleanArray? = null

        /**
         * The holder has its own array, separate from the adapter's, with its own indices.
         */
        private var viewHolderProbes: BooleanArray? = null

        /**
         * If an array is already cached, it is returned. Otherwise one is fetched from
         * CoverageProbes with this id, name and size of 14, and then stored.
         */
        private fun jacocoInit(): BooleanArray {
            probes?.let { return it }
            val result = CoverageProbes.getProbes(
                1406825579374810092L,
                "br/com/daldadex/feature/qrcodereceive/insertvalue/view/adapter/PixKeyAdapter",
                14
            )
            probes = result
            return result
        }

        /**
         * This works the same way as jacocoInit, but for the view holder, with its own id and a
         * size of 37.
         */
        private fun viewHolderJacocoInit(): BooleanArray {
            viewHolderProbes?.let { return it }
            val result = CoverageProbes.getProbes(
                5483996681583535523L,
                "br/com/daldadex/feature/qrcodereceive/insertvalue/view/adapter/PixKeyAdapter\$PixKeyViewHolder",
                37
            )
            viewHolderProbes = result
            return result
        }

        /**
         * Decodes an obfuscated string literal.
         */
        private fun decodeString(chars: CharArray, key: Int): String {
            // The output is as long as the input. Each character code is XORed with index times
            // key, widened to Long, XORed with STRING_KEY, and then truncated to Int and then
            // Char.
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                result[index] = ((chars[index].code xor index * key).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(result)
        }
    }
}
