package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionMetrics;

/**
 * The state of a preview request during ID extraction: its settings and the extraction metrics it records
 * into; PreviewRequestStateFactory builds it.
 */
public class PreviewRequestState {

    /** The settings a preview request runs with. */
    public interface Settings {
    }

    private final Settings settings;
    private final ExtractionMetrics metrics;

    public PreviewRequestState(Settings settings, ExtractionMetrics metrics) {
        this.settings = settings;
        this.metrics = metrics;
    }
}
