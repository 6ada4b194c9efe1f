/*
 * Fills the eight injected fields of ComponentsInitAndBusRegister from Dagger providers. The
 * constructor and the static create take the providers in one fixed order. injectMembers delegates
 * to injectFields, which calls get on each provider and passes the result to a static setter. Each
 * setter writes straight into the package-visible field, so a single field can also be assigned on
 * its own without the others.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import com.cyvaren.mobile.sdk._internal.impl.camera.CameraFocus;
import com.cyvaren.mobile.sdk._internal.impl.camera.focus.FocusStatistics;
import com.cyvaren.mobile.sdk.analysis.FocusDetector;
import com.cyvaren.mobile.sdk.analysis.FrameAnalyzer;
import com.cyvaren.mobile.sdk.stats.StatsComponents;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ComponentsMembersInjector implements MembersInjector<ComponentsInitAndBusRegister> {

    /**
     * Providers are held rather than values, so every injection asks each provider again; whether
     * that yields a new object or a shared one depends on the provider's scope.
     */
    private final Provider<CameraSession> cameraSessionProvider;
    private final Provider<RealtimeVideoRelay> previewRelayProvider;
    private final Provider<Overlay> overlayViewProvider;
    private final Provider<StatsComponents> imageProcessorProvider;
    private final Provider<FocusDetector> focusDetectorProvider;
    private final Provider<FrameAnalyzer> frameAnalyzerProvider;
    private final Provider<CameraFocus> cameraFocusProvider;
    private final Provider<FocusStatistics> focusStatisticsProvider;

    /**
     * The constructor stores the providers without calling them, so nothing is obtained until
     * injectMembers runs.
     */
    public ComponentsMembersInjector(Provider<CameraSession> cameraSessionProvider, Provider<RealtimeVideoRelay> previewRelayProvider, Provider<Overlay> overlayViewProvider, Provider<StatsComponents> imageProcessorProvider, Provider<FocusDetector> focusDetectorProvider, Provider<FrameAnalyzer> frameAnalyzerProvider, Provider<CameraFocus> cameraFocusProvider, Provider<FocusStatistics> focusStatisticsProvider) {
        this.cameraSessionProvider = cameraSessionProvider;
        this.previewRelayProvider = previewRelayProvider;
        this.overlayViewProvider = overlayViewProvider;
        this.imageProcessorProvider = imageProcessorProvider;
        this.focusDetectorProvider = focusDetectorProvider;
        this.frameAnalyzerProvider = frameAnalyzerProvider;
        this.cameraFocusProvider = cameraFocusProvider;
        this.focusStatisticsProvider = focusStatisticsProvider;
    }


    @Override
    public void injectMembers(ComponentsInitAndBusRegister instance) {
        // This delegates, so callers holding the concrete type can call injectFields directly with
        // the same effect.
        injectFields(instance);
    }

    /**
     * A static entry point that takes the same eight providers, in the same order, as the
     * constructor.
     */
    public static MembersInjector<ComponentsInitAndBusRegister> create(Provider<CameraSession> cameraSessionProvider, Provider<RealtimeVideoRelay> previewRelayProvider, Provider<Overlay> overlayViewProvider, Provider<StatsComponents> imageProcessorProvider, Provider<FocusDetector> focusDetectorProvider, Provider<FrameAnalyzer> frameAnalyzerProvider, Provider<CameraFocus> cameraFocusProvider, Provider<FocusStatistics> focusStatisticsProvider) {
        return new ComponentsMembersInjector(cameraSessionProvider, previewRelayProvider, overlayViewProvider, imageProcessorProvider, focusDetectorProvider, frameAnalyzerProvider, cameraFocusProvider, focusStatisticsProvider);
    }

    /**
     * Fields are set in declaration order, camera session first and focus statistics last. A
     * provider that throws leaves the fields after it unassigned, while the earlier ones keep
     * their new values.
     */
    public void injectFields(ComponentsInitAndBusRegister instance) {
        setCameraSession(instance, cameraSessionProvider.get());
        setPreviewRelay(instance, previewRelayProvider.get());
        setOverlayView(instance, overlayViewProvider.get());
        setImageProcessor(instance, imageProcessorProvider.get());
        setFocusDetector(instance, focusDetectorProvider.get());
        setFrameAnalyzer(instance, frameAnalyzerProvider.get());
        setCameraFocus(instance, cameraFocusProvider.get());
        setFocusStatistics(instance, focusStatisticsProvider.get());
    }

    /**
     * Each setter overwrites its field unconditionally, including with null, and does no other
     * work.
     */
    public static void setCameraSession(ComponentsInitAndBusRegister instance, CameraSession cameraSession) {
        instance.cameraSession = cameraSession;
    }

    /**
     * Like the other setters, it is static and takes the target first, so it works on an instance
     * Dagger did not create.
     */
    public static void setPreviewRelay(ComponentsInitAndBusRegister instance, RealtimeVideoRelay previewRelay) {
        instance.previewRelay = previewRelay;
    }

    public static void setOverlayView(ComponentsInitAndBusRegister instance, Overlay overlayView) {
        instance.overlayView = overlayView;
    }

    public static void setImageProcessor(ComponentsInitAndBusRegister instance, StatsComponents imageProcessor) {
        instance.imageProcessor = imageProcessor;
    }

    public static void setFocusDetector(ComponentsInitAndBusRegister instance, FocusDetector focusDetector) {
        instance.focusDetector = focusDetector;
    }

    public static void setFrameAnalyzer(ComponentsInitAndBusRegister instance, FrameAnalyzer frameAnalyzer) {
        instance.frameAnalyzer = frameAnalyzer;
    }

    public static void setCameraFocus(ComponentsInitAndBusRegister instance, CameraFocus cameraFocus) {
        instance.cameraFocus = cameraFocus;
    }

    public static void setFocusStatistics(ComponentsInitAndBusRegister instance, FocusStatistics focusStatistics) {
        instance.focusStatistics = focusStatistics;
    }
}
