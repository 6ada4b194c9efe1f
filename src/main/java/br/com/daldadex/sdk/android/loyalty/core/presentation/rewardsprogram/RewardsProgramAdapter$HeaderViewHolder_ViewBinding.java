/*
 * Fills the header holder's banner, layouts and title from its inflated layout, and reads a
 * top-margin dimension. headerExternalLayout is looked up as optional, so it stays null when the
 * inflated header layout lacks that id, and HeaderViewHolder uses that null to choose how to bind.
 * Description strings come from decodeString, which rebuilds text from the encodedChars table
 * through a running-difference step, a rotation, a reversal and a shift, applied in that order.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogram;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import support.R;
import butterknife.internal.Utils;

public class RewardsProgramAdapter$HeaderViewHolder_ViewBinding<T extends RewardsProgramAdapter.HeaderViewHolder> implements Unbinder {

  private static char[] encodedChars = {};
  protected T target;

  public RewardsProgramAdapter$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.imageview_campaign_banner, decodeString(
        new byte[]{},
        true,
        new int[]{})
        .intern(),
        ImageView.class);

    // findOptionalViewAsType returns null instead of throwing when the id is absent. Later code
    // depends on that null, so this lookup must not become a required one.
    target.headerExternalLayout = Utils.findOptionalViewAsType(source, R.id.relativeLayout_rewards_header_external, decodeString(
        new byte[]{},
        true,
        new int[]{})
        .intern(),
        RelativeLayout.class);

    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout_rewards_header, decodeString(
        new byte[]{},
        true,
        new int[]{})
        .intern(),
        RelativeLayout.class);

    target.titleText = Utils.findRequiredViewAsType(source, R.id.textview_points_program_title, decodeString(
        new byte[]{},
        true,
        new int[]{})
        .intern(),
        TextView.class);

    // Read once in pixels. bindHeader applies it only when the banner is hidden.
    target.topMargin = source.getResources().getDimensionPixelSize(R.dimen.default_16dp);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException(
          decodeString(new byte[]{}, true, new int[]{})
              .intern());
    }

    target.bannerImage = null;
    target.headerExternalLayout = null;
    target.headerLayout = null;
    target.titleText = null;

    this.target = null;
  }

  // params: start in the table, length, char shift, rotation.
  private static String decodeString(byte[] flags, boolean reverse, int[] params) {
    int start = params[0];
    int length = params[1];
    int shift = params[2];
    int rotation = params[3];
    char[] arr = new char[length];
    // start + length must lie within encodedChars, or arraycopy throws.
    System.arraycopy(encodedChars, start, arr, 0, length);
    // Each output char is twice the stored char, plus one when its flag is 1, minus the previous
    // output char. For example, stored [3, 5] with flags [1, 0] gives 6 + 1 - 0 = 7, then 10 - 7 =
    // 3.
    if (flags != null) {
      char[] tempArr = new char[length];
      char prev = 0;
      for (int j = 0; j < length; j++) {
        if (flags[j] == 1) {
          tempArr[j] = (char) ((arr[j] << 1) + 1 - prev);
        } else {
          tempArr[j] = (char) ((arr[j] << 1) - prev);
        }
        prev = tempArr[j];
      }
      arr = tempArr;
    }
    // Moves the first rotation chars to the end. For length 5 and rotation 2, the split is 3 and
    // "abcde" becomes "cdeab".
    if (rotation > 0) {
      char[] tempArr = new char[length];
      System.arraycopy(arr, 0, tempArr, 0, length);
      int split = length - rotation;
      System.arraycopy(tempArr, 0, arr, split, rotation);
      System.arraycopy(tempArr, rotation, arr, 0, split);
    }
    // Runs after the rotation, so swapping the two steps would give a different string.
    if (reverse) {
      char[] reversedArr = new char[length];
      for (int k = 0; k < length; k++) {
        reversedArr[k] = arr[length - k - 1];
      }
      arr = reversedArr;
    }
    // A shift of zero or below leaves every char unchanged.
    if (shift > 0) {
      for (int i = 0; i < length; i++) {
        arr[i] -= params[2];
      }
    }
    return new String(arr);
  }
}
