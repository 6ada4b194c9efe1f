package br.com.daldadex.sdk.android.payment.core.presentation.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The card list's "pending request" expand/hide button: a tap asks the listener to expand when the
 * button shows "expand" and to collapse when it shows "hide"; the listener then sets the state shown
 * (setViewHide after expanding, setViewExpand after collapsing).
 */
public class ExpandViewButton extends AppCompatTextView {

    public interface ExpandableButtonToggleListener {
        void onButtonExpanded();

        void onButtonCollapsed();
    }

    private ExpandableButtonToggleListener toggleListener;
    private boolean expanded;

    public ExpandViewButton(Context context) {
        this(context, null);
    }

    public ExpandViewButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (toggleListener == null) {
                    return;
                }
                if (expanded) {
                    toggleListener.onButtonCollapsed();
                } else {
                    toggleListener.onButtonExpanded();
                }
            }
        });
    }

    public void setToggleListener(ExpandableButtonToggleListener listener) {
        this.toggleListener = listener;
    }

    /** Shows the "hide" state: the content below is expanded. */
    public void setViewHide() {
        expanded = true;
        setSelected(true);
    }

    /** Shows the "expand" state: the content below is collapsed. */
    public void setViewExpand() {
        expanded = false;
        setSelected(false);
    }

    public boolean isExpanded() {
        return expanded;
    }
}
