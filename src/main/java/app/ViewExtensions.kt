/*
 * Helpers for showing or hiding views and reading text from an EditText.
 */
package app

import android.view.View
import android.widget.EditText

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * A null input or null text gives an empty string.
 */
fun textOf(input: EditText?): String {
    return input?.text?.toString().orEmpty()
}
