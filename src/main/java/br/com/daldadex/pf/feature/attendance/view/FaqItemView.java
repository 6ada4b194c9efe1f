/*
 * Shows one FAQ question as a list row. bind, from ClickableViewHolder.Binder, delegates to
 * bindFaq, which uses the question both as visible text and as the content description read by
 * screen readers. titleView must be set first, which FaqItemView_ does.
 */
package br.com.daldadex.pf.feature.attendance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.feature.attendance.model.AttendanceFaq;

import o.ClickableViewHolder;

public class FaqItemView extends RelativeLayout implements ClickableViewHolder.Binder<AttendanceFaq> {

    protected TextView titleView;

    public FaqItemView(Context context) {
        super(context);
    }

    public FaqItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FaqItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bind(AttendanceFaq data) {
        bindFaq(data);
    }

    public void bindFaq(AttendanceFaq faq){
        titleView.setText(faq.getQuestion());
        titleView.setContentDescription(faq.getQuestion());
    }
}
