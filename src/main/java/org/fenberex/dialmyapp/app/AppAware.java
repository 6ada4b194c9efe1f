/*
 * Gives a named helper access to the shared application object, which it looks up from the
 * context, casts to T and injects it into during construction. Once built, it hands background,
 * delayed and UI-thread work to that application and prefixes every log line with "@" and its
 * name. For example, name "Sync" and message "done" log "@Sync done". The cast to T is unchecked,
 * so a wrong T shows up only when a member is used.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.fenberex.dialmyapp.util.Injectable;

public class AppAware< T extends BaseApplication > implements Injectable {
    public final String    name;
    public final T   application;

    /**
     * Injection runs inside the constructor, so anything a subclass sets in its own constructor is
     * not yet assigned while inject sees this object.
     */
    public AppAware( final Context context, final String name ){
        this.name = name;
        application = (T) InjectingRef.getApplicationInstance( context );
        ((BaseApplication)application).inject( this );
    }

    @Override
    public String getName(){
        return name;
    }

    public void execute( final Runnable task ){
        application.execute( task );
    }

    /**
     * Schedules a wrapper rather than the task itself. When the delay ends, the wrapper submits
     * the task to execute, so the task runs on the execute path and not on the scheduler's own
     * thread.
     */
    public void executeDelayed( final Runnable task, long time, TimeUnit timeUnit ){
        application.executeDelayed( new Runnable() {
            @Override
            public void run() {
                application.execute( task );
            }
        }, time, timeUnit );
    }

    public void runOnUiThread( final Runnable task ){
        application.runOnUiThread( task );
    }

    public void runOnUiThreadDelayed( final Runnable task, long time, TimeUnit timeUnit ){
        application.runOnUiThreadDelayed( task, time, timeUnit );
    }

    public void startActivity( Intent intent ){
        application.startActivity(intent);
    }

    /**
     * The i and w overloads use static BaseApplication methods, while most d, e and v overloads go
     * through the application instance. A null getMessage() is formatted as the text "null".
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
        application.e(String.format("@%s %s", name, problem.getMessage()), problem);
    }

    public void e( String msg ){
        BaseApplication.e(String.format("@%s %s", name, msg));
    }

    public void e( String msg, Throwable problem ){
        application.e(String.format("@%s %s", name, msg), problem);
    }

    public void d( Throwable problem ){
        application.d(String.format("@%s %s", name, problem.getMessage()), problem);
    }

    public void d( String msg ){
        application.d(String.format("@%s %s", name, msg));
    }

    public void d( String msg, Throwable problem ){
        application.d(String.format("@%s %s", name, msg), problem);
    }

    public void v( Throwable problem ){
        application.v(String.format("@%s %s", name, problem.getMessage()), problem);
    }

    public void v( String msg ){
        application.v(String.format("@%s %s", name, msg));
    }

    public void v( String msg, Throwable problem ){
        application.v(String.format("@%s %s", name, msg), problem);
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

    public void startActivity( JSONObject parameters ) {
        application.startActivity( parameters );
    }

    /**
     * Does nothing here. Subclasses can override it to release what they hold.
     */
    @Override
    public void destroy() {

    }
}
