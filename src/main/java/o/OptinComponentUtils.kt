/*
 * Applies brand colors, per-flavor cursor drawables, and map-driven text, color and typeface
 * settings to opt-in screen buttons, edit texts, text views and switches. Most methods branch on
 * the Flavor value: VAREJO, PERSONNALITE and CREDICARD each get their own color resource, and
 * other flavors fall back to an error style or to no change. setEnabled ends by calling
 * styleButton, so a re-enabled button is restyled as a bordered shape. applyMap sends a view to
 * one of three private appliers by its runtime type, and those appliers read fixed keys from the
 * caller's map, one key being built by decodeString from stringKey.
 */
package o

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

object OptinComponentUtils {

    /**
     * Key for decodeString. Each call clones it, so this shared array is never handed to
     * CharBlockCipher itself.
     */
    private val stringKey = intArrayOf(
        -1349565717, -961129091, 1587537303, -109052445, -865651359, 1811108293, -988038234,
        -1781484435, -1675150488, -1026137284, -493482996, -1010361537, 757321235, -62452473, 1047858056,
        -1654781673, -421479823, 1119415581
    )

    /**
     * Swaps in the disabled background drawable and text color and turns clicks off, whatever the
     * flavor.
     */
    fun setDisabled(btnClick: Button, flavor: Flavor) {
        btnClick.background =
            ContextCompat.getDrawable(
                btnClick.context,
                R.drawable.general_background_button_disable
            )
        btnClick.setTextColor(
            ContextCompat.getColor(
                btnClick.context,
                R.color.optin_button_text_disable
            )
        )
        btnClick.isEnabled = false
    }

    /**
     * Enables the button, then styleButton replaces the drawable set here with a new
     * GradientDrawable, and for the three named flavors it also replaces the text color set here.
     */
    fun setEnabled(btnClick: Button, flavor: Flavor) {
        btnClick.background =
            ContextCompat.getDrawable(
                btnClick.context,
                R.drawable.general_background_button_enable
            )
        btnClick.setTextColor(
            ContextCompat.getColor(
                btnClick.context,
                R.color.optin_button_text
            )
        )
        btnClick.isEnabled = true
        styleButton(btnClick, flavor, btnClick.context)
    }

