package o;

/**
 * The key an entry is looked up by: RequestHandler reads and removes entries by it, and a PermissionSet
 * finds values and members by it and lists the keys it allows, denies and holds pending.
 */
public interface EntryKey {
}
