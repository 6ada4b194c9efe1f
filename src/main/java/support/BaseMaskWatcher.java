/*
 * Reformats an Editable against a char mask in which '#' marks an input slot and every other char
 * is a literal, then reports the result. A subclass's afterTextChanged calls maskText and then
 * applyText. applyText writes the text back and, through notifyChange, has a TextValidator check
 * it and tells the MaskListener whether it is invalid, incomplete or complete. lastLength carries
 * the length written last time, so the next call can tell a deletion from typing.
 */
package support;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

public abstract class BaseMaskWatcher implements TextWatcher {
    /**
     * Set while applyText rewrites the Editable, because replace fires the watcher again;
     * subclasses check it to skip that nested call.
     */
    private boolean selfChanging = false;
    private int lastLength = 0;
    private MaskListener listener;

    public boolean isSelfChanging() {
        return selfChanging;
    }

    public void setListener(MaskListener listener) {
        this.listener = listener;
    }

    protected boolean hasDeletedText(Editable editable) {
        return lastLength > editable.length();
    }

    protected void applyText(TextValidator navigation, TextValidator.Result t1State, Editable editable, StringBuilder newText) {
        // Recorded before replace, so the next edit is compared against the masked length rather
        // than the raw one.
        lastLength = newText.length();
        selfChanging = true;
        editable.replace(0, editable.length(), newText, 0, newText.length());
        // Moves the cursor to the end only when the Editable holds exactly the new text, since
        // input filters may have altered what was written.
        if (newText.toString().equals(editable.toString())) {
            Selection.setSelection(editable, newText.length());
        }
        notifyChange(navigation, t1State, editable);
        selfChanging = false;
    }

    protected void notifyChange(TextValidator navigation, TextValidator.Result t1State, Editable editable) {
        if (navigation == null) {
            return;
        }
        // With no listener the navigator only receives update with the text, and no validation
        // runs.
        if (listener == null) {
            navigation.update(editable.toString());
            return;
        }
        navigation.validate(editable, t1State);
        if (!t1State.isValid()) {
            listener.onInvalid(editable.toString(), t1State.getReason());
        } else if (!t1State.isComplete()) {
            listener.onIncomplete(editable.toString());
        } else {
            listener.onComplete(editable.toString());
        }
    }

    protected StringBuilder maskText(Editable editable, char[] mask) {
        return hasDeletedText(editable) ? stripAndMask(editable, mask) : maskSimple(editable, mask);
    }

    private StringBuilder maskSimple(Editable editable, char[] mask) {
        return applyMask(editable.toString(), mask);
    }

    // After a deletion, drops trailing mask literals so the removed input character really disappears.
    private StringBuilder stripAndMask(Editable editable, char[] mask) {
        StringBuilder newText = new StringBuilder(editable);
        boolean hadHash = false;
        // Looks at the mask char just past the text, or at the last one when the text fills the
        // mask. If it is a literal, the user deleted a literal, so the loop removes chars up to
        // and including the one under the nearest '#'. With mask "##/##", "12/" becomes "12",
        // mask[2] is '/', so "2" is removed and "1" is left. The text must be no longer than the
        // mask, or the mask indexing runs past its end.
        if (mask[mask.length > editable.length() ? editable.length() : mask.length - 1] != '#') {
            while (newText.length() > 0 && !hadHash) {
                hadHash = mask[newText.length() - 1] == '#';
                newText.deleteCharAt(newText.length() - 1);
            }
        }
        // Then trims any text that sits under trailing literals, so applyMask can add them again.
        while (newText.length() > 0 && mask[newText.length() - 1] != '#') {
            newText.deleteCharAt(newText.length() - 1);
        }
        return applyMask(newText.toString(), mask);
    }

    private StringBuilder applyMask(String text, char[] mask) {
        StringBuilder formatted = new StringBuilder();
        // Strips the chars matched by STRIPPED_CHARS, then fills each '#' in order and copies
        // literals, stopping at the first '#' with no input left. With mask "##/##", "1234" gives
        // "12/34" and "123" gives "12/3". Input past the last slot is dropped, and input with no
        // chars yields no text.
        text = InputPatterns.Holder.STRIPPED_CHARS.matcher(text).replaceAll("");
        if (text.length() > 0) {
            int strPos = 0;
            for (int i = 0; i < mask.length; i++) {
                char maskChar = mask[i];
                if (maskChar != '#') {
                    formatted.append(maskChar);
                } else if (strPos >= text.length()) {
                    break;
                } else {
                    formatted.append(text.charAt(strPos));
                    strPos++;
                }
            }
        }
        return formatted;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
