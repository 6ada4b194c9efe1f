/*
 * Gathers a suspend category contract with helpers for passing values through Android Bundles.
 * bundleOf builds a Bundle by sending each value to the typed put method that matches its runtime
 * type. The lazy delegates read a key from an Activity's intent extras or a Fragment's arguments
 * through a reader object. They differ only in what happens when the key is absent: fail with an
 * IllegalStateException, fall back to a default, or pass the read value straight through.
 */
package o

import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import android.app.Activity
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.fragment.app.Fragment
import br.com.daldadex.ittimeline.extensions.Lazy
import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.ITCategoryEvent
import br.com.daldadex.ittimeline.model.category.ITCategoryIcon
import br.com.daldadex.ittimeline.model.category.ITCategoryUpdateResponse
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryNew
import br.com.daldadex.ittimeline.model.timeline.ITStatement
import br.com.daldadex.ittimeline.model.timeline.PreferenceUpdateInnerCategory
import java.io.Serializable

object ClientPackage {

    /**
     * Suspend contract for loading, saving and updating categories and their icons. Only
     * updateCategoryStatus has a body, so an implementer that does not override it returns a
     * freshly constructed ITCategoryUpdateResponse rather than null.
     */
    interface Creator {
        suspend fun loadCategories(): List<ITCategory>
        suspend fun loadNewCategories (): ITCategoryNew

        suspend fun loadFlag (): Boolean
        suspend fun saveCategory(editCategory: ITCategory):ITCategory
        suspend fun updateCategory(editCategory: ITCategory): ITCategory
        suspend fun updateCategoryStatus(flag : Boolean, statement : ITStatement, category : ITCategory):ITCategoryUpdateResponse? {
            return ITCategoryUpdateResponse()
        }
        suspend fun updateStatement(flag : Boolean, statement : ITStatement, innerCategory : PreferenceUpdateInnerCategory):ITCategoryUpdateResponse
        suspend fun loadIcons (): List<ITCategoryIcon>
        suspend fun handleCategoryEvent(event: ITCategoryEvent):Boolean
        suspend fun confirm(): Boolean

    }

    /**
     * Yields null both when the fragment has no arguments Bundle and when the key is absent, so
     * callers cannot tell the two cases apart.
     */
    object FragmentArgReader : Function2<Fragment, String, Any?> {
        override operator fun invoke(fragment: Fragment, key: String): Any? = fragment.arguments?.get(key)
    }


    /**
     * Same lookup on the launching intent's extras, giving null when there are no extras or no
     * such key.
     */
    object ActivityExtraReader : Function2<Activity, String, Any?> {
        override operator fun invoke(activity: Activity, key: String): Any? = activity.intent.extras?.get(key)
    }

    /**
     * Sizes the Bundle to the pair count. A later pair with a duplicate key overwrites the earlier
     * one.
     */
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
        val bundle = Bundle(pairs.size)

        for ((key, value) in pairs) {
            // Branch order matters. Bundle is tested before Parcelable so nested bundles go to
            // putBundle. Array<*> is tested before Serializable because arrays are Serializable
            // and would otherwise never reach the typed array puts.
            when (value) {
                // A null value is stored as a null String under its key.
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)

                is Array<*> -> {

                    // The element type picks the array put; for example, an Array<String> has
                    // component type String.
                    val componentType = value.javaClass.componentType
                            ?: throw IllegalArgumentException("ComponentType cannot be null")

                    when {
                        Parcelable::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            value as Array<out Parcelable?>

                            bundle.putParcelableArray(key, value)
                        }

                        // Tested before CharSequence because String is a CharSequence, so an
                        // Array<String> goes to putStringArray and not to putCharSequenceArray.
                        String::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            value as Array<out String?>

                            bundle.putStringArray(key, value)
                        }

                        CharSequence::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            value as Array<out CharSequence?>

                            bundle.putCharSequenceArray(key, value)
                        }

                        // Arrays of any other Serializable element type are stored whole as a
                        // single Serializable.
                        Serializable::class.java.isAssignableFrom(componentType) -> bundle.putSerializable(key, value)

                        else -> {
                            // Any other element type, such as Array<Any>, is rejected with an
                            // IllegalArgumentException that names the type and the key.
                            val valueType = componentType.canonicalName
                            throw IllegalArgumentException(
                                    "Valor inv\u00e1lido do array $valueType para chave \"$key\"")
                        }
                    }
                }

                is Serializable -> bundle.putSerializable(key, value)

                // Platform types are checked only on API levels where they exist
                else -> if (Build.VERSION.SDK_INT >= 18 && value is Binder) bundle.putBinder(key, value)
                else if (Build.VERSION.SDK_INT >= 21 && value is Size) bundle.putSize(key, value)
                else if (Build.VERSION.SDK_INT >= 21 && value is SizeF) bundle.putSizeF(key, value)
                else throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key " +
                        "\"$key\"")
            }
        }

        return bundle
    }



    /**
     * The Nothing return type lets this call sit on the right-hand side of an elvis operator.
     */
    fun throwMissingKey(key: String, desc: KProperty<*>): Nothing {
        reportMissing(key, desc)
    }
    /**
     * A non-null default selects lazyWithDefault. With no default, the delegate throws on a
     * missing key.
     */
    fun <T> Activity.lazyActivity(key: String, default: T? = null): ReadOnlyProperty<Activity, T> {
        return default?.run { lazyWithDefault<Activity, T>(key, this, activityReader()) }
                ?: lazyNullable<Activity, T>(key, activityReader())
    }

    /**
     * Fragment counterpart of lazyActivity, reading from the fragment's arguments instead of
     * intent extras.
     */
    fun <T> Fragment.lazyFragment(key: String, default: T? = null): ReadOnlyProperty<Fragment, T> {
        return default?.run { lazyWithDefault<Fragment, T>(key, this, fragmentReader()) }
                ?: lazyNullable<Fragment, T>(key, fragmentReader())
    }


    /**
     * Unlike lazyActivity, this does no missing-key check: the read value is cast to T as it is.
     */
    fun <T> Activity.lazyActivityRequired(key: String): ReadOnlyProperty<Activity, T> {
        return lazyRaw<Activity, T>(key, activityReader())
    }

    // Throws when the key is missing
    private fun <T, B> lazyNullable(
            key: String,
            reader: Function2<T, String, Any?>
    ): Lazy<T, B> = Lazy { thisRef, desc ->
        @Suppress("UNCHECKED_CAST")
        reader(thisRef, key) as B? ?: throwMissingKey(key, desc)
    }

    /**
     * Returns default whenever the reader yields null, so a missing key never throws.
     */
    private fun <T, B> lazyWithDefault(
            key: String,
            default: B,
            reader: Function2<T, String, Any?>
    ): Lazy<T, B> = Lazy { thisRef, _ ->
        @Suppress("UNCHECKED_CAST")
        reader(thisRef, key) as B? ?: default
    }

    private fun <T, B> lazyRaw(key: String, reader: Function2<T, String, Any?>) =
            Lazy<T, B> { thisRef, _ ->
                @Suppress("UNCHECKED_CAST")
                reader(thisRef, key) as B
            }

    /**
     * The message names both the key and the delegated property it was read for.
     */
    private fun reportMissing(key: String, desc: KProperty<*>): Nothing {
        throw IllegalStateException("Bundle KEY $key for '${desc.name}' not found.")
    }


    private fun activityReader(): Function2<Activity, String, Any?> = ActivityExtraReader

    private fun fragmentReader(): Function2<Fragment, String, Any?> = FragmentArgReader

}
