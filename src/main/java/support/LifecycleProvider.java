package support;

public interface LifecycleProvider {
    ComponentLifecycle getLifecycle();
}
