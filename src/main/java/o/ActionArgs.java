/*
 * Navigation directions that carry only an action id: getArguments returns a new empty Bundle on
 * each call, and equality and hashing use the id alone, so two instances with the same id compare
 * equal. toString appends a suffix decoded from cipherChars by the private XOR routine.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.navigation.NavDirections;

public final class ActionArgs implements NavDirections {
  private static long cipherKey = -8545212463328294298L;
  private static char[] cipherChars = {'\uae60'};
  private final int actionId;

  public ActionArgs(int actionId) {
    this.actionId = actionId;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public Bundle getArguments() {
    return new Bundle();
  }

  @Override
  public boolean equals(Object other) {
        if (this == other) {
      return true;
        }
    if ((!(other != null ? true : false)) || getClass() != other.getClass()) {
      return false;
        }

    ActionArgs that = (ActionArgs) other;
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    // Adding the id to a constant keeps equal ids giving equal hashes, as equals requires.
    return 31 + getActionId();
  }

  @Override
  public String toString() {
    return "ActionOnlyNavDirections(actionId=" + getActionId() + decode((char) (44616
        - TextUtils.indexOf("", '0')), View.resolveSize(0, 0) + 1, ViewConfiguration.getKeyRepeatDelay() >> 16)
        .intern();
    }

  // XOR-decodes a string stored in cipherChars
  private static String decode(char key, int length, int offset) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      // Each output char is the stored char XORed with i times cipherKey, cut to a char, and with
      // key; offset plus length must stay within cipherChars or the array read throws.
      chars[i] = (char) (int) (cipherChars[offset + i] ^ i * cipherKey ^ key);
    }
    return new String(chars);
  }
}
