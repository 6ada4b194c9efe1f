/*
 * Data item base whose subclasses report one of six categories through kind().
 */
package support;

abstract class BaseStatusItem extends DataItem {

    protected enum Kind {
        UserJourneyData,
        FormData,
        Template,
        Resource,
        Feedback,
        AnalyticsData
    }

    protected abstract Kind kind();
}
