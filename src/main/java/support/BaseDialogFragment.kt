/*
 * Base for dialog fragments that drop the window title. showIn shows the dialog only while the
 * activity is not finishing, and from Jelly Bean MR1 also not destroyed. show adds the fragment
 * with a plain transaction commit, and dismissSafely removes it even after state was saved.
 */
package support

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog= super.onCreateDialog(savedInstanceState)
        // The feature has to be requested before the dialog's content is set. Both the dialog and
        // its window are assumed non-null here.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    fun showIn(activity: FragmentActivity): BaseDialogFragment {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // isDestroyed exists only from Jelly Bean MR1, hence the split by version.
            if (!activity.isFinishing && !activity.isDestroyed) {
                this.show(activity.supportFragmentManager, this::class.java.simpleName)
            }
        } else {
            if (!activity.isFinishing) {
                this.show(activity.supportFragmentManager, this::class.java.simpleName)
            }
        }
        return this
    }

    /** Dismisses the dialog if it is still added, also after its activity saved its state. */
    open fun dismissSafely() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Uses commit rather than commitAllowingStateLoss, so a call after the activity saved its
        // state throws.
        manager.beginTransaction().add(this, tag).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
