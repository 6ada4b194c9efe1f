package org.fenberex.dialmyapp.webview;

/**
 * Build-time switches of the dial-my-app library. Most are defaults that a preference of the same
 * meaning (DMA_...) overrides at run time.
 */
public final class BuildConfig {
    public static final Boolean ASK_PHONE_PERMISSIONS = Boolean.FALSE;
    public static final Boolean ASK_PHONE_CALL_LOG_PERMISSIONS = Boolean.FALSE;
    public static final Boolean ASK_CONTACTS_PERMISSIONS = Boolean.FALSE;
    public static final Boolean ASK_CONTACTS_PERMISSIONS_ONLY_ONCE = Boolean.TRUE;
    public static final Boolean ASK_SMS_PERMISSIONS = Boolean.FALSE;
    public static final Boolean ASK_SMS_PERMISSIONS_ONLY_ONCE = Boolean.TRUE;
    public static final Boolean DENY_ASK_PERMISSION_ACTIVITY = Boolean.TRUE;
    public static final Boolean DMA_USE_HTTPS = Boolean.TRUE;
    public static final Boolean DMA_USE_HTTPS_ANDROID9 = Boolean.TRUE;
    public static final Boolean FILTER_USER_PHONE_NUMBER_BASED = Boolean.FALSE;
    public static final Boolean FILTER_USER_IMEI_BASED = Boolean.FALSE;
    public static final Boolean CAN_USE_NOTIFICATION_LISTENER = Boolean.FALSE;
    public static final Boolean SHOULD_READ_BLOOM_JSON = Boolean.FALSE;
    public static final Boolean USE_MODERN_PAGE = Boolean.TRUE;
    public static final Boolean USE_JOB_SCHEDULER_FOR_RECEIVER = Boolean.TRUE;
    public static final Boolean USE_JOB_SCHEDULER_FOR_OUTGOING_CALL = Boolean.FALSE;
    public static final Boolean SHOULD_PLAY_DEFAULT_SOUND = Boolean.FALSE;
    public static final Boolean SHOULD_PLAY_DEFAULT_SOUND_TWICE = Boolean.FALSE;
    public static final Boolean SHOW_REJECT_BUTTON = Boolean.TRUE;
    public static final Boolean RELOAD_PAGE_IF_NOT_LOADED = Boolean.TRUE;
    public static final Boolean SHOULD_SHOW_PROFILE_FIRST_LAUNCH = Boolean.FALSE;
    public static final Boolean USE_PROFILES_FROM_CDN = Boolean.TRUE;
    public static final Boolean USE_APPCONFIG2 = Boolean.TRUE;
    public static final Boolean ALLOW_OFFHOOK_INTERCEPTION = Boolean.FALSE;
    public static final Boolean DELAY_SHOW_ACTIVITY_AFTER_BOOT = Boolean.TRUE;

    private BuildConfig() {
    }
}
