/*
 * Runs as a WorkManager job that turns its input data into an Intent, hands it to AppReceiver, and
 * then holds the job open until one of three things happens: a matching SubsystemFinishedEvent
 * arrives, the job is stopped, or 60 seconds pass. doWork builds the Intent and schedules the
 * timeout through SharedExecutor. onEvent, onStopped and the delayed task all count down the same
 * one-shot latch that doWork waits on. The "action" input value both triggers Intent processing
 * and is the subsystem name that onEvent matches.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.work.Data;
import androidx.work.ListenableWorker.Result;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.services.SubsystemFinishedEvent;

public class DialMyAppIntentWorker extends Worker {

    WorkerParameters workerParams;
    /**
     * A count of one is enough. Whichever of the event, the stop callback or the timer comes first
     * releases doWork, and later countDown calls have no effect.
     */
    CountDownLatch latch = new CountDownLatch(1);
    /**
     * Stays null until doWork reads it. While it is null, onEvent ignores every event and doWork
     * builds no Intent.
     */
    private String action =null;

    public DialMyAppIntentWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.workerParams = workerParams;
    }

    @Override
    public Result doWork() {
        // A stopped controller state ends the job at once as a success, before any Looper or
        // application check.
        if( DMAController.getStoppedState(getApplicationContext() )) return Result.success();


        // Looper.prepare throws if the thread already has a Looper, hence the check.
        if (Looper.myLooper() == null)
           Looper.prepare();


        BaseApplication.i("Application defined:" +InjectingRef.ifApplicationDefined(getApplicationContext()));

        BaseApplication.i("WakeUpServiceJob in onRunJob " + workerParams);
        try{
            BaseApplication.i("WakeUpServiceJob  in onRunJob main thread" + workerParams);
            // Without an application instance nothing can be processed or scheduled, so the job
            // fails.
            if( InjectingRef.getApplicationInstance( getApplicationContext() ) == null )  {
                BaseApplication.i("WakeUpServiceJob  getApplicationInstance null");
                return Result.failure();
            }
            if(workerParams.getInputData() !=null)
                 action = workerParams.getInputData().getString("action");
            BaseApplication.i("WakeUpServiceJob before started WakeUpServiceJob " + action);
            if(action != null) {
                Intent intent1 = new Intent();
                // Each part of the Intent comes from its own input key, and a missing key yields
                // null for that part.
                intent1.setAction(workerParams.getInputData().getString("intent_action"));
                // A bad URI is only logged, so the Intent is still processed without data.
                try{
                if(workerParams.getInputData().getString("intent_data") != null)
                    intent1.setData(Uri.parse(workerParams.getInputData().getString("intent_data")));

                } catch (Throwable ex){
                    BaseApplication.i("error parsing uri"+ex);
                }

                intent1.setType(workerParams.getInputData().getString("intent_type"));
                intent1.setPackage(workerParams.getInputData().getString("intent_package"));

                // Every input value, including action and the intent_* keys, is also copied into
                // the extras.
                Bundle xbundle = toBundle(workerParams.getInputData() );
                intent1.putExtras(xbundle);
                AppReceiver receiver = new AppReceiver();
                // Processing runs synchronously on this worker thread before the timeout is
                // scheduled.
                receiver.onReceiveProcessing(getApplicationContext(), intent1);
                BaseApplication.i("WakeUpServiceJob finish WakeUpServiceJob " + action);
            }
            // The timer is scheduled even when no action was given, so such a job still waits the
            // full minute unless it is stopped.
            runDelayed(new Runnable() {
                public void run() {
                    latch.countDown();
                }    }, 60, TimeUnit.SECONDS );

        } catch(Throwable t){
            return Result.failure();
        }
                // Blocks the worker thread until the latch is released; an interrupt ends the job
                // as a failure.
                try {
                    latch.await();
                    return Result.success();
                } catch (InterruptedException e) {
                    return Result.failure();
                }



    }

    @Subscribe(sticky = false)
    public void onEvent(SubsystemFinishedEvent e) {
        try{
            BaseApplication.i("SubsystemFinishedEvent received:" +e.getSubsystemName() );
            // Only an event whose subsystem name equals the action, ignoring case, releases the
            // latch. The worker then unregisters so it receives no further events.
            if( action != null && action.equalsIgnoreCase(e.getSubsystemName() ))  {
                EventBus.getDefault().unregister( this);
                latch.countDown();
            }
        }catch(Throwable tx) {
            BaseApplication.i("exception in WakeUpServiceJob:" +tx );
        }

    }

    /**
     * Schedules a callback on the shared executor after the delay, and that callback submits the
     * task again with doExecute instead of running it directly. With no application instance
     * nothing is scheduled, so only the event or onStopped can release the latch.
     */
    private void runDelayed( final Runnable task, final long delay, TimeUnit timeUnit) {
        if( InjectingRef.getApplicationInstance( getApplicationContext() ) == null )  {
            return;
        }
        SharedExecutor executor = InjectingRef.getManager(getApplicationContext()).get(SharedExecutor.class);

        final SharedExecutor finalExecutor = executor;
        finalExecutor.doExecuteDelayed(new Runnable() {
            @Override
            public void run() {
                finalExecutor.doExecute( task );
            }
        }, delay, timeUnit);
    }

    /**
     * Copies only String, Boolean, Double, Integer, Long and String[] values, and drops other
     * types such as Float. For example, {action="sync", retries=3} becomes putString("action") and
     * putInt("retries"). Null input gives an empty Bundle.
     */
    private static Bundle toBundle(final Data data) {
        Bundle result = new Bundle();
        if( data != null && data.getKeyValueMap() != null && data.getKeyValueMap().keySet() != null ) {
            Map<String, Object> values = data.getKeyValueMap();
            final Set<String> keys = values.keySet();
            for (String key : keys) {
                Object val = values.get(key);
                if (val instanceof String)
                    result.putString(key, (String) val);
                if (val instanceof Boolean)
                    result.putBoolean(key, (Boolean) val);
                if (val instanceof Double)
                    result.putDouble(key, (Double) val);
                if (val instanceof Integer)
                    result.putInt(key, (Integer) val);
                if (val instanceof Long)
                    result.putLong(key, (Long) val);
                if (val instanceof String[])
                    result.putStringArray(key, (String[]) val);
            }
        }
        return result;
    }

    @Override
    public void onStopped() {
        super.onStopped();
       // Releases the latch so a cancelled job does not leave doWork blocked on its thread.
       latch.countDown();
    }
}
