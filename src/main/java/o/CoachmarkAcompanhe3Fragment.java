/*
 * Click listener bound to one ChequeValidationContractFragment_$FragmentBuilder_. Each click
 * forwards the builder and the clicked view to access$13500, so the click handling stays inside
 * the builder class.
 */
package o;

import android.view.View;

final class CoachmarkAcompanhe3Fragment implements View.OnClickListener {
  private final ChequeValidationContractFragment_$FragmentBuilder_ builder;

  private CoachmarkAcompanhe3Fragment(ChequeValidationContractFragment_$FragmentBuilder_ builder) {
    this.builder = builder;
  }

  @Override
  public void onClick(View view) {
    ChequeValidationContractFragment_$FragmentBuilder_.access$13500(builder, view);
  }

  public static View.OnClickListener create(ChequeValidationContractFragment_$FragmentBuilder_ builder) {
    return new CoachmarkAcompanhe3Fragment(builder);
  }
}
