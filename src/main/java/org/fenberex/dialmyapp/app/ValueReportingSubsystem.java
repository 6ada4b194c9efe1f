package org.fenberex.dialmyapp.app;

import android.content.Context;

/**
 * A reporting subsystem that reports again every update period: the period that the server set
 * for it (UPDATE_INTERVAL_FROM_SERVER_<name>), else its default. Its WorkManager job carries its
 * name as the action.
 */
public abstract class ValueReportingSubsystem extends ReportingSubsystem {
    private static final String UPDATE_INTERVAL_FROM_SERVER = "UPDATE_INTERVAL_FROM_SERVER_";
    private static final String LAST_UPDATE = "LAST_UPDATE_";

    public ValueReportingSubsystem(Context context, String name, String url) {
        super(context, name, url);
    }

    /** Milliseconds between two updates when the server sets none. */
    public abstract Long getDefaultUpdatePeriod();

    public long getUpdatePeriod() {
        return preferences.getLong(UPDATE_INTERVAL_FROM_SERVER + getName(), getDefaultUpdatePeriod());
    }

    @Override
    protected void configure() {
        super.configure();
        configureUpdatePeriod();
    }

    /** Schedules the repeating job with the current update period. */
    public void configureUpdatePeriod() {
        WakeUpServiceJob.scheduleRepeatingJobWorkManager(getName(), getUpdatePeriod(), null, application);
    }

    /**
     * True when an update period has passed since the last update that it let through; that
     * update's time is then stored.
     */
    protected boolean checkIfMinUpdatePeriodPassed() {
        long now = System.currentTimeMillis();
        long last = preferences.getLong(LAST_UPDATE + getName(), 0L);
        if (now - last < getUpdatePeriod()) {
            return false;
        }
        preferences.putLong(LAST_UPDATE + getName(), now);
        return true;
    }
}