    /**
     * Tints the existing background drawable in place with SRC_ATOP and returns the same EditText
     * so calls can be chained.
     */
    fun tintEditText(
        edit: EditText,
        flavor: Flavor,
        context: Context,
        hasError: Boolean
    ): EditText {

        // The error color wins whenever hasError is true, and also for any flavor outside the
        // three named ones, even with no error.
        when {
            flavor == Flavor.VAREJO && !hasError -> {
                edit.background.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.optin_itau_varejo
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
            flavor == Flavor.PERSONNALITE && !hasError -> {
                edit.background.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.optin_itau_personnalite
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
            flavor == Flavor.CREDICARD && !hasError -> {
                edit.background.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.optin_itau_credicard
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
            else -> {
                edit.background.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.google_optin_label_error_pin
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        return edit
    }

    fun setCursorDrawable(edit: EditText, flavor: Flavor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android 10 the cursor drawable can only be set through the private TextView field
            try {
                // Fetching the field can fail if the platform class lacks it, and then the catch
                // below only prints the trace, so the cursor keeps its default look.
                val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                f.isAccessible = true
                when (flavor) {
                    Flavor.VAREJO -> {
                        f.set(
                            edit,
                            R.drawable.edit_text_cursor_varejo
                        )
                    }
                    Flavor.PERSONNALITE -> {
                        f.set(
                            edit,
                            R.drawable.edit_text_cursor_personnalite
                        )
                    }
                    Flavor.CREDICARD -> {
                        f.set(
                            edit,
                            R.drawable.edit_text_cursor_credicard
                        )
                    }
                    else -> {
                        f.set(
                            edit,
                            R.drawable.edit_text_cursor_error
                        )
                    }
                }

            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }

        } else {
            // From Android 10 the public setter takes the drawable resource id directly, with the
            // same flavor-to-drawable choices as the branch above.
            when (flavor) {
                Flavor.VAREJO -> {
                    edit.setTextCursorDrawable(R.drawable.edit_text_cursor_varejo)
                }
                Flavor.PERSONNALITE -> {
                    edit.setTextCursorDrawable(R.drawable.edit_text_cursor_personnalite)
                }
                Flavor.CREDICARD -> {
                    edit.setTextCursorDrawable(R.drawable.edit_text_cursor_credicard)
                }
                else -> {
                    edit.setTextCursorDrawable(R.drawable.edit_text_cursor_error)
                }
            }
        }
    }

    /**
     * Builds a new rectangle each call with a 1 px border and 4 px corners, then sets it as the
     * button background.
     */
    fun styleButton(
        button: Button,
        flavor: Flavor,
        context: Context
    ) {
        // Stylding button
        val borderButton = GradientDrawable()
        borderButton.setShape(GradientDrawable.RECTANGLE);
        borderButton.setStroke(
            1,
            ContextCompat.getColor(
                context,
                R.color.optin_button_border
            )
        );
        borderButton.setCornerRadius(4f);

        // Only the three named flavors get a fill color and text color, while any other flavor
        // still receives the bordered rectangle but with no fill set.
        when (flavor) {
            Flavor.VAREJO -> {
                button.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.optin_button_text
                    )
                )
                borderButton.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.optin_itau_varejo
                    )
                );
            }

            Flavor.PERSONNALITE -> {
                button.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.optin_button_text_personnalite
                    )
                )
                borderButton.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.optin_itau_personnalite
                    )
                );
            }
            Flavor.CREDICARD -> {
                button.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.optin_button_text_credicard
                    )
                )
                borderButton.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.optin_itau_credicard
                    )
                );
            }
            else -> {
            }
        }

        button.background = borderButton
    }

    /**
     * Does nothing when the switch is null or the flavor is not one of the three named ones, and
     * otherwise sets the same label text for all three.
     */
    fun styleSwitch(
        switch: SwitchCompat?,
        flavor: Flavor,
        context: Context
    ) {

        when (flavor) {
            Flavor.VAREJO -> {
                switch?.text =
                    context.getString(R.string.optin_button_text_whats_app_enabled)
                switch?.also {
                    tintSwitch(it, R.color.optin_itau_varejo, context)
                }
            }

            Flavor.PERSONNALITE -> {
                switch?.text =
                    context.getString(R.string.optin_button_text_whats_app_enabled)
                switch?.also {
                    tintSwitch(it, R.color.optin_itau_personnalite, context)
                }
            }
            Flavor.CREDICARD -> {
                switch?.text =
                    context.getString(R.string.optin_button_text_whats_app_enabled)
                switch?.also {
                    tintSwitch(it, R.color.optin_itau_credicard, context)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Picks colors from the checked state at the moment of the call, so it has to be called again
     * after the switch toggles for the tint to follow.
     */
    private fun tintSwitch(
        switch: SwitchCompat,
        itauOptinColour: Int,
        context: Context
    ) {
        // The checked thumb and track both use the one flavor color, while the unchecked state
        // uses the shared thumb and track colors.
        val itauOptinFocusColour = ContextCompat.getColor(context, itauOptinColour)
        val itauOptinFocusThumbColor = ContextCompat.getColor(context, itauOptinColour)
        val itauOptinThumbColor =
            ContextCompat.getColor(context, R.color.optin_switch_optin_thumb)
        val itauOptinTrackColor =
            ContextCompat.getColor(context, R.color.optin_switch_optin_track)
        when (switch.isChecked) {
            false -> {
                // MULTIPLY blends the color with the drawable's own pixels instead of painting
                // over them.
                switch.thumbDrawable.setColorFilter(itauOptinThumbColor, PorterDuff.Mode.MULTIPLY)
                switch.trackDrawable.setColorFilter(itauOptinTrackColor, PorterDuff.Mode.MULTIPLY)
            }
            else -> {
                switch.thumbDrawable.setColorFilter(itauOptinFocusThumbColor, PorterDuff.Mode.MULTIPLY)
                switch.trackDrawable.setColorFilter(itauOptinFocusColour, PorterDuff.Mode.MULTIPLY)
            }
        }
    }

    /*
        Custom HashMap Functions
      */
    fun applyMap(component: Any, custom: HashMap<String, Any>, context: Context) {
        // Button and EditText both extend TextView, so they have to be matched before the TextView
        // branch or they would take the text view path, and any other component is ignored.
        when(component){
            is Button -> {
                applyButtonMap(component, custom)
            }
            is EditText -> {
                applyEditTextMap(component, custom, context)
            }
            is TextView -> {
                applyTextViewMap(component,custom,context)
            }
            else -> {
            }
        }
    }

    /**
     * Every key is required: a missing entry or a value of another type makes its cast throw, and
     * the steps before it stay applied.
     */
    private fun applyButtonMap(view: Button, userInfo: HashMap<String, Any>) {
        // getPackedPositionChild(0L) gives -1 for a group position, so the length is 4, which
        // keeps all four chars decoded from the two ints.
        view.text = userInfo[decodeString(intArrayOf(-1359838096, 1992178150),
            ExpandableListView.getPackedPositionChild(0L) + 5).intern()] as String
        // The value must be a boxed Float, and the property setter reads it in scaled pixels.
        view.textSize = userInfo["textsize"] as Float
        // Here textcolor is used as a color value, while applyTextViewMap resolves the same key as
        // a color resource id.
        view.setTextColor(userInfo["textcolor"] as Int)

        if(userInfo["bold"] as Boolean) {
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTypeface(null, Typeface.NORMAL)
        }

        // background is a drawable or color resource id and replaces the whole background.
        view.setBackgroundResource(userInfo["background"] as Int)
    }

    /**
     * The text is cast as a nullable CharSequence, so a missing entry clears the text rather than
     * throwing, unlike the button path.
     */
    private fun applyTextViewMap(view: TextView, userInfo: HashMap<String, Any>, context: Context) {
        // lastIndexOf on an empty string returns -1, giving the same length of 4 as the button
        // path.
        view.text = userInfo[decodeString(intArrayOf(-1359838096, 1992178150),
            TextUtils.lastIndexOf("", '0', 0) + 5).intern()] as CharSequence?
        view.setTextColor(ContextCompat.getColor(context, userInfo["textcolor"] as Int))

        if(userInfo["bold"] as Boolean) {
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTypeface(null, Typeface.NORMAL)
        }

        view.setBackgroundResource(userInfo["background"] as Int)
    }

    /**
     * Leaves the text unchanged and only sets color, weight and a background tint.
     */
    private fun applyEditTextMap(view: EditText, userInfo: HashMap<String, Any>, context: Context) {
        // textcolor is used as a color value here, as in the button path.
        view.setTextColor(userInfo["textcolor"] as Int)
        if(userInfo["bold"] as Boolean) {
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTypeface(null, Typeface.NORMAL)
        }

        // Unlike the other two appliers, background is read as a color resource id and laid over
        // the existing drawable with SRC_ATOP instead of replacing it.
        view.background.setColorFilter(
            ContextCompat.getColor(
                context,
                userInfo["background"] as Int
            ), PorterDuff.Mode.SRC_ATOP
        )
    }

    // Each int holds two chars; blocks of four chars are deciphered with a copy of the key
    private fun decodeString(data: IntArray, length: Int): String {
        val block = CharArray(4)
        val result = CharArray(data.size shl 1)
        // One working key is cloned per call and carried through every block of that call.
        val key = stringKey.clone()
        var index = 0
        while (index < data.size) {
            // The upper 16 bits become the first char and toChar keeps only the lower 16 bits for
            // the second, so the int 0x00410042 would split into 0x0041 and 0x0042.
            block[0] = (data[index] shr 16).toChar()
            block[1] = data[index].toChar()
            val next = index + 1
            block[2] = (data[next] shr 16).toChar()
            block[3] = data[next].toChar()
            CharBlockCipher.process(block, key, false)
            // Two ints yield four chars, so block n lands at result offset 4n, which equals index
            // shl 1.
            val offset = index shl 1
            result[offset] = block[0]
            result[offset + 1] = block[1]
            result[offset + 2] = block[2]
            result[offset + 3] = block[3]
            index += 2
        }
        // Only the first length chars are kept, so trailing chars of the last block can be
        // dropped.
        return String(result, 0, length)
    }
}
