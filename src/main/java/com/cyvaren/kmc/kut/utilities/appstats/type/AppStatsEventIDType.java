package com.cyvaren.kmc.kut.utilities.appstats.type;

/**
 * Events that the capture SDK records in its usage statistics.
 */
public enum AppStatsEventIDType {
    APP_STATS_DOCUMENT_CREATE_EVENT,
    APP_STATS_ERROR_LOG_EVENT,
    APP_STATS_FIELD_CHANGE_EVENT,
    APP_STATS_IMAGE_ADD_TO_DOCUMENT,
    APP_STATS_IMAGE_CREATED,
    APP_STATS_IMG_PROCESSING_START_EVENT,
    APP_STATS_IMG_PROCESSING_STOP_EVENT
}
