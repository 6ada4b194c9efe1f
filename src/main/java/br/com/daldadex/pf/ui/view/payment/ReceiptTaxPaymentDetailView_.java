/*
 * Subclass of ReceiptTaxPaymentDetailView that inflates the receipt tax payment detail layout and
 * fills the parent's view fields from it. Each constructor registers the instance as a listener on
 * its own notifier. onFinishInflate, reached through Android XML inflation or through build,
 * inflates the layout into this view once and then notifies that notifier with this view as the
 * finder. onViewChanged then looks up each child by id through internalFindViewById and stores it
 * in the inherited fields.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class ReceiptTaxPaymentDetailView_
        extends ReceiptTaxPaymentDetailView
        implements ViewFinder,
        ViewChangeListener {

    /**
     * Guards onFinishInflate so the layout is inflated and the fields are bound at most once per
     * instance, even when build calls it by hand and Android calls it again.
     */
    private boolean inflated = false;
    /**
     * Per-instance notifier that holds this view as its change listener; it is swapped in briefly
     * during construction and later told to notify once the layout exists.
     */
    private final ViewChangeNotifier parcel = new ViewChangeNotifier();

    public ReceiptTaxPaymentDetailView_(Context context) {
        super(context);
        // Registration has to happen in the constructor, before any onFinishInflate call, or the
        // later notification would reach no listener and every field would stay null.
        initParcel();
    }

    public ReceiptTaxPaymentDetailView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParcel();
    }

    public ReceiptTaxPaymentDetailView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParcel();
    }

    /**
     * Creates a new instance and inflates its layout.
     *
     * @param mAppContext The context the view is created in
     * @return The inflated ReceiptTaxPaymentDetailView_
     */
    public static ReceiptTaxPaymentDetailView build(Context mAppContext) {
        // Code-created views get no XML inflation pass, so build makes the instance and then
        // triggers inflation itself.
        ReceiptTaxPaymentDetailView_ instance =
                new ReceiptTaxPaymentDetailView_ (mAppContext);
        // Without this call the instance would have no children and all row fields would be null
        // when returned.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // On a second call the flag skips inflation, so children are not added twice and the
        // fields are not rebound.
        if (!inflated) {
            inflated = true;
            // Because this view is passed as the root, the layout's children are attached to this
            // view rather than returned as a detached tree.
            inflate(getContext(), R.layout.view_receipt_tax_payment_detail, this);
            // Notification comes after inflation so that every id searched in onViewChanged
            // already exists in the hierarchy.
            parcel.notifyViewChanged(this);
        }
        // The parent's hook runs on every call, including repeat calls where inflation was
        // skipped.
        super.onFinishInflate();
    }

    private void initParcel() {
        // replaceNotifier returns the notifier that was current before, which is kept so it can be
        // put back.
        ViewChangeNotifier savedData = ViewChangeNotifier.replaceNotifier(parcel);
        // The static registration goes to whichever notifier is current, here this instance's
        // parcel.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Restoring the previous notifier keeps this temporary swap from leaking into other views
        // being built at the same time.
        ViewChangeNotifier.replaceNotifier(savedData);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // T is inferred from the field being assigned, so a view of the wrong type under an id
        // fails with ClassCastException at that assignment, not here.
        return findViewById(id);
    }

    // Binds the standalone texts and the container, label and value of each detail row.
    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        // An id that is missing from the inflated layout yields null, which then stays in the
        // field.
        firstStandaloneText =
                viewFinder.internalFindViewById(R.id.identification_text_view);
        // Each row takes three lookups in a fixed order: container, label, value. The suffix
        // numbers do not follow row order; the first row uses 3, 19 and 20.
        firstRowContainer =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_3);
        firstRowLabel =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_19);
        firstRowValue =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_20);
        // Some rows use descriptive ids instead of numbered ones; the second row binds to
        // accountLayout and its label and value text views.
        secondRowContainer =
                viewFinder.internalFindViewById(R.id.accountLayout);
        secondRowLabel =
                viewFinder.internalFindViewById(R.id.account_label_text_view);
        secondRowValue =
                viewFinder.internalFindViewById(R.id.account_value_text_view);
        thirdRowContainer =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_10);
        thirdRowLabel =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_33);
        thirdRowValue =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_34);
        fourthRowContainer =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_7);
        fourthRowLabel =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_27);
        fourthRowValue =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_28);
        fifthRowContainer =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item);
        fifthRowLabel =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_15);
        fifthRowValue =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_16);
        sixthRowContainer =
                viewFinder.internalFindViewById(R.id.cnae_layout);
        sixthRowLabel =
                viewFinder.internalFindViewById(R.id.cnae_label_text_view);
        sixthRowValue =
                viewFinder.internalFindViewById(R.id.cnae_value_text_view);
        // The standalone texts sit between groups of rows. Here the second one comes after the
        // sixth row.
        secondStandaloneText =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_14);
        seventhRowContainer =
                viewFinder.internalFindViewById(R.id.nameLayout);
        seventhRowLabel =
                viewFinder.internalFindViewById(R.id.name_label_text_view);
        seventhRowValue =
                viewFinder.internalFindViewById(R.id.name_value_text_view);
        eighthRowContainer =
                viewFinder.internalFindViewById(R.id.identification_layout);
        eighthRowLabel =
                viewFinder.internalFindViewById(R.id.identification_label_text_view);
        eighthRowValue =
                viewFinder.internalFindViewById(R.id.identification_value_text_view);
        ninthRowContainer =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_12);
        ninthRowLabel =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_37);
        ninthRowValue =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_38);
        tenthRowContainer =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_4);
        tenthRowLabel =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_21);
        tenthRowValue =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_22);
        // The third standalone text comes after the tenth row.
        thirdStandaloneText =
                viewFinder.internalFindViewById(R.id.identification_detail_text_view);
        eleventhRowContainer =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_9);
        eleventhRowLabel =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_31);
        eleventhRowValue =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_32);
        twelfthRowContainer =
                viewFinder.internalFindViewById(R.id.segment_layout);
        twelfthRowLabel =
                viewFinder.internalFindViewById(R.id.segment_label_text_view);
        twelfthRowValue =
                viewFinder.internalFindViewById(R.id.segment_value_text_view);
        thirteenthRowContainer =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_8);
        thirteenthRowLabel =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_29);
        thirteenthRowValue =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_30);
        // The fourth standalone text comes after the thirteenth row and comes before the last five
        // rows.
        fourthStandaloneText =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_41);
        fourteenthRowContainer =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_2);
        fourteenthRowLabel =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_17);
        fourteenthRowValue =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_18);
        fifteenthRowContainer =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_5);
        fifteenthRowLabel =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_23);
        fifteenthRowValue =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_24);
        sixteenthRowContainer =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_13);
        sixteenthRowLabel =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_39);
        sixteenthRowValue =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_40);
        seventeenthRowContainer =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_11);
        seventeenthRowLabel =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_35);
        seventeenthRowValue =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_36);
        eighteenthRowContainer =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_6);
        eighteenthRowLabel =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_25);
        // This is the last lookup. No field is checked for null after binding.
        eighteenthRowValue =
                viewFinder.internalFindViewById(R.id.receipt_tax_payment_detail_view_item_26);
    }

}
