/*
 * Shows one account holder's name as a tappable row. A tap fades the icon to full opacity over 300
 * ms, and only when that animation ends is the holder passed to the listener. AccountNameItemView_
 * inflates the layout and assigns container, nameView and iconView, which setHolder needs before
 * it is called.
 */
package br.com.daldadex.pf.ui.view.login;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.Holder;

import o.TextFormatter;
import support.ViewListeners;
import app.BindableViewHolder;

public class AccountNameItemView extends RelativeLayout implements BindableViewHolder.Bindable {

  private OnNameClickListener listener;

  protected RelativeLayout container;

  protected TextView nameView;

  protected ImageView iconView;

  public AccountNameItemView(Context context) {
    super(context);
  }

  public AccountNameItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AccountNameItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The holder must be a Holder, or the cast throws ClassCastException.
   */
  @Override public void bind(Object holder) {
    setHolder((Holder) holder);
  }

  /**
   * Each call attaches a new click listener that captures this holder, so a tap reports the holder
   * from the call that installed the listener.
   */
  public void setHolder(final Holder holder) {
    nameView.setText(TextFormatter.format(holder.getHolderName()));
    ViewListeners.setOnClickListener(container, new OnClickListener() {
      @Override public void onClick(View v) {
        // The alpha animates from its current value to 1.0, so an icon that is already opaque
        // still runs the 300 ms animation and reaches onAnimationEnd.
        iconView.animate()
            .alpha(1.0f)
            .setDuration(300)
            .setListener(new Animator.AnimatorListener() {
              @Override public void onAnimationStart(Animator animation) {

              }

              // The listener is read when the animation ends, not at tap time, so it must be set
              // by then. A null listener throws here.
              @Override public void onAnimationEnd(Animator animation) {
                listener.onNameClicked(holder);
              }

              @Override public void onAnimationCancel(Animator animation) {

              }

              @Override public void onAnimationRepeat(Animator animation) {

              }
            });
      }
    });
  }

  public void setListener(OnNameClickListener listener) {
    this.listener = listener;
  }

  public interface OnNameClickListener {
    void onNameClicked(Holder holder);
  }
}
