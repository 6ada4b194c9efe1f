/*
 * Holds the agent configuration loaded from a store and answers feature checks by combining it
 * with permission flags from a token response. It registers with the event dispatcher when built.
 * On each incoming AgentConfiguration that has a timestamp, it merges the non-null fields into the
 * loaded configuration and saves the result back to the store. Unset flags read as false, and an
 * unset log level reads as 2.
 */
package o;

public final class ServerConfig implements EventDispatcher.Listener {

    /**
     * Loaded once from source in the constructor; onEvent merges updates into this same object.
     */
    public final AgentConfiguration config;

    /**
     * Server permissions: the monitoring and reporting checks need both the permission here and
     * the matching config flag.
     */
    public final TokenResponse response;
    private final ConfigStore source;

    public ServerConfig(
            ConfigStore source,
            TokenResponse response,
            EventDispatcher eventBus) {
        this.source = source;
        this.config = source.load();
        this.response = response;
        // Registration happens in the constructor, so updates can arrive as soon as the object
        // exists.
        eventBus.register(AgentConfiguration.class, this);
    }

    /**
     * An unset flag counts as disabled; the next two checks follow the same rule.
     */
    public final boolean isCrashReportingEnabled() {
        return (config.crashReportingEnabled == null) ? false : config.crashReportingEnabled;
    }

    public final boolean isErrorReportingEnabled() {
        return (config.errorReportingEnabled == null) ? false : config.errorReportingEnabled;
    }

    public final boolean isNetworkReportingEnabled() {
        return (config.networkReportingEnabled == null) ? false : config.networkReportingEnabled;
    }

    /**
     * Defaults to level 2 when unset.
     */
    public final int getLogLevel() {
        return (config.logLevel == null) ? 2 : config.logLevel;
    }

    /**
     * Capture needs active monitoring. Active monitoring needs enabled monitoring and an agent
     * that is not paused. Enabled monitoring needs both the server permission and the config flag.
     */
    public final boolean isMonitoringActive() {
        return isMonitoringEnabled() && !AgentState.isPaused();
    }

    public final boolean isMonitoringEnabled() {
        return response.monitoringAllowed && config.monitoringEnabled;
    }

    public final boolean isCaptureEnabled() {
        return isMonitoringActive() && config.captureEnabled;
    }

    public final boolean isReportingEnabled() {
        return response.reportingAllowed && config.reportingEnabled;
    }

    // An empty allow list allows every name.
    public final boolean isNameAllowed(final String str) {
        if (isAllowListEmpty()) {
            return true;
        } else {
            return config.allowedNames.contains(str);
        }
    }

    public final boolean isAllowListEmpty() {
        return config.allowedNames.isEmpty();
    }

    @Override
    public final void onEvent(final Object event) {
        if (event instanceof AgentConfiguration) {
            final AgentConfiguration config = (AgentConfiguration) event;
            // An update without a timestamp is dropped whole, with a warning.
            if (config.timestamp == null) {
                AgentLog.warn("Server-side AgentConfiguration has no timestamp!");
                return;
            }

            // Each field below is overwritten only when the update carries a value, so absent
            // fields keep their earlier settings.
            this.config.timestamp = config.timestamp;
            if (config.captureEnabled != null) {
                this.config.captureEnabled = config.captureEnabled;
            }
            if (config.monitoringEnabled != null) {
                this.config.monitoringEnabled = config.monitoringEnabled;
            }
            if (config.settings != null) {
                this.config.settings = config.settings;
            }
            if (config.reportingEnabled != null) {
                this.config.reportingEnabled = config.reportingEnabled;
            }
            if (config.endpoints != null) {
                this.config.endpoints = config.endpoints;
            }
            if (config.limits != null) {
                this.config.limits = config.limits;
            }
            if (config.crashReportingEnabled != null) {
                this.config.crashReportingEnabled = config.crashReportingEnabled;
            }
            if (config.errorReportingEnabled != null) {
                this.config.errorReportingEnabled = config.errorReportingEnabled;
            }
            if (config.networkReportingEnabled != null) {
                this.config.networkReportingEnabled = config.networkReportingEnabled;
            }
            if (config.logLevel != null) {
                this.config.logLevel = config.logLevel;
            }
            if (config.filters != null) {
                this.config.filters = config.filters;
            }
            if (config.samplingRates != null) {
                this.config.samplingRates = config.samplingRates;
            }
            if (config.offlineSettings != null) {
                this.config.offlineSettings = config.offlineSettings;
            }
            if (config.sendIntervalMs != null) {
                // The send interval has a floor of 100: an update of 50 stores 100, and one of 250
                // stores 250.
                this.config.sendIntervalMs = (config.sendIntervalMs > 100) ? config.sendIntervalMs : 100;
            }
            // Allowed names are copied without a null check, so the update's list replaces the old
            // one as it is.
            this.config.allowedNames = config.allowedNames;

            // The merged config is written back to source after every accepted update.
            source.save(this.config);
        }
    }
}
