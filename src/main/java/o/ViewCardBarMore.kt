/*
 * Each time it resumes, hands its hosting activity to the shared CardLimitHolder value.
 */
package o

import android.app.Activity
import androidx.fragment.app.Fragment

open class ViewCardBarMore : Fragment() {

    override fun onResume() {
        super.onResume()
        CardLimitHolder.value.attach(activity as Activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
