/*
 * Wraps a ContractFragmentBuilder as a Runnable whose run calls that builder's access$13000 hook.
 */
package o;

final class BuilderJob
  implements Runnable
{
  private final ContractFragmentBuilder builder;
  
  private BuilderJob(ContractFragmentBuilder builder)
  {
    this.builder = builder;
  }
  
  public static Runnable create(ContractFragmentBuilder builder)
  {
    return new BuilderJob(builder);
  }
  
  @Override
  public void run()
  {
    // The call is made on whatever thread runs the job.
    ContractFragmentBuilder.access$13000(this.builder);
  }
}
