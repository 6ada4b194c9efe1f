package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.data.model.TypeVirtualCardSdkItemHolder
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.SelectRecurrentType
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.VirtualCardSdkType

/**
 * One item of the virtual card home (R.layout.item_virtual_card_sdk_holder_home): its title and its
 * buttons. The 48-hour item generates a temporary card; the recurrent item creates a recurrent card
 * or checks the client's.
 */
internal class VirtualCardSdkHomeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(items: List<TypeVirtualCardSdkItemHolder>, listener: VirtualCardSdkItemHomeClickListener) {
        val item = items[adapterPosition]
        val context = itemView.context
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(context).apply { text = item.title })
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        if (item.title == context.getString(R.string.virtual_card_sdk_home_item_48_hours)) {
            buttons.addView(button(R.string.virtual_card_sdk_home_generate) {
                listener.click(VirtualCardSdkType.TEMPORARY)
            })
        } else {
            buttons.addView(button(R.string.virtual_card_sdk_home_recurrent_create) {
                listener.click(VirtualCardSdkType.RECURRENT, SelectRecurrentType.CREATE)
            })
            buttons.addView(button(R.string.virtual_card_sdk_home_recurrent_check) {
                listener.click(VirtualCardSdkType.RECURRENT, SelectRecurrentType.CHECK)
            })
        }
        content.addView(buttons)
        (itemView as ViewGroup).removeAllViews()
        (itemView as ViewGroup).addView(content)
    }

    private fun button(text: Int, onClick: () -> Unit): Button {
        val context = itemView.context
        return Button(context).apply {
            setText(text)
            setOnClickListener { onClick() }
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = (VirtualCardSdkHomeItemAdapter.MARGIN_END_BUTTON * context.resources.displayMetrics.density).toInt()
            }
        }
    }
}
