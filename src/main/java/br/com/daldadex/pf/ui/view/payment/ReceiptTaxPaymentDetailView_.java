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

    private boolean inflated = false;
    private final ViewChangeNotifier parcel = new ViewChangeNotifier();

    public ReceiptTaxPaymentDetailView_(Context context) {
        super(context);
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
        ReceiptTaxPaymentDetailView_ instance =
                new ReceiptTaxPaymentDetailView_ (mAppContext);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2131626636, this);
            parcel.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initParcel() {
        ViewChangeNotifier savedData = ViewChangeNotifier.replaceNotifier(parcel);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(savedData);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    // Binds the standalone texts and the container, label and value of each detail row.
    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        firstStandaloneText =
                viewFinder.internalFindViewById(2131440567);
        firstRowContainer =
                viewFinder.internalFindViewById(2131434437);
        firstRowLabel =
                viewFinder.internalFindViewById(2131440347);
        firstRowValue =
                viewFinder.internalFindViewById(2131440348);
        secondRowContainer =
                viewFinder.internalFindViewById(2131434432);
        secondRowLabel =
                viewFinder.internalFindViewById(2131440242);
        secondRowValue =
                viewFinder.internalFindViewById(2131440243);
        thirdRowContainer =
                viewFinder.internalFindViewById(2131434511);
        thirdRowLabel =
                viewFinder.internalFindViewById(2131440513);
        thirdRowValue =
                viewFinder.internalFindViewById(2131440514);
        fourthRowContainer =
                viewFinder.internalFindViewById(2131434446);
        fourthRowLabel =
                viewFinder.internalFindViewById(2131440393);
        fourthRowValue =
                viewFinder.internalFindViewById(2131440394);
        fifthRowContainer =
                viewFinder.internalFindViewById(2131434427);
        fifthRowLabel =
                viewFinder.internalFindViewById(2131440232);
        fifthRowValue =
                viewFinder.internalFindViewById(2131440233);
        sixthRowContainer =
                viewFinder.internalFindViewById(2131434430);
        sixthRowLabel =
                viewFinder.internalFindViewById(2131440234);
        sixthRowValue =
                viewFinder.internalFindViewById(2131440235);
        secondStandaloneText =
                viewFinder.internalFindViewById(2131440207);
        seventhRowContainer =
                viewFinder.internalFindViewById(2131434423);
        seventhRowLabel =
                viewFinder.internalFindViewById(2131440223);
        seventhRowValue =
                viewFinder.internalFindViewById(2131440224);
        eighthRowContainer =
                viewFinder.internalFindViewById(2131434418);
        eighthRowLabel =
                viewFinder.internalFindViewById(2131440199);
        eighthRowValue =
                viewFinder.internalFindViewById(2131440202);
        ninthRowContainer =
                viewFinder.internalFindViewById(2131434549);
        ninthRowLabel =
                viewFinder.internalFindViewById(2131440521);
        ninthRowValue =
                viewFinder.internalFindViewById(2131440522);
        tenthRowContainer =
                viewFinder.internalFindViewById(2131434441);
        tenthRowLabel =
                viewFinder.internalFindViewById(2131440355);
        tenthRowValue =
                viewFinder.internalFindViewById(2131440356);
        thirdStandaloneText =
                viewFinder.internalFindViewById(2131440519);
        eleventhRowContainer =
                viewFinder.internalFindViewById(2131434508);
        eleventhRowLabel =
                viewFinder.internalFindViewById(2131440511);
        eleventhRowValue =
                viewFinder.internalFindViewById(2131440512);
        twelfthRowContainer =
                viewFinder.internalFindViewById(2131434462);
        twelfthRowLabel =
                viewFinder.internalFindViewById(2131440454);
        twelfthRowValue =
                viewFinder.internalFindViewById(2131440455);
        thirteenthRowContainer =
                viewFinder.internalFindViewById(2131434507);
        thirteenthRowLabel =
                viewFinder.internalFindViewById(2131440509);
        thirteenthRowValue =
                viewFinder.internalFindViewById(2131440510);
        fourthStandaloneText =
                viewFinder.internalFindViewById(2131440599);
        fourteenthRowContainer =
                viewFinder.internalFindViewById(2131434433);
        fourteenthRowLabel =
                viewFinder.internalFindViewById(2131440249);
        fourteenthRowValue =
                viewFinder.internalFindViewById(2131440250);
        fifteenthRowContainer =
                viewFinder.internalFindViewById(2131434442);
        fifteenthRowLabel =
                viewFinder.internalFindViewById(2131440361);
        fifteenthRowValue =
                viewFinder.internalFindViewById(2131440362);
        sixteenthRowContainer =
                viewFinder.internalFindViewById(2131434553);
        sixteenthRowLabel =
                viewFinder.internalFindViewById(2131440565);
        sixteenthRowValue =
                viewFinder.internalFindViewById(2131440566);
        seventeenthRowContainer =
                viewFinder.internalFindViewById(2131434513);
        seventeenthRowLabel =
                viewFinder.internalFindViewById(2131440517);
        seventeenthRowValue =
                viewFinder.internalFindViewById(2131440518);
        eighteenthRowContainer =
                viewFinder.internalFindViewById(2131434445);
        eighteenthRowLabel =
                viewFinder.internalFindViewById(2131440391);
        eighteenthRowValue =
                viewFinder.internalFindViewById(2131440392);
    }

}
