/*
 * Fragment implementing PushMessageView_ whose view teardown only defers to the default Fragment
 * behaviour.
 */
package o

import androidx.fragment.app.Fragment

open class BirthdayFragment : Fragment(), PushMessageView_ {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
