/*
 * Provides bindView property delegates that find a view by id for views, activities,
 * getErrorMessage instances and RecyclerView view holders, plus an onClick helper. Each bindView
 * pairs an id with a viewFinder for its receiver type and passes both to lazyView. lazyView builds
 * a Lazy whose lambda runs the finder and throws when no view is found.
 */
@file:JvmName("NextStepsActivity")

package o

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.feature.proofoflife.extension.Lazy
import kotlin.properties.ReadOnlyProperty

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> =
        lazyView(id, viewFinder(this))

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
        lazyView(id, viewFinder(this))

fun <V : View> getErrorMessage.bindView(
    id: Int
): ReadOnlyProperty<getErrorMessage, V> = lazyView(id, viewFinder(this))

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> = lazyView(id, viewFinder(this))

/**
 * The parameter only selects this overload; the returned lambda searches its own receiver.
 */
private fun viewFinder(activityViewHolder: View): View.(Int) -> View? = {
    findViewById<View>(it)
}

private fun viewFinder(activityViewHolder: Activity): Activity.(Int) -> View? = {
    findViewById<View>(it)
}

// Looks in the dialog first and falls back to the fragment's view
private fun viewFinder(fragment: getErrorMessage): getErrorMessage.(Int) -> View? = {
    dialog?.findViewById<View>(it) ?: view?.findViewById<View>(it)
}

private fun viewFinder(holder: RecyclerView.ViewHolder): RecyclerView.ViewHolder.(Int) -> View? = {
    itemView.findViewById<View>(it)
}

/**
 * The cast is unchecked because V is erased, so a view of the wrong type fails where the caller
 * uses it, not here; a null result goes to throwViewNotFound.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, V : View> lazyView(
    id: Int,
    finder: T.(Int) -> View?
): Lazy<T, V> =
        Lazy { receiver: T, desc: AccelerometerEventModel<*> ->
            receiver.finder(id) as V? ?: throwViewNotFound(id, desc)
        }

private fun throwViewNotFound(id: Int, desc: AccelerometerEventModel<*>): Nothing {
    // error throws IllegalStateException, with the id and the property name in its message.
    error("View ID $id for '${desc.name}' not found.")
}

/**
 * The clicked View given to the listener is dropped, because listenerFunction takes no arguments.
 */
fun View.onClick(listenerFunction: () -> Unit) {
    setOnClickListener {
        listenerFunction()
    }
}
