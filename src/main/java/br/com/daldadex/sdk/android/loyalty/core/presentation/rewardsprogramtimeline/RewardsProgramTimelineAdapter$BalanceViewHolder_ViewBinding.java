/*
 * Binds the three views of a balance row in the rewards timeline to the fields of a
 * BalanceViewHolder and releases them again. The constructor finds each view by resource id in
 * source and passes ButterKnife a description string built at run time by decrypt from
 * encodedChars and decodeKey. ButterKnife puts that string in its error when a view is missing.
 * unbind clears the holder's view fields and then target, so it works once per construction.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogramtimeline;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.sdk.android.loyalty.core.presentation.custom.BalanceView;
import br.com.daldadex.sdk.android.loyalty.core.presentation.custom.TimelineVerticalDecorationView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import common.R;

public class RewardsProgramTimelineAdapter$BalanceViewHolder_ViewBinding<T extends RewardsProgramTimelineAdapter.BalanceViewHolder> implements Unbinder {
  /**
   * Holder receiving the views; set by the constructor and cleared by unbind, which treats null as
   * already unbound.
   */
  protected T target;

  private static char[] encodedChars = {};

  /**
   * Mixed into every decoded char, scaled by the char's index, in decrypt.
   */
  private static long decodeKey = -5797287556694639494L;

  public RewardsProgramTimelineAdapter$BalanceViewHolder_ViewBinding(T target, View source) {
    this.target = target;
    // The nested comparison yields the sign of the value (-1, 0 or 1), which is added to a base to
    // form decrypt's key.
    float minVolume = AudioTrack.getMinVolume();
    // findRequiredViewAsType throws if the id is absent from source or the view is not a
    // BalanceView, so the row layout must provide all three ids.
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.balance_view_item_timeline_rewards_program_balance_value,
        decrypt((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 51090),
            45 - View.getDefaultSize(0, 0), Color.argb(0, 0, 0, 0)).intern(), BalanceView.class);
    target.mainContent = Utils.findRequiredView(source, R.id.item_timeline_month_balance_main_content,
        decrypt((char) KeyEvent.getDeadChar(0, 0), KeyEvent.normalizeMetaState(0) + 30,
            45 - ExpandableListView.getPackedPositionGroup(0L)).intern());
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
    // Thread priority plus 20 stays well below 64, so the shift gives 0 and length stays 39.
    int length = 39 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    target.decoration = Utils.findRequiredViewAsType(source, R.id.balance_view_item_timeline_rewards_program_balance_value_decoration,
        decrypt(key, length, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 74).intern(),
        TimelineVerticalDecorationView.class);
  }

  @Override
  public void unbind() {
    // Reading the field once lets the null check and the clearing act on the same reference.
    T target = this.target;
    if (target == null) {
      // Reached when unbind is called a second time; the message text comes from decrypt like the
      // view descriptions.
      throw new IllegalStateException(decrypt((char) (TextUtils.indexOf("", '0', 0, 0) + 63635),
          25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
          114 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
    }
    target.balanceView = null;
    target.mainContent = null;
    target.decoration = null;
    // Clearing target makes any further unbind throw instead of silently doing nothing.
    this.target = null;
  }

  // Decodes an obfuscated string constant.
  private static String decrypt(char key, int length, int offset) {
    char[] data = new char[length];
    for (int i = 0; i < length; i++) {
      // Char i is encodedChars[offset + i] xor (i * decodeKey) xor key, cut to 16 bits; at i = 0
      // the middle term is 0, so the first char is just encodedChars[offset] xor key. offset +
      // length must stay within encodedChars.
      data[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
    }
    return new String(data);
  }
}
