/*
 * Builds Bundles from key/value pairs and binds Activity properties to Intent extras. bundleOf
 * picks a typed put call for each value through an ordered type check. Binder, Size and SizeF go
 * to putFrameworkValue, and any other type throws IllegalArgumentException. bindBundle makes its
 * delegate with lazyArgument or lazyArgumentOrDefault, and both read through argumentsFinder. A
 * missing key ends in keyNotFound unless a default was given, and a key stored as null reads back
 * the same as an absent one.
 */
package common

import android.app.Activity
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import br.com.daldadex.myfinances.infrastructure.extensions.Lazy
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Liga uma propriedade ao valor do extra [key] da Intent da Activity.
 * Sem [default], a leitura lança [IllegalStateException] quando o extra não existe.
 */
fun <T> Activity.bindBundle(key: String, default: T? = null): ReadOnlyProperty<Activity, T> =
    if (default == null) {
        // Taken both when default is left out and when null is passed explicitly, so null can
        // never act as a fallback value.
        lazyArgument<Activity, T>(key, argumentsFinder)
    } else {
        lazyArgumentOrDefault(key, default, argumentsFinder)
    }

/**
 * An empty vararg gives an empty Bundle; a repeated key is overwritten by the later pair, since
 * each pair is a plain put on the same Bundle.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    return Bundle(pairs.size).apply {
        for (bundle in pairs) {
            val component1 = bundle.first
            val component2 = bundle.second
            if (component2 == null) {
                // Null is stored as a String entry holding null, so the key exists, but the
                // delegates below read it back as missing.
                this.putString(component1, null as String?)
            } else {
                // Branch order matters: Bundle is tested before Parcelable, String falls under
                // CharSequence, and Array comes before Serializable because Java arrays are
                // Serializable.
                when (component2) {
                    is Boolean -> putBoolean(component1, component2)
                    is Byte -> putByte(component1, component2)
                    is Char -> putChar(component1, component2)
                    is Double -> putDouble(component1, component2)
                    is Float -> putFloat(component1, component2)
                    is Int -> putInt(component1, component2)
                    is Long -> putLong(component1, component2)
                    is Short -> putShort(component1, component2)
                    is Bundle -> putBundle(component1, component2)
                    is CharSequence -> putCharSequence(component1, component2)
                    is Parcelable -> putParcelable(component1, component2)
                    is BooleanArray -> putBooleanArray(component1, component2)
                    is ByteArray -> putByteArray(component1, component2)
                    is CharArray -> putCharArray(component1, component2)
                    is DoubleArray -> putDoubleArray(component1, component2)
                    is FloatArray -> putFloatArray(component1, component2)
                    is IntArray -> putIntArray(component1, component2)
                    is LongArray -> putLongArray(component1, component2)
                    is ShortArray -> putShortArray(component1, component2)
                    is Array<*> -> {
                        // For arrayOf("a", "b") the runtime component type is String, so
                        // putStringArray runs; arrayOf(1, 2) has Integer, which only matches
                        // Serializable, and the whole array is stored as one value.
                        val componentType = component2.javaClass.componentType
                            ?: throw IllegalArgumentException("ComponentType cannot be null")

                        @Suppress("UNCHECKED_CAST")
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            putParcelableArray(component1, component2 as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            putStringArray(component1, component2 as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            putCharSequenceArray(component1, component2 as Array<CharSequence>)
                        } else if (Serializable::class.java.isAssignableFrom(componentType)) {
                            putSerializable(component1, component2 as Serializable?)
                        } else {
                            val canonicalName = componentType.canonicalName
                            val m = "Valor inválido do array " + canonicalName + " para chave \"" + component1 + "\""
                            throw IllegalArgumentException(m)
                        }
                    }
                    is Serializable -> putSerializable(component1, component2)
                    else -> putFrameworkValue(component2, component1)
                }
            }
        }
    }
}

/**
 * Trata os tipos do framework que só existem a partir da API 18 (Binder) e da API 21 (Size e SizeF).
 * */
private fun Bundle.putFrameworkValue(value: Any, key: String) {
    // Below API 18 a Binder skips this branch and reaches the exception at the end; Size and SizeF
    // do the same below API 21.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && value is Binder) {
        putBinder(key, value)
        return
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && value is Size) {
        putSize(key, value)
        return
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && value is SizeF) {
        putSizeF(key, value)
        return
    }

    val m = "Illegal value type " + value.javaClass.canonicalName + " for key \"" + key + '\"'
    throw IllegalArgumentException(m)
}

/**
 * Returns Nothing, so it can stand on the right of the elvis operator in lazyArgument.
 */
private fun keyNotFound(key: String, property: KProperty<*>): Nothing {
    throw IllegalStateException("Bundle KEY $key for '${property.name}' not found.")
}

// Lê o valor da chave nos extras da Intent da Activity.
private val Activity.argumentsFinder: Activity.(String) -> Any?
    get() = { key -> intent.extras?.get(key) }

/**
 * The cast to B? is unchecked because B is erased, so a value of the wrong type is not rejected
 * here and can only fail later, where the property is used as its declared type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, B> lazyArgument(key: String, finder: T.(String) -> Any?): Lazy<T, out B> =
    Lazy { thisRef: T, property ->
        thisRef.finder(key) as B? ?: keyNotFound(key, property)
    }

/**
 * Absent keys, null extras and stored nulls all resolve to default.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, B> lazyArgumentOrDefault(key: String, default: B, finder: T.(String) -> Any?): Lazy<T, B> =
    Lazy { thisRef: T, _ ->
        thisRef.finder(key) as B? ?: default
    }
