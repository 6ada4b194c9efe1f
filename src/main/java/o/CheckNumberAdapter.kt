/*
 * Shows a list of check number strings in a RecyclerView, one row each. The framework's create and
 * bind callbacks hand off to createHolder and bindItem. Each row inflates a simple text layout,
 * shows the number, and sets the row container's content description from a formatted string
 * resource that takes the number as its argument.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import common.bindView

class CheckNumberAdapter(
    private val checkNumberList: ArrayList<String>
) : RecyclerView.Adapter<CheckNumberAdapter.CheckNumberViewHolder>() {

    override fun onBindViewHolder(holder: CheckNumberViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckNumberViewHolder {
        return createHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return checkNumberList.size
    }

    /**
     * Passes false for attachToRoot because RecyclerView attaches the row itself; viewType is
     * ignored, so every row uses the same layout.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): CheckNumberViewHolder {
        return CheckNumberViewHolder(LayoutInflater.from(parent.context)
            .inflate(
                R.layout.hub_simple_text_adapter, parent, false
            )
        )
    }

    fun bindItem(holder: CheckNumberViewHolder, position: Int) {
        // Reads the constructor list directly, so position must be below getItemCount.
        val checkNumber = checkNumberList[position]
        holder.setCheckNumber(checkNumber)
    }

    class CheckNumberViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val container: ConstraintLayout by bindView(R.id.container_simple_adapter)
        private val txtNumber: TextView by bindView(R.id.txt_simple_adapter)

        fun setCheckNumber (checkNumber: String) {
            txtNumber.text = checkNumber
            // The number fills the check label's format argument, and the result becomes the
            // container's accessibility text.
            setDescription(itemView.context.resources.getString(
                R.string.check_suspension_check_colon,
                checkNumber
            ))
        }

        fun setDescription (description: String) {
            container.contentDescription = description
        }

    }
}
