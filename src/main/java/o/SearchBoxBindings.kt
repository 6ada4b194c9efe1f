/*
 * Builds read-only property delegates that read an Activity's intent extras or a Fragment's
 * arguments by key. Each public binder picks a factory: a null default fails on a missing value, a
 * non-null default substitutes itself, and activityExtra passes the raw value through. The readers
 * are stateless singletons.
 */
package o

import android.app.Activity
import androidx.fragment.app.Fragment
import br.com.daldadex.myfinances.infrastructure.extensions.Lazy
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T> Activity.bindActivityExtra(
    key: String,
    defaultValue: T? = null
): ReadOnlyProperty<Activity, T> = if (defaultValue == null) {
    lazyFromListener<Activity, T>(key, extrasReader)
} else {
    woth<Activity, T>(key, defaultValue, extrasReader)
}

fun <T> Fragment.bindFragmentArgument(
    key: String,
    defaultValue: T? = null
): ReadOnlyProperty<Fragment, T> = if (defaultValue == null) {
    lazyFromListener<Fragment, T>(key, argumentsReader)
} else {
    woth<Fragment, T>(key, defaultValue, argumentsReader)
}

fun <T> Activity.activityExtra(
    key: String
): ReadOnlyProperty<Activity, T> = lazyOf<Activity, T>(key, extrasReader)

/**
 * A missing or null value ends in keyNotFound, which throws IllegalStateException naming the key
 * and the property.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, B> lazyFromListener(
    key: String,
    listener: (T, String) -> Any?
): Lazy<T, B> = Lazy { thisRef: T, desc: KProperty<*> ->
    listener(thisRef, key) as B? ?: keyNotFound(key, desc)
}

@Suppress("UNCHECKED_CAST")
private fun <T, B> woth(
    key: String,
    defaultValue: B,
    listener: (T, String) -> Any?
): Lazy<T, B> = Lazy { thisRef: T, _: KProperty<*> ->
    listener(thisRef, key) as B? ?: defaultValue
}

/**
 * Has no fallback: a missing key yields null cast to the value type, and the unchecked cast does
 * not reject a value of another type at this point.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, B> lazyOf(
    key: String,
    listener: (T, String) -> Any?
): Lazy<T, B> =
    Lazy { thisRef: T, _: KProperty<*> -> listener(thisRef, key) as B }

private fun keyNotFound(key: String, desc: KProperty<*>): Nothing =
    throw IllegalStateException("Bundle KEY $key for '${desc.name}' not found.")

/**
 * The receiver is ignored; the getter returns the shared reader object.
 */
private val Activity.extrasReader: (Activity, String) -> Any?
    get() = ActivityExtrasReader

private val Fragment.argumentsReader: (Fragment, String) -> Any?
    get() = FragmentArgsReader

private object ActivityExtrasReader : (Activity, String) -> Any? {

    override fun invoke(source: Activity, key: String): Any? {
        return source.intent.extras?.get(key)
    }
}

private object FragmentArgsReader : (Fragment, String) -> Any? {

    override fun invoke(source: Fragment, key: String): Any? {
        return source.arguments?.get(key)
    }
}
