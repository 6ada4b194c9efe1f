/*
 * A text view that sets, in every constructor, a typeface fetched from TypefaceUtil.TypefacesCache
 * under a name produced by decodeString. setIcon then shows a string resource through that
 * typeface.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatTextView;

import support.CharBlockCipher;

public class TextIconView extends AppCompatTextView {

  public TextIconView(Context context) {
    super(context);
    configTypeface(context);
  }

  public TextIconView(Context context, AttributeSet attrs) {
    super(context, attrs);
    configTypeface(context);
  }

  public TextIconView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    configTypeface(context);
  }

  /**
   * iconCode is passed to setText(int), so it must be a string resource id and not a character
   * code.
   */
  public void setIcon(int iconCode) {
    setText(iconCode);
  }

  private void configTypeface(Context context) {
    // In the layout editor the typeface lookup is skipped, so the preview keeps the default
    // typeface.
    if (!isInEditMode()) {
      setTypeface(TypefaceUtil.TypefacesCache.get(context,
          decodeString(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 26).intern()));
    }
  }

  private static int[] keyTable = {};

  // Decodes an encrypted string packed as pairs of chars per int
  private static String decodeString(int[] ints, int strLength) {
    // Each int carries two chars, high 16 bits first. Two ints make a four-char block that
    // CharBlockCipher processes in place and that is then copied into plain at index 2i. Working
    // on a clone of keyTable leaves the shared table unchanged between calls. ints needs an even
    // length, and strLength must not exceed twice its length.
    char[] chars = new char[4];
    char[] plain = new char[ints.length << 1];
    int[] key = keyTable.clone();
    for (int i = 0; i < ints.length; i += 2) {
      chars[0] = (char) (ints[i] >> 16);
      chars[1] = (char) ints[i];
      chars[2] = (char) (ints[i + 1] >> 16);
      chars[3] = (char) ints[i + 1];
      CharBlockCipher.process(chars, key, false);
      plain[i << 1] = chars[0];
      plain[(i << 1) + 1] = chars[1];
      plain[(i << 1) + 2] = chars[2];
      plain[(i << 1) + 3] = chars[3];
    }
    return new String(plain, 0, strLength);
  }
}
