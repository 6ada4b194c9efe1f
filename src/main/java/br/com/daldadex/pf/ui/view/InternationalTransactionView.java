/*
 * Row view for one InterTransactionItem, bound through ClickableViewHolder.Binder. bind casts the
 * model, and render fills the title, date, description and amount and wires the container click to
 * the TransactionClickListener. InternationalTransactionView_ assigns the child view fields, so
 * render needs them bound first, and setListener must be called before any click. The date text
 * comes from DateHelper.parse and DateHelper.format, each given a string built by decode from a
 * static character table.
 */
package br.com.daldadex.pf.ui.view;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.InterTransactionItem;

import java.util.Date;

import support.AmountFormatHelper;
import support.ViewListeners;
import support.DateHelper;
import o.ClickableViewHolder;

public class InternationalTransactionView extends RelativeLayout
        implements ClickableViewHolder.Binder {

    /**
     * Static table and key read by decode, shared by all instances.
     */
    private static char[] encodedChars = {};
    private static long decodeKey = -1793127691453111162L;

    public interface TransactionClickListener {
        void onTransactionClick(InterTransactionItem transaction);
    }

    LinearLayout container;

    TextView titleView;

    TextView dateView;

    TextView descriptionView;

    TextView amountView;

    private TransactionClickListener clickListener;

    public InternationalTransactionView(Context context) {
        super(context);
    }

    public InternationalTransactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InternationalTransactionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bind(Object model) {
        render((InterTransactionItem) model);
    }

    public void render(final InterTransactionItem item) {
        // The listener is set again on each render, so a reused view reports its latest item.
        // clickListener is read at click time, not captured here.
        ViewListeners.setOnClickListener(container, new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onTransactionClick(item);
            }
        });

        // The key, length and offset for the first decode call come from these platform calls. The
        // decoded string is interned and passed with item.getDate() to DateHelper.parse.
        char key = (char) (62257 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int length = 9 - (byte) KeyEvent.getModifierMetaStateMask();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Date date = DateHelper.parse(decode(key, length,
                -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), item.getDate());
        // The second decode call takes its key and length from the signs of these two floats. Its
        // interned result is used to format the parsed Date into the text shown in dateView.
        float minVolume = AudioTrack.getMinVolume();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String hourFormatted = DateHelper.format(decode((char) (minVolume > 0.0F ? 1
                : minVolume == 0.0F ? 0 : -1), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9,
                10 - TextUtils.indexOf("", "")).intern(), date);

        titleView.setText(item.getTitle());
        dateView.setText(hourFormatted);
        descriptionView.setText(item.getDescription());

        // The amount text is parsed as a float, so "123456.78" becomes 123456.78125, which is then
        // formatted by AmountFormatHelper's format. A null or non-numeric amount throws from
        // Float.parseFloat.
        float amount_ = Float.parseFloat(item.getAmount());
        String amount = AmountFormatHelper.getFormat().format(amount_);

        amountView.setText(amount);

    }

    /**
     * Replaces any earlier listener. render's click handler reads this field when clicked.
     */
    public void setListener(TransactionClickListener listener) {
        clickListener = listener;
    }

    // Rebuilds a string from the encoded character table
    private static String decode(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each output char is the table char XOR index*decodeKey XOR key, truncated to 16 bits
            // by the char cast. offset+length must stay within encodedChars.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }

}
