/*
 * Reformats an edit field as a currency amount after each change. Characters matched by a decoded
 * pattern are stripped, the rest is parsed as a number and divided by 100 so that the last two
 * digits become the fractional part, and the whole text is replaced with the shared amount
 * formatter's output. The formatting flag stops the callback that the replacement itself triggers
 * from formatting again. The other two TextWatcher callbacks only step the static counters.
 */
package common;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public class CurrencyTextWatcher
  implements TextWatcher
{
  private static char[] KEY_CHARS = {};
  private static long KEY = -8548680875134358817L;
  private static int stateIndex = 1;
  private static int stateSeed;
  /**
   * True while formatAmount is replacing the text, so the nested afterTextChanged call it causes
   * returns without doing anything.
   */
  private boolean formatting;

  public CurrencyTextWatcher()
  {
    this.formatting = false;
  }

  @Override
  public void afterTextChanged(Editable editable)
  {
    int i = stateIndex + 85;
    stateSeed = i % 128;
    int i1 = i % 2 != 0 ? 28 : 70;
    formatAmount(editable);
    if (i1 == 28) {
      try {
        ((CurrencyTextWatcher) null).baseHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    try {
      int i2 = stateIndex + 69;
      stateSeed = i2 % 128;
      int i3 = i2 % 2;
      return;
    } catch (Exception e) {
      throw e;
    }
  }

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
  {
    try {
      int i3 = stateIndex + 39;
      stateSeed = i3 % 128;
      int i4 = i3 % 2;
      return;
    } catch (Exception e) {
      throw e;
    }
  }

  private void formatAmount(Editable editable)
  {
    boolean wasFormatting = this.formatting;
    int i = 0;
    // Work happens only when no format is already in progress, and then only for non-empty text.
    // Emptied text is left as it is instead of becoming a formatted zero.
    if ((!wasFormatting ? 0 : 1) != 1) {
      int i1 = stateIndex + 11;
      stateSeed = i1 % 128;
      int i2 = i1 % 2;
      if (!TextUtils.isEmpty(editable.toString())) {
        double amount;
        parse: {
          NumberFormatException e;
          try {
            this.formatting = true;
            // Reset before parsing, so that text which fails to parse is logged and then shown as
            // a formatted zero rather than kept as typed.
            amount = 0.0;
            try {
              String text = editable.toString();
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              // Example: if the pattern leaves 1234, parseDouble gives 1234.0 and the division by
              // 100 gives 12.34, which the amount formatter then renders.
              amount = Double.parseDouble(text.replaceAll(decodeString((char) ((elapsedCpuTime < 0L ? -1
                  : elapsedCpuTime == 0L ? 0 : 1) - 1),
                  (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5,
                  -1 - android.os.Process.getGidForName("")).intern(), "")) / 100.0;
              // On a successful parse this leaves the labelled block, which skips the error
              // logging below.
              break parse;
            } catch (NumberFormatException e1) {
              e = e1;
            }
          } catch (Exception e1) {
            throw e1;
          }
          Object[] args = new Object[0];
          char c = (char) KeyEvent.keyCodeFromString("");
          int i3 = 28 - (ViewConfiguration.getTapTimeout() >> 16);
          float scrollFriction = ViewConfiguration.getScrollFriction();
          ErrorLogger.log(e,
              decodeString(c, i3, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5)
              .intern(), args);
        }
        StringBuilder builder = new StringBuilder();
        try {
          StringBuilder formatted = builder.append(Formatters.amountFormatter().format(amount));
          // Replacing the entire range triggers the watcher again. Because the flag is cleared
          // only after this call, that nested call sees formatting still set.
          editable.replace(0, editable.length(), formatted.toString());
          this.formatting = false;
        } catch (Exception e) {
          throw e;
        }
      }
    }
    int i1 = stateIndex + 17;
    stateSeed = i1 % 128;
    if ((i1 % 2 == 0 ? 1 : i) != 1) {
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count)
  {
    int i3 = stateIndex + 109;
    stateSeed = i3 % 128;
    int i4 = i3 % 2;
  }

  // Decodes an XOR-obfuscated string from KEY_CHARS.
  private static String decodeString(char c, int length, int offset)
  {
    // Reads length characters of KEY_CHARS starting at offset and returns them as a new string.
    char[] decoded = new char[length];
    int index = 0;
    while ((index < length ? 80 : 53) != 53) {
      int i3 = stateIndex + 35;
      stateSeed = i3 % 128;
      if ((i3 % 2 != 0 ? 0 : 1) != 0) {
        decoded[index] = (char) (int) (KEY_CHARS[offset + index] ^ index * KEY ^ c);
        index++;
        continue;
      }
      decoded[index] = (char) (int) ((KEY_CHARS[offset / index] | index * KEY) + c);
      index += 104;
    }
    String result = new String(decoded);
    int i3 = stateIndex + 41;
    stateSeed = i3 % 128;
    if (i3 % 2 != 0) {
      try {
        int len = ((Object[]) null).length;
        return result;
      } catch (Throwable e) {
        throw e;
      }
    }
    return result;
  }

  private int baseHashCode()
  {
    return super.hashCode();
  }
}
