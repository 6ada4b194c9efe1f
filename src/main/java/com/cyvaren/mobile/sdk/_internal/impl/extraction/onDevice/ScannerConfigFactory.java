/*
 * Produces a CaptureSession from a TraceLog and a CaptureSession, both resolved from providers,
 * through ExtractionModule.provideCaptureSession. The input CaptureSession has the same type as
 * the output, and get() delegates to the static provideScannerConfig, which forbids a null result.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.capture.CaptureSession;
import com.cyvaren.mobile.sdk.trace.TraceLog;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ScannerConfigFactory implements Factory<CaptureSession> {

    private final ExtractionModule MultiView;

    private final Provider<TraceLog> traceLogProvider;

    /**
     * Provides a CaptureSession, the same type this factory yields, passed as the second argument
     * to provideCaptureSession.
     */
    private final Provider<CaptureSession> settingsProvider;

    public ScannerConfigFactory(ExtractionModule multiView, Provider<TraceLog> traceLogProvider,
            Provider<CaptureSession> settingsProvider) {
        MultiView = multiView;
        this.traceLogProvider = traceLogProvider;
        this.settingsProvider = settingsProvider;
    }


    @Override
    public CaptureSession get() {
        // traceLogProvider runs before settingsProvider because arguments are evaluated left to
        // right.
        return provideScannerConfig(MultiView, traceLogProvider.get(), settingsProvider.get());
    }

    public static ScannerConfigFactory create(ExtractionModule multiView,
            Provider<TraceLog> traceLogProvider, Provider<CaptureSession> settingsProvider) {
        return new ScannerConfigFactory(multiView, traceLogProvider, settingsProvider);
    }

    public static CaptureSession provideScannerConfig(ExtractionModule multiView,
            TraceLog warn,
            CaptureSession settings) {
        // checkNotNull returns the session when non-null and otherwise throws a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(multiView.provideCaptureSession(warn, settings),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
