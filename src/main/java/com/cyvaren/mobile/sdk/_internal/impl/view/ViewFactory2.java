/*
 * Assembles a ViewController for the injection framework. The get method delegates to
 * provideViewController, which constructs the controller with a Context and then fills its four
 * other dependencies through the static setters on ViewMembersInjector. The five providers are
 * stored unchanged at construction. Each provider is queried once per get call, so every call
 * builds a fresh controller and asks each provider again.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.capture.CaptureSession;
import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;
import com.cyvaren.mobile.sdk._internal.view.GuidingLineSource;
import com.cyvaren.mobile.sdk._internal.view.ViewSource;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewFactory2 implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<ViewSource> viewProvider;
    private final Provider<BoundsHolder> settingsProvider;
    private final Provider<CaptureSession> captureProvider;
    private final Provider<GuidingLineSource> presenterProvider;

    public ViewFactory2(Provider<Context> provider, Provider<ViewSource> viewProvider, Provider<BoundsHolder> settingsProvider,
                        Provider<CaptureSession> captureProvider, Provider<GuidingLineSource> presenterProvider) {
        this.contextProvider = provider;
        this.viewProvider = viewProvider;
        this.settingsProvider = settingsProvider;
        this.captureProvider = captureProvider;
        this.presenterProvider = presenterProvider;
    }

    public ViewController provideViewController() {
        // The Context is the only constructor argument. The other four dependencies are plain
        // fields, so they stay unset until the setters below run.
        ViewController viewController = new ViewController(this.contextProvider.get());
        // The setters are called in the same order that ViewMembersInjector.injectViewController
        // uses, so the providers are invoked in a matching sequence.
        ViewMembersInjector.setViewProvider(viewController, this.viewProvider.get());
        ViewMembersInjector.setSettingsProvider(viewController, this.settingsProvider.get());
        ViewMembersInjector.setCaptureProvider(viewController, this.captureProvider.get());
        ViewMembersInjector.setPresenterProvider(viewController, this.presenterProvider.get());
        return viewController;
    }

    public static ViewFactory2 create(Provider<Context> provider, Provider<ViewSource> viewProvider,
                                            Provider<BoundsHolder> settingsProvider, Provider<CaptureSession> captureProvider,
                                            Provider<GuidingLineSource> presenterProvider) {
        return new ViewFactory2(provider, viewProvider, settingsProvider, captureProvider, presenterProvider);
    }

    /**
     * Builds a controller with only its Context. Unlike provideViewController, it leaves the four
     * injected fields unassigned.
     */
    public static ViewController newViewController(Context ctx) {
        return new ViewController(ctx);
    }

    @Override
    public Object get() {
        return provideViewController();
    }
}
