/*
 * Builds read-only activity properties that look up a view by id through a finder, cast it to the
 * requested type, and throw IllegalStateException naming id and property if none is found.
 */
package o

import android.app.Activity
import android.view.View
import br.com.daldadex.feature.proofoflife.extension.Lazy
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private fun missingView(id: Int, prop: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${prop.name}' not found.")

fun <V : View> Activity.findViewLazy(id: Int): ReadOnlyProperty<Activity, V> =
    lazyView<Activity, V>(id, activityFinder())

@Suppress("UNCHECKED_CAST")
private fun <T, V : View> lazyView(id: Int, finder: (T, Int) -> View?): Lazy<T, V> =
    Lazy { target, property ->
        val view = finder.invoke(target, id) ?: missingView(id, property)
        view as V
    }
