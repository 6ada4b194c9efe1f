/*
 * Provides bindView property delegates for activities and fragments. Each one pairs a view id with
 * a finder and wraps them in Lazy, whose lambda throws IllegalStateException naming the id and the
 * property when no view is found.
 */
package o

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import br.com.daldadex.contestacao.utils.Lazy
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private fun viewNotFound(id: Int, desc: KProperty<*>): Nothing = throw IllegalStateException("View ID $id for '${desc.name}' not found.")


fun <V : View> Activity.bindView(id: Int):
        ReadOnlyProperty<Activity, V> = lazyView(id, activityFinder())

fun <V : View> Fragment.bindView(id: Int):
        ReadOnlyProperty<Fragment, V> = lazyView(id, fragmentFinder())



private fun Activity.activityFinder(): (Activity, Int) -> View? = { activity, id -> activity.findViewById(id) }

/**
 * A lookup while the fragment has no view, before onCreateView or after onDestroyView, yields null
 * and so throws.
 */
private fun Fragment.fragmentFinder(): (Fragment, Int) -> View? = { fragment, id -> fragment.view?.findViewById(id) }

private fun <T, V : View> lazyView(id: Int, finder: (T, Int) -> View?) =
    Lazy<T, V> { t: T, desc: KProperty<*> -> finder(t, id) as V? ?: viewNotFound(id, desc) }
