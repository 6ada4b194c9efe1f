/*
 * Defers work on a ChequeValidationContractFragment_$FragmentBuilder_. The create factory captures
 * the builder, and each time the Runnable runs it calls the builder's static access$13100 on that
 * instance.
 */
package o;

final class CoachmarkAcompanhe2Fragment implements Runnable {
  private final ChequeValidationContractFragment_$FragmentBuilder_ builder;

  private CoachmarkAcompanhe2Fragment(ChequeValidationContractFragment_$FragmentBuilder_ builder) {
    this.builder = builder;
  }

  @Override
  public void run() {
    ChequeValidationContractFragment_$FragmentBuilder_.access$13100(builder);
  }

  public static Runnable create(ChequeValidationContractFragment_$FragmentBuilder_ builder) {
    return new CoachmarkAcompanhe2Fragment(builder);
  }
}
