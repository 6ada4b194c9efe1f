/*
 * Deprecated provider that adds a retained-instance accessor to LifecycleProvider.
 */
package support;

@Deprecated
public interface RetainedInstanceProvider extends LifecycleProvider {
    RetainedInstance getRetainedInstance();
}
