/*
 * Shows one labelled cheque payment field in one of two forms: fixed title and value text, or an
 * editable MaterialEditText. Construction reads the InformationPaymentView styleable attributes
 * into private fields. afterViews runs once the child views are bound and applies those attributes
 * to the title, value, line mode, content descriptions, tooltip icon visibility and input filters.
 * showFixedContent and showEditableContent switch between the two forms, and the icon's click
 * opens a tooltip with the configured message. The child view fields are null until the layout has
 * been bound.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;
import br.com.daldadex.widgets.material.MaterialEditText;

import support.InputRestrictions;
import br.com.daldadex.pf.R;
import support.TooltipHelper;

public class InformationChequeView extends BaseChequeView {

    MaterialEditText edittextPaymentInformationText;
    TextIconView iconPaymentInformation;
    TypefacedTextView textPaymentInformationTitle;
    TypefacedTextView textPaymentInformationValue;
    RelativeLayout relativePaymentInformationEditable;
    View viewPaymentDivider;
    TooltipHelper infoPay;
    private String title;
    private String value;
    private String tooltipMessage;
    private String tooltipAccessibilityMessage;
    private String accessibilityMessage;
    private boolean singleLine;
    private boolean hasTooltip;
    private int sizeLimit;
    private boolean blockSpecialCharacters;

    public InformationChequeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.infoPay = new TooltipHelper();
        initWithAttrs(context, attrs);
    }

    public InformationChequeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.infoPay = new TooltipHelper();
        initWithAttrs(context, attrs);
    }

    public InformationChequeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.infoPay = new TooltipHelper();
        initWithAttrs(context, attrs);
    }

    public InformationChequeView(Context context) {
        super(context);
        this.infoPay = new TooltipHelper();
        initWithAttrs(context, null);
    }

    private void initWithAttrs(Context context, AttributeSet attrs) {
        // This block is skipped in the layout editor's edit mode and when there are no attributes.
        // In that case the fields keep Java defaults: no title or value, sizeLimit 0, singleLine
        // false and no tooltip. These differ from the attribute defaults below.
        if (!isInEditMode() && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InformationPaymentView, 0, 0);
            // Attributes are read by their position in the styleable array, so the numbers must
            // match the order of InformationPaymentView's attributes. Absent attributes fall back
            // to null, to -1 for sizeLimit, to true for singleLine and to false for the other
            // booleans.
            this.title = a.getString(5);
            this.value = a.getString(9);
            this.sizeLimit = a.getInteger(4, -1);
            this.singleLine = a.getBoolean(3, true);
            this.hasTooltip = a.getBoolean(2, false);
            this.blockSpecialCharacters = a.getBoolean(1, false);
            this.tooltipMessage = a.getString(7);
            this.tooltipAccessibilityMessage = a.getString(6);
            this.accessibilityMessage = a.getString(0);
            // recycle hands the TypedArray back to the framework, so every read must happen before
            // it.
            a.recycle();
        }
    }

    @Override
    void afterViews() {
        super.afterViews();

        if (this.title != null) {
            setTitle(this.title);
        }

        if (this.value != null) {
            this.setValue(this.value);
        }

        textPaymentInformationValue.setSingleLine(singleLine);
        edittextPaymentInformationText.setSingleLine(singleLine);

        // An empty string is treated like null, which leaves any content description from the
        // layout in place.
        if (this.accessibilityMessage != null && this.accessibilityMessage.length() > 0) {
            edittextPaymentInformationText.setContentDescription(this.accessibilityMessage);
        }

        if (this.hasTooltip) {
            iconPaymentInformation.setVisibility(VISIBLE);
        } else {
            iconPaymentInformation.setVisibility(GONE);
        }

        if (this.tooltipAccessibilityMessage != null && this.tooltipAccessibilityMessage.length() > 0) {
            iconPaymentInformation.setContentDescription(this.tooltipAccessibilityMessage);
        }

        // Only a positive limit installs a filter; -1 and 0 add no length limit. setFilters
        // replaces the whole filter array, so sizeLimit 8 leaves exactly one LengthFilter(8).
        if (sizeLimit > 0) {
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(sizeLimit);
            edittextPaymentInformationText.setFilters(fArray);
        }

        if(blockSpecialCharacters) {
            InputRestrictions.blockSpecialCharacters(edittextPaymentInformationText, 30);
        }
    }

    @Override
    protected void showFixedContent() {
        relativePaymentInformationEditable.setVisibility(GONE);
        textPaymentInformationValue.setVisibility(VISIBLE);
        textPaymentInformationTitle.setVisibility(VISIBLE);
    }

    @Override
    protected void showEditableContent() {
        relativePaymentInformationEditable.setVisibility(VISIBLE);
        textPaymentInformationValue.setVisibility(GONE);
        textPaymentInformationTitle.setVisibility(GONE);
    }

    @Override
    public void showDivider() {
        viewPaymentDivider.setVisibility(VISIBLE);
    }

    protected void openToolTip() {
        this.infoPay.show(getContext(), iconPaymentInformation, this.tooltipMessage);
    }

    public void setTitle(int title) {
        setTitle(getResources().getString(title));
    }

    /**
     * Writes the same text to the fixed title and to the edit field's floating label and hint, so
     * both forms are labelled alike.
     */
    public void setTitle(String title) {
        this.textPaymentInformationTitle.setText(title);

        this.edittextPaymentInformationText.setFloatingLabelText(title);
        this.edittextPaymentInformationText.setHint(title);
    }

    public void setValue(int value) {
        setValue(getResources().getString(value));
    }

    /**
     * Fills both forms at once. Later typing changes only the edit field, and the edit field is
     * what getValue reads.
     */
    public void setValue(String value) {
        this.textPaymentInformationValue.setText(value);
        this.edittextPaymentInformationText.setText(value);
    }

    public String getValue() {
        return this.edittextPaymentInformationText.getText().toString();
    }

    /**
     * Replaces every filter on the edit field, including the length filter set in afterViews, with
     * a single limit of maxSize characters.
     */
    public void setLengthFilter(int maxSize) {
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxSize);
        edittextPaymentInformationText.setFilters(fArray);
    }

}
