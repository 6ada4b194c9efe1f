/*
 * Maps a selected list position to a DestinyAccountType and reshapes a group of holder-supplied
 * input fields to match it. bindHolder shows the container, empties the three fields, shows the
 * third field only for company types, relabels the first field and caps the second field's length.
 * When the type or holder is null, it hides the container instead. The holder is read from its
 * weak reference only once, so every call works on that same object.
 */
package o

import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import br.com.daldadex.pf.feature.transfer.model.DestinyAccountType
import br.com.daldadex.widgets.material.MaterialEditText
import java.lang.ref.WeakReference

/**
 * The selected holder is wrapped here and then dereferenced right away by the holder field.
 */
class ChargesValueListener(selected: Holder) : AdapterView.OnItemSelectedListener {

    private val holderRef = WeakReference(selected)

    // Resolved once at construction and kept as a strong reference.
    private val holder: Holder? = holderRef.get()

    /**
     * A null row view leaves the fields untouched. A null type that reaches bindHolder hides the
     * container.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val type = DestinyAccountType.fromPosition(position)
        if (view != null) {
            bindHolder(type = type)
        }
    }

    /**
     * If both the type and the holder are non-null, the fields are configured and the method
     * returns early. Otherwise it falls through to hiding the container.
     */
    fun bindHolder(type: DestinyAccountType?) {
        when {
            type != null && holder != null -> {
                holder?.let {
                    it.bindType(type)
                    it.container()?.let {
                        it.visibility = View.VISIBLE
                    }
                    // Clearing runs after bindType and before the relabelling, so text entered for
                    // the previous type never stays under the new label and length limit.
                    clearFields()
                    holder?.primaryField()?.apply {
                        visibility = View.VISIBLE
                    }
                    holder?.secondaryField()?.apply {
                        visibility = View.VISIBLE
                    }
                    holder?.tertiaryField()?.apply {
                        // For example, switching from a company type to a non-company one empties
                        // the third field and then hides it.
                        visibility = if (type.isCompany()) View.VISIBLE else View.GONE
                    }
                    // Personal types use voucher_detail_label_res and all other types use
                    // charges_value_listener_is_personal. The same text feeds both the hint and
                    // the floating label.
                    val labelRes =
                        if (type.isPersonal()) R.string.voucher_detail_label_res else R.string.charges_value_listener_is_personal
                    holder?.primaryField()?.apply {
                        this.hint = holder?.primaryField()?.context?.getString(labelRes)
                    }
                    // This cast requires the primary field to be a MaterialEditText, so a null
                    // field or a plain EditText makes it throw.
                    val holder3 = holder?.primaryField()
                    (holder3 as MaterialEditText).setFloatingLabelText(
                        holder?.primaryField()?.context?.getString(
                            labelRes
                        )
                    )
                    // All existing filters on the secondary field are replaced by a single length
                    // cap taken from the type.
                    val holder4 = holder?.secondaryField()
                    (holder4 as MaterialEditText).filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(type.getMaxLength())
                    )
                    return
                }
            }
        }
        // Hiding the container leaves any text already in the fields as it is.
        holder?.let {
            it.container()?.let {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Null fields are skipped, so a holder may expose fewer than three fields.
     */
    private fun clearFields() {
        holder?.primaryField()?.setText("")
        holder?.let {
            it.secondaryField()?.setText("")
        }
        holder?.tertiaryField()?.setText("")
    }

    /**
     * Losing the selection keeps whatever layout was last bound.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    interface Holder {
        fun container(): ViewGroup?
        fun primaryField(): EditText?
        fun secondaryField(): EditText?
        fun tertiaryField(): EditText?
        fun bindType(type: DestinyAccountType)
    }
}
