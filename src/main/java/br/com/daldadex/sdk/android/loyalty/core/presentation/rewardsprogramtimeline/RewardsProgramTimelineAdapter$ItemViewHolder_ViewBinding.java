/*
 * Binds the seven views of an ordinary timeline entry row to an ItemViewHolder and releases them
 * on unbind. Each lookup passes ButterKnife a description for its failure message, produced by
 * decrypt. decrypt shifts every source char, rotates the result left and optionally reverses it.
 * The static charShift is shared by all calls. unbind nulls every bound field and then target, so
 * a second call throws IllegalStateException.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogramtimeline;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import br.com.daldadex.sdk.android.loyalty.core.presentation.custom.TextIconView;
import br.com.daldadex.sdk.android.loyalty.core.presentation.custom.TimelineVerticalDecorationView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import common.R;

public class RewardsProgramTimelineAdapter$ItemViewHolder_ViewBinding<T extends RewardsProgramTimelineAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  /**
   * Subtracted from every char after offset is added, so each char moves by offset minus charShift
   * in total.
   */
  private static int charShift = 126;

  public RewardsProgramTimelineAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;
    // Any value below 65536 shifted right by 16 is 0, so the base of the offset is kept as is.
    int containerOffset = 221 - (ViewConfiguration.getTapTimeout() >> 16);
    int containerLength = 29 - TextUtils.indexOf("", '0', 0);
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    // The description only feeds the exception text; the view itself is located by the R.id.
    target.container = Utils.findRequiredView(source, R.id.item_timeline_rewards_program_container,
        decrypt(new char[] {}, containerOffset, containerLength,
            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 27, true).intern());
    // top_decoration and bottom_decoration are the same generic ids the rescue binding uses, so
    // both row layouts must define them.
    target.topDecoration = Utils.findRequiredViewAsType(source, R.id.top_decoration,
        decrypt(new char[] {}, 224 - ExpandableListView.getPackedPositionGroup(0L),
            View.resolveSizeAndState(0, 0, 0) + 42, Color.blue(0) + 22, true).intern(),
        TimelineVerticalDecorationView.class);
    int bottomOffset = Color.red(0) + 225;
    int bottomLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 45;
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    target.bottomDecoration = Utils.findRequiredViewAsType(source, R.id.bottom_decoration,
        decrypt(new char[] {}, bottomOffset, bottomLength,
            8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), true).intern(),
        TimelineVerticalDecorationView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.texticonview_item_timeline_rewards_program_icon,
        decrypt(new char[] {}, MotionEvent.axisFromString("") + 225, TextUtils.lastIndexOf("", '0', 0) + 52,
            Drawable.resolveOpacity(0, 0) + 48, false).intern(), TextIconView.class);
    int titleOffset = 225 - (android.os.Process.myTid() >> 22);
    float complexToFloat = TypedValue.complexToFloat(0);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_item_timeline_rewards_program_event,
        decrypt(new char[] {}, titleOffset, 48 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
            TextUtils.getCapsMode("", 0, 0) + 9, true).intern(), TextView.class);
    int eventOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 225;
    int eventLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 55;
    long elapsedRealtime = SystemClock.elapsedRealtime();
    target.eventText = Utils.findRequiredViewAsType(source, R.id.textview_item_timeline_rewards_program_future_statement_date,
        decrypt(new char[] {}, eventOffset, eventLength,
            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 34, false).intern(), TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.textview_item_timeline_rewards_program_points,
        decrypt(new char[] {}, 225 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
            View.resolveSizeAndState(0, 0, 0) + 49, (android.os.Process.myPid() >> 22) + 49, false).intern(),
        TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      // Reached only on a repeated unbind, after target has been cleared.
      throw new IllegalStateException(decrypt(new char[] {}, 269 - AndroidCharacter.getMirror('0'),
          View.getDefaultSize(0, 0) + 25, TextUtils.lastIndexOf("", '0') + 22, false).intern());
    }
    // Every field assigned in the constructor is cleared here; a new bound view needs a matching
    // line.
    target.container = null;
    target.topDecoration = null;
    target.bottomDecoration = null;
    target.icon = null;
    target.title = null;
    target.eventText = null;
    target.subtitle = null;
    this.target = null;
  }

  // Decodes an obfuscated string constant: shift, rotate and optionally reverse.
  private static String decrypt(char[] source, int offset, int length, int rotation, boolean reverse) {
    char[] data = new char[length];
    for (int i = 0; i < length; i++) {
      // source must hold at least length chars. The sum is taken as int and narrowed to char, and
      // the later subtraction wraps modulo 65536. For example 'A' (65) with offset 130 and
      // charShift 126 gives 69, 'E'.
      data[i] = (char) (source[i] + offset);
      data[i] -= charShift;
    }
    // Moves the first rotation chars to the end: with length 5 and rotation 2, "abcde" becomes
    // "cdeab". A rotation of 0 or less skips this step. A rotation larger than length makes split
    // negative and arraycopy throw.
    if (rotation > 0) {
      char[] copy = new char[length];
      // The copy is needed because the two arraycopy calls would otherwise overwrite chars they
      // still have to read.
      System.arraycopy(data, 0, copy, 0, length);
      int split = length - rotation;
      System.arraycopy(copy, 0, data, split, rotation);
      System.arraycopy(copy, rotation, data, 0, split);
    }
    // Reversal runs after rotation, so "cdeab" ends as "baedc".
    if (reverse) {
      char[] reversed = new char[length];
      for (int i = 0; i < length; i++) {
        reversed[i] = data[length - i - 1];
      }
      data = reversed;
    }
    return new String(data);
  }
}
