/*
 * Shows one attendance alert as a row. bind casts the model to AttendanceAlert, and bindAlert
 * fills the title, background and action text, then connects touch and click handlers to an
 * AlertListener. The view fields are assigned by AlertItemView_ once its layout is inflated, so
 * bindAlert must not run before that. Whether the alert has a non-empty action decides between two
 * interaction modes.
 */
package br.com.daldadex.pf.feature.attendance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.feature.attendance.model.AttendanceAlert;

import support.ViewListeners;
import o.ClickableViewHolder;
import support.TapTouchListener;

public class AlertItemView extends RelativeLayout implements ClickableViewHolder.Binder {

    protected TextView titleText;

    protected TextView actionText;

    protected View background;

    protected RelativeLayout container;

    protected ImageView primaryIcon;

    protected ImageView secondaryIcon;

    protected TextView actionView;

    private AlertListener listener;

    /**
     * Throws ClassCastException if the model is not an AttendanceAlert.
     */
    @Override
    public void bind(Object model) {
        AttendanceAlert alert = (AttendanceAlert) model;
        bindAlert(alert);
    }

    public AlertItemView(Context context) {
        super(context);
    }

    /**
     * This is the only constructor that stores a listener; views made by the others keep it null.
     */
    public AlertItemView(Context context, AlertListener alertListener) {
        super(context);
        this.listener = alertListener;
    }

    public AlertItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlertItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindAlert(final AttendanceAlert alert) {
        // toLowerCase() uses the default locale, so the displayed title depends on the device
        // language setting.
        titleText.setText(alert.getLabel().toLowerCase());
        background.setBackgroundResource(alert.getBackgroundRes());
        actionText.setText(getContext().getString(alert.getActionTextRes()));

        // Example: an action of "" or null takes the else branch, which hides the secondary icon
        // and sends a plain click on the container to onAlertClick. Any non-empty action shows the
        // icon, routes actionView clicks to onAlertAction and routes container taps to
        // onAlertClick.
        if (alert.getAction() != null && alert.getAction().length() > 0) {
            secondaryIcon.setVisibility(VISIBLE);
            primaryIcon.setOnTouchListener(new TapTouchListener(getContext(), container));

            ViewListeners.setOnClickListener(actionView, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAlertAction(alert);
                }
            });

            container.setOnTouchListener(new TapTouchListener(getContext(), container) {
                @Override
                public void onTap() {
                    listener.onAlertClick(alert);
                }
            });

        } else {
            secondaryIcon.setVisibility(GONE);
            ViewListeners.setOnClickListener(container, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAlertClick(alert);
                }
            });
        }

    }

    public interface AlertListener {
        void onAlertClick(AttendanceAlert attendanceAlert);

        void onAlertAction(AttendanceAlert attendanceAlert);
    }
}
