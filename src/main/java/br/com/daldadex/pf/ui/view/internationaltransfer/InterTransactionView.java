/*
 * Shows a transaction row with its title, formatted date, description and currency amount, and
 * forwards taps on its inner container to a listener along with the bound item. bindItem parses
 * the item's date with one pattern string and formats it with another; the private decode routine
 * builds both from the static tables and from arguments computed with platform calls. The amount
 * string is parsed as a double before it is formatted as currency. Several methods also update two
 * shared static counters, recoveryState and valueState, which the modulo keeps between 0 and 127;
 * their parity decides which branch runs in setListener, bind, listenerOf and decode.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.InterTransactionItem;

import java.util.Date;

import o.DateHelper;
import o.ClickableViewHolder;
import o.NumberFormats;
import o.ViewListeners;

public class InterTransactionView
  extends RelativeLayout
  implements ClickableViewHolder.Binder
{
  /**
   * decode reads its character deltas from byteTable, and from this table only when byteTable is
   * null.
   */
  private static short[] shortTable;
  private static int recoveryState = 1;
  private static int valueState = 0;
  private static byte[] byteTable = {};
  /**
   * Added to decode's length argument to give the number of characters it produces.
   */
  private static int lengthOffset = 25;
  /**
   * Added to decode's first argument to give the first character of the result.
   */
  private static int baseOffset = 438737264;
  /**
   * Added to decode's index argument when it computes table positions.
   */
  private static int tableOffset = 1324617384;
  /**
   * The clickable area: taps reach the listener only through this view, not through the rest of
   * the row.
   */
  LinearLayout container;
  TextView titleView;
  TextView dateView;
  TextView descriptionView;
  TextView amountView;
  private Listener listener;
  
  public InterTransactionView(Context paramContext)
  {
    super(paramContext);
  }
  
  public InterTransactionView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  public InterTransactionView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  public void setListener(Listener paramListener)
  {
    int counter = recoveryState + 97;
    valueState = counter % 128;
    if ((counter % 2 != 0 ? 0 : 1) != 0)
    {
      this.listener = paramListener;
      return;
    }
    this.listener = paramListener;
    // Deliberately fails with a NullPointerException on odd counter values
    ((InterTransactionView) null).superHashCode();
  }
  
  @Override
  public void bind(Object paramObject)
  {
    try
    {
      int counter = valueState + 3;
      recoveryState = counter % 128;
      bindItem((InterTransactionItem)paramObject);
      int next = recoveryState + 69;
      valueState = next % 128;
      if (next % 2 == 0) {
        return;
      }
      // Deliberately fails with a NullPointerException on odd counter values
      int length = ((Object[]) null).length;
    }
    catch (Throwable localThrowable)
    {
      // Passes on any throwable as it is, without wrapping, so callers see the original exception
      // type.
      throw rethrow(localThrowable);
    }
  }
  
  // Reads the listener while advancing the obfuscation counters; divides by zero on even counter values
  static Listener listenerOf(InterTransactionView paramView)
  {
    int counter = valueState + 71;
    recoveryState = counter % 128;
    Listener localListener = paramView.listener;
    if (counter % 2 == 0) {
      int trap = 45 / 0;
    }
    int next = valueState + 37;
    recoveryState = next % 128;
    return localListener;
  }
  
  public void bindItem(final InterTransactionItem paramInterTransactionItem)
  {
    ViewListeners.setOnClickListener(this.container, new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        // The listener is looked up when the tap happens, through listenerOf, which also advances
        // the shared counters.
        InterTransactionView.listenerOf(InterTransactionView.this).onTransactionSelected(paramInterTransactionItem);
      }
    });
    // Each decode argument is an arithmetic expression over platform values and fixed constants;
    // intern returns the canonical shared instance of the resulting pattern string.
    Date localDate = DateHelper.parseDate(decode((ViewConfiguration.getScrollDefaultDelay() >> 16) - 1324617384,
        TextUtils.indexOf("", "") - 15, (short) TextUtils.indexOf("", "", 0),
        (byte) View.MeasureSpec.makeMeasureSpec(0, 0),
        -438737143 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), paramInterTransactionItem.getDate());
    int index = -1324617375 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    // Turns the sign of the packed position into -1, 0 or 1 and subtracts it from -15.
    int length = -15 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
    short shift = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
    long uptimeMillis = SystemClock.uptimeMillis();
    String formattedDate = DateHelper.formatDate(decode(index, length, shift,
        (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), -438737164 - Color.alpha(0))
        .intern(), localDate);
    this.titleView.setText(paramInterTransactionItem.getTitle());
    this.dateView.setText(formattedDate);
    this.descriptionView.setText(paramInterTransactionItem.getDescription());
    // The amount arrives as a string and must parse as a double; a non-numeric value throws
    // NumberFormatException after the title, date and description are already set but before the
    // amount is shown.
    double amount = Double.parseDouble(paramInterTransactionItem.getAmount());
    String formattedAmount = NumberFormats.currency().format(Double.valueOf(amount));
    this.amountView.setText(formattedAmount);
    int counter = recoveryState + 105;
    valueState = counter % 128;
  }
  
  // Decodes an obfuscated string from the static tables
  private static String decode(int index, int length, short shift, byte mask, int first)
  {
    StringBuilder builder = new StringBuilder();
    // A resulting count of -1 makes the length come from a table entry instead of from the
    // arguments.
    int count = length + lengthOffset;
    int extra = 0;
    int position = 1;
    int fromTable = (count == -1) ? 1 : 0;
    if (fromTable != 0)
    {
      if (byteTable == null)
      {
        int counter = valueState + 15;
        recoveryState = counter % 128;
        count = (short) (shortTable[tableOffset + index] + lengthOffset);
        int next = valueState + 59;
        recoveryState = next % 128;
      }
      else
      {
        int counter = valueState + 15;
        recoveryState = counter % 128;
        int next = recoveryState + 23;
        valueState = next % 128;
        count = (byte) (byteTable[tableOffset + index] + lengthOffset);
      }
    }
    // A count of zero or less skips every append, so an empty string is returned.
    if (count > 0)
    {
      int counter = valueState + 105;
      recoveryState = counter % 128;
      int start;
      // The parity of the updated counter chooses whether the start position comes from the
      // product or from the sum of index and count.
      if (counter % 2 == 0)
      {
        start = index * count - 2 - tableOffset;
        if (fromTable != 0) {
          extra = 1;
        }
      }
      else
      {
        start = index + count - 2 + tableOffset;
        if (fromTable != 0) {
          extra = 1;
        }
      }
      // When the length came from a table entry, the starting position moves by one.
      int cursor = start + extra;
      // Each later character is the previous one plus (table entry plus shift) XOR mask, reading
      // the table backwards; for example, with a previous character of 97, an entry of 3, shift 0
      // and mask 0, the next character is 100.
      char c = (char) (first + baseOffset);
      builder.append(c);
      for (; position < count; position++)
      {
        int nextCursor;
        short value;
        if (byteTable == null)
        {
          short[] table = shortTable;
          nextCursor = cursor - 1;
          value = (short) (table[cursor] + shift);
        }
        else
        {
          byte[] table = byteTable;
          nextCursor = cursor - 1;
          value = (byte) (table[cursor] + shift);
        }
        // Compound assignment narrows the result back to char, so sums wrap modulo 65536.
        c += value ^ mask;
        cursor = nextCursor;
        builder.append(c);
      }
    }
    return builder.toString();
  }
  
  /**
   * The unchecked cast to T lets the compiler treat the throw as unchecked, so checked exceptions
   * pass through bind's signature. The RuntimeException return type lets callers write throw
   * rethrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    throw (T) paramThrowable;
  }
  
  public static abstract interface Listener
  {
    public abstract void onTransactionSelected(InterTransactionItem paramInterTransactionItem);
  }
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}
