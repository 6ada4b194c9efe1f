/*
 * Shows a full-screen error view: the constructor inflates a fixed layout into this view, and
 * public setters fill in its image, title, description and up to two buttons. Each setter looks up
 * its child view by id on every call instead of caching it. Button clicks are forwarded to one
 * stored ErrorCallback. That callback is read only when a click happens, so setCallback may come
 * before or after the button setters, but it must come before any tap.
 */
package com.daldadex.sdk.android.voxel.component.itauErrorScreenV3.fullScreen

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import support.CharCipher
import support.ViewListeners
import support.ErrorImageType
import support.R
import androidx.core.content.ContextCompat
import com.daldadex.sdk.android.voxel.component.widget.ItauButtonAccessibilityUtils

public class ItauErrorFullScreenV3View : ConstraintLayout {
    /**
     * Set only through setCallback; a button click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: ErrorCallback
    public constructor(context: Context): this(context, null)
    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr) {
        // Passing this as the root attaches the inflated children to this view, which is what lets
        // the setters find them with findViewById.
        inflate(context, R.layout.view_error_full_screen_v3, this)
    }

    public fun setIconVisible(enabled: Boolean) {
        val image = findViewById<ImageView>(R.id.activity_error_screen_image)
        if (enabled) {
            image.visibility = VISIBLE
        } else {
            image.visibility = GONE
        }
    }
    public fun setImage(imageType: ErrorImageType) {
        val image = findViewById<ImageView>(R.id.activity_error_screen_image)
        when(imageType) {
            ErrorImageType.warning ->
            image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_error_screen_v3_warning))
            ErrorImageType.time ->
            image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_error_screen_v3_time))
        }
    }

    public fun setDescription(message: String) {
        val description = findViewById<TextView>(R.id.activity_error_screen_description)
        description.text = message
        // Makes the description visible whatever its earlier visibility, so setting it is enough
        // to show it.
        description.visibility = VISIBLE
    }

    public fun setTitle(title: String) {
        val textView = findViewById<TextView>(R.id.activity_error_screen_title)
        textView.text = title
        textView.visibility = VISIBLE
        // Marks the title as a heading for accessibility services.
        ItauButtonAccessibilityUtils.setHeaderAccessibility(textView)
    }

    public fun setError(isError: Boolean) {
        val title = findViewById<TextView>(R.id.activity_error_screen_title)
        // Only false changes the colour. Passing true leaves the current colour alone, so true
        // after false does not bring back the earlier colour.
        if (!isError) title.setTextColor(
            ContextCompat.getColor(
            context,
            R.color.sand_900
        ))
    }

    public fun setPrimaryButton(label: String) {

        val button = findViewById<ItauButton>(R.id.activity_error_screen_primary_button)
        // An empty label hides the button but still attaches the click listener below.
        if (label.isNotEmpty()) {
            button.visibility = VISIBLE
            button.setText(label)
        } else {
            button.visibility = GONE
        }
        // The lambda reads callback at click time, so a later setCallback call also takes effect
        // for this button.
        ViewListeners.setOnClickListener(button) {
            callback.onPrimaryClick()
        }
    }

    public fun setSecondaryButton(label: String) {

        val button = findViewById<ItauButton>(R.id.activity_error_screen_secondary_button)
        if (label.isNotEmpty()) {
            button.visibility = VISIBLE
            button.setText(label)
        } else {
            button.visibility = GONE
        }
        ViewListeners.setOnClickListener(button) {
            callback.onSecondaryClick()
        }
    }
    /**
     * Replaces any earlier callback; both buttons then report to this one.
     */
    public fun setCallback(callback: ErrorCallback) {
        this.callback = callback
    }
    public interface ErrorCallback {
        public fun onPrimaryClick()
        public fun onSecondaryClick()
    }

    private companion object {
        // Decodes an obfuscated string literal.
        private fun decode(s: CharArray, key: Int): String {
            val decode = CharCipher.decode(decodeKey, s, key)
            val min = 4
            var i = min
            while (i < decode.size) {
                var factor = i - min
                decode[i] =
                    ((decode[i].code.toLong() xor decode[i % min].code.toLong()) xor (factor * decodeKey)).toInt()
                    .toChar()
                i++
            }
            return String(decode, min, decode.size - min)
        }
        private val decodeKey = -8360087475467720348L
    }
}
