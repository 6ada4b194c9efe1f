package org.fenberex.dialmyapp.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import support.GridCipher;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.MapsActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import android.app.Activity;

public class AppUtils extends Subsystem {
    private static int read;
    private static int sequence = 1;
    private static char[] table = {};
    private static char salt = '\u0005';
	private static final String EXTRA_CATEGORY = "category";
	private static final String EXTRA_FLAGS = "flags";
	private static final String EXTRA_DATA = "data";

    private static final java.lang.String ANROID_INTENT_TYPE_TEXT = "text/plain";

    private static final String EXTRA_SHARE_TEXT = "shareText";
    private static final String EXTRA_SHARE_LINK = "shareLink";
    private static final String EXTRA_SHARE_TITLE = "shareTitle";

    private static final java.lang.String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";


    private static final String EXTRA_PACKAGE_NAME = "package-name";

	private static final String EXTRA_CLASS_NAME = "class-name";
	public static final String EXTRA_EXTRAS = "extras";
    public static final String EXTRA_ACTION = "action";
	private static final String EXTRA_URI = "uri";
	public static final String EXTRA_CLASS = "class";
	public static final String EXTRA_PACKAGE = "package";

	public static final String EXTRA_MAP_TYPE = "map-type";
	public static final String EXTRA_MAP_LAT = "map-lat";
	public static final String EXTRA_MAP_LONG = "map-long";

	public static final String EXTRA_LOCALE = "locale";

	public static final String EXTRA_MAP_PROFILE = "map-profile";

	public static final String EXTRA_MAP_PIN_URL = "map-pin-url";
    public static final String EXTRA_MAP_MY_LOC_URL = "map-my-loc-url";

	public static final String EXTRA_MAP_BUTTON_START_COLOR = "map-button-start-color";
	public static final String EXTRA_MAP_BUTTON_END_COLOR = "map-button-end-color";
	public static final String EXTRA_MAP_BUTTON_BORDER_WIDTH = "map-button-border-width";
	public static final String EXTRA_MAP_BUTTON_BORDER_COLOR = "map-button-border-color";
	public static final String EXTRA_MAP_BUTTON_TEXT_COLOR = "map-button-text-color";
    public static final String EXTRA_MAP_BUTTON_TEXT_SEND = "map-button-text-send";

	public static final String EXTRA_MAP_ADDRESS_PANEL_COLOR = "map-address-panel-color";
	public static final String EXTRA_MAP_ADDRESS_COLOR = "map-address-color";
	public static final String EXTRA_MAP_ADDRESS_TEXT_SIZE = "map-address-text-size";
	public static final String EXTRA_MAP_ADDRESS_CITY_COLOR = "map-address-city-color";
	public static final String EXTRA_MAP_ADDRESS_CITY_TEXT_SIZE = "map-address-city-text-size";

	public static final String EXTRA_MAP_EDIT_BACKGROUND = "map-edit-background";

	public static final String EXTRA_MAP_EDIT_STREET_TEXT = "map-edit-street-text";
	public static final String EXTRA_MAP_EDIT_STREET_TEXT_COLOR = "map-edit-street-text-color";
	public static final String EXTRA_MAP_EDIT_STREET_EDITTEXT_COLOR = "map-edit-street-edittext-color";
	public static final String EXTRA_MAP_EDIT_NUMBER_TEXT = "map-edit-number-text";
	public static final String EXTRA_MAP_EDIT_NUMBER_TEXT_COLOR = "map-edit-number-text-color";
	public static final String EXTRA_MAP_EDIT_NUMBER_EDITTEXT_COLOR = "map-edit-number-edittext-color";

    public static final String EXTRA_MAP_ADDRESS_RESOLVING_TEXT = "map-address-resolving-text";
    public static final String EXTRA_MAP_ADDRESS_NOT_RESOLVED_TEXT = "map-address-not-resolved-text";

    public static final String EXTRA_MAP_POPUP_TITLE_BACKGROUND = "map-popup-title-background";
    public static final String EXTRA_MAP_POPUP_TITLE_SIZE = "map-popup-title-size";
    public static final String EXTRA_MAP_POPUP_TITLE_COLOR = "map-popup-title-color";

