package com.cyvaren.kmc.kut.utilities.appstats.type;

/**
 * The SDK objects whose lifetime the usage statistics follow (an AppStatsInstance each).
 */
public enum AppStatsInstanceType {
    INST_TYPE_IMAGE_PROCESSOR
}
