/*
 * Factory helpers: one returns the PickerViewModel scoped to the activity, so all callers on the
 * same activity share it, and one builds a new XAxisRenderer.
 */
package support

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

fun getPickerViewModel(activity: FragmentActivity): PickerViewModel =
    ViewModelProviders.of(activity).get(PickerViewModel::class.java)

fun createXAxisRenderer(): XAxisRenderer = XAxisRenderer()
