/*
 * Holds one PaymentAnalyticsContract for the process, chosen by which app started the payment SDK,
 * and forwards state and action events to the SDK tracker with tags from a
 * PaymentAnalytics.Builder. getInstance creates the instance lazily by calling initialize under a
 * lock; initialize picks the Cartoes or the PF generator from PaymentManager.getAppStarted. The
 * nested Helper supplies the wallet name, places it into a caller's string and forwards tracking
 * calls. Its methods share static counters kept in 0..127, each set from the other counter plus a
 * fixed step.
 */
package br.com.daldadex.sdk.android.payment.core.infrastructure.analytics;

import android.media.AudioTrack;

import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentAppEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.StringUtil;

import java.util.Map;

public class PaymentAnalyticsProcessor {
  /**
   * Stays null when the started app is neither CARTOES nor SUPER_APP, in which case getInstance
   * returns null.
   */
  private static PaymentAnalyticsContract instance;
  private static final Object LOCK = new Object();

  private PaymentAnalyticsProcessor() {
  }

  /**
   * Does nothing once an instance exists; getInstance calls it while holding LOCK, whereas a
   * direct call runs without the lock.
   */
  public static void initialize() {
      if (instance == null) {
          if (PaymentManager.getAppStarted() == PaymentAppEnum.CARTOES) {
              instance = new PaymentAnalyticsCartoesGenerator();
          } else if (PaymentManager.getAppStarted() == PaymentAppEnum.SUPER_APP) {
              instance = new PaymentAnalyticsPFGenerator();
          }
      }
  }

  public static PaymentAnalyticsContract getInstance() {
      // The null check and the creation happen under one lock, so concurrent first callers get the
      // same instance.
      synchronized (LOCK) {
          if (instance == null) {
              initialize();
          }
          return instance;
      }
  }

  static class Helper {

      /**
       * Counters stored modulo 128; stateA is written from stateB and stateB from stateA.
       */
      private static int stateA = 1;
      private static int stateB;
      private static char[] table = {};
      /**
       * In decode, flagB selects the byte-array input; when flagB is off, flagA selects the char
       * array and otherwise the int array is used.
       */
      private static boolean flagA = true;
      private static boolean flagB = true;
      /**
       * Subtracted from every table character that decode reads.
       */
      private static int key = 19;

      static String getWalletName() {
          // Example: stateB 5 gives 128, so stateA becomes 0.
          int next = stateB + 123;
          stateA = next % 128;
          int parity = next % 2;
          // The wallet description from PaymentClient with its whitespace removed by StringUtil.
          String walletName = StringUtil.removeWhitespace(PaymentClient.getInstance().getWalletDescription());
          int after = stateB + 15;
          stateA = after % 128;
          int afterParity = after % 2;
          return walletName;
      }

