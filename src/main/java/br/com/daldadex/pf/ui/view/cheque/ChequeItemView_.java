package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibevo.R;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;

public final class ChequeItemView_ extends ChequeItemView implements ViewFinder, ViewChangeListener {

    private boolean alreadyInflated_ = false;
    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();

    public ChequeItemView_(Context context) {
        super(context);
        init_();
    }

    public ChequeItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ChequeItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public ChequeItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public static ChequeItemView build(Context context) {
        ChequeItemView_ instance = new ChequeItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2131626422, this);
            onViewChangedNotifier_.CardSelected(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.CardSelected(onViewChangedNotifier_);
        AdOverlayInfoParcel.Data(this);
        AdOverlayInfoParcel.CardSelected(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static ChequeItemView build(Context context, AttributeSet attrs) {
        ChequeItemView_ instance = new ChequeItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ChequeItemView build(Context context, AttributeSet attrs, int defStyle) {
        ChequeItemView_ instance = new ChequeItemView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static ChequeItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ChequeItemView_ instance = new ChequeItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        relativeRadioContainer = (RelativeLayout) viewFinder.internalFindViewById(2131437081);
        checkBox = (CheckBox) viewFinder.internalFindViewById(2131429475);
        item = (LinearLayout) viewFinder.internalFindViewById(R.id.list_item);
        textChequeIdentification = (TextView) viewFinder.internalFindViewById(2131438372);
        textChequeBankData = (TextView) viewFinder.internalFindViewById(2131438369);
        textChequeDate = (TextView) viewFinder.internalFindViewById(2131438370);
        textChequeValue = (TextView) viewFinder.internalFindViewById(2131438376);
        textChequeStatus = (TextView) viewFinder.internalFindViewById(2131438375);
        imageball = (ImageView) viewFinder.internalFindViewById(2131432850);
        llStatusCheque = (LinearLayout) viewFinder.internalFindViewById(2131427375);
        afterViews();
    }
}