    public static final String EXTRA_MAP_POPUP_TEXT_BACKGROUND = "map-popup-text-background";
    public static final String EXTRA_MAP_POPUP_TEXT_SIZE = "map-popup-text-size";
    public static final String EXTRA_MAP_POPUP_TEXT_COLOR = "map-popup-text-color";

    public static final String EXTRA_MAP_POPUP_BUTTON_CANCEL_TEXT = "map-popup-button-cancel-text";
    public static final String EXTRA_MAP_POPUP_BUTTON_CANCEL_BACKGROUND = "map-popup-button-cancel-background";
    public static final String EXTRA_MAP_POPUP_BUTTON_CANCEL_BACKGROUND_CLICKED = "map-popup-button-cancel-background-clicked";
    public static final String EXTRA_MAP_POPUP_BUTTON_CANCEL_SIZE = "map-popup-button-cancel-size";
    public static final String EXTRA_MAP_POPUP_BUTTON_CANCEL_COLOR = "map-popup-button-cancel-color";

    public static final String EXTRA_MAP_POPUP_BUTTON_ENABLE_TEXT = "map-popup-button-enable-text";
    public static final String EXTRA_MAP_POPUP_BUTTON_ENABLE_BACKGROUND = "map-popup-button-enable-background";
    public static final String EXTRA_MAP_POPUP_BUTTON_ENABLE_BACKGROUND_CLICKED = "map-popup-button-enable-background-clicked";
    public static final String EXTRA_MAP_POPUP_BUTTON_ENABLE_SIZE = "map-popup-button-enable-size";
    public static final String EXTRA_MAP_POPUP_BUTTON_ENABLE_COLOR = "map-popup-button-enable-color";

    public static final String EXTRA_MAP_POPUP_HOR_LINE_COLOR = "map-popup-hor-line-color";
    public static final String EXTRA_MAP_POPUP_VER_LINE_COLOR = "map-popup-ver-line-color";

    public static final String EXTRA_MAP_POPUP_NEED_ACCESS_TO_LOC_TEXT = "map-popup-need-access-to-loc-text";
    public static final String EXTRA_MAP_POPUP_LOC_ACCESS_DISABLED_TEXT = "map-popup-loc-access-disabled-text";

    public static final String EXTRA_MAP_ACTION_BAR_TITLE_EDIT_ADDRESS = "map-action-bar-title-edit-address";

    private static final int ERROR_CODE_NO_ACTIVITIES_TO_HANDLE = 1;

	private PackageManager packageManager;

