/*
 * Fills the four view fields of a footer row holder from its inflated layout and clears them on
 * unbind. Each lookup passes a description built by decryptString from a seed computed with
 * platform calls. A null target marks a binding that has already been released, and unbinding it
 * again throws IllegalStateException.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogram;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import support.R;
import o.BitPermutation;
import butterknife.internal.Utils;

public class RewardsProgramAdapter$FooterViewHolder_ViewBinding<T extends RewardsProgramAdapter.FooterViewHolder> implements Unbinder {
  private static long decryptKey = -119941484934189986L;

  protected T target;

  public RewardsProgramAdapter$FooterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.accessCatalogButton = Utils.findRequiredViewAsType(source, R.id.button_access_catalog, decryptString(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 1).intern(), Button.class);
    // Uses findRequiredView rather than the typed variant, because the field is a plain View and
    // needs no cast.
    target.disclaimerDivider = Utils.findRequiredView(source, R.id.disclaimer_divider, decryptString(new char[]{}, TextUtils.indexOf("", "", 0)).intern());
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.text_view_rewards_program_disclaimer_description, decryptString(new char[]{}, TextUtils.getOffsetBefore("", 0)).intern(), TextView.class);
    target.disclaimerLink = Utils.findRequiredViewAsType(source, R.id.text_view_disclaimer_link, decryptString(new char[]{}, android.os.Process.getThreadPriority(0) + 20 >> 6).intern(), TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException(decryptString(new char[]{}, TextUtils.getCapsMode("", 0, 0)).intern());
    }
    target.accessCatalogButton = null;
    target.disclaimerDivider = null;
    target.descriptionText = null;
    target.disclaimerLink = null;
    // Cleared after the fields so that any later unbind hits the null check above.
    this.target = null;
  }

  // Decodes a string whose first four chars act as the rolling key for the rest.
  private static String decryptString(char[] value, int seed) {
    char[] chars = BitPermutation.permute(decryptKey, value, seed);
    // Indices 0 to 3 are the key. Each later char is XORed with key char i % 4 and with (i - 4) *
    // decryptKey, truncated to a char.
    for (int i = 4; i < chars.length; i++) {
      chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * decryptKey);
    }
    return new String(chars, 4, chars.length - 4);
  }
}
