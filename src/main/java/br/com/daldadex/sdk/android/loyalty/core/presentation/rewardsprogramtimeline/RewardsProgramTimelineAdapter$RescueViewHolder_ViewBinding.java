/*
 * Binds the ten views of a reward rescue row to a RescueViewHolder and releases them on unbind.
 * Each lookup gets a description string from one of two decoders. decryptWithKeys rebuilds a
 * string from per-char steps stored in encodedBytes, or in encodedShorts when encodedBytes is
 * null. decryptChars xors each char with its index times a key and with xorKey. The static tables
 * and offsets are only read. unbind clears every view field and then target, so a second call
 * throws IllegalStateException.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogramtimeline;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.sdk.android.loyalty.core.presentation.custom.TextIconView;
import br.com.daldadex.sdk.android.loyalty.core.presentation.custom.TimelineVerticalDecorationView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import common.R;

public class RewardsProgramTimelineAdapter$RescueViewHolder_ViewBinding<T extends RewardsProgramTimelineAdapter.RescueViewHolder> implements Unbinder {
  protected T target;

  /**
   * Read by decryptWithKeys only while encodedBytes is null.
   */
  private static short[] encodedShorts;

  /**
   * Added to the first argument of decryptWithKeys to give the first output char.
   */
  private static int charBase = 823580573;

  /**
   * Added to the requested length; if the sum is exactly -1, the real length is read from the
   * table instead.
   */
  private static int lengthOffset = 106;

  /**
   * When non-null, this table is used for both the stored length and the per-char steps, taking
   * precedence over encodedShorts.
   */
  private static byte[] encodedBytes = {};

  /**
   * Added to a caller's index to turn it into a position in the active table.
   */
  private static int indexOffset = 1425897110;

  /**
   * Only its low 16 bits affect the output, because decryptChars narrows each value to a char.
   */
  private static long xorKey = 2983774835307365478L;

  public RewardsProgramTimelineAdapter$RescueViewHolder_ViewBinding(T target, View source) {
    this.target = target;
    int containerIndex = -1425897110 - (ViewConfiguration.getEdgeSlop() >> 16);
    int containerLength = -107 - TextUtils.getCapsMode("", 0, 0);
    // KeyEvent codes are far below 65536, so this shift gives a delta of 0.
    short containerDelta = (short) (KeyEvent.getMaxKeyCode() >> 16);
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    float minVolume = AudioTrack.getMinVolume();
    // The container is checked to be a RelativeLayout, so the layout element with this id must be
    // one.
    target.container = Utils.findRequiredViewAsType(source, R.id.relative_layout_rewards_program_rescue,
        decryptWithKeys(containerIndex, containerLength, containerDelta,
            (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
            -823580471 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), RelativeLayout.class);
    target.topDecoration = Utils.findRequiredViewAsType(source, R.id.top_decoration,
        decryptChars(new char[] {}, View.MeasureSpec.getMode(0) + 1019).intern(),
        TimelineVerticalDecorationView.class);
    target.bottomDecoration = Utils.findRequiredViewAsType(source, R.id.bottom_decoration,
        decryptWithKeys(TextUtils.indexOf("", "", 0, 0) - 1425897067,
            (ViewConfiguration.getScrollDefaultDelay() >> 16) - 107, (short) (-1 - TextUtils.indexOf("", '0', 0)),
            (byte) KeyEvent.getDeadChar(0, 0), -823580471 - TextUtils.indexOf("", "", 0, 0)).intern(),
        TimelineVerticalDecorationView.class);
    int iconIndex = -1425896974 - AndroidCharacter.getMirror('0');
    int iconLength = -107 - Color.green(0);
    short iconDelta = (short) KeyEvent.getDeadChar(0, 0);
    byte iconMask = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
    float scrollFriction = ViewConfiguration.getScrollFriction();
    target.icon = Utils.findRequiredViewAsType(source, R.id.texticonview_item_timeline_rewards_program_rescue_icon,
        decryptWithKeys(iconIndex, iconLength, iconDelta, iconMask,
            -823580470 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(),
        TextIconView.class);
    int primaryIndex = TextUtils.indexOf("", '0') - 1425896976;
    int primaryLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 107;
    short primaryDelta = (short) KeyEvent.normalizeMetaState(0);
    float minVolume1 = AudioTrack.getMinVolume();
    target.primaryText = Utils.findRequiredViewAsType(source, R.id.textview_item_timeline_rewards_program_event_rescue,
        decryptWithKeys(primaryIndex, primaryLength, primaryDelta,
            (byte) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
            -823580471 - TextUtils.indexOf("", "")).intern(), TextView.class);
    int titleIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1425896924;
    int titleLength = -107 - KeyEvent.getDeadChar(0, 0);
    long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
    short titleDelta = (short) (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
    byte titleMask = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_item_timeline_rewards_program_rescue_date,
        decryptWithKeys(titleIndex, titleLength, titleDelta, titleMask,
            -823580470 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), TextView.class);
    long elapsedRealtime1 = SystemClock.elapsedRealtime();
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.textview_item_timeline_rewards_program_rescue_label,
        decryptChars(new char[] {}, (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 13858).intern(),
        TextView.class);
    int secondaryIndex = (ViewConfiguration.getEdgeSlop() >> 16) - 1425896883;
    int secondaryLength = TextUtils.lastIndexOf("", '0', 0) - 106;
    short secondaryDelta = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
    byte secondaryMask = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
    long uptimeMillis = SystemClock.uptimeMillis();
    target.secondaryText = Utils.findRequiredViewAsType(source, R.id.textview_item_timeline_rewards_program_status_code_value,
        decryptWithKeys(secondaryIndex, secondaryLength, secondaryDelta, secondaryMask,
            -823580470 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.textview_item_timeline_rewards_program_rescue_points,
        decryptChars(new char[] {}, 63097 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), TextView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.textview_item_timeline_rewards_program_status_code_label,
        decryptChars(new char[] {}, 6637 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      // Reached only on a repeated unbind, after target has been cleared.
      throw new IllegalStateException(decryptWithKeys(TextUtils.lastIndexOf("", '0', 0) - 1425896841,
          -107 - KeyEvent.keyCodeFromString(""), (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
          (byte) (ImageFormat.getBitsPerPixel(0) + 1), -823580507 - View.resolveSizeAndState(0, 0, 0)).intern());
    }
    // Every field assigned in the constructor is cleared here; a new bound view needs a matching
    // line.
    target.container = null;
    target.topDecoration = null;
    target.bottomDecoration = null;
    target.icon = null;
    target.primaryText = null;
    target.title = null;
    target.subtitle = null;
    target.secondaryText = null;
    target.amount = null;
    target.statusLabel = null;
    this.target = null;
  }

  // Decodes an obfuscated string constant from the byte or short table.
  private static String decryptWithKeys(int index, int length, short delta, byte mask, int first) {
    StringBuilder builder = new StringBuilder();
    int count = length + lengthOffset;
    // Only the exact sum -1 switches to a stored length; any other value is used directly as the
    // char count.
    boolean lengthFromTable = count == -1;
    if (lengthFromTable) {
      if (encodedBytes != null) {
        count = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
      } else {
        count = (short) (encodedShorts[indexOffset + index] + lengthOffset);
      }
    }
    // A count of 0 or less yields an empty string without touching the tables.
    if (count > 0) {
      // Steps are read backwards from the last of count - 1 table slots. With count 3 and index +
      // indexOffset = p, slots p + 1 and then p are read. A stored length shifts the range one
      // slot up, past the length entry.
      int position = index + count - 2 + indexOffset + (lengthFromTable ? 1 : 0);
      // The first char needs no table read; int overflow in the sum wraps, and the cast keeps the
      // low 16 bits.
      char c = (char) (first + charBase);
      builder.append(c);
      for (int n = 1; n < count; n++) {
        short step;
        if (encodedBytes == null) {
          step = (short) (encodedShorts[position] + delta);
        } else {
          // A byte step is sign-extended, so table values above 127 act as negative steps.
          step = (byte) (encodedBytes[position] + delta);
        }
        position--;
        // Each char is the previous one plus (step xor mask), wrapping modulo 65536. With mask 0
        // and step 3, 'a' (97) becomes 'd' (100); a step of -1 moves 'b' back to 'a'.
        c += step ^ mask;
        builder.append(c);
      }
    }
    return builder.toString();
  }

  // Decodes an obfuscated string constant by xor with the position and key.
  private static String decryptChars(char[] encoded, int key) {
    char[] data = new char[encoded.length];
    for (int i = 0; i < encoded.length; i++) {
      // i * key is an int that may overflow, which is harmless because only the low 16 bits
      // survive the cast below.
      long value = encoded[i] ^ i * key;
      data[i] = (char) (int) (value ^ xorKey);
    }
    return new String(data);
  }
}
