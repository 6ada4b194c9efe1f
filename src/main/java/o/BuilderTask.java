/*
 * Wraps a ContractFragmentBuilder as a Runnable whose run forwards to access$12900 on that
 * builder.
 */
package o;

final class BuilderTask
        implements Runnable {
    private final ContractFragmentBuilder builder;

    private BuilderTask(ContractFragmentBuilder builder) {
        this.builder = builder;
    }

    public static Runnable create(ContractFragmentBuilder builder) {
        return new BuilderTask(builder);
    }

    @Override
    public void run() {
        // Nothing is done beyond this call.
        ContractFragmentBuilder.access$12900(this.builder);
    }
}
