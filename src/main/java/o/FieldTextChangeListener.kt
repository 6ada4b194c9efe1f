/*
 * Callback that receives a text value and the TextView it relates to.
 */
package o

import android.widget.TextView

interface FieldTextChangeListener {
    fun show(str: CharSequence?, textView: TextView?);
}
