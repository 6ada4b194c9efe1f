/*
 * Holds eight package-visible fields that Dagger fills by field injection, as
 * ComponentsMembersInjector does; with no methods, injecting an instance is what obtains each
 * camera, overlay and analysis component from its provider.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import com.cyvaren.mobile.sdk._internal.impl.camera.CameraFocus;
import com.cyvaren.mobile.sdk._internal.impl.camera.focus.FocusStatistics;
import com.cyvaren.mobile.sdk.analysis.FocusDetector;
import com.cyvaren.mobile.sdk.analysis.FrameAnalyzer;
import com.cyvaren.mobile.sdk.stats.StatsComponents;

import javax.inject.Inject;

public class ComponentsInitAndBusRegister {

    @Inject
    CameraSession cameraSession;
    @Inject
    RealtimeVideoRelay previewRelay;
    @Inject
    Overlay overlayView;
    @Inject
    StatsComponents imageProcessor;
    @Inject
    FocusDetector focusDetector;
    @Inject
    FrameAnalyzer frameAnalyzer;
    @Inject
    CameraFocus cameraFocus;
    @Inject
    FocusStatistics focusStatistics;


}