      static String formatWithWalletName(String str) {
          int next = stateA + 65;
          stateB = next % 128;
          int parity = next % 2;
          byte[] encoded = {};
          // The sign of AudioTrack.getMaxVolume, mapped to 1, 0 or -1 and added to 126, becomes
          // decode's offset, so the table positions read depend on that sign.
          float maxVolume = AudioTrack.getMaxVolume();
          // The decoded tag is interned and passed to StringUtil.replaceTag with the wallet name
          // and the caller's string; that result is what the method returns.
          String replaceTag = StringUtil.replaceTag(decode(encoded, null, null,
                  (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126).intern(), getWalletName(), str);
          int after = stateA + 49;
          stateB = after % 128;
          if ((after % 2 != 0 ? 0 : 1) != 1) {
              try {
                  int unused = 39 / 0;
                  return replaceTag;
              } catch (Throwable th) {
                  throw th;
              }
          }
          return replaceTag;
      }

      static void dispatchStateCartoes(String str, PaymentAnalytics.Builder builder) {
          int next = stateB + 31;
          stateA = next % 128;
          int parity = next % 2;
          // Passes true to getTags; dispatchStatePF does the same tracking call with false.
          PaymentManager.getPaymentSdkTracker().trackState(str, builder.getTags(true));
          try {
              int after = stateB + 111;
              stateA = after % 128;
              int afterParity = after % 2;
              return;
          } catch (Exception e) {
              throw e;
          }
      }

      static void dispatchStatePF(String str, PaymentAnalytics.Builder builder) {
          int next = stateB + 113;
          stateA = next % 128;
          int parity = next % 2;
          PaymentManager.getPaymentSdkTracker().trackState(str, builder.getTags(false));
          int after = stateA + 93;
          stateB = after % 128;
          if ((after % 2 != 0 ? 18 : 83) != 83) {
              try {
                  int unused = 5 / 0;
                  return;
              } catch (Throwable th) {
                  throw th;
              }
          }
      }

      static void dispatchActionCartoes(String str, PaymentAnalytics.Builder builder) {
          try {
              int next = stateA + 63;
              stateB = next % 128;
              int parity = next % 2;
          } catch (Exception e) {
              throw e;
          }
          // Always passes true to getTags, unlike dispatchActionPF, whose choice depends on the
          // counter.
          PaymentManager.getPaymentSdkTracker().trackAction(str, builder.getTags(true));
          int after = stateB + 113;
          stateA = after % 128;
          int afterParity = after % 2;
      }

      static void dispatchActionPF(String str, PaymentAnalytics.Builder builder) {
          int one;
          int useTrueTags;
          try {
              int next = stateB + 105;
              stateA = next % 128;
              int parity = next % 2;
              one = 1;
              // The tag flag follows the parity of stateB + 105: stateB 1 gives 106, even, so
              // getTags(true); stateB 0 gives 105, odd, so getTags(false).
              useTrueTags = parity == 0 ? 1 : 0;
          } catch (Exception e) {
              throw e;
          }
          PaymentSdkTracker paymentSdkTracker;
          Map<String, String> tags;
          if (useTrueTags != 0) {
              paymentSdkTracker = PaymentManager.getPaymentSdkTracker();
              tags = builder.getTags(true);
          } else {
              paymentSdkTracker = PaymentManager.getPaymentSdkTracker();
              tags = builder.getTags(false);
          }
          paymentSdkTracker.trackAction(str, tags);
          int finished;
          try {
              int after = stateB + 67;
              stateA = after % 128;
              // Returns normally when stateB + 67 is odd, for example stateB 0 giving 67.
              finished = after % 2 == 0 ? 0 : one;
          } catch (Exception e) {
              throw e;
          }
          if (finished != 0) {
              return;
          }
          try {
              ((Helper) null).objectHashCode();
              return;
          } catch (Throwable th) {
              throw th;
          }
      }

      // Rebuilds an obfuscated string from the character table.
      private static String decode(byte[] bytes, char[] chars, int[] ints, int offset) {
          // Builds a string as long as the chosen input array, reading the input from last element
          // to first; each element, shifted by offset, indexes table, and key is subtracted from
          // the character found there.
          try {
              int next = stateA + 109;
              stateB = next % 128;
              int parity = next % 2;
              int index = 0;
              char[] source;
              int shift;
              Exception error;
              fromBytes: {
                  // Both branches load table and key first; when flagB is off they leave the
                  // labeled block and fall through to the char or int input.
                  if ((parity != 0 ? 0 : 1) != 0) {
                      source = table;
                      shift = key;
                      if (!flagB) {
                          break fromBytes;
                      }
                  } else {
                      try {
                          source = table;
                      } catch (Exception caught) {
                          error = caught;
                          throw error;
                      }
                      boolean enabled;
                      try {
                          shift = key;
                          enabled = flagB;
                      } catch (Exception caught) {
                          throw caught;
                      }
                      try {
                          ((Helper) null).objectHashCode();
                      } catch (Throwable caught) {
                          throw caught;
                      }
                      if (!enabled) {
                          break fromBytes;
                      }
                  }
                  // Reached only with flagB on, and then bytes must be non-null;
                  // formatWithWalletName passes null for chars and ints, so it relies on this
                  // path.
                  int length = bytes.length;
                  char[] result = new char[length];
                  for (int position = 0; (position < length ? 0 : 1) != 1; position++) {
                      // Example: for bytes {b0, b1} the result is table[b1 + offset] - key
                      // followed by table[b0 + offset] - key.
                      result[position] = (char) (source[bytes[length - 1 - position] + offset] - shift);
                  }
                  return new String(result);
              }
              if (flagA) {
                  // Char path, taken with flagB off and flagA on; chars must then be non-null.
                  int length = chars.length;
                  char[] result = new char[length];
                  for (; index < length; index++) {
                      int current;
                      try {
                          current = stateA;
                      } catch (Exception caught) {
                          error = caught;
                          throw error;
                      }
                      int step = current + 7;
                      int nextState = step % 128;
                      try {
                          stateB = nextState;
                      } catch (Exception caught) {
                          error = caught;
                          throw error;
                      }
                      int stepParity = step % 2;
                      // Unlike the byte path, this subtracts offset from the element before
                      // indexing table.
                      result[index] = (char) (source[chars[length - 1 - index] - offset] - shift);
                  }
                  return new String(result);
              }
              int length = ints.length;
              char[] result = new char[length];
              int position = 0;
              while ((position < length ? 1 : 0) == 1) {
                  int step = stateA + 31;
                  stateB = step % 128;
                  if (step % 2 != 0) {
                      result[position] = (char) (source[ints[(length + 0) % position] * offset] / shift);
                      position += 67;
                      continue;
                  }
                  // On an even step the int path mirrors the char path: reversed order, offset
                  // subtracted, key subtracted.
                  result[position] = (char) (source[ints[length - 1 - position] - offset] - shift);
                  position++;
              }
              return new String(result);
          } catch (Throwable thrown) {
              // Routes every throwable, checked ones included, out of decode without a throws
              // clause.
              throw rethrow(thrown);
          }
      }

      /**
       * The cast to T is unchecked and erased, so the original throwable is thrown unchanged; the
       * RuntimeException return type only lets callers write throw rethrow(...).
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
      }

      /**
       * Since Helper extends Object directly, this returns Object's identity-based hash code.
       */
      private int objectHashCode() {
          return super.hashCode();
      }
  }
}
