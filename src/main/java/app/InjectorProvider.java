package app;

import android.app.Activity;

/** An application that supplies the injector for its activities. */
public interface InjectorProvider {
    ActivityInjector<Activity> activityInjector();
}
