/*
 * Wraps an Android Context and offers typed getters for system services such as activity, alarm,
 * connectivity, notification, power, vibrator and wifi, plus the local broadcast manager. The
 * static forms take any Context, and the instance forms query the wrapped one. Each getter first
 * steps the shared static counters slotA and slotB by a fixed amount modulo 128, and most step
 * them again after the lookup, so every call changes state that later calls read. The audio and
 * telephony getters do not pass a literal service name; they build it at run time through decode,
 * with arguments computed from platform values.
 */
package org.fenberex.dialmyapp.app;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.cyvaren.R;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ContextWrapperEx
  extends ContextWrapper
{
  // Counters that drive the branch checks in every accessor.
  private static int slotA = 1;
  /**
   * slotA starts at 1 and slotB at 0. The first call to getActivityManager(Context) computes 1 +
   * 99 = 100 and stores slotB = 100 % 128 = 100.
   */
  private static int slotB;
  /**
   * decode reads this table only when byteTable is null. Both tables are indexed from indexBase
   * plus an offset.
   */
  private static short[] shortTable;
  /**
   * decode adds this to its first argument to form the first output character.
   */
  private static int charShift = -1619275455;
  /**
   * decode adds this to its length argument to get the character count. It is also added to a
   * table entry when the count is read from a table.
   */
  private static int decodeBase = 72;
  /**
   * decode reads this table while it is non-null. Its entries are combined with the key and mask
   * arguments to step from one character to the next.
   */
  private static byte[] byteTable = { 9, 8, -14, 23, 66, 74, 82, 67, 0, 0 };
  /**
   * decode adds this to its offset argument to turn it into an index into the tables.
   */
  private static int indexBase = 229425713;
  
  static
  {
    slotB = 0;
  }
  
  /**
   * Keeps the given context as the base, so the instance getters below resolve services through it
   * with getSystemService.
   */
  public ContextWrapperEx(Context context)
  {
    super(context);
  }
  
  /**
   * The static getters work on any Context but share the counters with the instance getters, so
   * the order of calls across both forms changes the counter values. For example, with slotA = 1,
   * i = 100 sets slotB to 100, then k = 157 sets slotA to 157 % 128 = 29.
   */
  public static ActivityManager getActivityManager(Context context)
  {
    int i = slotA + 99;
    slotB = i % 128;
    int j = i % 2;
    // getSystemService returns null for a name the platform does not support, and the cast passes
    // that null through to the caller.
    ActivityManager localActivityManager = (ActivityManager)context.getSystemService("activity");
    int k = slotB + 57;
    slotA = k % 128;
    int m = k % 2;
    return localActivityManager;
  }
  
  public static AlarmManager getAlarmManager(Context context)
  {
    int i = slotA;
    int j = i + 45;
    int k = j % 128;
    slotB = k;
    int m = j % 2;
    AlarmManager localAlarmManager;
    if (m != 0)
    {
      localAlarmManager = (AlarmManager)context.getSystemService("alarm");
      Object[] arrayOfObject = null;
      int n = arrayOfObject.length;
    }
    else
    {
      localAlarmManager = (AlarmManager)context.getSystemService("alarm");
    }
    int i1 = slotA + 1;
    slotB = i1 % 128;
    int i2 = i1 % 2;
    return localAlarmManager;
  }
  
  public static AudioManager getAudioManager(Context context)
  {
    int i = slotA + 9;
    slotB = i % 128;
    int j = i % 2;
    // The service name comes from decode. Its arguments mix constants with values from TextUtils
    // on empty strings, Color channels of 0, and the sign of AudioTrack.getMaxVolume(), which the
    // nested conditional maps to 1, 0 or -1.
    String serviceName = decode(TextUtils.getOffsetAfter("", 0) - 229425713, TextUtils.indexOf("", '0', 0, 0) - 66, (short)(-2 - (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)), (byte)Color.red(0), Color.blue(0) + 1619275552);
    // intern() gives the canonical String instance for the decoded name before it is used as the
    // service key.
    AudioManager localAudioManager = (AudioManager)context.getSystemService(serviceName.intern());
    int k = slotA + 13;
    slotB = k % 128;
    int m = k % 2;
    if (m != 0) {
      m = 0 / 0;
    }
    return localAudioManager;
  }
  
  public static ConnectivityManager getConnectivityManager(Context context)
  {
    int i = slotA;
    int j = i + 101;
    int k = j % 128;
    slotB = k;
    int m = j % 2;
    ConnectivityManager localConnectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
    int i1 = slotB + 1;
    slotA = i1 % 128;
    int i2 = i1 % 2;
    if (i2 == 0)
    {
      Object[] arrayOfObject = null;
      int i3 = arrayOfObject.length;
    }
    return localConnectivityManager;
  }
  
  /**
   * Unlike the getters above, this one starts from slotB and writes slotA first, then sets slotB
   * from the new slotA.
   */
  public static NotificationManager getNotificationManager(Context context)
  {
    int i = slotB + 113;
    slotA = i % 128;
    int j = i % 2;
    NotificationManager localNotificationManager = (NotificationManager)context.getSystemService("notification");
    int k = slotA + 53;
    slotB = k % 128;
    int m = k % 2;
    return localNotificationManager;
  }
  
  public static PowerManager getPowerManager(Context context)
  {
    int i = slotB;
    int j = i + 125;
    int k = j % 128;
    slotA = k;
    int m = j % 2;
    PowerManager localPowerManager = (PowerManager)context.getSystemService("power");
    int i1 = slotB + 85;
    slotA = i1 % 128;
    int i2 = i1 % 2;
    if (i2 == 0)
    {
      ContextWrapperEx localContextWrapperEx = null;
      int i3 = localContextWrapperEx.hashCode();
    }
    return localPowerManager;
  }
  
  public static Vibrator getVibrator(Context context)
  {
    int i = slotA + 23;
    slotB = i % 128;
    int j = i % 2;
    Vibrator localVibrator;
    if (j != 0)
    {
      localVibrator = (Vibrator)context.getSystemService("vibrator");
      Object[] arrayOfObject = null;
      int k = arrayOfObject.length;
    }
    else
    {
      localVibrator = (Vibrator)context.getSystemService("vibrator");
    }
    return localVibrator;
  }
  
  public static TelephonyManager getTelephonyManager(Context context)
  {
    int i = slotB + 121;
    slotA = i % 128;
    int j = i % 2;
    // Besides constants, the arguments use Color.blue(0) and shift the process id, the default
    // scroll delay and the long-press timeout right by 22 or 16 bits, so the decoded name also
    // depends on those runtime values.
    String serviceName = decode(-229425709 - Color.blue(0), (android.os.Process.myPid() >> 22) - 67, (short)((ViewConfiguration.getScrollDefaultDelay() >> 16) - 75), (byte)(1 - (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)), 1619275567 - (ViewConfiguration.getLongPressTimeout() >> 16));
    TelephonyManager localTelephonyManager = (TelephonyManager)context.getSystemService(serviceName.intern());
    int k = slotA + 57;
    slotB = k % 128;
    int m = k % 2;
    if (m == 1) {
      m = 38 / 0;
    }
    return localTelephonyManager;
  }
  
  public static WifiManager getWifiManager(Context context)
  {
    int i = slotA + 53;
    slotB = i % 128;
    int j = i % 2;
    WifiManager localWifiManager = (WifiManager)context.getSystemService("wifi");
    if (j != 0)
    {
      int k = 43 / 0;
    }
    return localWifiManager;
  }
  
  // Rebuilds a string from the packed character table.
  private static String decode(int offset, int length, short key, byte mask, int first)
  {
    // Builds the result one char at a time. The count is length + decodeBase, the first char is
    // first + charShift, and each later char is the previous one adjusted by a table entry
    // combined with key and mask.
    StringBuilder builder = new StringBuilder();
    int count = length + decodeBase;
    int fromTable;
    // A computed count of -1 means the real count is stored in the table at indexBase + offset
    // rather than given by the arguments.
    if (count == -1)
    {
      fromTable = 1;
    }
    else
    {
      int j = slotB + 75;
      slotA = j % 128;
      int k = j % 2;
      fromTable = 0;
    }
    if (fromTable != 0)
    {
      byte[] bytes = byteTable;
      if (bytes == null)
      {
        // The table entry plus decodeBase is narrowed to short here, or to byte in the other
        // branch, so the count read stays within that type's range.
        count = (short)(shortTable[indexBase + offset] + decodeBase);
      }
      else
      {
        count = (byte)(bytes[indexBase + offset] + decodeBase);
      }
    }
    // With a count of zero or less nothing is appended and the empty string is returned.
    if (count > 0)
    {
      // Reading starts at offset + count - 2 + indexBase. When the shift is 0 and each step moves
      // down by one, the count - 1 reads end exactly at indexBase + offset.
      int start = offset + count - 2 + indexBase;
      int shift;
      if (fromTable != 0)
      {
        int j = slotA + 45;
        slotB = j % 128;
        shift = j % 2 != 0 ? 0 : 1;
        int k = slotB + 69;
        slotA = k % 128;
        int m = k % 2;
      }
      else
      {
        shift = 0;
      }
      int position = start + shift;
      char ch = (char)(first + charShift);
      builder.append(ch);
      // The loop appends count - 1 more characters, so a positive count always yields exactly
      // count characters.
      for (int n = 1; n < count; n++)
      {
        int next;
        if (byteTable == null)
        {
          short[] shorts = shortTable;
          next = position - 1;
          // The compound assignment narrows the result to char, so sums wrap modulo 65536 instead
          // of overflowing.
          ch += (short)(shorts[position] + key) ^ mask;
        }
        else
        {
          int j = slotB + 117;
          slotA = j % 128;
          int value;
          if (j % 2 == 0)
          {
            byte[] bytes = byteTable;
            next = position + 46;
            value = ch * ((byte)(bytes[position] * key) | mask);
          }
          else
          {
            byte[] bytes = byteTable;
            next = position - 1;
            value = ch + ((byte)(bytes[position] + key) ^ mask);
          }
          ch = (char)value;
          int k = slotA + 25;
          slotB = k % 128;
          int m = k % 2;
        }
        position = next;
        builder.append(ch);
      }
    }
    return builder.toString();
  }
  
  /**
   * Instance form of the activity getter. It asks the wrapped context and steps slotA from slotB,
   * while the static form starts from slotA.
   */
  public ActivityManager getActivityManager()
  {
    int i = slotB + 95;
    slotA = i % 128;
    int j = i % 2;
    ActivityManager localActivityManager = (ActivityManager)getSystemService("activity");
    int k = slotB + 9;
    slotA = k % 128;
    int m = k % 2;
    return localActivityManager;
  }
  
  public AlarmManager getAlarmManager()
  {
    int i = slotB + 71;
    slotA = i % 128;
    int j = i % 2;
    AlarmManager localAlarmManager;
    if (j != 0)
    {
      localAlarmManager = (AlarmManager)getSystemService("alarm");
    }
    else
    {
      localAlarmManager = (AlarmManager)getSystemService("alarm");
      Object[] arrayOfObject = null;
      int k = arrayOfObject.length;
    }
    return localAlarmManager;
  }
  
  public AudioManager getAudioManager()
  {
    int i = slotA + 57;
    slotB = i % 128;
    int j = i % 2;
    // The length argument reads the code point at index 4 of the package name. The package name
    // therefore needs at least five chars, and renaming the package changes the decoded service
    // name.
    String serviceName = decode((ViewConfiguration.getScrollBarSize() >> 8) - 229425713, getPackageName().codePointAt(4) - 172, (short)((KeyEvent.getMaxKeyCode() >> 16) - 3), (byte)TextUtils.indexOf("", ""), 1619275552 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
    AudioManager localAudioManager = (AudioManager)getSystemService(serviceName.intern());
    int k = slotA + 25;
    slotB = k % 128;
    int m = k % 2;
    if (m != 0)
    {
      ContextWrapperEx localContextWrapperEx = null;
      int n = localContextWrapperEx.hashCode();
    }
    return localAudioManager;
  }
  
  public ConnectivityManager getConnectivityManager()
  {
    int i = slotA + 123;
    slotB = i % 128;
    int j = i % 2;
    ConnectivityManager localConnectivityManager = (ConnectivityManager)getSystemService("connectivity");
    int k = slotB + 81;
    slotA = k % 128;
    int m = k % 2;
    if (m != 1) {
      k = 102 / 0;
    }
    return localConnectivityManager;
  }
  
  public LocalBroadcastManager getLocalBroadcastManager()
  {
    int i = slotA + 91;
    slotB = i % 128;
    int j = i % 2;
    // LocalBroadcastManager.getInstance returns one instance per process, so every wrapper hands
    // back the same manager.
    LocalBroadcastManager localLocalBroadcastProvider = LocalBroadcastManager.getInstance(this);
    int k = slotB + 89;
    slotA = k % 128;
    int m = k % 2;
    return localLocalBroadcastProvider;
  }
  
  public NotificationManager getNotificationManager()
  {
    int i = slotB;
    int j = i + 111;
    int k = j % 128;
    slotA = k;
    int m = j % 2;
    NotificationManager localNotificationManager = (NotificationManager)getSystemService("notification");
    int i1 = slotB + 63;
    slotA = i1 % 128;
    int i2 = i1 % 2;
    if (i2 == 0)
    {
      i2 = 95 / 0;
    }
    return localNotificationManager;
  }
  
  public PowerManager getPowerManager()
  {
    int i = slotB + 5;
    slotA = i % 128;
    int j = i % 2;
    PowerManager localPowerManager = (PowerManager)getSystemService("power");
    int k = slotB + 47;
    slotA = k % 128;
    int m = k % 2;
    return localPowerManager;
  }
  
  public TelephonyManager getTelephonyManager()
  {
    int i = slotB + 11;
    slotA = i % 128;
    int j = i % 2;
    // The arguments read the code point at index 12 of the package name and chars from two string
    // resources cut with substring(0, 51) and substring(0, 30). The package name needs at least 13
    // chars, those resources at least 51 and 30 chars, and editing either changes the decoded
    // service name.
    String serviceName = decode(-229425710 - TextUtils.indexOf("", '0'), getPackageName().codePointAt(12) - 182, (short)(getResources().getString(R.string.KMC_LO_USER_LOGIN_ERROR).substring(0, 51).codePointAt(10) - 107), (byte)(1 - (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)), getResources().getString(R.string.KMC_LO_DOMAIN_DESC).substring(0, 30).codePointAt(16) + 1619275456);
    TelephonyManager localTelephonyManager = (TelephonyManager)getSystemService(serviceName.intern());
    int k = slotB + 71;
    slotA = k % 128;
    int m = k % 2;
    if (m != 1)
    {
      Object[] arrayOfObject = null;
      int n = arrayOfObject.length;
    }
    return localTelephonyManager;
  }
  
  public Vibrator getVibrator()
  {
    int i = slotB + 125;
    slotA = i % 128;
    int j = i % 2;
    Vibrator localVibrator;
    if (j != 1)
    {
      localVibrator = (Vibrator)getSystemService("vibrator");
      Object[] arrayOfObject = null;
      int k = arrayOfObject.length;
    }
    else
    {
      localVibrator = (Vibrator)getSystemService("vibrator");
    }
    int i3 = slotA + 81;
    slotB = i3 % 128;
    int i4 = i3 % 2;
    if (i4 != 0)
    {
      Object[] arrayOfObject = null;
      int m = arrayOfObject.length;
    }
    return localVibrator;
  }
  
  public WifiManager getWifiManager()
  {
    int i = slotA + 109;
    slotB = i % 128;
    int j = i % 2;
    WifiManager localWifiManager;
    if (j == 0)
    {
      localWifiManager = (WifiManager)getSystemService("wifi");
    }
    else
    {
      localWifiManager = (WifiManager)getSystemService("wifi");
      ContextWrapperEx localContextWrapperEx = null;
      int k = localContextWrapperEx.hashCode();
    }
    return localWifiManager;
  }
}
