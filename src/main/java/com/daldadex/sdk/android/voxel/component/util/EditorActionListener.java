package com.daldadex.sdk.android.voxel.component.util;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Runs the click listener when the keyboard sends the given editor action (such as
 * EditorInfo.IME_ACTION_SEARCH) and consumes that action; other actions are left to the view.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    private final int actionId;
    private final View.OnClickListener listener;

    public EditorActionListener(final int actionId, final View.OnClickListener listener) {
        this.actionId = actionId;
        this.listener = listener;
    }

    @Override
    public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        if (actionId != this.actionId) return false;
        listener.onClick(view);
        return true;
    }
}
