/*
 * Wraps a ContractFragmentBuilder as a Runnable that invokes its access$12800 hook when run.
 */
package o;

final class BuilderRunnable
  implements Runnable
{
  private final ContractFragmentBuilder builder;
  
  private BuilderRunnable(ContractFragmentBuilder builder)
  {
    this.builder = builder;
  }
  
  public static Runnable create(ContractFragmentBuilder builder)
  {
    // A new wrapper is built for each call.
    return new BuilderRunnable(builder);
  }
  
  @Override
  public void run()
  {
    ContractFragmentBuilder.access$12800(this.builder);
  }
}
