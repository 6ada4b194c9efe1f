/*
 * Shows an attendance alert as a full-screen dialog whose content is this view. bindAlert fills
 * the title, subtitle and scrollable body, connects the close area and confirm button to the
 * ModalListener, then creates and shows an AlertDialog holding this view and resizes it to the
 * display. Child views are assigned by AlertModalView_ after inflation, so bindAlert must run
 * after that.
 */
package br.com.daldadex.pf.feature.attendance.view;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.feature.attendance.model.AttendanceAlert;

import androidx.appcompat.app.AlertDialog;
import support.ViewListeners;
import o.ClickableViewHolder;

public class AlertModalView extends LinearLayout implements ClickableViewHolder.Binder {

    protected TextView titleText;

    protected TextView subtitleText;

    protected TextView bodyText;

    protected RelativeLayout confirmButton;

    protected RelativeLayout closeArea;

    /**
     * Assigned in bindAlert after the click handlers are set. The handlers read this field when
     * clicked, so they dismiss the dialog created by the latest bindAlert.
     */
    AlertDialog dialog;
    private ModalListener listener;

    @Override
    public void bind(Object model) {
        AttendanceAlert alert = (AttendanceAlert) model;
        bindAlert(alert);
    }

    public AlertModalView(Context context) {
        super(context);
    }

    public AlertModalView(Context context, ModalListener modalListener) {
        super(context);
        this.listener = modalListener;
    }

    public AlertModalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlertModalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindAlert(final AttendanceAlert alert) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Light_NoTitleBar_Fullscreen);

        titleText.setText(alert.getTitle());
        bodyText.setText(alert.getBody());
        subtitleText.setText(alert.getSubtitle());
        // ScrollingMovementMethod lets the body text scroll inside its own bounds when it is
        // longer than the space it has.
        bodyText.setMovementMethod(new ScrollingMovementMethod());

        ViewListeners.setOnClickListener(closeArea, new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before dismissing. A listener set only through the (Context,
                // ModalListener) constructor means other constructors leave it null here.
                listener.onClose();
                dialog.dismiss();
            }
        });

        ViewListeners.setOnClickListener(confirmButton, new OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.onConfirm(alert);
                dialog.dismiss();
            }
        });

        builder.setView(this);
        dialog = builder.create();
        dialog.show();

        //Configure DialogLayout to force fullscreen view
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.getLayoutParams();
        // Uses the display's pixel size for both sides, so the view covers the whole screen
        // instead of the dialog's default size. The cast assumes the dialog placed this view in a
        // FrameLayout.
        lp.height = getResources().getDisplayMetrics().heightPixels;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        this.setLayoutParams(lp);
    }

    public interface ModalListener {
        void onConfirm(AttendanceAlert attendanceAlert);

        void onClose();
    }
}
