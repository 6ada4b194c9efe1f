/*
 * Injects an Activity's dependencies through its Application. The application must implement
 * InjectorProvider and return a non-null ActivityInjector, which then injects the activity. A null
 * activity or injector fails the Preconditions checks.
 */
package app;

import android.app.Activity;
import android.app.Application;

import dagger.internal.Preconditions;

public final class ActivityInjection {
    public final static void injectActivity(final Activity activity) {
        Preconditions.checkNotNull(activity, "activity");
        final Application application = activity.getApplication();
        // An application that is not a provider gets a RuntimeException naming both classes,
        // instead of a ClassCastException at the cast below.
        if (!(application instanceof InjectorProvider)) {
            throw new RuntimeException(String.format("%s does not implement %s", new Object[]{application.getClass().getCanonicalName(), InjectorProvider.class.getCanonicalName()}));
        }
        final ActivityInjector<Activity> activityInjector = ((InjectorProvider)application).activityInjector();
        Preconditions.checkNotNull(activityInjector, "%s.activityInjector() returned null", application.getClass());
        activityInjector.inject(activity);
    }
}
