/*
 * Handles one intercepted call event: from the intent extras it either looks up a phone number and
 * decides whether and how to intercept it, or loads a named profile and shows it directly. For a
 * phone, processPhone runs a chain of checks (call state, script rule, call length, silent mode)
 * and then either schedules a delayed job, launches a stored JSON intent, or queues a Handler
 * message that ends up in startActivity. A call-state listener registered in onCreate and removed
 * in onDestroy sets offhookHappend, which the WHAT_ANALIZE polling loop reads. The activity
 * schedules its own finish, at the latest 700 ms after a phone lookup starts.
 */
package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ContextWrapperEx;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.app.WakeUpServiceJob;
import org.fenberex.dialmyapp.company.CompanyPhone;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.rest.CommonHttpRequest;
import org.fenberex.dialmyapp.rest.JsonResponseParser;
import org.fenberex.dialmyapp.rest.RESTClient;
import org.fenberex.dialmyapp.services.ActivityStarted;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.LibraryResourcesIdentifierUtil;
import org.fenberex.dialmyapp.util.NetworkManager;
import org.fenberex.dialmyapp.util.RhinoHelper;
import org.fenberex.dialmyapp.util.ZipCacheManager;

public class LoadProfileActivity extends AppAwareActivity {
	
	/**
	 * Message codes for the Handler loop: WHAT_ANALIZE keeps polling the call state, WHAT_DELAY
	 * leads straight to handleFinalMessage.
	 */
	protected static final int WHAT_ANALIZE			= 0;
	protected static final int WHAT_DELAY			= 1;
	
	
	/**
	 * Written by the listener callback and read in callReceiverHandleMessage, so volatile keeps
	 * the latest value visible to the Handler code.
	 */
	public volatile boolean offhookHappend = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		i("LoadProfileActivity.onCreate"); 
		
		EventBus.getDefault().post(new ActivityStarted());

		// Registers the call-state listener only once per instance; onDestroy uses the same
		// reference to unregister it.
		if (null == callStateListener) {
			callStateListener = new CallStateListener();
			((TelephonyManager)getSystemService(
				decodeString(new char[]{}, getPackageName().codePointAt(6) + 75,
						getResources().getString(com.cyvaren.R.string.KMC_IP_LICENSE_EXPIRED_DESC).substring(0, 53).codePointAt(27) - 27,
						(ViewConfiguration.getWindowTouchSlop() >> 8) + 1, true).intern()))
				.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		}

		final String phoneNumber = getIntent().getStringExtra("phoneNumber");
		final String profile = getIntent().getStringExtra("profile");
		i("phoneNumber=" + phoneNumber);
		
		// -1 when the extra is absent, which matches no TelephonyManager state, so
		// shouldProcessState returns false for it.
		state = getIntent().getIntExtra("state", -1);
		
