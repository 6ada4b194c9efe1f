package app;

/** Hands out a value of T on each get (a provider). */
public interface DeviceHardwareModel<T> {

    T get();
}
