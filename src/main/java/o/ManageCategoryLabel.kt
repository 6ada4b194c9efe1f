/*
 * Maps a CategoryResultItem to text by passing its label, then its details' name and value, to
 * String.format.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ManageCategoryLabel : Lambda<CharSequence>(1), Function1<CategoryResultItem, CharSequence> {

    override fun invoke(i: CategoryResultItem): CharSequence {
        val format: String = ""
        val _format = String.format(format, i.getLabel(), i.getDetails().getName(), i.getDetails().getValue())
        return _format
    }

}
