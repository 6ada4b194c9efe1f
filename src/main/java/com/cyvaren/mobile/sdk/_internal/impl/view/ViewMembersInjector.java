/*
 * Assigns a ViewController's four dependencies after it has been constructed, by writing its
 * fields directly. The instance path, injectMembers through injectViewController, pulls one value
 * from each stored provider. The static setters let other code, such as ViewFactory2, write the
 * same fields with values it already holds. Whatever a provider returns is stored as is, so a null
 * result leaves that field null.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import com.cyvaren.mobile.sdk._internal.capture.CaptureSession;
import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;
import com.cyvaren.mobile.sdk._internal.view.GuidingLineSource;
import com.cyvaren.mobile.sdk._internal.view.ViewSource;
import javax.inject.Provider;
import o.ParseError;

public final class ViewMembersInjector implements ParseError<ViewController> {
    private final Provider<ViewSource> viewProvider;
    private final Provider<BoundsHolder> settingsProvider;
    private final Provider<CaptureSession> captureProvider;
    private final Provider<GuidingLineSource> presenterProvider;

    public ViewMembersInjector(Provider<ViewSource> viewProvider, Provider<BoundsHolder> settingsProvider,
                               Provider<CaptureSession> captureProvider, Provider<GuidingLineSource> presenterProvider) {
        this.viewProvider = viewProvider;
        this.settingsProvider = settingsProvider;
        this.captureProvider = captureProvider;
        this.presenterProvider = presenterProvider;
    }

    public static ParseError<ViewController> create(Provider<ViewSource> viewProvider, Provider<BoundsHolder> settingsProvider,
                                                         Provider<CaptureSession> captureProvider, Provider<GuidingLineSource> presenterProvider) {
        return new ViewMembersInjector(viewProvider, settingsProvider, captureProvider, presenterProvider);
    }

    /**
     * Fields are set in this order: view source, bounds holder, capture session, then guiding line
     * source. That is also the order in which the providers are invoked.
     */
    public void injectViewController(ViewController viewController) {
        setViewProvider(viewController, this.viewProvider.get());
        setSettingsProvider(viewController, this.settingsProvider.get());
        setCaptureProvider(viewController, this.captureProvider.get());
        setPresenterProvider(viewController, this.presenterProvider.get());
    }

    /**
     * Writes the field without any check. Calling a setter again replaces whatever value was
     * assigned earlier.
     */
    public static void setViewProvider(ViewController viewController, ViewSource viewSource) {
        viewController.viewSource = viewSource;
    }

    public static void setCaptureProvider(ViewController viewController, CaptureSession captureSession) {
        viewController.captureSession = captureSession;
    }

    public static void setPresenterProvider(ViewController viewController, GuidingLineSource guidingLineSource) {
        viewController.guidingLineSource = guidingLineSource;
    }

    public static void setSettingsProvider(ViewController viewController, BoundsHolder boundsHolder) {
        viewController.boundsHolder = boundsHolder;
    }

    /**
     * Forwards to injectViewController, so both methods perform the same injection.
     */
    public void injectMembers(ViewController instance) {
        injectViewController(instance);
    }
}
