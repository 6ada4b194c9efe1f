/*
 * Callback for CustomStaticButtonLoading that stores a SelectionDialogFragment together with a
 * BaseChequeView$StateView.Phones value. When the button reports onLoadingFinished, both captured
 * values go to SelectionDialogFragment.access$12300, so the fragment receives the phones passed to
 * create and not any later value.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomStaticButtonLoading;

final class CoachmarkAcompanhe4Fragment_ implements CustomStaticButtonLoading.Data {
  private final SelectionDialogFragment fragment;

  private final BaseChequeView$StateView.Phones phones;

  private CoachmarkAcompanhe4Fragment_(SelectionDialogFragment fragment,
      BaseChequeView$StateView.Phones phones) {
    this.fragment = fragment;
    this.phones = phones;
  }

  @Override
  public void onLoadingFinished() {
    SelectionDialogFragment.access$12300(fragment, phones);
  }

  public static CustomStaticButtonLoading.Data create(SelectionDialogFragment fragment,
      BaseChequeView$StateView.Phones phones) {
    return new CoachmarkAcompanhe4Fragment_(fragment, phones);
  }
}
