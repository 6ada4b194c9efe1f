/*
 * Click handler for an InvestmentCardView action. It first records an event through the object
 * returned by InvestmentCardView.access$12900, passing two interned strings built by buildString,
 * and then calls the card listener's onMainActionClick. The static seedA and seedB counters are
 * shared by every instance and advanced modulo 128, both on each click and inside buildString,
 * where their parity picks which transform is applied.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class InvestmentCardView$1
  implements View.OnClickListener
{
  private static int seedA;
  private static int seedB = 1;
  /**
   * Never reassigned here. buildString subtracts it from each character, or multiplies each
   * character by it.
   */
  private static int xorKey = 127;
  final InvestmentCardView this$0;
  
  InvestmentCardView$1(InvestmentCardView paramInvestmentCardView) {
    this.this$0 = paramInvestmentCardView;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // With seedA = 0, seedB becomes 91 at this point. After the listener returns, seedA takes
    // (seedB + 77) mod 128.
    int state = seedA + 91;
    seedB = state % 128;
    int parity = state % 2;
    // Tracking runs before the listener is told. The two string arguments are followed by three
    // nulls.
    InvestmentCardView.access$12900(this.this$0).track(buildString(new char[0], 224 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 30 + ExpandableListView.getPackedPositionChild(0L), 9 + View.MeasureSpec.getSize(0), false).intern(), buildString(new char[0], 225 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4, -TextUtils.lastIndexOf("", '0'), true).intern(), null, null, null);
    this.this$0.listener.onMainActionClick();
    int nextState = seedB + 77;
    seedA = nextState % 128;
    int nextParity = nextState % 2;
  }
  
  // Decodes an obfuscated string constant.
  private static String buildString(char[] encoded, int offset, int count, int rotation, boolean reverse)
  {
    // Any Throwable raised while building the string is passed to rethrow, which throws it
    // unchanged.
    try {
      char[] decoded = new char[count];
      int index = 0;
      // seedA does not change inside this loop, so one branch serves every character. With seedA =
      // 0, 115 is odd, so a character of value 10 with offset 200 becomes 210 - 127 = 83.
      while (index < count) {
        int current;
        Exception failure;
        try {
          current = seedA;
        } catch (Exception caught) {
          failure = caught;
          throw failure;
        }
        int next = current + 115;
        int nextSeed = next % 128;
        try {
          seedB = nextSeed;
        } catch (Exception caught) {
          failure = caught;
          throw failure;
        }
        if (next % 2 != 0) {
          decoded[index] = (char) (encoded[index] + offset);
          decoded[index] -= xorKey;
          index++;
          continue;
        }
        decoded[index] = (char) (encoded[index] + offset);
        decoded[index] *= xorKey;
        index += 67;
      }
      // A positive rotation moves the array left. With count 5 and rotation 2, split is 3, so
      // abcde becomes cdeab. Zero or a negative rotation leaves the order unchanged.
      if ((rotation > 0 ? 10 : 82) == 10) {
        char[] copy = new char[count];
        try {
          System.arraycopy(decoded, 0, copy, 0, count);
          int split = count - rotation;
          System.arraycopy(copy, 0, decoded, split, rotation);
          System.arraycopy(copy, rotation, decoded, 0, split);
        } catch (Exception e) {
          throw e;
        }
      }
      // seedB is fixed during this loop. When seedB + 27 is even, position p takes decoded[count -
      // p - 1], so cdeab becomes baedc.
      if (reverse) {
        int state = seedB + 5;
        seedA = state % 128;
        int parity = state % 2;
        char[] reversed = new char[count];
        int position = 0;
        while ((position < count ? 16 : 97) != 97) {
          int step = seedB + 27;
          seedA = step % 128;
          if ((step % 2 != 0 ? 0 : 1) != 1) {
            reversed[position] = decoded[count >> position << 0];
            position += 104;
            continue;
          }
          reversed[position] = decoded[count - position - 1];
          position++;
        }
        decoded = reversed;
      }
      String result = new String(decoded);
      int state = seedB + 99;
      seedA = state % 128;
      if (state % 2 != 0) {
        try {
          int length = ((Object[]) null).length;
          return result;
        } catch (Throwable e) {
          throw e;
        }
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Always throws. The unchecked cast to T lets a checked Throwable escape without a throws
   * clause, and the RuntimeException return type allows callers to write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
