/*
 * Builds and shows a non-cancelable AlertDialog whose content is an inflated custom layout with a
 * title, a message and two text-view buttons. The activity field must be assigned before init,
 * which creates the builder and calls initViews to inflate the layout and cache its views. The
 * setters write into those cached views and return this, so they can be chained before show.
 * dismiss inflates a fresh layout, so text and listeners set before it are gone.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.TextViewCompat;

public class CustomDialogHelper {

    /**
     * Nothing here assigns this field, so it has to be set before init runs, or init fails.
     */
    Activity activity;

    AlertDialog.Builder builder;
    AlertDialog dialog;
    View view;

    TextView titleView;
    TextView messageView;
    TextView positiveButton;
    TextView negativeButton;

    public void init() {
        builder = new AlertDialog.Builder(this.activity);
        this.builder.setCancelable(false);
        initViews();
    }

    private void initViews() {
        // The layout is inflated with no parent, and builder.setView makes it the dialog content.
        this.view = this.activity.getLayoutInflater().inflate(R.layout.alert_dialog_client, null);
        this.builder.setView(this.view);

        this.titleView = this.view.findViewById(R.id.alert_dialog_client_title_text);

        this.messageView = this.view.findViewById(R.id.alert_dialog_client_message_text);

        this.positiveButton = this.view.findViewById(R.id.alert_dialog_client_positive_button);

        this.negativeButton = this.view.findViewById(R.id.alert_dialog_client_negative_button);
    }

    public CustomDialogHelper setTitle(int resId) {
        // The resource id is resolved through the activity's getString.
        this.titleView.setText(this.activity.getString(resId));
        return this;
    }

    public CustomDialogHelper setTitle(String title) {
        this.titleView.setText(title);
        return this;
    }

    public CustomDialogHelper setTitleContentDescription(String title) {
        this.titleView.setContentDescription(title);
        return this;
    }
    public CustomDialogHelper setMessage(int resId) {
        this.messageView.setText(this.activity.getString(resId));
        return this;
    }

    public CustomDialogHelper setMessage(String message) {
        this.messageView.setText(message);
        return this;
    }

    public CustomDialogHelper setMessageStyle(int resId) {
        TextViewCompat.setTextAppearance(this.messageView, resId);
        return this;
    }

    /**
     * The button is shown only when this method is called, so a dialog built without it never
     * makes this button visible here.
     */
    public CustomDialogHelper setPositiveButton(int resId, View.OnClickListener listener) {
        this.positiveButton.setVisibility(View.VISIBLE);
        this.positiveButton.setText(this.activity.getString(resId));
        ViewListeners.setOnClickListener(this.positiveButton, listener);

        return this;
    }

    public CustomDialogHelper setNegativeButton(int resId, View.OnClickListener listener) {
        this.negativeButton.setVisibility(View.VISIBLE);
        this.negativeButton.setText(this.activity.getString(resId));
        ViewListeners.setOnClickListener(this.negativeButton, listener);

        return this;
    }

    public void show() {
        // Each show creates a new dialog from the same builder and its current view.
        this.dialog = this.builder.create();
        this.dialog.show();
    }

    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
            // The builder gets a new, empty view, so each setter must be called again before the
            // next show.
            initViews();
        }
    }

    public boolean isShowing() {
        if (this.dialog != null) {
            return this.dialog.isShowing();
        }
        return false;
    }

    /**
     * After dismiss this returns the newly inflated button, not the one shown earlier.
     */
    public TextView getPositiveButton() {
        return positiveButton;
    }

    public TextView getNegativeButton() {
        return negativeButton;
    }
}
