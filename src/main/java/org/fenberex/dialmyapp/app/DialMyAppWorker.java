/*
 * Runs one named subsystem in the background through WorkManager and keeps the worker alive until
 * that subsystem reports it is done. doWork reads the "action" input, starts the matching
 * subsystem with an Intent that carries the input data, and then blocks on countDownLatch. Three
 * paths release the latch: onEvent when a SubsystemFinishedEvent with a matching name arrives, a
 * 60-second timer set through executeDelayed, or onStopped. The action field is written by doWork
 * and read by onEvent.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import support.Decryptor;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.services.SubsystemFinishedEvent;

public class DialMyAppWorker extends Worker {
	private static long cipherKey = 5351127452413702982L;

	WorkerParameters workerParameters;
	/**
	 * Starts at one, so a single countDown from any of the three release paths ends the wait;
	 * extra countDowns are harmless because the count stays at zero.
	 */
	CountDownLatch countDownLatch;

	public DialMyAppWorker(final Context appContext,
						   final WorkerParameters params) {
		super(appContext, params);
		countDownLatch =  new CountDownLatch(1);
		action = null;
		workerParameters = params;
	}

	@Override
	public Result doWork() {
		if (DMAController.getStoppedState(getApplicationContext())) {
			return Result.success();
		}

		// Looper.prepare throws if the thread already has a Looper, so it is only called when none
		// exists.
		if (Looper.myLooper() == null) {
			Looper.prepare();
		}

		BaseApplication.i("Application defined:"+InjectingRef.ifApplicationDefined(getApplicationContext()));

		BaseApplication.i("WakeUpServiceJob in onRunJob " + workerParameters);

		try {
			BaseApplication.i("WakeUpServiceJob  in onRunJob main thread" + workerParameters);
			BaseApplication dmapp = InjectingRef.getApplicationInstance(getApplicationContext());
		
			if (dmapp == null) {
				BaseApplication.i("WakeUpServiceJob  getApplicationInstance null");
				return Result.failure();
			}
			
			if (workerParameters.getInputData() != null) {
				action = workerParameters.getInputData().getString("action");
			}
			BaseApplication.i("WakeUpServiceJob started WakeUpServiceJob "+action);

			if(action != null) {
				// Only an index above zero trims: for "name" followed by the marker and more text,
				// action becomes "name". An index of zero or -1 leaves action unchanged.
				int idx = action.indexOf(decrypt(new char[]{}, KeyEvent.getMaxKeyCode() >> 16).intern());
				if(idx > 0) {
					action = action.substring(0,idx);

					BaseApplication.i("WakeUpServiceJob started real action = "+action);
				}

				final Subsystem subsystem = dmapp.subsystemsByName.get(action);
				if(subsystem != null) {
					// Registration happens before handleIntentAsync because the event is not
					// sticky, so a finish posted earlier would be lost. If no subsystem matches,
					// nothing registers and only the timer or onStopped can end the wait.
					EventBus.getDefault().register(this);

					Intent i = new Intent();
					if (workerParameters.getInputData() != null) {
						i.putExtras( copyToBundle(workerParameters.getInputData()) );
					}
					subsystem.handleIntentAsync(i);
				}
			}

			// The timer is always scheduled, so the wait lasts at most about 60 seconds even if
			// the subsystem never reports back.
			executeDelayed(new Runnable() {
				@Override
				public void run() {
					countDownLatch.countDown();
				}
			}, 60, TimeUnit.SECONDS);
		
			try {
				// await has no timeout of its own and depends on the three release paths.
				countDownLatch.await();
			} catch(InterruptedException e) {
				return Result.failure();
			}


		} catch (Throwable t) {
			return Result.failure();
		}
		return Result.success();
	}

	@Subscribe(sticky=false)
	public void onEvent(final SubsystemFinishedEvent ev ) {
		try {
		
			BaseApplication.i("SubsystemFinishedEvent received:"+ev.getSubsystemName());
		
			if(action == null) {
				return;
			}

			// The name match ignores case, and events for other subsystems are ignored.
			if(action.equalsIgnoreCase(ev.getSubsystemName())) {
				EventBus.getDefault().unregister(this);
				countDownLatch.countDown();
				return;
			}
		} catch (Throwable t) {
			BaseApplication.i("exception in WakeUpServiceJob:"+t);
		}
	}

    
    private void executeDelayed(final Runnable task, long delay, TimeUnit unit) {
        BaseApplication dmapp = InjectingRef.getApplicationInstance(getApplicationContext());
        if (dmapp != null)  {
            final SharedExecutor executor = InjectingRef.getManager(getApplicationContext()).get(SharedExecutor.class);
            // After the delay, the task is handed to the executor's immediate path. If the
            // application instance is missing, nothing is scheduled.
            executor.doExecuteDelayed(new Runnable() {
				@Override
				public void run() {
					executor.doExecute(task);
				}
			}, delay, unit);
        }
    }

	private static Bundle copyToBundle(final Data inputData) {
		Bundle bundle = new Bundle();
		if(inputData == null || inputData.getKeyValueMap() == null || inputData.getKeyValueMap().keySet() == null) {
			return bundle;
		}
		Map<String, Object> values = inputData.getKeyValueMap();
		Set<String> keys = values.keySet();

		// Only String, Boolean, Double, Integer, Long and String[] values are copied; values of
		// any other type are dropped without notice.
		for(String key : keys) {
			Object v = values.get(key);
            if(v instanceof String) {
                bundle.putString(key, (String) v);
            }
            if(v instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) v);
            }
			if(v instanceof Double) {
				bundle.putDouble(key, (Double) v);
			}
            if(v instanceof Integer) {
                bundle.putInt(key, (Integer) v);
            }
			if(v instanceof Long) {
				bundle.putLong(key, (Long) v);
			}
            if(v instanceof String[]) {
                bundle.putStringArray(key, (String[]) v);
            }
        }

		return bundle;
	}

	@Override
	public void onStopped() {
		super.onStopped();
		// Releases the latch so a doWork blocked in await returns.
		countDownLatch.countDown();
	}

	// Unmasks an encoded string; the first four chars are key material and are not part of the result
	private static String decrypt(char[] data, int offset) {
		char[] chars = Decryptor.decrypt(cipherKey, data, offset);
		// Each char from index 4 on is XORed with one of the first four key chars, chosen by i %
		// 4, and then with (i - 4) * cipherKey cut to 16 bits. For example, i = 5 uses chars[1]
		// and position 1.
		for (int i = 4; i < chars.length; i++) {
			long mixed = chars[i] ^ chars[i % 4];
			long position = i - 4;
			chars[i] = (char) (int) (mixed ^ position * cipherKey);
		}
		return new String(chars, 4, chars.length - 4);
	}

	private String action;
}
