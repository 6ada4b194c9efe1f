/*
 * An Otto event bus that accepts calls from any thread and turns runtime failures in post,
 * register and unregister into ErrorEvent posts. The bus subscribes itself, so each ErrorEvent
 * reaches rethrowEventError, which rethrows the wrapped error. Otto's dispatch wrapper is then
 * caught in postError and unwrapped down its cause chain to the first KmcRuntimeException, or else
 * wrapped as an unknown-error KmcRuntimeException.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk._internal.IBus;
import com.cyvaren.mobile.sdk._internal.impl.event.ErrorEvent;

import com.squareup.otto.Bus;
import javax.inject.Inject;
import androidx.annotation.Keep;
import com.squareup.otto.Subscribe;
import com.squareup.otto.ThreadEnforcer;

@Keep
public class AppEventBus extends Bus implements IBus {

    @Inject
    public AppEventBus()
    {
        super(ThreadEnforcer.ANY);
        // Self-registration is what routes ErrorEvent to rethrowEventError; without it, errors
        // sent by postError would have no handler.
        register(this);
    }

    @Override
    public void post(Object event)
    {
        try {
            super.post(event);
        } catch (RuntimeException e) {
            postError(e);
        }
    }

    @Override
    public void register(Object object)
    {
        try {
            super.register(object);
        } catch (RuntimeException e) {
            postError(e);
        }
    }

    @Override
    public void unregister(Object object)
    {
        try {
            super.unregister(object);
        } catch (RuntimeException e) {
            postError(e);
        }
    }

    @Subscribe
    public void rethrowEventError(ErrorEvent errorEvent)
    {
        throw errorEvent.error;
    }

    private void postError(RuntimeException e)
    {
        try {
            // This calls super.post, not the overridden post, so a failure here is not caught
            // again and looped back into postError.
            super.post(new ErrorEvent(e));
        } catch (RuntimeException e1) {
            unwrapAndThrow(e1);
        }
    }

    private void unwrapAndThrow(RuntimeException e)
    {
        if (e == null) {
            return;
        }

        if (e instanceof KmcRuntimeException) {
            throw e;
        }

        unwrapAndThrow((RuntimeException) e.getCause());
        throw new KmcRuntimeException(ErrorInfo.KMC_GN_UNKNOWN_ERROR, e);
    }
}
