package o;

/** A set of permissions that PermissionsSupplier hands out. */
public interface Permissions {
}
