/*
 * Provides read-only view properties for activities, dialog fragments and fragments, keyed by view
 * ID. Each host type pairs the ID with its own finder inside RequiredViewFinder, which Lazy then
 * wraps. A lookup that returns null throws IllegalStateException naming the ID and the property.
 */
package o

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import br.com.daldadex.feature.proofoflife.extension.Lazy
import androidx.fragment.app.DialogFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> Activity.view(id: Int): ReadOnlyProperty<Activity, V> =
    viewProperty(id, activityFinder())

fun <V : View> DialogFragment.dialogView(id: Int): ReadOnlyProperty<DialogFragment, V> =
    viewProperty(id, viewHostFinder())

fun <V : View> Fragment.fragmentView(id: Int): ReadOnlyProperty<Fragment, V> =
    viewProperty(id, fragmentFinder())

private fun missingView(id: Int, property: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${property.name}' not found.")

private fun Activity.activityFinder() = ActivityViewFinder

private fun DialogFragment.viewHostFinder() = ViewHostFinder

private fun Fragment.fragmentFinder() = FragmentViewFinder

private class RequiredViewFinder<in T, out V : View>(
    private val id: Int,
    private val finder: T.(Int) -> View?
) : (T, KProperty<*>) -> V {

    /**
     * The cast to V is erased and unchecked here. A view of the wrong type passes this point and
     * fails with ClassCastException only where it is used as V.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: T, desc: KProperty<*>): V =
        finder(receiver, id) as V? ?: missingView(id, desc)
}

private fun <T, V : View> viewProperty(id: Int, finder: T.(Int) -> View?): Lazy<T, V> =
    Lazy(RequiredViewFinder(id, finder))

/**
 * Replaces any click listener already set on the view.
 */
fun View.onClick(listenerFunction: () -> Unit) { setOnClickListener { listenerFunction() } }
