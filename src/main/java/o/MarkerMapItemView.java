/*
 * Keeps one process-wide record of a session's start time and timeouts plus several text fields.
 * Callers set timeouts and touch the session, and then validateOrReset and isValid compare both
 * the session window and the idle window against the clock. When validateOrReset finds a started
 * session outside either window, it clears the timing and part of the text, leaving label,
 * subtitle, caption and hint untouched.
 */
package o;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public final class MarkerMapItemView {
    private Long sessionStart;
    private Long sessionTimeout;
    private Long idleTimeout;
    private Long idleStart;
    private String description;
    private String badge;

    /**
     * INSTANCE is built when Holder is first initialized, which happens on the first getInstance
     * call.
     */
    static class Holder {
        private static final MarkerMapItemView INSTANCE = new MarkerMapItemView();
    }

    private MarkerMapItemView() {
        // The idle window is measured from creation until setIdleTimeout restarts it.
        idleStart = (System.currentTimeMillis());
    }

    public static MarkerMapItemView getInstance() {
        return Holder.INSTANCE;
    }

    private String notes;

    public void touchSession() {
        sessionStart = (System.currentTimeMillis());
    }

    public void setSessionTimeout(Integer minutes) {
        // For example, 30 minutes becomes 1,800,000 ms.
        sessionTimeout = (TimeUnit.MINUTES.toMillis(minutes));
    }

    public void setIdleTimeout(Integer minutes) {
        idleStart = (System.currentTimeMillis());
        idleTimeout = (TimeUnit.MINUTES.toMillis(minutes));
    }

    private String footer;

    private String label;

    public boolean hasLabel() {
        return !TextUtils.isEmpty(label);
    }

    private String hint;

    boolean isValid() {
        // Unlike validateOrReset, a session that was never touched or lacks either timeout counts
        // as invalid here.
        return sessionStart != null && sessionTimeout != null && idleTimeout != null && isSessionAlive()
                && isIdleAlive();
    }

    /**
     * @return valid or not.
     */
    boolean validateOrReset() {
        // A null sessionStart means no session has begun, which counts as valid and is not reset.
        boolean valid = sessionStart == null || (isSessionAlive() && isIdleAlive());

        if (!valid) {
            reset();
        }

        return valid;
    }

    private String caption;

    void reset() {
        sessionTimeout = null;
        idleTimeout = null;
        sessionStart = null;
        idleStart = null;
        icon = null;
        description = null;
        footer = null;
        notes = null;
        badge = null;
        placeholder = null;
    }

    private boolean isSessionAlive() {
        return isWithin(sessionTimeout, sessionStart);
    }

    private String subtitle;

    private boolean isIdleAlive() {
        return isWithin(idleTimeout, idleStart);
    }

    // A missing timeout never expires.
    private boolean isWithin(Long timeout, Long start) {
        // A non-null timeout needs a non-null start, since start is unboxed. With start 1,000,000
        // and timeout 1,800,000, the window holds until the clock passes 2,800,000.
        return timeout == null || start + timeout >= System.currentTimeMillis();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCaption() {
        return this.caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    private String placeholder;

    public void setHint(String hint) {
        this.hint = hint;
    }

    private String icon;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getBadge() {
        return this.badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

}
