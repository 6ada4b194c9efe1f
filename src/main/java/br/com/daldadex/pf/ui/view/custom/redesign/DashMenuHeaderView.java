/*
 * Header row for a dashboard menu that shows a title text and forwards header-button clicks to a
 * single HeaderListener. Its two child view fields are left unset here and are filled by
 * DashMenuHeaderView_ after inflation.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DashMenuHeaderView extends RelativeLayout {

    TextView headerText;
    ButtonIconView headerButton;
    private HeaderListener listener;

    public interface HeaderListener {
        void onHeaderClick();
    }

    /**
     * Both shorter constructors chain down to the three-argument one with null attributes and a
     * zero default style.
     */
    public DashMenuHeaderView(Context context) {
        this(context, null);
    }

    public DashMenuHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashMenuHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing when no listener has been set.
     */
    public void notifyListener() {
        if (listener != null) {
            listener.onHeaderClick();
        }
    }

    /**
     * This getter, like the setters below, needs headerText to be bound already, which happens
     * only after inflation.
     */
    public String getHeaderText() {
        return headerText.getText().toString();
    }

    public void setHeaderText(String text) {
        headerText.setText(text);
    }

    public void setHeaderContentDescription(String description) {
        headerText.setContentDescription(description);
    }

    public void setListener(HeaderListener listener) {
        this.listener = listener;
    }

    public View getHeaderView() {
        return headerText;
    }
}
