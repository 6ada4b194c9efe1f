/*
 * Provides bindView property delegates for views, view holders, fragments and activities that find
 * a view by id when the property is read. Each overload pairs its receiver type with a matching
 * finder, and findRequired wraps that finder in a Lazy delegate that casts the result or throws.
 */
package common

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Lazily looks up a view by id; fails with IllegalStateException when it is missing.
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = findRequired(id, finderFor(this))

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    findRequired(id, finderFor(this))

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = findRequired(id, finderFor(this))

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = findRequired(id, finderFor(this))

private fun finderFor(view: View): (View, Int) -> View? = ViewLookup::find

private fun finderFor(holder: RecyclerView.ViewHolder): (RecyclerView.ViewHolder, Int) -> View? = ViewHolderLookup::find

private fun finderFor(fragment: Fragment): (Fragment, Int) -> View? = FragmentViewLookup::find

private fun finderFor(activity: Activity): (Activity, Int) -> View? = { owner, id -> owner.findViewById<View>(id) }

private fun throwViewNotFound(id: Int, desc: KProperty<*>): Nothing {
    val name = desc.name
    // The message names both the id and the property, for example "View ID 42 for 'title' not
    // found."
    throw IllegalStateException("View ID $id for '$name' not found.")
}

@Suppress("UNCHECKED_CAST")
private fun <T, V : View> findRequired(id: Int, finder: (T, Int) -> View?): br.com.daldadex.myfinances.infrastructure.extensions.Lazy<T, V> {
    return br.com.daldadex.myfinances.infrastructure.extensions.Lazy { owner: T, desc: KProperty<*> ->
        (finder(owner, id) ?: throwViewNotFound(id, desc)) as V
    }
}
