/*
 * Shows a list of Pix keys in a RecyclerView with at most one row marked as selected. The adapter
 * keeps its own copy of the items, replaced whole by setList, along with the index of the selected
 * row. Each view holder fills its row with the formatted key, a type label and an accessibility
 * description. A tap sends the row's position back through a callback so the adapter can move the
 * selection and redraw, then reports the key to the listener and announces the choice for
 * accessibility.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.qrcodereceive.commons.TypeKeyEnum
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.PixKeyItem
import com.google.android.material.textview.MaterialTextView
import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils
import common.bindView

class ChoosePixKeyAdapter(private val onKeyClickedListener: OnKeyClickedListener) :
    RecyclerView.Adapter<ChoosePixKeyAdapter.ChoosePixKeyViewHolder>() {

    /**
     * The adapter's own copy of the items: setList clears and refills it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private val pixKeyList = ArrayList<PixKeyItem>()
    /**
     * Compared with each bound position to decide which row is selected. It starts at 0, so the
     * first item shows as selected until a tap, and setList leaves it unchanged.
     */
    private var selectedPosition = 0

    override fun onBindViewHolder(pixKeyViewHolder: ChoosePixKeyViewHolder, position: Int) {
        // Called on a tap. Only when a different row is tapped does it store the new index and
        // rebind every row, so the old row loses the selected state and the new one gains it.
        // Tapping the selected row again redraws nothing.
        val function: (Int) -> Unit = { clickedPosition ->
            if (selectedPosition != clickedPosition) {
                selectedPosition = clickedPosition
                notifyDataSetChanged()
            }
        }
        // The bound position is handed to the holder, so a tap reports the index this row had when
        // it was last bound.
        pixKeyViewHolder.bind(position, pixKeyList[position], position == selectedPosition, function)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosePixKeyViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.card_view_choose_pix_key_item, parent, false)
        return ChoosePixKeyViewHolder(view, onKeyClickedListener)
    }

    override fun getItemCount() = pixKeyList.size

    /**
     * Replaces every item and redraws all rows, because the whole content may have changed.
     */
    fun setList(list: List<PixKeyItem>) {
        pixKeyList.clear()
        pixKeyList.addAll(list)
        notifyDataSetChanged()
    }

    inner class ChoosePixKeyViewHolder(itemView: View, private val onKeyClickedListener: OnKeyClickedListener) :
        RecyclerView.ViewHolder(itemView) {

        private val keyPixContainer: ConstraintLayout by bindView(R.id.card_view_choose_key_container)
        private val pixKeyValue: AppCompatTextView by bindView(R.id.qrcode_receive_choose_pix_key_value)
        private val pixKeyTypeValue: AppCompatTextView by bindView(R.id.qrcode_receive_pix_key_type_value)
        private val txtIcon: MaterialTextView by bindView(R.id.qrcode_receive_choose_pix_key_item_icon_pix_outline)

        fun bind(position: Int, pixKeyItem: PixKeyItem, isSelected: Boolean, function: (Int) -> Unit) {
            itemView.isSelected = isSelected

            txtIcon.typeface = TypefaceUtils.loadItauFont(itemView.context.assets)
            txtIcon.text = itemView.context.getString(R.string.ic_qrcode_receive_pix_outline)

            pixKeyValue.text = getKeyDescription(pixKeyItem.key, pixKeyItem.keyType, pixKeyItem.keyTypeDescription)

            // Captured once, after formatting, so the click handler and the container description
            // both use the key text as displayed.
            val keyValueTextFormatted = pixKeyValue.text.toString()

            // The selection moves first, then the listener is told, then the announcement is made.
            // The listener is called even when the selected row is tapped again.
            itemView.setOnClickListener {
                function(position)
                notifyKeyClicked(pixKeyItem, position)
                // Reads the type label at click time, when it holds the value set further down in
                // bind for this item.
                val description = getSelectedKeyDescription(pixKeyTypeValue.text.toString(), keyValueTextFormatted)
                AccessibilityAnnouncer.announce(keyPixContainer, description)
                keyPixContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

            pixKeyTypeValue.text = getTypeLabel(pixKeyItem.keyType)

            // Must run after the type label is set. Run earlier, it would pick up the label left
            // over from the item this recycled holder showed before.
            setContainerAccessibility(pixKeyTypeValue.text.toString(), keyValueTextFormatted)
        }

        private fun notifyKeyClicked(pixKeyItem: PixKeyItem, position: Int) {
            onKeyClickedListener.onKeyClicked(pixKeyItem.key, pixKeyItem.keyType, pixKeyItem.keyTypeDescription, position)
        }

        private fun setContainerAccessibility(typeLabel: String, keyValue: String) {
            AccessibilityHelper.configure(keyPixContainer)
            keyPixContainer.contentDescription = "$typeLabel $keyValue"
        }

        private fun getKeyDescription(key: String, keyType: TypeKeyEnum, keyTypeDescription: String): String {
            val view = itemView
            val divider = view.context.getString(R.string.qrcode_receive_choose_pix_key_register_key_divider)
            // For example, a formatted key "A", divider "|" and description "B" give "A | B".
            return "${formatKey(keyType, key)} $divider $keyTypeDescription"
        }

        private fun getSelectedKeyDescription(typeLabel: String, key: String): String {
            // The label and the key form the format pattern, and the selected-key resource text is
            // passed as the format argument.
            return String.format("$typeLabel $key",
                    itemView.resources.getString(R.string.qrcode_receive_choose_pix_key_accessibility_selected_key))
        }

        private fun formatKey(key: TypeKeyEnum, value: String): String {
            return when (key) {
                TypeKeyEnum.PHONE -> {
                    // A phone key is normalized and then masked. If masking throws
                    // NumberFormatException, the normalized value is shown unmasked.
                    val phone = PhoneNumberNormalizer.normalize(value)
                    try {
                        PhoneNumberMask.format(phone)
                    } catch (e: NumberFormatException) {
                        phone
                    }
                }
                // CPF keys go through the document mask. All other types are shown exactly as
                // stored.
                TypeKeyEnum.CPF -> DocumentMask.format(value)
                else -> value
            }
        }

        private fun getTypeLabel(key: TypeKeyEnum): String {
            return when (key) {
                TypeKeyEnum.PHONE -> decode(charArrayOf(), KeyEvent.normalizeMetaState(0) + 55921).intern()
                TypeKeyEnum.CPF -> decode(charArrayOf(), SystemClock.elapsedRealtime().compareTo(0L) + 36636).intern()
                TypeKeyEnum.CNPJ -> decode(charArrayOf(), Color.green(0) + 14251).intern()
                TypeKeyEnum.EMAIL -> decode(charArrayOf(), 55541 - (KeyEvent.getMaxKeyCode() shr 16)).intern()
                TypeKeyEnum.EVP -> ""
                else -> ""
            }
        }

        // Each char is xored with its index times the given key and with DECODE_KEY.
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                result[index] = ((chars[index].code xor (index * key)).toLong() xor DECODE_KEY).toInt().toChar()
            }
            return String(result)
        }
    }

    companion object {
        private const val DECODE_KEY = 8934724521157987885L
    }
}
