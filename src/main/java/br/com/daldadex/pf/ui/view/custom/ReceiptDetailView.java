package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.R;

public class ReceiptDetailView extends RelativeLayout {

    TypefacedTextView titleView;

    TypefacedTextView subtitleView;

    TypefacedTextView footerView;

    CurrencyValueView valueView;

    TypefacedButtonView actionButton;

    private String titleText;
    private String subtitleText;
    private String footerText;
    private Listener listener;

    public ReceiptDetailView(Context context) {
        super(context);
    }

    public ReceiptDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public ReceiptDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.receiptDetailView);
        this.titleText = typedArray.getString(3);
        this.subtitleText = typedArray.getString(2);
        this.footerText = typedArray.getString(4);
        typedArray.recycle();
    }

    void bindAll() {
        bindTitle();
        bindSubtitle();
        bindFooter();
    }

    void notifyListener() {
        if (this.listener != null) {
            this.listener.onAction();
        }
    }

    private void bindTitle() {
        if (!TextUtils.isEmpty(this.titleText)) {
            this.titleView.setText(this.titleText);
        }
    }

    private void bindSubtitle() {
        if (!TextUtils.isEmpty(this.subtitleText)) {
            this.subtitleView.setText(this.subtitleText);
        }
    }

    private void bindFooter() {
        if (!TextUtils.isEmpty(this.footerText)) {
            this.footerView.setText(this.footerText);
        }
    }

    public void setValue(String currency, String value) {
        this.valueView.setCurrencyText(currency);
        this.valueView.setValueText(value);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onAction();
    }
}
