package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ChequeModel;
import o.ClickableViewHolder;

/**
 * A cheque of the custody list: its identification, sender, date, value and status, with a box
 * that marks it when the list offers the choice (to destroy the marked ones).
 */
public abstract class ChequeItemView
        extends RelativeLayout
        implements ClickableViewHolder.Binder<ChequeModel> {

    RelativeLayout relativeRadioContainer;
    CheckBox checkBox;
    LinearLayout item;
    TextView textChequeIdentification;
    TextView textChequeBankData;
    TextView textChequeDate;
    TextView textChequeValue;
    TextView textChequeStatus;
    ImageView imageball;
    LinearLayout llStatusCheque;

    Listener listener;

    /** False while a cheque is being bound, so that setting its box is not taken for the customer's tap. */
    boolean done;

    private boolean radioButtonOptions;

    public ChequeItemView(Context context) {
        super(context);
    }

    public ChequeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChequeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChequeItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    void afterViews() {
        showRadioButtonOptions();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setRadioButtonOptions(boolean radioButtonOptions) {
        this.radioButtonOptions = radioButtonOptions;
        showRadioButtonOptions();
    }

    private void showRadioButtonOptions() {
        if (relativeRadioContainer != null) {
            relativeRadioContainer.setVisibility(radioButtonOptions ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void bind(ChequeModel cheque) {
        done = false;
        textChequeIdentification.setText(cheque.getIdentifier());
        textChequeBankData.setText(cheque.getSender());
        textChequeDate.setText(cheque.getCancelDate());
        textChequeValue.setText(cheque.getValue());
        if (TextUtils.isEmpty(cheque.getStatus())) {
            llStatusCheque.setVisibility(View.GONE);
        } else {
            textChequeStatus.setText(cheque.getStatus());
            llStatusCheque.setVisibility(View.VISIBLE);
        }
        checkBox.setChecked(cheque.isChecked());
        checkBox.setOnClickListener(new ChequeItemCheckListener(this, cheque));
        item.setOnClickListener(new ChequeItemClickListener(this, cheque));
        done = true;
    }

    /** What the list does when a cheque is marked, unmarked or opened. */
    public interface Listener {
        void onItemChecked(View view, ChequeModel cheque);

        void onItemUnChecked(View view, ChequeModel cheque);

        void onClick(View view, ChequeModel cheque);
    }
}
