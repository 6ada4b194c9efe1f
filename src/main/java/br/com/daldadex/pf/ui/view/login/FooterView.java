/*
 * A footer with two actions: opening the shortcuts screen, and showing a help dialog whose
 * confirmation calls FooterCallback. Both actions also switch off the wallet activation flag on
 * the PaymentClient singleton. FooterView_ inflates the footer and connects its two areas to these
 * methods.
 */
package br.com.daldadex.pf.ui.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.ui.activity.ShortcutsNotLoggedActivity_;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;

import common.DialogCallback;
import common.DialogHelper;
import common.DialogType;

public class FooterView extends RelativeLayout {

  private FooterCallback callback;
  private final Context context;

  public FooterView(Context context) {
    super(context);
    this.context = context;
  }

  public FooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
  }

  /**
   * The view's context must be an Activity for this cast to succeed. The result comes back to that
   * activity's onActivityResult with request code 1005.
   */
  void openShortcuts() {
    ((android.app.Activity) getContext()).startActivityForResult(new android.content.Intent(getContext(), ShortcutsNotLoggedActivity_.class), 1005);
    PaymentClient.getInstance().setWalletActivationFlow(false);
  }

  void showHelpDialog() {
    DialogHelper.Dialogs.show(context, DialogType.HELP, new DialogCallback() {
      // The callback is read only on confirm, so a missing callback throws only if the user
      // confirms.
      @Override public void onConfirm() {
        callback.onHelpAction();
      }
    });
    PaymentClient.getInstance().setWalletActivationFlow(false);
  }

  public void setCallback(FooterCallback callback) {
    this.callback = callback;
  }

  public interface FooterCallback {
    void onHelpAction();
  }
}
