/*
 * Handles maps of extras in two ways. When a decoded key is present, trackState sets the session
 * name to a decoded prefix plus each non-null value and dispatches that name with the current
 * activity. When a decoded marker key is present, trackAction copies every entry into a Bundle and
 * dispatches it under the stored session name. Both dispatches run only while ScreenTracker has a
 * current screen, whose system service, looked up by a decoded name, is passed as a
 * ConnectivityManager.
 */
package o;

import common.ScreenTracker;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Map;

class PasswordActivityTracker implements StateTracker {
  final NewPasswordActivity_ activity;

  /**
   * Static, so every instance shares it and advances it modulo 128 on each call.
   */
  private static int stateIndex = 1;

  private static int otherIndex = 0;

  /**
   * Mixed into every decoded char along with that char's position.
   */
  private static long key = 5016581296466177165L;

  PasswordActivityTracker(final NewPasswordActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void trackState(Map<String, ?> extras) {
    stateIndex = (otherIndex + 119) % 128;
    if ((stateIndex % 2) == 0) {
      throw new NullPointerException();
    }
    // Null extras give nothing to track, so return before any key lookups.
    if (extras == null) {
      return;
    }
    stateIndex = (otherIndex + 51) % 128;
    final boolean missingKey;
    if ((stateIndex % 2) == 0) {
      missingKey = !extras.containsKey(decrypt(new char[]{  }, 0 % Gravity.getAbsoluteGravity(0, 1)).intern());
    } else {
      missingKey = !extras.containsKey(decrypt(new char[]{  }, 1 - Gravity.getAbsoluteGravity(0, 0)).intern());
    }
    // Zero here means the decoded key is present, so the entries are processed.
    if ((missingKey
        ? 1 : 0) == 0) {
      // Each non-null value overwrites the session name, so it ends as the last non-null value in
      // iteration order, and each such entry may send its own dispatch.
      for (final Map.Entry<String, ?> deeplink : extras.entrySet()) {
        if (deeplink.getValue() != null) {

          final String name = decrypt(new char[]{  }, (android.os.Process.myTid() >> 22) + 1).intern()
              + deeplink.getValue();
          AppSession.INSTANCE.setName(name);
          if (ScreenTracker.getInstance().getCurrent() != null) {
            ActionDispatcher.INSTANCE.getDispatcher().dispatchWithActivity(
              AppSession.INSTANCE.getFragmentActivity(), name, new Bundle(),
              (ConnectivityManager) ScreenTracker.getInstance().getCurrent().getSystemService(
                decrypt(new char[]{  }, 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()));
          }
        }
      }
    }
  }

  @Override
  public void trackAction(Map<String, ?> extras) {
    otherIndex = (stateIndex + 19) % 128;
    if ((otherIndex % 2) != 0) {
      throw new NullPointerException();
    }
    if (extras == null) {
      return;
    }
    otherIndex = (stateIndex + 21) % 128;
    // Only extras containing the decoded marker key are forwarded.
    if (extras.containsKey(decrypt(new char[]{  }, View.MeasureSpec.getSize(0) + 1).intern())) {
      final Bundle bundle = new Bundle();
      for (final Map.Entry<String, ?> item : extras.entrySet()) {
       stateIndex = (otherIndex + 59) % 128;
       if ((stateIndex % 2) == 0) {
         bundle.putString(item.getKey() , String.valueOf(item.getValue()));
         throw new ArithmeticException("/ by zero");
       }
        // String.valueOf stores a null value as the text "null" instead of skipping it.
        bundle.putString(item.getKey() , String.valueOf(item.getValue()));
      }
      if (ScreenTracker.getInstance().getCurrent() != null) {
        // Sends the session name last set by trackState, which links an action to the preceding
        // state.
        ActionDispatcher.INSTANCE.getDispatcher().dispatch(
          AppSession.INSTANCE.getName(), bundle,
          (ConnectivityManager) ScreenTracker.getInstance().getCurrent().getSystemService(
            decrypt(new char[]{  }, (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern()));
      }
    }
  }

  // Decodes an obfuscated string constant; the first four chars of the transformed buffer are the mask.
  private static String decrypt(char[] encoded, int seed) {
      stateIndex = (otherIndex + 79) % 128;
      char[] transform = CharCipher.decode(key, encoded, seed);
      // Each payload char is XORed with the mask char at index % 4 and with its offset times key,
      // keeping the low 16 bits; index 5, for example, uses mask char 1 and offset 1.
      for (int index = 4; index < transform.length; index++) {
          transform[index] = (char) (transform[index] ^ transform[index % 4] ^ (index - 4) * key);
      }
      // Drops the four mask chars, so the result has transform.length - 4 chars.
      String str = new String(transform, 4, transform.length - 4);
      int counter = otherIndex + 95 ;
      stateIndex = counter % 128;
      if (counter % 2 != 0) {
          return str;
      }
      throw new NullPointerException();
  }
}
