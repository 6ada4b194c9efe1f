/*
 * Editor action listener for SendInstallTokenSmsActivity that passes every keyboard action on to
 * the activity's static handleEditorAction, together with the stored activity instance.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

import br.com.daldadex.sdk.android.auth_ui_card.token.SendInstallTokenSmsActivity;

public final class SendInstallTokenSmsEditorActionListener
  implements TextView.OnEditorActionListener {
  private final SendInstallTokenSmsActivity activity;

  private SendInstallTokenSmsEditorActionListener(SendInstallTokenSmsActivity paramSendInstallTokenSmsActivity) {
    this.activity = paramSendInstallTokenSmsActivity;
  }

  /**
   * The private constructor leaves this factory as the only way to build the listener.
   */
  public static TextView.OnEditorActionListener create(SendInstallTokenSmsActivity paramSendInstallTokenSmsActivity) {
    return new SendInstallTokenSmsEditorActionListener(paramSendInstallTokenSmsActivity);
  }

  @Override
  public boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent) {
    // The boolean from the activity is returned unchanged, so the activity decides whether the
    // action counts as consumed.
    return SendInstallTokenSmsActivity.handleEditorAction(this.activity, paramTextView, paramInt, paramKeyEvent);
  }
}
