/*
 * Subclass of OpenValuePickerView that inflates view_open_value_picker on the first
 * onFinishInflate and assigns twelve inherited child fields from it. It routes clicks on options
 * two to five, on the icon and on the value field, plus the value field's focus changes, to the
 * parent's handler methods. optionOne is assigned but gets no listener here. Each constructor
 * registers this instance as a listener while its own notifier is swapped in, and the notifier
 * then leads to onViewChanged after inflation.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.custom.AutoFitEditText;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import support.ViewListeners;

public final class OpenValuePickerView_
    extends OpenValuePickerView
    implements ViewFinder, ViewChangeListener {


    /**
     * Keeps inflation and listener wiring to a single run if onFinishInflate is called again.
     */
    private boolean mInjected = false;
    private final ViewChangeNotifier mInjector = new ViewChangeNotifier();

    public OpenValuePickerView_(Context context) {
        super(context);
        init_();
    }

    public OpenValuePickerView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public OpenValuePickerView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!mInjected) {
            mInjected = true;
            // Inflating before super.onFinishInflate means the parent's hook already sees every
            // child field assigned.
            inflate(getContext(), R.layout.view_open_value_picker, this);
            mInjector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is put back right after registering, so other views' registrations
        // are unaffected.
        ViewChangeNotifier previousInjector = ViewChangeNotifier.replaceNotifier(mInjector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousInjector);

    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // An unchecked cast: the target type is taken from the assigned field. A mismatched view
        // fails with ClassCastException at the assignment in onViewChanged.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        titleView = (TypefacedTextView) hasViews
            .internalFindViewById(R.id.open_value_picker_view_item_3);
        valueEditText = (AutoFitEditText) hasViews
            .internalFindViewById(R.id.open_value_picker_view_item);
        iconView = (ImageView) hasViews
            .internalFindViewById(R.id.open_value_picker_view_item_2);
        optionOne = (LinearLayout) hasViews
            .internalFindViewById(br.com.daldadex.pf.R.id.option_1);
        optionTwo = (LinearLayout) hasViews
            .internalFindViewById(br.com.daldadex.pf.R.id.option_2);
        optionThree = (LinearLayout) hasViews
            .internalFindViewById(br.com.daldadex.pf.R.id.option_3);
        optionFour = (LinearLayout) hasViews
            .internalFindViewById(br.com.daldadex.pf.R.id.option_4);
        optionFive = (LinearLayout) hasViews
            .internalFindViewById(br.com.daldadex.pf.R.id.option_5);
        errorView = (TypefacedTextView) hasViews
            .internalFindViewById(br.com.daldadex.pf.R.id.error_view);
        // No explicit cast is needed here because the generic return type is inferred from the
        // field.
        divider = hasViews.internalFindViewById(br.com.daldadex.pf.R.id.divider);
        hintView = (TypefacedTextView) hasViews
            .internalFindViewById(R.id.open_value_picker_view_item_4);
        rootLayout = (RelativeLayout) hasViews
            .internalFindViewById(br.com.daldadex.pf.R.id.root_layout);

        // Each listener is wired only when its view was found. A layout without that id leaves the
        // field null and the click simply goes unhandled.
        if (optionTwo != null) {
            ViewListeners.setOnClickListener(optionTwo, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    OpenValuePickerView_.this.onOptionTwoClicked();
                }

            });
        }

        if (optionThree != null) {
            ViewListeners.setOnClickListener(optionThree, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    OpenValuePickerView_.this.onOptionThreeClicked();
                }

            });
        }

        if (optionFour != null) {
            ViewListeners.setOnClickListener(optionFour, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    OpenValuePickerView_.this.onOptionFourClicked();
                }

            });
        }

        if (optionFive != null) {
            ViewListeners.setOnClickListener(optionFive, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    OpenValuePickerView_.this.onOptionFiveClicked();
                }

            });
        }

        if (iconView != null) {
            ViewListeners.setOnClickListener(iconView, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    OpenValuePickerView_.this.onIconClicked();
                }

            });
        }

        if (valueEditText != null) {
            // The value field gets two handlers, one for clicks and one for focus changes, and
            // each delegates to its own parent method.
            ViewListeners.setOnClickListener(valueEditText, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    OpenValuePickerView_.this.onValueClicked();
                }

            });
            ViewListeners.setOnFocusChangeListener(valueEditText, new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Only the new focus state is passed on; the view argument is dropped.
                    OpenValuePickerView_.this.onValueFocusChanged(hasFocus);
                }

            });
        }

        // Runs after every field and listener is set, so refreshViews can read any of them. Views
        // that were not found are still null at this point.
        refreshViews();
    }

}
