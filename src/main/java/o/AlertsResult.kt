package o

/**
 * A page of alerts that o.AlertSource answers. No caller reads a member of it.
 */
class AlertsResult