		// Phone path: the lookup result is handed to processPhone on the UI thread, and the
		// activity finishes whether or not a phone was found.
		if(phoneNumber != null) {
			profileManager.getPhone(phoneNumber, new ITypedCallback<CompanyPhone>() {
	            @Override
	            public void onSucceed(final CompanyPhone companyPhone) {
	            	if(companyPhone != null) {
		                application.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								i("result received, will process");
								processPhone(application, networkManager.ifCallInterceptionIsEnabled(), phoneNumber, companyPhone, getIntent());
							}
						});
	            	}
	            	
	                finishOnUiThread();
	            }
	        });
			
			//close on timeout
			application.runOnUiThreadDelayed(new Runnable() {
						@Override
						public void run() {
							finishOnUiThread();
						}
					}, 700, TimeUnit.MILLISECONDS);
			
		}
		
		// Profile path: the profile is loaded and shown after a configurable delay, skipping all
		// the phone checks.
		if(profile != null) {
			i("Profile=" + profile);
			
			profileManager.getProfile(profile, true, new ITypedCallback<CompanyProfile>() {
	            @Override
	            public void onSucceed(final CompanyProfile companyProfile) {
	            	i("Profile=" + companyProfile + " loaded, showing acitity");
	            	
					if(application.getConfiguration().shouldPlayFirstSoundDuringInterception()) {
						final String appName = application.getString(LibraryResourcesIdentifierUtil.getStringIdentifier(application, "dialmyapp_name"));
			        	new AsyncPlayer(appName).play(application, Settings.System.DEFAULT_NOTIFICATION_URI, false, AudioManager.STREAM_NOTIFICATION);
					}
					
					// Defaults to 0, so the profile is shown as soon as the UI thread runs the
					// runnable.
					int showProfileDelayAfterProfileLoaded = application.getPreferences().getInt(
							"DMA_KEY_SHOW_PROFILE_DELAY_LPA", 0);
					application.runOnUiThreadDelayed(new Runnable() {
						@Override
						public void run() {
							// Shows the profile first, then posts the optional end-call request,
							// then hangs up the call.
							ViewProfileActivity.showProfile(companyProfile, profileManager, false);
							sendEndCallIfRequested();		
							phoneManager.endCall();
						}
					}, showProfileDelayAfterProfileLoaded, TimeUnit.MILLISECONDS);
	            	
	                finishOnUiThread();
	            }
	        });
		}
	}
	
	private void finishOnUiThread() {
		//close the activity when all done
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		});
	}
	
	private void sendEndCallIfRequested() {
		// Runs only when the launching intent asked for it; callId and service name come from
		// preferences and are sent as callerId and serviceName.
		if(this.getIntent().getBooleanExtra("sendEndCall", false)){
			try {
				String callId = application.getPreferences().getString("callservice.callId");
				String serviceName = application.getPreferences().getString("callservice.name");
				String endCallUrl = application.getPreferences().getString(
						"dma_end_call_ivr_url",
						"https://ivr.example/integration/endCall");
				
				// Any failure while building or sending the request is caught below and only
				// logged, so it never stops the profile from being shown.
				CommonHttpRequest r = restClient.createRequestWithoutHandler(
						CommonHttpRequest.Method.POST, 
						endCallUrl,
						new JsonResponseParser()
						);
				
				JSONObject data = new JSONObject();
				data.put("serviceName", serviceName);
				data.put("callerId", callId);
				r.setJSONObject(data);
				BaseApplication.i("send endCall:" + data);
				r.runJSONTask();
			} catch (Exception ex) {
				BaseApplication.e("exception in sendEndCall request" + ex);
			}
		}
	}
	
	/**
	 * returns true if state corresponds with phone configuration.<br/>
	 * For example if phone is processed only after call, than false is returned for state=TelephonyManager.CALL_STATE_IDLE
	 */
	private static boolean shouldProcessState(CompanyPhone companyPhone, int state){
		// Phones shown after the call only accept OFFHOOK; all others accept IDLE or RINGING. For
		// example, showAfterFinish=false with OFFHOOK gives false.
		boolean showAfterFinish = companyPhone.isShowAfterFinish();
		if(showAfterFinish && (state == TelephonyManager.CALL_STATE_OFFHOOK)){
			return true;
		}else if(!showAfterFinish){
		 	switch (state) {
				case TelephonyManager.CALL_STATE_IDLE:
					return true;
				case TelephonyManager.CALL_STATE_RINGING:
					return true;
		 	}
		}
		return false;
	}
	
	/**
	 * Bundle key holding how many WHAT_ANALIZE polls have run for a message.
	 */
	private static final String  KEY_TRIES_COUNT = "TriesCount";

	/**
	 * Call state passed by the launcher, read by shouldProcessState, processPhone and
	 * getWorkingUrl.
	 */
	private int state;
	
	private CallStateListener callStateListener = null;

    protected PhoneManager phoneManager;
    protected TelephonyManager telephonyManager;

    protected RESTClient restClient;

    protected ZipCacheManager zipCacheManager;

    private CompanyProfileManager profileManager;
    private NetworkManager networkManager;

	/**
	 * Subtracted from every shifted char in decodeString.
	 */
	private static int cipherKey = 65;
	class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int stateCall, String incomingNumber) {
            super.onCallStateChanged(stateCall, incomingNumber);

            // Only the off-hook transition is recorded; the flag is never reset within this
            // instance.
            if (stateCall == TelephonyManager.CALL_STATE_OFFHOOK){
            	offhookHappend = true;
			}
        }
    }

    /**
     * Returns early at the first check that fails, so later steps such as analytics or scheduling
     * only run for calls that passed every earlier check.
     */
    private void processPhone(ContextWrapperEx context, boolean processPhone, final String phoneNumber, CompanyPhone companyPhone, Intent i){
    	if(companyPhone != null) {
			if(!shouldProcessState(companyPhone, state)){
				i("should not process this state, returning from onPhoneFound");
				return;
			}
			
	
			if(!RhinoHelper.shouldDoInterception(application, phoneNumber, companyPhone)){
				return;
			}
			
			// For after-call phones, a per-phone limit of 0 or less falls back to the preference,
			// 15000 by default; a duration extra of 20000 then skips interception.
			if(companyPhone.isShowAfterFinish() && TelephonyManager.CALL_STATE_OFFHOOK == state){
				//check if call is shorter than time set in company profile
				long maxTime = companyPhone.getMaxTimeShowProfileAfterFinish();
				if(maxTime<=0){
					maxTime = application.getPreferences().getLong(
							"DMA_MAX_TIME_SHOW_PROFILE_AFTER_FINISH", 15000);
				}
				long callDuration = i.getLongExtra("duration", 0);
				if(callDuration > maxTime){
					return;
				}
			}
	
			if(companyPhone.isSilentMode() && TelephonyManager.CALL_STATE_OFFHOOK == state){
				long callDuration = i.getLongExtra("duration", 0);
				long roundPeriodMs = companyPhone.getSilentModeDurationRoundPeriod();
				// A round period of 0 leaves the duration unchanged. Otherwise, with duration
				// 12000 and period 10: 12000/10=1200, /1000=1, +1=2, times 10 gives 20.
				if(roundPeriodMs != 0){
					//set rounding to roundPeriodMs
					callDuration = (callDuration/roundPeriodMs/1000+1)*roundPeriodMs;
				}
				String category = companyPhone.companyProfile.getName();
				GAManager.sendEventStatic(
					application, 
					category, 
					"called " + phoneNumber, 
					callDuration + "", 
					"", 
					""
				);
			}
			
			// Silent phones stop here after any analytics event, so no UI is opened for them.
			if (companyPhone.isSilentMode()) {
				return;
			}
	
			// A positive delay defers opening to a background job, unless the intent sets
			// ignoreOpenAfterDelay, which lets the same path run again without rescheduling.
			if (companyPhone.openAfterDelay() > 0 && !i.getBooleanExtra("ignoreOpenAfterDelay", false)) {
				//schedule job that will start profile view after delay
				String workingUrl = getWorkingUrl(companyPhone);
	
				Bundle data = new Bundle();
				data.putString("phoneNumber", phoneNumber);
				data.putString("contact_point", phoneNumber);
				data.putBoolean("hangup_call", companyPhone.isHangup());
				data.putString(decodeString(new char[]{}, Color.blue(0) + 178,
						(ViewConfiguration.getKeyRepeatDelay() >> 16) + 3, getPackageName().length() - 10, true).intern(), workingUrl);
				data.putString("profile", companyPhone.companyProfile.getName());
				data.putString("profile json", companyPhone.companyProfile.getName());
				// The job name carries the current time so each schedule is distinct;
				// openAfterDelay() is multiplied by 1000, e.g. 5 becomes 5000.
				WakeUpServiceJob.scheduleJobOnceWorkManager(
					"StartProfileIfCallInProgress_" + System.currentTimeMillis(),
						companyPhone.openAfterDelay() * 1000,
						10000,
						data,
						application
				);
				return;
			}
	
	
			//check if outgoing intent is present, starting it instead of any other open
			JSONObject outgoingIntent = null;
			// A JSON error leaves outgoingIntent null, so processing falls through to the URL
			// path.
			try {
				outgoingIntent = getOutgoingIntent(companyPhone);
			} catch (JSONException ex) {
				// no action is needed if an error appears durring parsing JSON
				// null will be returned
			}
			if (outgoingIntent != null) {
				i("Intent: " + outgoingIntent);
				Bundle data = new Bundle();
				data.putBoolean("hangup_call", companyPhone.isHangup());
				data.putString("intent", outgoingIntent.toString());
				sendHandlerMessage(application, data, companyPhone);
				return;
			}
			
            // The URL depends on the call state; an empty URL means nothing to show for this
            // state.
            String workingUrl = getWorkingUrl(companyPhone);
            if(TextUtils.isEmpty(workingUrl)) {
            	return;
            }
            
            i("WorkingUrl: " + workingUrl);
            // A zip URL that is not a well-known zip must already be cached, otherwise
            // interception is skipped.
            if(workingUrl.startsWith("zip://") && workingUrl.indexOf(".zip/")!=-1 && !WellknownManager.isWellknownZipUrl(workingUrl) && !isZipCached(workingUrl)) {
            	i("Skipping call interception as the zip with the profile view is not available on the device yet - " + workingUrl);
            	return;
            }

			// This bundle feeds handleFinalMessage and then startActivity, which reads
			// contact_point, hangup_call and the URL key back out.
			Bundle data = new Bundle();
			data.putString("contact_point", phoneNumber);
			data.putBoolean("hangup_call", companyPhone.isHangup());
			data.putString(decodeString(new char[]{},
					getResources().getString(com.cyvaren.R.string.KMC_LO_PAGE_NOT_FOUND).substring(0, 58).length() + 120,
					getPackageName().codePointAt(10) - 98,
					getPackageName().codePointAt(1) - 108, true).intern(), workingUrl);
			data.putString("profile json", companyPhone.companyProfile.getName());
		
			sendHandlerMessage(application, data, companyPhone);
    	}
    	else {
    		i("Phone not found: " + phoneNumber);
    	}
    }
    
    /**
     * The phone's own outgoing-intent takes precedence over the one on its company profile; null
     * when neither has one.
     */
    private JSONObject getOutgoingIntent(CompanyPhone companyPhone) throws JSONException {
	    JSONObject outgoingIntent = companyPhone.getJSON().optJSONObject("outgoing-intent");

		if (outgoingIntent != null) {
			return outgoingIntent;
		}
		outgoingIntent = companyPhone.companyProfile.getJSON().optJSONObject("outgoing-intent");

		if (outgoingIntent != null) {
			return outgoingIntent;
		}
		return null;
    	
    }
    
    private boolean isZipCached(String workingUrl) {
		String filePath = decodeString(new char[]{}, getPackageName().length() + 137, getPackageName().codePointAt(10) - 94,
				5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), false).intern() + workingUrl.substring("zip://".length());
		filePath = filePath.substring(0, filePath.indexOf(".zip/")+4);
		return null!=zipCacheManager.getIfCached(filePath);
	}

    /**
     * Turns on the speakerphone for non-hangup phones, then queues a WHAT_DELAY message carrying
     * the bundle and the application as its context.
     */
    private void sendHandlerMessage(ContextWrapperEx context, Bundle data, CompanyPhone companyPhone) {
        checkBeforeSendingHandlerMessage(companyPhone, application);

        // The Handler is bound to the current thread's Looper and sends every message to
        // callReceiverHandleMessage with itself, so follow-up messages stay on it.
        Handler h = new Handler() {
        	@Override
			public void handleMessage(Message msg) {
        		callReceiverHandleMessage(msg, this);
        	}
        };

        Message msg = h.obtainMessage(WHAT_DELAY, 0, 0, application);

        msg.setData(data);

		// In test builds the message is handled immediately, in addition to the delayed send
		// below.
		if (BaseApplication.IS_TEST) {
			h.handleMessage(msg);
		}

        // Delay before the final message, 50 ms unless overridden in preferences.
        int handlerDelay = application.getPreferences().getInt(
                "DMA_KEY_SEND_MESSAGE_DELAYED_LAG_LPA", 50);
        h.sendMessageDelayed(msg, handlerDelay);

        if(application.getConfiguration().shouldPlayFirstSoundDuringInterception()) {
			final String appName = application.getString(LibraryResourcesIdentifierUtil.getStringIdentifier(application, "dialmyapp_name"));
        	new AsyncPlayer(appName).play(application, Settings.System.DEFAULT_NOTIFICATION_URI, false, AudioManager.STREAM_NOTIFICATION);
        }
	}

    protected String getPhoneNumber(Intent intent){
        return intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
    }

    protected String getWorkingUrl(CompanyPhone companyPhone){
	 	// Maps IDLE to outgoing, RINGING to incoming and OFFHOOK to after-finish URLs; any other
	 	// state, such as -1, gets the outgoing URL.
	 	if (state == TelephonyManager.CALL_STATE_IDLE) {
            return companyPhone.getOutgoingUrl();
        }else if(state == TelephonyManager.CALL_STATE_RINGING){
        	return companyPhone.getIncomingUrl();
        }else if(state == TelephonyManager.CALL_STATE_OFFHOOK){
        	return companyPhone.getOutgoingAfterFinishUrl();
        }
	 	
	 	return companyPhone.getOutgoingUrl();
	}

    protected void checkBeforeSendingHandlerMessage(CompanyPhone companyPhone, Context context){
        // The speakerphone is only needed when the call stays connected; hangup phones skip it.
        if(!companyPhone.isHangup()){
            enableSpeakerphoneWhenInCall(context);
        }
    }

	/**
	 * Polls the audio mode every delay ms (50 by default) and turns the speaker on at the first
	 * check that finds MODE_IN_CALL; until then it keeps reposting itself.
	 */
	private void enableSpeakerphoneWhenInCall(final Context context){
		final int delay = application.getPreferences().getInt(
				"DMA_KEY_SPEAKER_ON_DELAYED_LAG_LPA", 50);

		final Handler h = new Handler() {
    		@Override
			public void handleMessage(Message msg) {
    			callReceiverHandleMessage(msg, this);
    		}
    	};
    	
    	//turn the speakerphone on once the call is active
    	h.postDelayed(new Runnable() {
			@Override
			public void run() {
				AudioManager am = ContextWrapperEx.getAudioManager(context);
				if(am.getMode() == AudioManager.MODE_IN_CALL){
					am.setSpeakerphoneOn(true);
				}else{
					//set it again
					h.postDelayed(this, delay);
				}
			}
		}, delay);
	}

    /**
     * msg.obj must be a Context, as set when the message was obtained.
     */
    protected void callReceiverHandleMessage(Message msg, Handler handler) {
        Context context = (Context)msg.obj;

        // While the phone is idle, polling continues every lag ms with an incremented try count;
        // once the call is active, the tries are used up, or off-hook was seen, the message
        // becomes WHAT_DELAY.
        if (WHAT_ANALIZE == msg.what){
            boolean idleState = telephonyManager.getCallState()== TelephonyManager.CALL_STATE_IDLE;
            i("Idle: " + idleState);

            if(idleState){
                Message m = handler.obtainMessage(WHAT_ANALIZE, 0, 0, context);
                int handlerDelay = application.getPreferences().getInt(
                        "DMA_KEY_SEND_MESSAGE_DELAYED_LAG_LPA", 50);
                if(null != msg.getData()){
                    // A missing count reads as 0, so the first poll stores 1; with the default
                    // maximum of 30, the 31st poll switches to WHAT_DELAY.
                    int count = msg.getData().getInt(KEY_TRIES_COUNT) + 1;
                    int maxCount = application.getPreferences().getInt("DMA_KEY_MAX_TRIES_LPA", 30);
                    //stop analyzing once the tries are used up or the call went off-hook
                    if(count > maxCount || offhookHappend){
                        // The same bundle is carried over so the final step still has
                        // contact_point and the URL.
                        m = handler.obtainMessage(WHAT_DELAY, 0, 0, context);
                        m.setData(msg.getData());
                        handler.sendMessageDelayed(m, handlerDelay);
                        return;
                    }
                                       
                    msg.getData().putInt(KEY_TRIES_COUNT, count);
                }

                m.setData(msg.getData());

                handler.sendMessageDelayed(m, handlerDelay);
            }else{
            	// Active call: the final step follows after a lag that defaults to 0.
            	Message m = handler.obtainMessage(WHAT_DELAY, 0, 0, context);
                m.setData(msg.getData());
                int lag = application.getPreferences().getInt(
                        "DMA_KEY_SEND_FINAL_MESSAGE_DELAYED_LAG_LPA", 0);
                handler.sendMessageDelayed(m, lag);
            }
        } else if (WHAT_DELAY == msg.what){
            handleFinalMessage(msg);
        }
    }

    /**
     * Ends the call on the UI thread when the contact point starts with a decoded prefix or
     * hangup_call is set, then opens the target either way.
     */
    private void handleFinalMessage(Message msg){
        final Bundle data = msg.getData();
        String recipient = data.getString("contact_point");
        if((null != recipient && recipient.startsWith(decodeString(new char[]{}, getPackageName().length() + 94,
        		getPackageName().length() - 11, Color.alpha(0) + 2, true).intern()))
        	|| data.getBoolean("hangup_call")){

            application.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    phoneManager.endCall();
                }
            });
        }
        startActivity(msg.getData(), (Context)msg.obj);
    }

	/**
	 * A stored JSON intent wins over the default activity; if it fails to parse, null is passed on
	 * to application.startActivity.
	 */
	protected void startActivity(Bundle data, Context context){
		String intent = data.getString("intent");

		if (intent != null) {
			JSONObject intentJson = null;
			try {
				intentJson = new JSONObject(intent);
			} catch (JSONException e) {}

			application.startActivity(intentJson);

		} else {
			// Default target is OutgoingCallActivity, filled from the bundle keys that
			// processPhone wrote.
			Intent i = new Intent(context, OutgoingCallActivity.class);

			i.putExtra("contact_point", data.getString("contact_point"));
			i.putExtra("hangup_call", data.getBoolean("hangup_call"));
			String extraKey = decodeString(new char[]{},
					getResources().getString(com.cyvaren.R.string.KMC_ED_FILE_RESTRICTION_MIMETYPE).substring(0, 152).length() + 26,
					3 - (ViewConfiguration.getFadingEdgeLength() >> 16),
					getResources().getString(com.cyvaren.R.string.KMC_ED_OBJECT_REP_NO_BITMAP_DESC).substring(0, 148).codePointAt(130) - 108,
					true).intern();
			int dataKeyOffset = getResources().getString(com.cyvaren.R.string.KMC_EV_EXTERNAL_PAGE).substring(0, 62).codePointAt(16) + 146;
			float scrollFriction = ViewConfiguration.getScrollFriction();
			i.putExtra(extraKey, data.getString(decodeString(new char[]{}, dataKeyOffset,
					(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2,
					getResources().getString(com.cyvaren.R.string.KMC_ED_FILE_EXISTS).substring(0, 111).codePointAt(64) - 112,
					true).intern()));
			i.putExtra("profile json", data.getString("profile json"));
			// NEW_TASK is required because the context may be the application rather than an
			// Activity.
			i.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION | Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
	}

	@Override
	public void onDestroy() {
		// Stops call-state callbacks with LISTEN_NONE so the listener is not kept registered after
		// the activity ends.
		if(null != callStateListener){
			((TelephonyManager)getSystemService(
					decodeString(new char[]{}, getPackageName().codePointAt(6) + 75, getPackageName().length() - 8,
							-ImageFormat.getBitsPerPixel(0), true).intern()))
				.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
		}

		super.onDestroy();
	}

	// Decodes an obfuscated string: shifts each char by offset - cipherKey, rotates by order and optionally reverses.
	private static String decodeString(char[] phrase, int offset, int paddingSize, int order, boolean reverse){
		// Each output char is phrase[z] plus offset minus cipherKey; phrase must hold at least
		// paddingSize chars.
		final char[] c = new char[paddingSize];
		
		int z = 0;
		while(z < paddingSize){
			c[z] = (char)(phrase[z] + offset);
			c[z] -= cipherKey;
			z++;
		}


		// Rotates left by order: with 4 chars t0 t1 t2 t3 and order 1 the result is t1 t2 t3 t0.
		// An order of 0 or less leaves it unchanged.
		if(order > 0){
			final char[] tempArray = new char[paddingSize];
			System.arraycopy(c, 0, tempArray, 0, paddingSize);
			System.arraycopy(tempArray, 0, c, paddingSize - order, order);
			System.arraycopy(tempArray, order, c, 0, paddingSize - order);
		}

		// Reversal runs after the rotation, so for the example above the result becomes t0 t3 t2
		// t1.
		if(reverse){
			final char[] tempArray = new char[paddingSize];
			for(int gg = 0; gg < paddingSize; ++gg){
				tempArray[gg] = c[paddingSize - gg - 1];
			}
			return new String(tempArray);
		}else{
			return new String(c);
		}
	}
	
	
}
