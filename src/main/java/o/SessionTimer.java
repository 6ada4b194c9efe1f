/*
 * Keeps the session identity in SessionStore and the session timeout length. startSession moves
 * the current id to PREVIOUS_SESSION_ID, stores a new random UUID and increments SESSION_COUNTER.
 * logSession copies the stored counter and id to SessionReporter. updateTimeout should run before
 * isTimedOut, since timeout starts at -1.
 */
package o;

import java.util.UUID;

class SessionTimer {
    /**
     * Stays -1 until updateTimeout runs; until then isTimedOut is true for any argument of 0 or
     * more.
     */
    private long timeout = -1;

    protected void startSession() {
        // The old id is read before being replaced; on the very first session it is stored as
        // null.
        SessionStore.getInstance().putString(SessionStore.Key.PREVIOUS_SESSION_ID, SessionStore.getInstance().getString(SessionStore.Key.SESSION_ID, null));
        SessionStore.getInstance().putString(SessionStore.Key.SESSION_ID, UUID.randomUUID().toString());
        // A missing counter reads as 0, so the first session stores 1.
        SessionStore.getInstance().putInt(SessionStore.Key.SESSION_COUNTER, SessionStore.getInstance().getInt(SessionStore.Key.SESSION_COUNTER, 0) + 1);
    }

    void logSession() {
        SessionReporter.getInstance().setSessionCounter(Integer.valueOf(SessionStore.getInstance().getInt(SessionStore.Key.SESSION_COUNTER, 0)));
        SessionReporter.getInstance().setSessionId(SessionStore.getInstance().getString(SessionStore.Key.SESSION_ID, null));
    }

    protected void updateTimeout(UserConfig userConfig) {
        // Default of 60000 ms, used when the config, its session settings or its timeout is
        // missing, or the timeout is 0 or less: 0 gives 60000, while 30000 gives 30000.
        long sessionTimeoutMs = 60000;
        if (!(userConfig == null || userConfig.getSessionSettings() == null || userConfig.getSessionSettings().getTimeoutSetting() == null || userConfig.getSessionSettings().getTimeoutSetting().getMillis().longValue() <= 0)) {
            sessionTimeoutMs = userConfig.getSessionSettings().getTimeoutSetting().getMillis().longValue();
        }
        this.timeout = sessionTimeoutMs;
    }

    protected boolean isTimedOut(long startTime) {
        // The argument is compared directly with timeout and must be strictly greater: with 60000,
        // 60000 gives false and 60001 gives true.
        return startTime > this.timeout;
    }

    protected long getTimeout() {
        return this.timeout;
    }
}
