package app;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

/**
 * A {@link TextWatcher} that lays the input of an {@link EditText} into a template.
 */
public class TextInputWatcher implements TextWatcher {

  public static final int KEY_LENGTH = 15;
  // Counters stepped on every call
  private static int counter = 1;
  private static int shadowCounter;
  private static char[] cipherData = new char[]{};
  private static long cipherKey = 3094165169544250160L;
  private final EditText editText;
  private boolean isUpdating;

  public TextInputWatcher(final EditText form) {
    editText = form;
  }

  public String getFilteredText() {
    counter = (shadowCounter + 47) % 128;
    final String ret = editText.getText().toString()
        .replaceAll(decodeString((char) KeyEvent.keyCodeFromString(""),
            7 - (ViewConfiguration.getFadingEdgeLength() >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 19)
            .intern(), "");
    counter = (shadowCounter + 95) % 128;
    return ret;
  }

  /**
   * Reformats the text after each change. The change caused by the own
   * {@link EditText#setText(CharSequence)} call is skipped.
   *
   * @param cs    The new text.
   * @param s     The starting index position of the changes.
   * @param a     The number of characters that were replaced.
   * @param count The number of characters that were inserted.
   */
  @Override
  public void onTextChanged(final CharSequence cs, final int s, final int a, int count) {
    if (isUpdating) {
      isUpdating = false;
      shadowCounter = (counter + 83) % 128;
      return;
    }

    isUpdating = true;

    // Try to remember where is the cursor position
    int start = s;
    final String currentText = cs.toString();

    final String newText = formatWithTemplate();

    // Try to set this cursor position back
    start = computeCursor(currentText, newText, start, a);

    editText.setText(newText);
    if (start < 0) {
      shadowCounter = (counter + 69) % 128;
      start = 0;
    }
    editText.setSelection(start);
  }

  /**
   * @return The filtered text laid into the template.
   */
  private String formatWithTemplate() {
    counter = (shadowCounter + 89) % 128;
    final String filtered = getFilteredText();
    final char[] chars = decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
        Gravity.getAbsoluteGravity(0, 0) + 15, android.os.Process.getThreadPriority(0) + 20 >> 6)
        .intern().toCharArray();

    int k = 0;
    for (int i = 0; (i < chars.length ? 'Z' : 45) != 45; ++i) {
      final char c = chars[i];
      if (k >= filtered.length()) {
        break;
      }
      if (c == '#') {
        chars[i] = filtered.charAt(k);
        ++k;
      }
    }

    // cut the text at the first unfilled '#'
    String formatted = String.valueOf(chars);
    final int firstChar = formatted.indexOf('#');

    if (firstChar > -1) {
      formatted = formatted.substring(0, firstChar);
    }

    // trim the end of the text
    while (true) {
      trim:
      {
        final char keyChar = (char) KeyEvent.keyCodeFromString("");
        final int suffixLength = -ImageFormat.getBitsPerPixel(0);
        final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        if (!formatted.endsWith(decodeString(keyChar, suffixLength,
            15 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern())
            && !formatted.endsWith(decodeString((char) (-1 - ImageFormat.getBitsPerPixel(0)),
            1 - (ViewConfiguration.getJumpTapTimeout() >> 16), 16 - View.getDefaultSize(0, 0)).intern())) {
          final int step = counter + 47;
          shadowCounter = step % 128;
          if (step % 2 != 0) {
            final long nanos = SystemClock.elapsedRealtimeNanos();
            if (formatted.endsWith(decodeString((char) (-1 >>> (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                1 / View.getDefaultSize(0, 1), 126 % AndroidCharacter.getMirror('u')).intern())) {
              break trim;
            }
          } else {
            final long nanos = SystemClock.elapsedRealtimeNanos();
            if (formatted.endsWith(decodeString((char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1),
                View.getDefaultSize(0, 0) + 1, AndroidCharacter.getMirror('0') - 31).intern())) {
              break trim;
            }
          }
          if (!formatted.endsWith(decodeString((char) (TextUtils.indexOf("", '0', 0) + 1),
              -TextUtils.indexOf("", '0', 0), TextUtils.getCapsMode("", 0, 0) + 18).intern())) {
            return formatted;
          }
          counter = (shadowCounter + 81) % 128;
        }
      }
      formatted = formatted.substring(0, formatted.length() - 1);
    }
  }

  /**
   * @param before The text as typed.
   * @param after  The formatted text.
   * @param pos    The cursor position in the typed text.
   * @param a      The number of characters that were replaced.
   * @return A new cursor position, based on string templating and user input.
   */
  private static int computeCursor(final String before, final String after, int pos, final int a) {
    shadowCounter = (counter + 113) % 128;
    if (a != 0) {
      // characters were replaced: keep the cursor inside the formatted text
      if (pos > after.length()) {
        counter = (shadowCounter + 7) % 128;
        pos = after.length();
      }
    } else {
      shadowCounter = (counter + 67) % 128;
      // start from cursor, searching for closest match in the after string
      final int i2 = after.indexOf(before.charAt(pos), pos);
      if (i2 >= 0) {
        pos = i2;
      }
      pos++;
      pos = Math.min(pos, after.length());
    }
    return pos;
  }

  private static String decodeString(final char seed, final int length, final int offset) {
    shadowCounter = (counter + 1) % 128;

    final char[] out = new char[length];
    shadowCounter = (counter + 95) % 128;
    int i = 0;
    while (i < length) {
      final int step = counter + 21;
      shadowCounter = step % 128;
      if (step % 2 == 0) {
        out[i] = (char) (int) (cipherData[offset + i] ^ i * cipherKey ^ seed);
        i++;
        continue;
      }
      out[i] = (char) (int) ((cipherData[offset >>> i] ^ (long) i % cipherKey) + seed);
      i += 80;
    }

    final String result = new String(out);
    counter = (shadowCounter + 93) % 128;
    return result;
  }

  @Override
  public void afterTextChanged(final Editable e) {
    final int step = shadowCounter + 45;
    counter = step % 128;
    if (step % 2 == 0) {
      int crash = 56 / 0;
    }
  }

  @Override
  public void beforeTextChanged(final CharSequence s, final int start, final int count, int after) {
    final int step = counter + 39;
    shadowCounter = step % 128;
    if (step % 2 != 0) {
      final Object none = null;
      none.hashCode();
    }
  }
}
