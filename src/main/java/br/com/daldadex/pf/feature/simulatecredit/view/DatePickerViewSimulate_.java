/*
 * A subclass that inflates the date picker layout into itself once, then binds the parent's fields
 * and click handlers when its notifier reports the views are ready. Construction registers this
 * instance with its own notifier; the first onFinishInflate inflates the layout and fires that
 * notifier, which leads to onViewChanged and finally configureInput.
 */
package br.com.daldadex.pf.feature.simulatecredit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import support.ViewListeners;
import br.com.daldadex.pf.R;

public final class DatePickerViewSimulate_ extends DatePickerViewSimulate implements ViewFinder, ViewChangeListener {

    /**
     * Guards against inflating the layout a second time if onFinishInflate runs again, which would
     * add duplicate children.
     */
    private boolean alreadyInflated = false;

    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    /**
     * @param context - the Context the view is running in, through which it can access the current theme, resources, etc.
     */
    public DatePickerViewSimulate_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DatePickerViewSimulate_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.layout_date_picker_view_simulate, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // Makes injector the current notifier only while registering, then puts back whichever
        // notifier was current before.
        final ViewChangeNotifier parcel = ViewChangeNotifier.replaceNotifier(injector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(parcel);
    }

    @Override
    public <T extends View> T internalFindViewById(final int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(final ViewFinder viewFinder) {
        // The casts assume the layout's date_input and title_view_5 ids hold an EditText and a
        // CustomItauFontTextView.
        dateInput = (EditText) viewFinder.internalFindViewById(R.id.date_input);
        titleView = (CustomItauFontTextView) viewFinder.internalFindViewById(R.id.title_view_5);
        final View views = viewFinder.internalFindViewById(R.id.views);
        final View views2 = viewFinder.internalFindViewById(R.id.views2);

        // Click targets are optional; a missing one just gets no listener.
        if (views != null) {
            ViewListeners.setOnClickListener(views, new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    DatePickerViewSimulate_.this.onDateClick();
                }
            });
        }

        if (views2 != null) {
            ViewListeners.setOnClickListener(views2, new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    DatePickerViewSimulate_.this.onDateIconClick();
                }
            });
        }
        // Runs last because it dereferences dateInput, which is only set above.
        configureInput();
    }
}