	public static void startActivity(Context c, JSONObject  json, CallbackContext callbackContext) {

        String defaultColor = decode(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 6,
                (byte) (51 - Drawable.resolveOpacity(0, 0)), new char[]{}).intern();
		if (json == null) return;
		String action = json.optString(EXTRA_ACTION, "android.intent.action.VIEW");

        if (action.equals(Intent.ACTION_SEND)) {
            startSharing(c, json, callbackContext);
            return;
        }

		Intent intent = new Intent();
        int packageKeyLength = 7 - Drawable.resolveOpacity(0, 0);
        float minVolume = AudioTrack.getMinVolume();
		String package_name = json.optString(decode(packageKeyLength,
                (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 83), new char[]{}).intern(),
                json.optString(EXTRA_PACKAGE_NAME, null));

        int mapType;

        String applicationPackageName = c.getPackageName();
        if ("lucy.me".equalsIgnoreCase(package_name)) {
            package_name = applicationPackageName;
        }
		String class_name = json.optString(EXTRA_CLASS, json.optString(EXTRA_CLASS_NAME, null));

        if ("org.fenberex.dialmyapp.activities.InboxActivity".equalsIgnoreCase(class_name)
                && "android.intent.action.MAIN".equalsIgnoreCase(action)
                && "android.intent.category.LAUNCHER".equalsIgnoreCase(json.optString(EXTRA_CATEGORY, null))) {
            intent.setClassName(package_name, "org.fenberex.dialmyapp.activities.InboxActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            c.startActivity(intent);
            return;
        }

		String data = json.optString(decode(4 - View.resolveSize(0, 0),
                (byte) (99 - (ViewConfiguration.getWindowTouchSlop() >> 8)), new char[]{}).intern(),
                json.optString(EXTRA_URI, null));

        int _mapType = json.optInt(EXTRA_MAP_TYPE, 1);
        mapType = 1;
        if (_mapType < 1 ) {
            mapType = 1;
        } else {
            int step = sequence + 11;
            read = step % 128;
            if (_mapType > 4) {
                mapType = 1;
            } else {
                mapType = _mapType;
            }
        }
        double latitude = json.optDouble(EXTRA_MAP_LAT, 0);
        double longitude = json.optDouble(EXTRA_MAP_LONG, 0);
        String locale = json.optString(EXTRA_LOCALE, null);
        String profile = json.optString(EXTRA_MAP_PROFILE, null);
        String buttonSendText = json.optString(EXTRA_MAP_BUTTON_TEXT_SEND, null);
        String pinUrl = json.optString(EXTRA_MAP_PIN_URL, null);
        String myLocUrl = json.optString(EXTRA_MAP_MY_LOC_URL, null);
        String addressResolvingText = json.optString(EXTRA_MAP_ADDRESS_RESOLVING_TEXT, null);
        String addressNotResolvedText = json.optString(EXTRA_MAP_ADDRESS_NOT_RESOLVED_TEXT, null);
        String buttonStartColor = json.optString(EXTRA_MAP_BUTTON_START_COLOR, "");
        String buttonEndColor = json.optString(EXTRA_MAP_BUTTON_END_COLOR, "");
        float buttonBorderWidth = json.optInt(EXTRA_MAP_BUTTON_BORDER_WIDTH, 1);
        String buttonBorderColor = json.optString(EXTRA_MAP_BUTTON_BORDER_COLOR, "");
        String buttonTextColor = json.optString(EXTRA_MAP_BUTTON_TEXT_COLOR, defaultColor);
        String addressPanelColor = json.optString(EXTRA_MAP_ADDRESS_PANEL_COLOR, "");
        String addressColor = json.optString(EXTRA_MAP_ADDRESS_COLOR, "");
        int addressTextSize = json.optInt(EXTRA_MAP_ADDRESS_TEXT_SIZE, 20);
        String addressCityColor = json.optString(EXTRA_MAP_ADDRESS_CITY_COLOR, defaultColor);
        int addressCityTextSize = json.optInt(EXTRA_MAP_ADDRESS_CITY_TEXT_SIZE, 16);
        String editBackground = json.optString(EXTRA_MAP_EDIT_BACKGROUND, "");
        String streetText = json.optString(EXTRA_MAP_EDIT_STREET_TEXT, null);
        String streetTextColor = json.optString(EXTRA_MAP_EDIT_STREET_TEXT_COLOR, "");
        String streetEditTextColor = json.optString(EXTRA_MAP_EDIT_STREET_EDITTEXT_COLOR, "");
        String numberText = json.optString(EXTRA_MAP_EDIT_NUMBER_TEXT, null);
        String numberTextColor = json.optString(EXTRA_MAP_EDIT_NUMBER_TEXT_COLOR, "");
        String numberEditTextColor = json.optString(EXTRA_MAP_EDIT_NUMBER_EDITTEXT_COLOR, "");

		JSONArray extras = json.optJSONArray(EXTRA_EXTRAS);
		if (extras != null) {
			for (int i1 = 0; i1 < extras.length(); i1++) {
				JSONObject extra = extras.optJSONObject(i1);
				String key = extra.optString("");
				String type = extra.optString("");
                switch (type) {
                    case "int":
                        intent.putExtra(key, extra.optInt(""));
                        break;
                    case "long":
                        intent.putExtra(key, extra.optLong(""));
                        break;
                    case "byte":
                        intent.putExtra(key, extra.optInt(""));
                        break;
                    case "string":
                        intent.putExtra(key, extra.optString(""));
                        break;
                    case "double":
                        intent.putExtra(key, extra.optDouble(""));
                        break;
                    case "boolean":
                        intent.putExtra(key, extra.optBoolean(""));
                        break;
                }
			}
		}

		int flags = json.optInt(EXTRA_FLAGS, 0x14000000);
		String category = json.optString(EXTRA_CATEGORY, null);

        boolean packageNotExists = false;

        if (class_name != null) {
            if (class_name.equals(MapsActivity.class.getName())) {
                int step = read + 109;
                sequence = step % 128;
                packageNotExists = true;
            }
        }


		if (package_name != null && !packageNotExists) {
			if (package_name != null) {
                int step = sequence + 85;
                read = step % 128;
                if (step % 2 != 0) {
                    int zero = 38 / 0;
                }
				if (!c.getPackageName().equals(package_name)) {
					// external
					action = json.optString(EXTRA_ACTION, "android.intent.action.MAIN");
					category = json.optString(EXTRA_CATEGORY, "android.intent.category.LAUNCHER");
				}
			} else {
				// external
				action = json.optString(EXTRA_ACTION, "android.intent.action.MAIN");
				category = json.optString(EXTRA_CATEGORY, "android.intent.category.LAUNCHER");
			}

			if ("android.intent.category.LAUNCHER".equals(category)) {
				flags &= Intent.FLAG_ACTIVITY_CLEAR_TOP ^ 0xFFFFFFFF;
			}

			if (class_name != null) {
				boolean packageInstalled = false;
				boolean exists = false;
				try {
					{
						PackageManager pm = c.getPackageManager();
						PackageInfo packInfo = pm.getPackageInfo(package_name, PackageManager.GET_ACTIVITIES);
						packageInstalled = true;
						ActivityInfo[] activities = packInfo.activities;
						int count = activities.length;
						int step = sequence + 45;
						read = step % 128;
						for (int index = 0; index < count; index++) {
							step = read + 33;
							sequence = step % 128;
							ActivityInfo activity = activities[index];
							if (class_name.equals(activity.name)) {
								if (package_name != null && c.getPackageName().equals(package_name) || activity.exported) {
									exists = true;
								}
							}
						}
						if (!exists) throw new PackageManager.NameNotFoundException();
					}
				} catch (PackageManager.NameNotFoundException ex) {}
				if (!exists) {
					if (packageInstalled) {
						intent = c.getPackageManager().getLaunchIntentForPackage(package_name);
					} else {
						data = decode(View.resolveSizeAndState(0, 0, 0) + 20, (byte) (56 - Color.green(0)),
								new char[]{}).intern() + package_name;
						flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
						category = null;
						action = "android.intent.action.VIEW";
					}
					package_name = null;
					class_name = null;
				}
			}
		}

		if (package_name != null) {
			if (class_name != null) {
				intent.setComponent(new ComponentName(package_name, class_name));
				int step = read + 47;
				sequence = step % 128;
			} else {
				intent.setPackage(package_name);
			}
		}
		if (!TextUtils.isEmpty(action)) {
			int step = read + 91;
			sequence = step % 128;
			intent.setAction(action);
		}

		if (!TextUtils.isEmpty(data)) {
			int step = sequence + 119;
			read = step % 128;
			intent.setData(Uri.parse(data));
		}
		if (!TextUtils.isEmpty(category)) {
			intent.addCategory(category);
		}
		intent.setFlags(flags);

        if (!TextUtils.isEmpty(locale)) {
			intent.putExtra(EXTRA_LOCALE, locale);
		}
        if (!TextUtils.isEmpty(profile)) {
			intent.putExtra(EXTRA_MAP_PROFILE, profile);
		}

        if (!TextUtils.isEmpty(buttonSendText)) {
            intent.putExtra(EXTRA_MAP_BUTTON_TEXT_SEND, buttonSendText);
            int step = read + 31;
            sequence = step % 128;
        }

        if (!TextUtils.isEmpty(pinUrl)) {
            intent.putExtra(EXTRA_MAP_PIN_URL, pinUrl);
        }

        if (!TextUtils.isEmpty(myLocUrl)) {
            int step = read + 79;
            sequence = step % 128;
            intent.putExtra(EXTRA_MAP_MY_LOC_URL, myLocUrl);
        }

        if (!TextUtils.isEmpty(addressResolvingText)) {
            intent.putExtra(EXTRA_MAP_ADDRESS_RESOLVING_TEXT, addressResolvingText);
        }

        if (!TextUtils.isEmpty(addressNotResolvedText)) {
            intent.putExtra(EXTRA_MAP_ADDRESS_NOT_RESOLVED_TEXT, addressNotResolvedText);
        }

        intent.putExtra(EXTRA_MAP_TYPE, mapType);
        intent.putExtra(EXTRA_MAP_LAT, latitude);
        intent.putExtra(EXTRA_MAP_LONG, longitude);
        intent.putExtra(EXTRA_MAP_BUTTON_START_COLOR, buttonStartColor);
        intent.putExtra(EXTRA_MAP_BUTTON_END_COLOR, buttonEndColor);
        intent.putExtra(EXTRA_MAP_BUTTON_BORDER_WIDTH, buttonBorderWidth);
        intent.putExtra(EXTRA_MAP_BUTTON_BORDER_COLOR, buttonBorderColor);
        intent.putExtra(EXTRA_MAP_BUTTON_TEXT_COLOR, buttonTextColor);
        intent.putExtra(EXTRA_MAP_ADDRESS_PANEL_COLOR, addressPanelColor);
        intent.putExtra(EXTRA_MAP_ADDRESS_COLOR, addressColor);
        intent.putExtra(EXTRA_MAP_ADDRESS_TEXT_SIZE, addressTextSize);
        intent.putExtra(EXTRA_MAP_ADDRESS_CITY_COLOR, addressCityColor);
        intent.putExtra(EXTRA_MAP_ADDRESS_CITY_TEXT_SIZE, addressCityTextSize);
        intent.putExtra(EXTRA_MAP_EDIT_BACKGROUND, editBackground);
        if (streetText != null) {
            intent.putExtra(EXTRA_MAP_EDIT_STREET_TEXT, streetText);
        }
        intent.putExtra(EXTRA_MAP_EDIT_STREET_TEXT_COLOR, streetTextColor);
        intent.putExtra(EXTRA_MAP_EDIT_STREET_EDITTEXT_COLOR, streetEditTextColor);
        if (numberText != null) {
            intent.putExtra(EXTRA_MAP_EDIT_NUMBER_TEXT, numberText);
        }
        intent.putExtra(EXTRA_MAP_EDIT_NUMBER_TEXT_COLOR, numberTextColor);
        intent.putExtra(EXTRA_MAP_EDIT_NUMBER_EDITTEXT_COLOR, numberEditTextColor);

        //POPUP
        intent.putExtra(EXTRA_MAP_POPUP_TITLE_BACKGROUND, json.optString(EXTRA_MAP_POPUP_TITLE_BACKGROUND, ""));
        intent.putExtra(EXTRA_MAP_POPUP_TITLE_SIZE, json.optInt(EXTRA_MAP_POPUP_TITLE_SIZE, 22));
        intent.putExtra(EXTRA_MAP_POPUP_TITLE_COLOR, json.optString(EXTRA_MAP_POPUP_TITLE_COLOR, ""));

        intent.putExtra(EXTRA_MAP_POPUP_TEXT_BACKGROUND, json.optString(EXTRA_MAP_POPUP_TEXT_BACKGROUND, defaultColor));
        intent.putExtra(EXTRA_MAP_POPUP_TEXT_SIZE, json.optInt(EXTRA_MAP_POPUP_TEXT_SIZE, 22));
        intent.putExtra(EXTRA_MAP_POPUP_TEXT_COLOR, json.optString(EXTRA_MAP_POPUP_TEXT_COLOR, ""));

        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_CANCEL_TEXT, json.optString(EXTRA_MAP_POPUP_BUTTON_CANCEL_TEXT, null));
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_CANCEL_BACKGROUND, json.optString(EXTRA_MAP_POPUP_BUTTON_CANCEL_BACKGROUND, defaultColor ));
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_CANCEL_BACKGROUND_CLICKED, json.optString(EXTRA_MAP_POPUP_BUTTON_CANCEL_BACKGROUND_CLICKED, ""));
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_CANCEL_SIZE, json.optInt(EXTRA_MAP_POPUP_BUTTON_CANCEL_SIZE, 22));
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_CANCEL_COLOR, json.optString(EXTRA_MAP_POPUP_BUTTON_CANCEL_COLOR, ""));

        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_ENABLE_TEXT, json.optString(EXTRA_MAP_POPUP_BUTTON_ENABLE_TEXT, null));
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_ENABLE_BACKGROUND, json.optString(EXTRA_MAP_POPUP_BUTTON_ENABLE_BACKGROUND, defaultColor));
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_ENABLE_BACKGROUND_CLICKED, json.optString(EXTRA_MAP_POPUP_BUTTON_ENABLE_BACKGROUND_CLICKED, ""));
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_ENABLE_SIZE, json.optInt(EXTRA_MAP_POPUP_BUTTON_ENABLE_SIZE, 22));
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_ENABLE_COLOR, json.optString(EXTRA_MAP_POPUP_BUTTON_ENABLE_COLOR, ""));

        intent.putExtra(EXTRA_MAP_POPUP_HOR_LINE_COLOR, json.optString(EXTRA_MAP_POPUP_HOR_LINE_COLOR, ""));
        intent.putExtra(EXTRA_MAP_POPUP_VER_LINE_COLOR, json.optString(EXTRA_MAP_POPUP_VER_LINE_COLOR, ""));

        intent.putExtra(EXTRA_MAP_POPUP_NEED_ACCESS_TO_LOC_TEXT, json.optString(EXTRA_MAP_POPUP_NEED_ACCESS_TO_LOC_TEXT, null));
        intent.putExtra(EXTRA_MAP_POPUP_LOC_ACCESS_DISABLED_TEXT, json.optString(EXTRA_MAP_POPUP_LOC_ACCESS_DISABLED_TEXT, null));

        intent.putExtra(EXTRA_MAP_ACTION_BAR_TITLE_EDIT_ADDRESS, json.optString(EXTRA_MAP_ACTION_BAR_TITLE_EDIT_ADDRESS));


        try {
            c.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(c, "Activity not found. Cannot start it", Toast.LENGTH_SHORT).show();
            BaseApplication.i("Activity is not in Manifest, cannot start it");
        }
	}

    private static void startSharing(Context c, JSONObject  json, CallbackContext callbackContext) {

        Intent it = new Intent(Intent.ACTION_SEND);

        it.setType(ANROID_INTENT_TYPE_TEXT);

        String shareText = json.optString(EXTRA_SHARE_TEXT, null);
        String shareTitle = json.optString(EXTRA_SHARE_TITLE, null);
        String link = json.optString(EXTRA_SHARE_LINK, null);
        int flags = json.optInt(EXTRA_FLAGS, 0x14000000);
        String packageName = json.optString(decode((ViewConfiguration.getTouchSlop() >> 8) + 7,
                (byte) (131 - AndroidCharacter.getMirror('0')), new char[]{}).intern(),
                json.optString(EXTRA_PACKAGE_NAME, null));

        if(packageName != null) {
            it.setPackage(packageName);
        }

        // search for apps to handle intent
        List targetedShareIntents = new ArrayList<Intent>();
        List activityList  = c.getPackageManager().queryIntentActivities(it, 0);
        if(!activityList.isEmpty()) {

            Iterator itActivityList = activityList.iterator();
            while (itActivityList.hasNext()) {

                ResolveInfo resolveInfo = (ResolveInfo)itActivityList.next();

                Intent targetedShareIntent = new Intent(it.getAction());

                if (!TextUtils.isEmpty(shareText)) {
                    targetedShareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                }

                if (TextUtils.equals(resolveInfo.activityInfo.packageName, FACEBOOK_PACKAGE_NAME)) {
                    int step = read + 53;
                    sequence = step % 128;
                    if (!TextUtils.isEmpty(link)) {
                        targetedShareIntent.putExtra(Intent.EXTRA_TEXT, link);
                    }
                }

                if (!TextUtils.isEmpty(shareTitle)){
                    int step = sequence + 23;
                    read = step % 128;
                    targetedShareIntent.putExtra(Intent.EXTRA_TITLE, shareTitle);
                    targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
                }

                targetedShareIntent.setType(ANROID_INTENT_TYPE_TEXT);
                targetedShareIntent.setPackage(resolveInfo.activityInfo.packageName);
                targetedShareIntents.add(targetedShareIntent);
                int step = sequence + 29;
                read = step % 128;
            }
            Intent chooserIntent = Intent.createChooser((Intent) targetedShareIntents.remove(0),
                    c.getString(LibraryResourcesIdentifierUtil.getStringIdentifier(c, "share_to")));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetedShareIntents.toArray(new Parcelable[]{}));
            chooserIntent.setFlags(flags);
            c.startActivity(chooserIntent);


        } else if (callbackContext != null) {
            int step = read + 107;
            sequence = step % 128;
            callbackContext.error(ERROR_CODE_NO_ACTIVITIES_TO_HANDLE);
        }
    }


	public AppUtils(Context context) {
		super(context, "AppUtils");
	}

	@Override
	public void onMessage(JSONObject args) {
        int step = sequence + 57;
        read = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }

		if (!"".equals(args.optString("cmd"))) return;
		JSONArray subsystems = args.optJSONArray("");
		if (subsystems == null) return;
        step = sequence + 73;
        read = step % 128;
		if (subsystems.length() > 0) {
			Map<String, Long> map = new HashMap<String, Long>();
			Set<String> remove = new HashSet<String>();
			for (int i1 = 0; i1 < subsystems.length(); i1++) {
				JSONObject obj = subsystems.optJSONObject(i1);
				if (obj == null) continue;
				String name = obj.optString("");
				Long period = obj.optLong("");
				if (!TextUtils.isEmpty(name)) {
					if (period > 0) {
                        step = sequence + 63;
                        read = step % 128;
                        map.put(name, period);
                        if (step % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
					} else {
						remove.add(name);
					}
				}
			}
			for (Map.Entry<String, Long> entry : map.entrySet()) {
				String subsystemName = entry.getKey();
				Long period = entry.getValue();
				preferences.putLong("UPDATE_INTERVAL_FROM_SERVER_" + subsystemName, period);
			}
			for (String subsystemName : remove) {
				preferences.remove("UPDATE_INTERVAL_FROM_SERVER_" + subsystemName);
			}
			for (Subsystem subsystem : application.subsystems) {
                step = sequence + 63;
                read = step % 128;
                if (step % 2 != 0) {
                    int zero = 27 / 0;
                }
				if (!(subsystem instanceof ValueReportingSubsystem)) continue;
				if (map.containsKey(subsystem.getName())) {
                    step = read + 85;
                    sequence = step % 128;
					ValueReportingSubsystem reporting = (ValueReportingSubsystem)subsystem;
					reporting.configureUpdatePeriod();
				}
			}
		}
	}
    public static boolean isGooglePlayServicesAvailable(Context context){
        int resultCode;
        int step = sequence + 79;
        read = step % 128;
        resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            return true;
        }
        StringBuilder sb = new StringBuilder();
        BaseApplication.e(sb.append("Google play services not available. Result code: ").append(resultCode).toString());
        step = read + 73;
        sequence = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return false;
    }
    private static String decode(int n, byte decodeKey, char[] chars) {
		char[] table1 = table;
		char secretKey = salt;

		char[] output = new char[n];
		if (n % 2 != 0) {
			n--;
			output[n] = (char) (chars[n] - decodeKey);
		}
		if (n > 1) {
			// characters are decoded in pairs through the lookup table
			for (int i = 0; i < n; i += 2) {
				int step = sequence + 93;
				read = step % 128;
				char first = chars[i];
				char second = step % 2 != 0 ? chars[i] : chars[i + 1];
				if (first == second) {
					output[i] = (char) (first - decodeKey);
					output[i + 1] = (char) (second - decodeKey);
					continue;
				}
				int row1 = GridCipher.rowOf(first, secretKey);
				int col1 = GridCipher.columnOf(first, secretKey);
				int row2 = GridCipher.rowOf(second, secretKey);
				int col2 = GridCipher.columnOf(second, secretKey);
				if (col1 == col2) {
					step = read + 5;
					sequence = step % 128;
					int shiftedRow1 = GridCipher.shift(row1, secretKey);
					int shiftedRow2 = GridCipher.shift(row2, secretKey);
					int index1 = GridCipher.cellIndex(shiftedRow1, col1, secretKey);
					int index2 = GridCipher.cellIndex(shiftedRow2, col2, secretKey);
					output[i] = table1[index1];
					output[i + 1] = table1[index2];
				} else if (row1 != row2) {
					int index1 = GridCipher.cellIndex(row1, col2, secretKey);
					int index2 = GridCipher.cellIndex(row2, col1, secretKey);
					output[i] = table1[index1];
					output[i + 1] = table1[index2];
				} else {
					int shiftedCol1 = GridCipher.shift(col1, secretKey);
					int shiftedCol2 = GridCipher.shift(col2, secretKey);
					int index1 = GridCipher.cellIndex(row1, shiftedCol1, secretKey);
					int index2 = GridCipher.cellIndex(row2, shiftedCol2, secretKey);
					output[i] = table1[index1];
					output[i + 1] = table1[index2];
				}
			}
		}

		return new String(output);
	}

}
