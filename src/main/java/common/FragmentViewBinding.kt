/*
 * Provides a fragment property delegate that finds a view by id inside the fragment's root view.
 * It throws IllegalStateException naming the property when the view is not found.
 */
package common

import android.view.View
import androidx.fragment.app.Fragment
import br.com.daldadex.feature.jornada.partida.commons.extensions.Lazy
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> Fragment.fragmentView(id: Int): ReadOnlyProperty<Fragment, V> = lazyView(id, fragmentFinder(this))

private fun fragmentFinder(fragment: Fragment): Fragment.(Int) -> View? = { view?.findViewById(it) }

private fun <T, V : View> lazyView(id: Int, viewGetter: T.(Int) -> View?): Lazy<T, V> {

    // The lookup uses the fragment's view at the time of access, so reading the property while
    // that view is null throws.
    return Lazy { thisRef: T, desc: KProperty<*> ->
        viewGetter(thisRef, id) as V? ?: viewNotFound(id, desc)
    }
}

private fun viewNotFound(id: Int, desc: KProperty<*>): Nothing = throw IllegalStateException("View ID $id for '${desc.name}' not found.")
