package support;

/** A version of the app's APK that ApkVersionHandler and PlayStoreUpdater pass along. */
public interface ApkVersion {
}
