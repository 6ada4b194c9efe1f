/*
 * Shows an AlertDialog whose body is inflated from alert_layout and whose message comes from
 * alert_dialog_message. Tapping the confirm_text_message view dismisses the dialog through
 * DismissOnClickListener, which calls dismissFromView. onStart and onStop notify
 * ViewInstrumentation before passing on to the framework.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class ConfirmDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Context context = getActivity();
        // Inflated with a null parent because the dialog builder attaches the view itself through
        // setView.
        final View confirmDialog = LayoutInflater.from(getActivity()).inflate(R.layout.alert_layout, null);

        final TextView messageText = (TextView) confirmDialog.findViewById(R.id.confirm_text_message);
        ViewInstrumentation.bindClick(messageText, DismissOnClickListener.create(this));

        return new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.alert_dialog_message))
                .setView(confirmDialog)
                .create();
    }

    /**
     * The view argument is ignored; it is there only so the click listener can pass the clicked
     * view.
     */
    final void dismissFromView(View v) {
        dismiss();
    }

    @Override
    public void onStart() {
        ViewInstrumentation.onFragmentStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        ViewInstrumentation.onFragmentStop(this);
        super.onStop();
    }
}
