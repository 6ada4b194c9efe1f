/*
 * Base for started services that reach the shared application object, which is resolved and
 * injected in attachBaseContext, before onCreate runs. The service reports its creation and
 * destruction through debugBroadcast. It forwards scheduling and logging to the application. Each
 * call that needs the application goes through getDMAApplication, which reuses the cached instance
 * or looks it up again. If the application cannot be found, the failure is logged or its stack
 * trace printed and the call does nothing more, so callers never see the exception.
 */
package org.fenberex.dialmyapp.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.TimeUnit;

public class AppAwareService extends Service {
    public static final String ON_SERVICE_DESTROY =  "OnServiceDestroy";
    public static final String ON_SERVICE_CREATE =  "OnServiceCreate";

    public final String    name;
    private BaseApplication  application;

    public AppAwareService(final String name){
        this.name = name;
    }

    @Override
    public IBinder onBind (Intent intent) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        try {
            // The destroy broadcast is sent after super.onDestroy(), while the create broadcast
            // below is sent before super.onCreate().
            getDMAApplication().debugBroadcast( ON_SERVICE_DESTROY, "service", this.getClass().getSimpleName() );
        } catch (IllegalStateAppNull illegalStateAppNull) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + illegalStateAppNull.toString());
        }
    }

    @Override
    public void onCreate(){
        try {
            getDMAApplication().debugBroadcast( ON_SERVICE_CREATE, "service", this.getClass().getSimpleName() );
        } catch (IllegalStateAppNull illegalStateAppNull) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + illegalStateAppNull.toString());
        }
        super.onCreate();
    }

    @Override
    protected void attachBaseContext(final Context base){
        super.attachBaseContext(base);
        try {
            // Lookup, injection and startup run in this order, so the service is injected before
            // startup. Any Throwable is only logged, which can leave application null. In that
            // case getDMAApplication tries the lookup again later.
            application  = InjectingRef.getApplicationInstance( base );
            application.inject( this );
            application.startup();
        } catch (Throwable t) {
            BaseApplication.e("cannot init app:" + t);
        }
    }

    public void execute( final Runnable task ){
        try {
            getDMAApplication().execute( task );
        } catch (IllegalStateAppNull illegalStateAppNull) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + illegalStateAppNull.toString());
        }
    }

    /**
     * The wrapper looks up the application again when the delay ends and then hands the task to
     * execute. If the application is missing at scheduling time, only a stack trace is printed and
     * the task never runs.
     */
    public final void executeDelayed( final Runnable task, long time, TimeUnit timeUnit ){
        try {
            getDMAApplication().executeDelayed( new Runnable() {
                @Override
                public void run() {
                    try {
                        getDMAApplication().execute( task );
                    } catch (IllegalStateAppNull illegalStateAppNull) {
                        BaseApplication.e("App is null in service:" + getClass() + " trace: " + illegalStateAppNull.toString());
                    }
                }
            }, time, timeUnit );
        } catch (IllegalStateAppNull illegalStateAppNull) {
            illegalStateAppNull.printStackTrace();
        }
    }

    public void runOnUiThread( Runnable task ){
        try {
            getDMAApplication().runOnUiThread( task );
        } catch (IllegalStateAppNull illegalStateAppNull) {
            illegalStateAppNull.printStackTrace();
        }
    }

    public void runOnUiThreadDelayed( Runnable task, long time, TimeUnit timeUnit ){
        try {
            getDMAApplication().runOnUiThreadDelayed( task, time, timeUnit );
        } catch (IllegalStateAppNull illegalStateAppNull) {
            illegalStateAppNull.printStackTrace();
        }
    }

    /**
     * The i and w overloads call static methods, so they log even when the application cannot be
     * resolved.
     */
    public void i( Throwable problem ){
        BaseApplication.i(String.format("@%s %s", name, problem.getMessage()), problem);
    }

    public void i( String msg ){
        BaseApplication.i(String.format("@%s %s", name, msg));
    }

    public void i( String msg, Throwable problem ){
      BaseApplication.i(String.format("@%s %s", name, msg), problem);
    }

    public void e( Throwable problem ){
        try {
            getDMAApplication().e(String.format("@%s %s", name, problem.getMessage()), problem);
        } catch (IllegalStateAppNull illegalStateAppNull) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + illegalStateAppNull.toString());
        }
    }

    /**
     * getDMAApplication is called only to check that the application exists. When it is missing,
     * the message is dropped and only a stack trace is printed.
     */
    public void e( String msg ){
        try {
            getDMAApplication();
            BaseApplication.e(String.format("@%s %s", name, msg));
        } catch (IllegalStateAppNull illegalStateAppNull) {
            illegalStateAppNull.printStackTrace();
        }
    }

    public void e( String msg, Throwable problem ){
        try {
            getDMAApplication().e(String.format("@%s %s", name, msg), problem);
        } catch (IllegalStateAppNull illegalStateAppNull) {
            illegalStateAppNull.printStackTrace();
        }
    }

    /**
     * If the lookup fails here, the d, v and e overloads log an "App is null" line instead, and
     * the original message is lost.
     */
    public void d( Throwable problem ){
        try {
            getDMAApplication().d(String.format("@%s %s", name, problem.getMessage()), problem);
        } catch (IllegalStateAppNull illegalStateAppNull) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + illegalStateAppNull.toString());
        }
    }

    public void d( String msg ){
        try {
            getDMAApplication().d(String.format("@%s %s", name, msg));
        } catch (IllegalStateAppNull illegalStateAppNull) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + illegalStateAppNull.toString());
        }
    }

    public void d( String msg, Throwable problem ){
        try {
            getDMAApplication().d(String.format("@%s %s", name, msg), problem);
        } catch (IllegalStateAppNull illegalStateAppNull) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + illegalStateAppNull.toString());
        }
    }

    public void v( Throwable problem ){
        try {
            getDMAApplication().v(String.format("@%s %s", name, problem.getMessage()), problem);
        } catch (IllegalStateAppNull illegalStateAppNull) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + illegalStateAppNull.toString());
        }
    }

    public void v( String msg ){
        try {
            getDMAApplication().v(String.format("@%s %s", name, msg));
        } catch (IllegalStateAppNull illegalStateAppNull) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + illegalStateAppNull.toString());
        }
    }

    public void v( String msg, Throwable problem ){
        try {
            getDMAApplication().v(String.format("@%s %s", name, msg), problem);
        } catch (IllegalStateAppNull illegalStateAppNull) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + illegalStateAppNull.toString());
        }
    }

    public void w( Throwable problem ){
        BaseApplication.w(String.format("@%s %s", name, problem.getMessage()), problem);
    }

    public void w( String msg ){
        BaseApplication.w(String.format("@%s %s", name, msg));
    }

    public void w( String msg, Throwable problem ){
        BaseApplication.w(String.format("@%s %s", name, msg), problem);
    }

    /**
     * Returns the cached instance if there is one. Otherwise it looks the application up from the
     * base context and caches a non-null result. A thrown error or a null result both become
     * IllegalStateAppNull, so the next call tries the lookup again.
     */
    protected BaseApplication getDMAApplication() throws IllegalStateAppNull {
        if (application != null) return application;
        try {
            application = InjectingRef.getApplicationInstance( getBaseContext() );
        } catch (Throwable throwable) {
            throw new IllegalStateAppNull();
        }
        if (application == null) throw new IllegalStateAppNull();
        return application;
    }
}
