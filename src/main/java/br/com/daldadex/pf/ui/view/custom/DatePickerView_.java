/*
 * Subclass that inflates the date picker layout into itself, binds dateField and calendarButton by
 * id and wires both to open the picker. Each constructor runs init_, which registers the view with
 * its own helper by swapping that helper in as the current notifier and then restoring the
 * previous one. onFinishInflate inflates once and notifies the helper. onViewChanged binds the
 * views, attaches click listeners and finally calls applyInputState.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import br.com.daldadex.widgets.material.MaterialEditText;

import o.AdOverlayInfoParcel;
import o.ViewListeners;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class DatePickerView_
    extends DatePickerView
    implements ViewFinder, ViewChangeListener
{
    /**
     * Keeps the layout from being inflated twice if onFinishInflate runs again.
     */
    private boolean inflated = false;
    private final AdOverlayInfoParcel helper = new AdOverlayInfoParcel();

    public DatePickerView_(Context context) {
        super(context);
        init_();
    }

    public DatePickerView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public DatePickerView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(this.getContext(), R.layout.view_date_picker, this);
            helper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is restored right after registering, so only this registration
        // goes to helper.
        AdOverlayInfoParcel previousContextRegistrar = AdOverlayInfoParcel.replaceNotifier(helper);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(previousContextRegistrar);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of the wrong type fails with ClassCastException where the caller
        // assigns it.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // A lookup returns null when the id is absent, and a listener is attached only to a view
        // that was found.
        dateField = ((MaterialEditText) hasViews.internalFindViewById(R.id.views2));
        calendarButton = ((ImageButton) hasViews.internalFindViewById(R.id.views));
        if (calendarButton != null) {
            ViewListeners.setOnClickListener(calendarButton, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onPickerButtonClick();
                }

            });
        }
        if (dateField != null) {
            ViewListeners.setOnClickListener(dateField, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onDateFieldClick();
                }

            });
        }
        // Runs last because it reads both bound fields.
        applyInputState();
    }

}
