/*
 * Holds the state for a chain of analytics uploads sent through an AnalyticsUploader. Construction
 * reads maxCount and expectedId from AnalyticsSettings and binds one AnalyticsBatchCallback to
 * this sender. flush starts the chain with no flush time, and that callback calls dispatch again
 * after each accepted batch. dispatch only reorders its arguments into the parent's upload call.
 */
package o;

class AnalyticsBatchSender {
    int expectedId;
    int maxCount;
    ResultCallback<AnalyticsBatch> callback;
    /**
     * Null means unset; the three-argument constructor leaves both flags null and they reach
     * upload as null.
     */
    Boolean primaryFlag = null;
    Boolean secondaryFlag = null;
    int count = 0;
    private final AnalyticsUploader parent;
    final ResultCallback<AnalyticsBatch> listener;
    final long startTime;

    AnalyticsBatchSender(AnalyticsUploader parent, long startTime, ResultCallback<AnalyticsBatch> listener) {
        this.parent = parent;
        this.listener = listener;
        this.startTime = startTime;
        // Runs last so parent, listener and start time are set before the callback that reads them
        // exists.
        init();
    }

    AnalyticsBatchSender(AnalyticsUploader parent, Boolean primaryFlag, Boolean secondaryFlag, long startTime, ResultCallback<AnalyticsBatch> listener) {
        this.parent = parent;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.listener = listener;
        this.startTime = startTime;
        init();
    }

    final void dispatch(Boolean primaryFlag, Boolean secondaryFlag, long startTime, Long flushTime, ResultCallback<AnalyticsBatch> callback, int count) {
        this.parent.upload(startTime, flushTime, primaryFlag, secondaryFlag, callback, count);
    }

    private void init() {
        // Limits are copied once here, so a later settings change does not alter a chain already
        // running.
        this.maxCount = AnalyticsSettings.getInstance().getMaxCount();
        this.expectedId = AnalyticsSettings.getInstance().getExpectedId();
        createCallback();
    }

    private void createCallback() {
        this.callback = new AnalyticsBatchCallback(this);
    }

    void flush() {
        // The first upload has a null flush time; later ones get the previous batch's last
        // timestamp from the callback.
        dispatch(this.primaryFlag, this.secondaryFlag, this.startTime, null, this.callback, this.count);
    }
}
