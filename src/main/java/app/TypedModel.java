/*
 * Marker subtype of DeviceHardwareModel that adds no members.
 */
package app;

public interface TypedModel<T> extends DeviceHardwareModel<T> {
}
