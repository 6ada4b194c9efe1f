/*
 * Builds a click listener that dismisses the receiving dialog fragment on each click.
 */
package o

import android.view.View
import androidx.fragment.app.DialogFragment

fun DialogFragment.onClickDismiss(): View.OnClickListener = View.OnClickListener {
    dismiss()
}
