/*
 * Persists a kill switch in SdkPreferences and answers questions about it. When a config says
 * killed, apply stores the kill time, the OS-check flag, a recovery deadline and the killed flag.
 * isActive reads these back to tell whether a stored kill has met a recovery condition. reset
 * clears the killed flag and both timestamps but leaves the OS-check flag.
 */
package sdk;

class KillState {

  public void apply(KillConfig config) {
    // Only a config whose killed flag is exactly TRUE writes anything; a null config or a false
    // flag leaves stored state untouched.
    if (config != null && Boolean.TRUE.equals(config.isKilled())) {
      SdkPreferences.getInstance().putLong(
        SdkPreferences.Key.SDK_KILL_TIMESTAMP,
        System.currentTimeMillis()
      );

      if (config.shouldCheckOs() != null) {
        SdkPreferences.getInstance().putBoolean(
          SdkPreferences.Key.SHOULD_CHECK_OS,
          config.shouldCheckOs()
        );
      }

      if (config.getRecoverDelay() != null) {
        // The delay is turned into an absolute deadline, e.g. a delay of 60000 at time 1,000,000
        // stores 1,060,000.
        long timestamp = config.getRecoverDelay();
        // -1 is stored as is and means the SDK never recovers on its own
        SdkPreferences.getInstance().putLong(
          SdkPreferences.Key.SDK_RECOVER_TIMESTAMP,
          timestamp == -1 ? config.getRecoverDelay() : System.currentTimeMillis() + config.getRecoverDelay()
        );
      }

      if (config.isKilled() != null) {
        SdkPreferences.getInstance().putBoolean(
          SdkPreferences.Key.IS_SDK_KILLED,
          config.isKilled()
        );
      }
    }
  }

  public boolean isActive() {
    boolean killed = SdkPreferences.getInstance().getBoolean(SdkPreferences.Key.IS_SDK_KILLED, false);
    boolean checkOS = SdkPreferences.getInstance().getBoolean(SdkPreferences.Key.SHOULD_CHECK_OS, false);
    Long recoverTimestamp = SdkPreferences.getInstance().getLong(SdkPreferences.Key.SDK_RECOVER_TIMESTAMP, 0L);

    // True only while killed and one of these holds: the SDK version differs from the last saved
    // one, the OS version differs when OS checking was stored, or the deadline has passed. -1
    // disables the deadline, and the default 0 passes at once.
    return killed && (VersionCheck.sdkVersionChanged()
      || checkOS && VersionCheck.osVersionChanged()
      || (recoverTimestamp != -1L && now() >= recoverTimestamp));
  }

  public boolean isSdkKilled() {
    return SdkPreferences.getInstance().getBoolean(SdkPreferences.Key.IS_SDK_KILLED, false);
  }

  public boolean isKilledBy(KillConfig config) {
    return config != null && config.isKilled() != null && config.isKilled();
  }

  public void reset() {
    SdkPreferences.getInstance().putBoolean(SdkPreferences.Key.IS_SDK_KILLED, false);
    SdkPreferences.getInstance().putLong(SdkPreferences.Key.SDK_RECOVER_TIMESTAMP, 0L);
    SdkPreferences.getInstance().putLong(SdkPreferences.Key.SDK_KILL_TIMESTAMP, 0L);
  }

  public boolean shouldBlock(KillConfig config) {
    // Blocks when the stored state is killed but the given config does not itself kill, e.g. a
    // null config with a stored kill returns true.
    return !isKilledBy(config) && isSdkKilled();
  }

  public long now() {
    return System.currentTimeMillis();
  }
}
