/*
 * Fills the four view fields of a card row holder from its inflated item layout and clears them
 * again on unbind. The constructor looks up each view by resource id, passing a description string
 * built by decryptString from a seed computed with platform calls. ButterKnife uses that
 * description when it reports a missing view. unbind nulls the fields and then the stored target,
 * so a second unbind throws.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogram;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.sdk.android.loyalty.core.presentation.custom.GradientFlagView;

import butterknife.Unbinder;

import support.R;
import o.BitPermutation;
import butterknife.internal.Utils;

public class RewardsProgramAdapter$CardViewHolder_ViewBinding<T extends RewardsProgramAdapter.CardViewHolder> implements Unbinder {
  /**
   * Shared by every decryptString call in this class, both as the key for BitPermutation.permute
   * and as the per-position multiplier in the XOR loop.
   */
  private static long decryptKey = 3764113603223149904L;

  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  protected T target;

  public RewardsProgramAdapter$CardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    target.cardInfoLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout_rewards_program_card_info_item, decryptString(new char[]{}, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1).intern(), RelativeLayout.class);
    float scrollFriction = ViewConfiguration.getScrollFriction();
    target.cardNameText = Utils.findRequiredViewAsType(source, R.id.textview_card_name, decryptString(new char[]{}, 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), TextView.class);
    target.lastFourText = Utils.findRequiredViewAsType(source, R.id.textview_last_four_characters, decryptString(new char[]{}, -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), TextView.class);
    target.cardFlagView = Utils.findRequiredViewAsType(source, R.id.gradientflagview_card_flag, decryptString(new char[]{}, Drawable.resolveOpacity(0, 0)).intern(), GradientFlagView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      // Reached only when unbind runs a second time, because the first call set target to null.
      throw new IllegalStateException(decryptString(new char[]{}, TextUtils.indexOf("", "", 0)).intern());
    }
    target.cardInfoLayout = null;
    target.cardNameText = null;
    target.lastFourText = null;
    target.cardFlagView = null;
    this.target = null;
  }

  // Decodes a string whose first four chars act as the rolling key for the rest.
  private static String decryptString(char[] value, int seed) {
    char[] chars = BitPermutation.permute(decryptKey, value, seed);
    // Starts at index 4 because indices 0 to 3 hold the key chars. For example, i = 5 is XORed
    // with chars[1] and with decryptKey * 1, and the result is truncated to 16 bits.
    for (int i = 4; i < chars.length; i++) {
      chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * decryptKey);
    }
    // Drops the four key chars, so the result has chars.length - 4 characters.
    return new String(chars, 4, chars.length - 4);
  }
}
