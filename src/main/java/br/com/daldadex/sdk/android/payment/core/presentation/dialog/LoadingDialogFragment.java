package br.com.daldadex.sdk.android.payment.core.presentation.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * The payment SDK's loading dialog (card list, wallet activation): a progress indicator under a title;
 * cancelling it (back) tells the listener. Like the virtual-card SDK's VirtualCardLoading.
 */
public class LoadingDialogFragment extends DialogFragment {
    private static final String ARGUMENT_TITLE = "title";
    private static final String ARGUMENT_MESSAGE = "message";
    private static final String ARGUMENT_BACKGROUND_TYPE = "background_type";

    public interface OnLoadingDialogCancelListener {
        void onCancel();
    }

    private OnLoadingDialogCancelListener cancelListener;

    /** A new loading dialog; one still shown in the fragment manager is dismissed first. */
    public static LoadingDialogFragment newInstance(FragmentManager fragmentManager, String title, String message,
                                                    int backgroundType, OnLoadingDialogCancelListener listener) {
        if (fragmentManager != null) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment instanceof LoadingDialogFragment) {
                    ((LoadingDialogFragment) fragment).dismissAllowingStateLoss();
                }
            }
        }
        LoadingDialogFragment dialog = new LoadingDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_TITLE, title);
        arguments.putString(ARGUMENT_MESSAGE, message);
        arguments.putInt(ARGUMENT_BACKGROUND_TYPE, backgroundType);
        dialog.setArguments(arguments);
        dialog.cancelListener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null && getDialog() != null) {
            getDialog().setTitle(arguments.getString(ARGUMENT_TITLE));
        }
        return new ProgressBar(inflater.getContext());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        super.onCancel(dialog);
    }

    public void showAllowingStateLoss(FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
