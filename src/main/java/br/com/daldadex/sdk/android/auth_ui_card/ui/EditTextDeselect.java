/*
 * An input field that blocks text selection. Each constructor installs an action-mode callback
 * that refuses to start, and turns off long clicks and selectable text. The overrides also report
 * that there is never a selection and that suggestions are disabled.
 */
package br.com.daldadex.sdk.android.auth_ui_card.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.textfield.TextInputEditText;

/**
 * An EditText that disables text selection, the selection
 * action mode, long clicks and suggestions.
 */
public class EditTextDeselect extends TextInputEditText
{
    public EditTextDeselect(Context context) {
        super(context);
        disableSelection();
    }

    public EditTextDeselect(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableSelection();
    }

    public EditTextDeselect(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disableSelection();
    }

    private void disableSelection() {
        // NoActionCallback returns false from onCreateActionMode, so the selection toolbar never
        // opens.
        setCustomSelectionActionModeCallback(new NoActionCallback());
        setLongClickable(false);
        setTextIsSelectable(false);
    }

    /**
     * Every callback method declines, and onDestroyActionMode has nothing to clean up because no
     * mode is ever created.
     */
    class NoActionCallback implements ActionMode.Callback {

        private NoActionCallback() {
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }

    }

    @Override
    public boolean hasSelection() {
        // Reports no selection whatever the cursor state, so framework code that checks for a
        // selection treats the field as having none.
        return false;
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Returning false keeps the spelling suggestion popup from appearing.
        return false;
    }
}
