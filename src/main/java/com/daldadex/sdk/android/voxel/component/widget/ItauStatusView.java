/*
 * Banner that pairs an icon glyph with a status message and colors both, plus its own background,
 * according to one of four status levels. Construction inflates the layout, then reads the text
 * and status attributes. setStatus is the only place where a status value is turned into an icon
 * string, foreground colors and a background color.
 */
package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;


public class ItauStatusView extends LinearLayout {
    private TextView icon;
    private TextView statusText;
    /**
     * Current level; it starts as SUCCESS and is the fallback when the status attribute is absent.
     */
    private int status = Status.SUCCESS;

    public ItauStatusView(Context context) {
        this(context, null);
    }

    public ItauStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItauStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.itau_status_view, this);
        setOrientation(LinearLayout.VERTICAL);

        this.icon = findViewById(R.id.itau_status_icon);
        this.statusText = findViewById(R.id.itau_status_text);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ItauStatusView, defStyleAttr, 0);
        setup(attributes);
        attributes.recycle();
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores the value first, then restyles. An unlisted value such as 5 is still stored and
     * returned by getStatus, but the switch reaches default and leaves the previous icon and
     * colors on screen.
     */
    public void setStatus(@Status int status) {
        this.status = status;
        switch (status) {
            case Status.SUCCESS:
                this.icon.setTextColor(getResources().getColor(R.color.itau_N0));
                this.icon.setText(R.string.itau_ic_check);
                this.statusText.setTextColor(getResources().getColor(R.color.itau_N0));
                setBackgroundColor(getResources().getColor(R.color.itau_green));
                break;
            // WARNING is the only level with a dark N80 foreground, set on a yellow background;
            // the other levels use N0.
            case Status.WARNING:
                this.icon.setTextColor(getResources().getColor(R.color.itau_N80));
                this.icon.setText(R.string.itau_ic_clock);
                this.statusText.setTextColor(getResources().getColor(R.color.itau_N80));
                setBackgroundColor(getResources().getColor(R.color.itau_yellow));
                break;
            case Status.ERROR:
                this.icon.setTextColor(getResources().getColor(R.color.itau_N0));
                this.icon.setText(R.string.itau_ic_warning);
                this.statusText.setTextColor(getResources().getColor(R.color.itau_N0));
                setBackgroundColor(getResources().getColor(R.color.itau_purple));
                break;
            // Uses the same warning icon as ERROR; the two levels differ only in background color.
            case Status.CRITICAL_ERROR:
                this.icon.setTextColor(getResources().getColor(R.color.itau_N0));
                this.icon.setText(R.string.itau_ic_warning);
                this.statusText.setTextColor(getResources().getColor(R.color.itau_N0));
                setBackgroundColor(getResources().getColor(R.color.itau_red));
                break;
            default:
                break;
        }
    }

    public CharSequence getText() {
        return this.statusText.getText();
    }

    public void setText(@StringRes int title) {
        this.statusText.setText(title);
    }

    public void setText(String title) {
        this.statusText.setText(title);
    }

    /**
     * setStatus runs whether or not itau_status is set, so the default SUCCESS look is applied
     * during construction.
     */
    private void setup(TypedArray attributes) {
        if (attributes.hasValue(R.styleable.ItauStatusView_itau_text)) {
            setText(attributes.getString(R.styleable.ItauStatusView_itau_text));
        }
        setStatus(attributes.getInt(R.styleable.ItauStatusView_itau_status, getStatus()));
    }

    /**
     * Source retention means these values are checked only by lint at compile time. At runtime the
     * itau_status attribute is read as a plain int and matched against these constants.
     */
    @IntDef({Status.SUCCESS, Status.WARNING, Status.ERROR, Status.CRITICAL_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int SUCCESS = 0;
        int WARNING = 10;
        int ERROR = 20;
        int CRITICAL_ERROR = 30;
    }
}
