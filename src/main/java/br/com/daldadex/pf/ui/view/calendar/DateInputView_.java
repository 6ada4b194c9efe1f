/*
 * Date input view that puts R.layout.view_date_input inside itself one time, then binds the header
 * and input children, sends input focus changes to onInputFocusChange and calls setupViews. The
 * constructor loads the valid and invalid colors. It also registers this view as a change listener
 * while its own scope is the installed notifier. onFinishInflate later notifies that scope with
 * this view as the finder, so the child lookups in onViewChanged run only after the layout exists.
 */
package br.com.daldadex.pf.ui.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.TypefacedEditTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import androidx.core.content.ContextCompat;
import o.ViewChangeListener;
import o.ViewFinder;
import o.ViewListeners;
import o.AdOverlayInfoParcel;
import br.com.daldadex.pf.R;

public final class DateInputView_ extends DateInputView implements ViewFinder, ViewChangeListener {

    /**
     * Set before inflating, so that a repeated onFinishInflate call does not add the layout a
     * second time.
     */
    private boolean inflated = false;

    private final AdOverlayInfoParcel scope = new AdOverlayInfoParcel();

    public DateInputView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_date_input, this);
            scope.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setup() {
        // Swap in this view's scope while resources are bound, then put the previous one back
        final AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(scope);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        invalidColor = (ContextCompat.getColor(getContext(), R.color.date_input_view_invalid_color));
        // The valid color reuses a color resource that is defined for another screen.
        validColor = (ContextCompat.getColor(getContext(), R.color.phone_confirm_fragment_apply_colors));
        AdOverlayInfoParcel.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        headerText = ((TypefacedTextView) finder.internalFindViewById(R.id.header_text_3));
        inputText = ((TypefacedEditTextView) finder.internalFindViewById(R.id.input_text));
        // If input_text is missing from the layout, the focus hook is skipped but setupViews still
        // runs.
        if (inputText!= null) {
            ViewListeners.setOnFocusChangeListener(inputText, new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    onInputFocusChange(view, hasFocus);
                }
            });
        }
        setupViews();
    }

}
