/*
 * An expandable card showing an alert. bindViews inflates view_alert_card, keeps references to its
 * message, total, icon and container views, and adds the inflated view to the card's content.
 * Every setter and show/hide works on those references, so bindViews must have run before any of
 * them is called.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import support.ViewListeners;
import br.com.daldadex.pf.R;

public class AlertCardView extends ExpandableCardView {
    TextView messageText;
    TextView totalText;
    TextIconView iconText;
    RelativeLayout container;

    public AlertCardView(Context context) {
        super(context);
        this.context = context;
    }

    public AlertCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Inflated without a parent, so the layout's root attributes are not resolved at this point.
     * addToContent is what attaches it to the card.
     */
    void bindViews() {
        applyTint();
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.view_alert_card, null, false);
        messageText = (TextView) contentView.findViewById(R.id.message_text_3);
        totalText = (TextView) contentView.findViewById(R.id.total_text);
        iconText = (TextIconView) contentView.findViewById(R.id.dialog_icon);
        container = (RelativeLayout) contentView.findViewById(R.id.container_13);
        this.addToContent(contentView);
    }

    /**
     * Despite the name, this takes a resource id, not a colour value, and sets it as the
     * container's background.
     */
    public void setColorType(int color){
        container.setBackgroundResource(color);
    }

    public void setOnClick(View.OnClickListener onClick){
        ViewListeners.setOnClickListener(container, onClick);
    }

    /**
     * Both the card and the inner container are toggled, so a container hidden earlier by hide is
     * shown again.
     */
    public void show() {
        this.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
    }

    public void setTextMessageAlert(String messageAlert) {
        messageText.setText(messageAlert);
    }

    /**
     * The total and icon views become visible only once they are given text.
     */
    public void setTextTotalAlert(String totalAlert) {
        totalText.setText(totalAlert);
        totalText.setVisibility(View.VISIBLE);
    }

    public void setTextIconAlert(String icon) {
        iconText.setText(icon);
        iconText.setVisibility(View.VISIBLE);
    }


    public void hide() {
        this.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
    }
}
