/*
 * Binds one BankCheck into a row that shows its identification, position, date and value, and uses
 * its status to pick which actions appear. bind writes the texts, hides the success panel and all
 * three buttons, then shows the panel plus share and visualize for one status string, or only the
 * error-visualize button for another; any other status leaves them all hidden. Clicks go to the
 * inherited listener with the bound item. The fixed strings (position prefix, date patterns,
 * status values) come from decode at call time. The widget fields are assigned by a subclass after
 * inflation, so bind needs that to have happened first.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import br.com.daldadex.pf.model.BankCheck;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.Date;

import common.CharCodec;
import support.DateHelper;
import o.ClickableViewHolder;
import support.ViewListeners;
import br.com.daldadex.pf.R;

public class BankCheckContentItemView
        extends BankCheckItemView
        implements ClickableViewHolder.Binder<BankCheck> {

    /**
     * Passed to CharCodec.transform and mixed into every character decode rewrites, so every
     * decode call depends on it.
     */
    private static long decodeKey = 5510232404988024833L;
    // Obfuscation guard counters; the even-parity branches throw.
    private static int guardState = 0;
    private static int guardNext = 1;
    /**
     * Package-private and unassigned here; a subclass fills these eight fields once its layout is
     * inflated.
     */
    TypefacedTextView tvIdentification;
    TypefacedTextView tvChequePos;
    TypefacedTextView tvDate;
    TypefacedTextView tvValue;
    LinearLayout llSuccess;
    TypefacedButtonView btShare;
    TypefacedButtonView btVis;
    TypefacedButtonView btVisError;

    public BankCheckContentItemView(Context context) {
        super(context);
    }

    public BankCheckContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BankCheckContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BankCheckContentItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both getIdentification and getStatus must be non-null, because trim and equals are called on
     * them.
     */
    public void bind(final BankCheck item) {
        String identification;
        guardNext = (guardState + 113) % 128;
        // An identification that is only whitespace, such as "   ", trims to empty and is replaced
        // by the cheque_to_share_fragment_is_empty string resource.
        if (item.getIdentification().trim().isEmpty()) {
            int guard = guardState + 27;
            guardNext = guard % 128;
            identification = this.getContext().getString(R.string.cheque_to_share_fragment_is_empty);
            if (guard % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
        }
        else {
            identification = item.getIdentification();
        }

        this.tvIdentification.setText(identification);
        // The position label is a decoded prefix with item.getPosition() appended to it.
        String position = decode(new char[0], 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern() + item.getPosition();
        this.tvChequePos.setText(position);
        String dateStr = item.getDate();
        // The raw date is parsed with one decoded pattern and formatted with another, so the shown
        // format can differ from the stored one. What happens with an unparsable date is up to
        // DateHelper.
        Date date = DateHelper.parse(decode(new char[0], KeyEvent.getDeadChar(0, 0) + 1).intern(), dateStr);
        dateStr = DateHelper.format(decode(new char[0], 1 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), date);
        this.tvDate.setText(dateStr);
        this.tvValue.setText(item.getValue());
        String status = item.getStatus();
        status.hashCode();
        // Everything is hidden first, so binding this view again to an item with another status
        // never keeps buttons from the earlier item.
        this.llSuccess.setVisibility(View.GONE);
        this.btShare.setVisibility(View.GONE);
        this.btVis.setVisibility(View.GONE);
        this.btVisError.setVisibility(View.GONE);
        // The success status shows the panel with both share and visualize. The check is
        // status.equals(...), so a null status throws here, not in the branch.
        if (status.equals(decode(new char[0], 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
            this.llSuccess.setVisibility(View.VISIBLE);
            this.btShare.setVisibility(View.VISIBLE);
            this.btVis.setVisibility(View.VISIBLE);
        } else if (status.equals(decode(new char[0], -TextUtils.indexOf("", '0')).intern())) {
            this.btVisError.setVisibility(View.VISIBLE);
        }

        // The listeners are replaced on each bind, so a click always reports the item bound last.
        // The null check ignores clicks made before setListener.
        ViewListeners.setOnClickListener(this.btShare, new View.OnClickListener() {
            public void onClick(View view) {
                if(BankCheckContentItemView.this.listener != null) {
                    BankCheckContentItemView.this.listener.onShareClick(view, item);
                }
            }
        });
        ViewListeners.setOnClickListener(this.btVis, new View.OnClickListener() {
            public void onClick(View view) {
                if(BankCheckContentItemView.this.listener != null) {
                    BankCheckContentItemView.this.listener.onVisualizeClick(view, item);
                }
            }
        });
        // The error button reports through onVisualizeClick too, so the listener tells the two
        // apart only by the view passed in.
        ViewListeners.setOnClickListener(this.btVisError, new View.OnClickListener() {
            public void onClick(View view) {
                if(BankCheckContentItemView.this.listener != null) {
                    BankCheckContentItemView.this.listener.onVisualizeClick(view, item);
                }
            }
        });
    }

    // Decodes an obfuscated string literal.
    private static String decode(char[] chars, int key) {
        int guard = guardState + 33;
        guardNext = guard % 128;
        // The transform gets both the shared key and the per-call key, and its output is rewritten
        // in place by the loop below.
        char[] decoded = CharCodec.transform(decodeKey, chars, key);
        for (int i = guard % 2 == 0 ? 2 : 4; i < decoded.length; ++i) {
            // Each character is XORed with one of the first four characters (index i % 4) and with
            // the low 16 bits of (i - 4) * decodeKey, after the cast to char.
            decoded[i] = (char)(decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
        }
        // The first four characters serve only as mixing values and are left out of the result, so
        // the transform must return at least four characters.
        String result = new String(decoded, 4, decoded.length - 4);
        int exitGuard = guardState + 53;
        guardNext = exitGuard % 128;
        if (exitGuard % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return result;
    }
}
