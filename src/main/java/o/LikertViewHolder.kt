/*
 * Binds a list row whose experience text, when tapped, calls LikertHelper.open with the host
 * activity and then shows a LikertBottomSheetFragment if a fragment manager was given. Both bind
 * methods first clear the ripple on that text. The listener variant also disables the inner
 * layout, makes the message background transparent and runs the caller's callback before the sheet
 * is shown.
 */
package o

import common.bindView
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat

class LikertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val whatThinkExperience: TextView by bindView(R.id.id_opb_tv_what_think_of_experience)
    private val layoutInternal: ConstraintLayout by bindView(R.id.id_opb_layout_change)
    private val messageLikertFragment: LinearLayout by bindView(R.id.id_opb_message_likert_fragment)

    fun bindClick(fragmentManager: FragmentManager?) {
        clearRipple()

        whatThinkExperience.onClick {
            // The cast throws if the item view's context is not an Activity.
            LikertHelper.open(itemView.context as Activity)

            val modal = LikertBottomSheetFragment.newInstance()
            // With a null manager the tap still runs LikertHelper.open, but no sheet appears.
            fragmentManager?.let {
                modal.show(it, null)
            }
        }
    }

    fun bindClickWithListener(fragmentManager: FragmentManager?, onClick: () -> Unit) {
        clearRipple()

        layoutInternal.isEnabled = false
        messageLikertFragment.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.tml_transparent))

        whatThinkExperience.onClick {
            LikertHelper.open(itemView.context as Activity)
            // The callback runs before the sheet is created, so it acts while the modal is not yet
            // shown.
            onClick()

            fragmentManager?.let {
                LikertBottomSheetFragment.newInstance().show(it, null)
            }
        }
    }

    private fun clearRipple() {
        RippleHelper.clear(whatThinkExperience)
    }
}
