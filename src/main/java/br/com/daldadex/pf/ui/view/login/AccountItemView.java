/*
 * Displays one account row: a bound Account fills the title and subtitle, and a null account shows
 * an empty placeholder instead. AccountItemView_ looks up the child views and routes taps to
 * onItemClicked, which passes the current account to the listener given through setListener.
 */
package br.com.daldadex.pf.ui.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.model.Account;

import app.BindableViewHolder;

public class AccountItemView extends RelativeLayout implements BindableViewHolder.Bindable {

  private OnAccountClickListener listener;
  private Account account;

  RelativeLayout contentLayout;

  RelativeLayout emptyView;

  TextView titleView;

  ImageButton actionButton;

  TextView subtitleView;

  public AccountItemView(Context context) {
    super(context);
  }

  public AccountItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AccountItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * This is the list-binding entry point. The holder must be an Account or null, or the cast
   * throws ClassCastException.
   */
  @Override public void bind(Object holder) {
    setAccount((Account) holder);
  }

  /**
   * Both containers are hidden first, so exactly one ends up visible: emptyView for null,
   * contentLayout otherwise. The child fields must already be assigned, so the layout must be
   * inflated first.
   */
  public void setAccount(Account account) {
    this.account = account;
    contentLayout.setVisibility(GONE);
    emptyView.setVisibility(GONE);

    if(this.account == null){
      emptyView.setVisibility(VISIBLE);
    }else {
      contentLayout.setVisibility(VISIBLE);
      titleView.setText(this.account.getType());
      subtitleView.setText(this.account.getNumber());
    }
  }

  /**
   * Passes the account from the last setAccount call, which may be null. It throws
   * NullPointerException if no listener was set.
   */
  void onItemClicked() {
    listener.onAccountSelected(this.account);
  }

  public void setListener(OnAccountClickListener listener) {
    this.listener = listener;
  }

  public interface OnAccountClickListener {
    void onAccountSelected(Account account);
  }
}
