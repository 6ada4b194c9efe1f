/*
 * Static helpers for Android views, callable from Java through JvmStatic. They set HTML text, read
 * EditText contents without null checks, report text changes, and start several animations
 * together.
 */
package app

import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

object ViewUtils {
    // Wraps the view in a plain ViewHolder.
    @JvmStatic
    fun holderFor(v: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(v) {}

    @JvmStatic
    fun setHtmlText(view: TextView, html: String?) {
        // API 24 and up pass FROM_HTML_MODE_LEGACY, and older versions use the one-argument
        // fromHtml. A null html shows empty text instead of keeping the old text.
        view.text =
            html?.let { if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(it) } ?: SpannableString(
                ""
            )
    }

    @JvmStatic
    fun textOf(text: EditText?) = text?.text?.toString() ?: ""

    @JvmStatic
    fun addTextWatcher(
        input: EditText,
        callback: Function1<String?, Unit?>
    ) {
        // Only afterTextChanged reports, so the callback gets the whole text once per change; its
        // return value is ignored.
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(newEditable: Editable?) {
                callback.invoke(newEditable.toString()) }
        })
    }

    // Plays all given animations together on the view and returns the view's animation.
    @JvmStatic
    fun startAnimations(view: View, vararg animations: Animation): Animation {
        // false lets each animation keep its own interpolator instead of sharing the set's.
        val set = AnimationSet(false)
        for (animation in animations) {
            set.addAnimation(animation)
        }
        view.startAnimation(set)
        // This is the set just started, read back from the view.
        return view.animation
    }
}
