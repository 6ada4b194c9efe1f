/*
 * Shows an error screen for the payment calendar, using a title, message, date text and editing
 * flag held in package-private fields. showState sets the toolbar and message. In editing mode it
 * either labels the retry button with dateText or hides the button and pins the message to the
 * bottom. closeWithResult uses the same isEditing and dateText pair to pick the activity result.
 * onResume sets the toolbar's close description and accessibility traversal order.
 */
package br.com.daldadex.pf.feature.payment.calendar.activity;

import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.ArrayList;
import java.util.List;

import support.AnalyticsScreen;
import support.ToolbarHelper;
import org.apache.commons.lang3.StringUtils;

public class PaymentCalendarErrorStateActivity extends BaseLoggedActivity {


    boolean isEditing;

    String navigationDescription;

    String titleText;

    String dateText;

    String message;

    TypefacedTextView messageView;

    TypefacedButtonView retryButton;

    int bottomMargin;

    void showState() {
        if (titleText != null) {
            setToolbarTitle(titleText);
            setTitle(title);
        }

        if (message != null)
            messageView.setText(message);

        if (isEditing) {

            // In editing mode with a date, the button shows that date. In editing mode with a null
            // or empty date, the button is hidden and the message moves down.
            if (StringUtils.isNotEmpty(dateText)) {
                retryButton.setText(dateText);
            } else {
                alignMessageToBottom();
            }
        }
    }

    private void alignMessageToBottom() {
        // The cast assumes messageView sits in a RelativeLayout. ALIGN_PARENT_BOTTOM plus the
        // bottom margin keeps the message bottomMargin pixels above the parent's bottom edge.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) messageView.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.setMargins(0, 0, 0, bottomMargin);
        messageView.setLayoutParams(params);
        retryButton.setVisibility(View.GONE);
    }


    @Override
    public List<String> getOpKeys() {
        return new ArrayList<>();
    }

    @Override
    public String gaScreenName() {
        return AnalyticsScreen.PAYMENT_CALENDAR.getName();
    }

    void closeWithResult() {
        // Not editing gives RESULT_FIRST_USER, which is 1. Editing with a date gives 2. Editing
        // without a date sets nothing here, so whatever result was already set stands.
        if (!isEditing) {
            setResult(RESULT_FIRST_USER);
        } else if (StringUtils.isNotEmpty(dateText)) {
            setResult(2);
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A null or empty description falls back to the toolbar_description_close string resource.
        if (navigationDescription != null && !navigationDescription.isEmpty())
            toolbar.setNavigationContentDescription(navigationDescription);
        else
            toolbar.setNavigationContentDescription(R.string.toolbar_description_close);

        ToolbarHelper.setTraversalAfter(getToolBarTitleView(), getToolbar());
    }
}
