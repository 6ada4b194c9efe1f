/*
 * Shows an expandable card whose detail area is a separately inflated layout and whose texts,
 * colors and action button change with a numeric status step. initViews inflates the detail
 * layout, keeps its views in fields and hands the layout to addToDetails. It is called from the
 * generated subclass once the card's own layout is bound, so setStep only works after that point.
 * setStep then sends steps 0 to 3 to one binder each and treats any other number as step 1.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.daldadex.pf.R;

import support.ViewStyleHelper;

public class StatusiTokenAppCardView extends ExpandableCardView {
	private TextView titleView;
	private Button actionButton;
	private TextView subtitleView;
	private TextView statusView;
	private TextView footerView;
	private View dividerTop;
	private View dividerBottom;
	/**
	 * Context given to the constructor, used for inflating and for every resource lookup in the
	 * step binders.
	 */
	private Context appContext;
	public StatusiTokenAppCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.appContext = context;
	}

	public StatusiTokenAppCardView(Context context) {
		super(context);
		this.appContext = context;
	}

	void initViews (){
		applyTint();
		// Inflated with no parent, so the detail view is built on its own and attached only
		// through addToDetails.
		View cardView = LayoutInflater.from(appContext).inflate(R.layout.item_status_itoken_card,null,false);
        titleView = cardView.findViewById(R.id.status_token_title_view);
        actionButton = cardView.findViewById(R.id.status_token_button_action);
        subtitleView = cardView.findViewById(R.id.status_token_item_subtitle);
        statusView = cardView.findViewById(R.id.status_token_status_text);
        footerView = cardView.findViewById(R.id.status_token_status_text_footer);
        dividerTop = cardView.findViewById(R.id.divider_top_card_view);
        dividerBottom =  cardView.findViewById(R.id.divider_bottom_card_view);
        addToDetails(cardView);

	}

    public void setStep(int step){
        // Cleared on every call, so the loading description that step 3 sets does not carry over
        // to another step.
        titleView.setContentDescription(null);
        switch (step) {
            case 0:
                bindStep0();
                break;
            case 1:
                bindStep1();
                break;
            case 2:
                bindStep2();
                break;
            case 3:
                bindStep3();
                break;
            // Any step outside 0 to 3, such as -1 or 7, shows the step 1 content.
            default:
                bindStep1();
                break;
        }
    }

    /**
     * Each binder sets only the views it names. For example, after step 0 and then step 2, the
     * footer keeps the text step 0 gave it, because step 2 never touches the footer.
     */
    private void bindStep0(){
        titleView.setText(appContext.getResources().getString(R.string.itoken_info_error_title));
        setButtonText(actionButton, R.string.itoken_info_error_action);
	    ViewStyleHelper.applyColor(appContext, R.color.button_back_deactivated, dividerTop, dividerBottom);
	    ViewStyleHelper.setText(appContext, footerView, R.string.icon_error_itoken_footer);
	    ViewStyleHelper.setTextColor(appContext, R.color.button_back_deactivated, subtitleView, statusView,footerView);
    }

    private void bindStep1(){
        titleView.setText(appContext.getResources().getString(R.string.itoken_info_warning_title));
	    ViewStyleHelper.applyColor(appContext, R.color.app_back, dividerTop);
        setButtonText(actionButton, R.string.itoken_info_warning_action);
	    ViewStyleHelper.setText(appContext, subtitleView, R.string.icon_warning_itoken);
	    ViewStyleHelper.setTextColor(appContext, R.color.app_back, subtitleView);
    }

    private void bindStep2(){
        titleView.setText(appContext.getResources().getString(R.string.itoken_expired_code_title));
        actionButton.setVisibility(View.GONE);
	    ViewStyleHelper.applyColor(appContext, R.color.app_back, dividerTop, dividerBottom);
	    ViewStyleHelper.setText(appContext, statusView, R.string.icon_expired_itoken_footer);
	    ViewStyleHelper.setTextColor(appContext, R.color.app_back,  subtitleView, statusView);
    }

    private void bindStep3(){
        titleView.setText(appContext.getResources().getString(R.string.itoken_fetching_status_title));
        // Only this step gives the title a spoken description, so screen readers announce loading
        // instead of the title text.
        titleView.setContentDescription(appContext.getResources().getString(R.string.loading));
        actionButton.setVisibility(View.GONE);
	    ViewStyleHelper.applyColor(appContext, R.color.status_itoken_card_background, dividerTop, dividerBottom);
	    ViewStyleHelper.setText(appContext, footerView, R.string.icon_error_itoken_footer);
	    ViewStyleHelper.setTextColor(appContext, R.color.status_itoken_card_background,  subtitleView, statusView,footerView);
    }

    /**
     * Sets the button label from a string resource and forces the button visible, which undoes the
     * GONE that steps 2 and 3 set.
     */
    private void setButtonText(Button button, int idText){
    	button.setText(appContext.getResources().getString(idText));
    	button.setVisibility(View.VISIBLE);
    }


}
