/*
 * Gives Activity, BaseDialogFragment and Fragment a bindView delegate that finds a view by id.
 * Each overload pairs bind with its host's lookup object. required turns a null lookup result into
 * an IllegalStateException that names the id and the property.
 */
@file:JvmName("LimitCardView")

package o

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import br.com.daldadex.feature.imuploaddocuments.app.captura.infrastructure.Lazy
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import support.BaseDialogFragment

fun <V : View> Activity.bindView(
    id: Int
): ReadOnlyProperty<Activity, V> =
    bind(id, LimitCardViewActivityLookup)

fun <V : View> BaseDialogFragment.bindView(
    id: Int
): ReadOnlyProperty<BaseDialogFragment, V> =
    bind(id, LimitCardViewDialogLookup)

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
    bind(
        id,
        LimitCardViewFragmentLookup
    )

private fun <T, V : View> bind(
    id: Int,
    getterInstance: (T, Int) -> View?
): Lazy<T, V> = Lazy(required(id, getterInstance))

/**
 * The cast to V? is unchecked, so only a missing view fails here. A view of the wrong type fails
 * where the property is read.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, V : View> required(
    id: Int,
    getterInstance: (T, Int) -> View?
): (T, KProperty<*>) -> V = { t, desc ->
    getterInstance(t, id) as V? ?: viewNotFound(id, desc)
}

private fun viewNotFound(id: Int, desc: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${desc.name}' not found.")
