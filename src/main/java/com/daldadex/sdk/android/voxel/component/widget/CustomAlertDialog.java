/*
 * Extends the AppCompat alert dialog builder so that each dialog it shows gets custom fonts and
 * optional per-element accessibility values. Callers set text and buttons through the inherited
 * builder methods, record accessibility values with setImportantForAccessibility, and can switch
 * the positive button to a bold font. show() then creates the dialog, applies the stored
 * accessibility values to its views and, after that, the fonts.
 */
package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils;

import java.util.HashMap;
import java.util.Map;

import common.R;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

public final class CustomAlertDialog extends AlertDialog.Builder {

    /**
     * Maps each configurable dialog element to the platform view id that is looked up in the shown
     * dialog.
     */
    public enum ElementViewId {
        TITLE(android.R.id.title),
        MESSAGE(android.R.id.message),
        BUTTON_1(android.R.id.button1),
        BUTTON_2(android.R.id.button2);
        private int resId;

        /**
         * @param val resource ID of the view represented on this TextView.
         */
        ElementViewId(int val) {
            resId = val;
        }

        /**
         * @return resource ID of the view represented on this TextView.
         */
        public int getResId() {
            return resId;
        }
    }

    /**
     * Font for the positive button, read only when show() formats the dialog. It starts as the
     * regular font, and setPositiveButtonBold switches it to the bold one.
     */
    private String positiveButtonFont = "fonts/itau_text_app_regular.ttf";

    /**
     * Accessibility values keyed by element; putting the same element twice keeps only the last
     * value.
     */
    private Map<ElementViewId, Integer> mapConfigAccessibility = new HashMap<>();

    public CustomAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomAlertDialog(Context context) {
        this(context, R.style.ItauAlertDialogStyle);
    }

    @Override
    public AlertDialog show() {
        // The dialog's views exist only once the dialog has been created, which super.show() does,
        // so the view lookups below must come after it.
        AlertDialog dialog = super.show();
        configureAcessibilityDialog(dialog);
        return formatDialog(dialog);
    }

    public CustomAlertDialog setPositiveButtonBold(String text, DialogInterface.OnClickListener listener) {
        positiveButtonFont = "fonts/itau_text_app_bold.ttf";
        super.setPositiveButton(text, listener);
        return this;
    }

    private AlertDialog formatDialog(AlertDialog dialog) {

        // Title, message and negative button always get the regular font; only the positive
        // button, handled below, uses the configurable font.
        int elements[] = {android.R.id.title, android.R.id.message, android.R.id.button2};

        for (int elem : elements) {

            TextView textView = (TextView) dialog.findViewById(elem);
            String fontPath = "fonts/itau_text_app_regular.ttf";
            TypefaceUtils.setTypeface(textView, fontPath);
        }

        TextView positiveBtn = (TextView) dialog.findViewById(android.R.id.button1);
        TypefaceUtils.setTypeface(positiveBtn, positiveButtonFont);

        return dialog;
    }

    /**
     * A null id is ignored, and stored values take effect only when show() runs, so call this
     * before show().
     */
    public CustomAlertDialog setImportantForAccessibility(ElementViewId id, int isImportant) {
        if (id != null) {
            mapConfigAccessibility.put(id, isImportant);
        }
        return this;
    }

    private void configureAcessibilityDialog(AlertDialog dialog) {
        for (Map.Entry<ElementViewId, Integer> configItem : mapConfigAccessibility.entrySet()) {
            ViewCompat
                    .setImportantForAccessibility(dialog.findViewById(configItem.getKey()
                            .getResId()), configItem.getValue());

        }
    }
}
