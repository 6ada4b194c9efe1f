package o

import androidx.fragment.app.Fragment
import br.com.daldadex.opbtimeline.infraestructure.extensions.Lazy
import kotlin.properties.ReadOnlyProperty

/** Delegate that reads the value stored under [key] in the fragment's arguments. */
fun <T> Fragment.fragmentArgument(key: String): ReadOnlyProperty<Fragment, T> {
    return lazyArgument<Fragment, T>(key, argumentGetter())
}

/**
 * Yields null when the fragment has no arguments bundle or the key is absent.
 */
private fun Fragment.argumentGetter(): Fragment.(String) -> Any? = { key -> arguments?.get(key) }

private fun <T, B> lazyArgument(key: String, getter: (T, String) -> Any?): Lazy<T, B> {
    return Lazy {
        // Unchecked cast, so a wrongly typed argument fails only where the value is used.
        thisRef, _ -> getter(thisRef, key) as B
    }
}
