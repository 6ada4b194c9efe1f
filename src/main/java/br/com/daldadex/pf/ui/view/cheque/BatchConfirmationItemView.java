/*
 * Renders one cheque row in a batch confirmation list and forwards taps and long presses on its
 * container to a Listener together with the bound BankCheck. The child TextViews and the container
 * start as null and are filled by the BatchConfirmationItemView_ subclass once its layout is
 * inflated, so bind can only run after that. The bank-data and date texts are built from strings
 * that decodeText produces from its static table.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.model.BankCheck;

import o.ClickableViewHolder;
import o.ViewListeners;
import br.com.daldadex.pf.R;

public class BatchConfirmationItemView extends RelativeLayout implements ClickableViewHolder.Binder<BankCheck> {

    /**
     * The listener is read at click time rather than captured in bind, so setting or replacing it
     * after bind still takes effect.
     */
    private Listener listener;

    /**
     * The container and the text fields are assigned by BatchConfirmationItemView_.onViewChanged
     * and stay null until inflation, so bind dereferences them only after that.
     */
    RelativeLayout relativeContainer = null;

    TextView textChequeIdentification = null;

    TextView textChequeBankData = null;


    TextView textChequeDate = null;

    TextView textChequeValue = null;

    public BatchConfirmationItemView(Context context) {
        super(context);
    }

    public BatchConfirmationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatchConfirmationItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BatchConfirmationItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(final BankCheck bankCheck) {
        // An identification made only of whitespace shows a placeholder string instead; a null
        // identification would throw from trim, so it must be non-null.
        String text = bankCheck.getIdentification().trim().isEmpty() ?  getContext().getString(R.string.cheque_to_share_fragment_is_empty) : bankCheck.getIdentification();
        textChequeIdentification.setText(text);
        char offset = (char) View.getDefaultSize(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The bank-data pattern comes from decodeText, whose three arguments are computed from
        // runtime values, and is filled with the bank code and account number by String.format.
        textChequeBankData.setText(String.format(decodeText(offset, 21 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)),
                (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) - 1).intern(), bankCheck.getBankCode(), bankCheck.getAccountNumber()));
        // The date field shows a decodeText prefix followed by the cheque's sequence number in
        // decimal.
        textChequeDate.setText(decodeText((char) (ExpandableListView.getPackedPositionChild(0L) + 1), 7 - TextUtils.indexOf("", ""), Color.rgb(0, 0, 0) + 16777236).intern() + Integer.toString(bankCheck.getSequence()));
        textChequeValue.setText(bankCheck.getValue());

        // The long press is consumed (true) only when a listener handles it; returning false lets
        // the framework continue its own handling.
        relativeContainer.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongClickListner(v, bankCheck);
                    return true;
                }
                return false;
            }
        });

        ViewListeners.setOnClickListener(relativeContainer, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClickListener(v, bankCheck);
                }
            }
        });


    }

    /**
     * Callbacks receive the tapped view and the BankCheck that was bound when the listener was
     * installed.
     */
    public interface Listener {
        void onLongClickListner(View view, BankCheck bankCheck);

        void onItemClickListener(View view, BankCheck bankCheck);
    }

    // Decodes a string from the encoded table, starting at the given index
    private static String decodeText(char offset, int indicator, int imensity) {

        // Each output char is the table entry at imensity+k, XORed with k*seed and with offset.
        // The long product wraps on overflow and only the low 16 bits survive the char cast, and
        // indicator sets the output length.
        char[] key = new char[indicator];

        for (int k = 0; k < indicator; k++) {
            key[k] = (char) (encoded[imensity + k] ^ k * seed ^ offset);
        }
        return new String(key);
    }

    private static char[] encoded = {};
    private static long seed = 7832875233398964820L;
}
