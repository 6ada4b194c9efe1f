package o;

/**
 * The key a collector's value is filed under: each collector answers its key from getKey()
 * (CollectorKeys.App.VERSION, CollectorKeys.Storage.EXTERNAL_USED_SPACE, CollectorKeys.Sdk.ANALYTICS_VERSION).
 */
public interface CollectorKey {
}
