/*
 * Payment form field for a due date that switches between a read-only text line and a
 * DatePickerView. Initial title and date come from XML attributes in initAttributes. The generated
 * DueDatePaymentView_ binds the child views and then calls initViews to push those values into
 * them. The parent's state drives which mode is shown. Setters for title, date and error keep the
 * stored strings, the text views and the picker in step. The accessibility description is rebuilt
 * whenever the date or the state changes.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.ui.view.custom.DatePickerView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import o.DateFormatter;
import support.DateHelper;
import support.PaymentField;
import br.com.daldadex.pf.R;
import support.ViewStyleHelper;

public class DueDatePaymentView extends BasePaymentView implements PaymentField {
  // call counters mixed into the control flow of every method
  private static int sequenceB = 1;
  /**
   * Paired with sequenceB: each method rewrites one from the other modulo 128, and some branches
   * test the parity of the sum.
   */
  private static int sequenceA;
  /**
   * Character table that decode indexes into. Each entry is shifted down by decodeKey when read.
   */
  private static char[] encodedChars = new char[] { '\u0128', '\u016c', '\u0137', '\u0155', '\u0181' };
  /**
   * Together with decodeFromBytes, selects which input array decode reads. As initialised,
   * decodeFromBytes wins and the byte path is taken.
   */
  private static boolean decodeFromChars = true;
  private static boolean decodeFromBytes = true;
  private static int decodeKey = 264;
  /**
   * The child views below are assigned by DueDatePaymentView_.onViewChanged and are null until the
   * layout is inflated.
   */
  View footerView;
  DatePickerView datePicker;
  TypefacedTextView titleView;
  TypefacedTextView dateView;
  /**
   * Last date string set via attributes or setDate. Outside state 2, getDate parses it.
   */
  private String date;
  private String title;

  public DueDatePaymentView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initAttributes(context, attributeSet);
  }

  private void initAttributes(Context context, AttributeSet attributeSet) {
    // Skipped in the layout editor and when no attributes are given, as in the single-argument
    // constructor. title and date then stay null.
    if (!isInEditMode() && attributeSet != null) {
      int i = sequenceB + 57;
      sequenceA = i % 128;
      TypedArray layoutTypedArray;
      if (i % 2 != 0) {
        // Both branches read the SelectDateView styleable. They differ only in the default style
        // arguments, and each takes index 0 as the date string.
        layoutTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SelectDateView, 1, 1);
        if (layoutTypedArray.hasValue(0)) {
          this.date = layoutTypedArray.getString(0);
        }
      } else {
        layoutTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SelectDateView, 0, 0);
        if (layoutTypedArray.hasValue(0)) {
          this.date = layoutTypedArray.getString(0);
        }
      }
      // Index 1 of the same styleable supplies the title. Both branches store it identically.
      if (layoutTypedArray.hasValue(1)) {
        int j = sequenceB + 81;
        sequenceA = j % 128;
        if (j % 2 == 0) {
          this.title = layoutTypedArray.getString(1);
        } else {
          this.title = layoutTypedArray.getString(1);
        }
      }
      // The TypedArray must be recycled after use. It is released here once both indexes have been
      // read.
      layoutTypedArray.recycle();
    }
  }

  @Override
  void initViews() {
    // Called after the child views are bound. It copies the attribute values into the views and
    // restricts the picker to non-future dates.
    sequenceB = (sequenceA + 89) % 128;
    super.initViews();
    this.titleView.setText(this.title);
    this.dateView.setText(this.date);
    this.datePicker.setIsFutureDate(false);
    int i = sequenceB + 105;
    sequenceA = i % 128;
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  @Override
  protected void showTextMode() {
    sequenceB = (sequenceA + 17) % 128;
    this.datePicker.setVisibility(View.GONE);
    this.dateView.setVisibility(View.VISIBLE);
    this.titleView.setVisibility(View.VISIBLE);
    ViewStyleHelper.applyStyle(this.titleView, 2);
    sequenceB = (sequenceA + 99) % 128;
  }

  @Override
  protected void showEditMode() {
    sequenceA = (sequenceB + 105) % 128;
    this.datePicker.setVisibility(View.VISIBLE);
    this.dateView.setVisibility(View.GONE);
    this.titleView.setVisibility(View.GONE);
    sequenceB = (sequenceA + 77) % 128;
  }

  @Override
  public void showFooter() {
    // Shows the footer, which the generated subclass binds to the empty_view id.
    sequenceB = (sequenceA + 77) % 128;
    this.footerView.setVisibility(View.VISIBLE);
    int i = sequenceA + 35;
    sequenceB = i % 128;
    if (i % 2 == 0) {
      ((DueDatePaymentView) null).superHashCode();
    }
  }

  public void setTitle(String str) {
    int i = sequenceA + 97;
    sequenceB = i % 128;
    if (i % 2 == 0) {
      this.title = str;
      this.titleView.setText(str);
      int i3 = 74 / 0;
      return;
    }
    // Stores the title as well as showing it, so initViews and the content description can reuse
    // it.
    this.title = str;
    this.titleView.setText(str);
  }

  public void setTitle(int i) {
    int j = sequenceA + 81;
    sequenceB = j % 128;
    if (j % 2 != 0) {
      // Resolves the string resource and delegates to setTitle(String), which updates both the
      // field and the text view.
      this.title = getResources().getString(i);
      setTitle(this.title);
      return;
    }
    this.title = getResources().getString(i);
    setTitle(this.title);
    int length = ((Object[]) null).length;
  }

  public void setDate(String str) {
    sequenceB = (sequenceA + 73) % 128;
    // Updates the field, the text view and the picker together, then refreshes the content
    // description because it includes the date.
    this.date = str;
    this.dateView.setText(str);
    this.datePicker.setDate(this.date);
    updateContentDescription();
    int i = sequenceA + 111;
    sequenceB = i % 128;
    if (i % 2 != 0) {
      return;
    }
    int i3 = 63 / 0;
  }

  public Date getDate() {
    int i;
    int j = sequenceA + 35;
    sequenceB = j % 128;
    if (j % 2 == 0) {
      i = stateView;
    } else {
      i = stateView;
    }
    // In state 2 the picker's selection is returned. In any other state, the stored string is
    // parsed with a string built by decode.
    if (i == 2) {
      sequenceA = (sequenceB + 23) % 128;
      return this.datePicker.getSelectedDate();
    }
    return DateHelper.parse(decode(new byte[] { -123, -123, -123, -123, -125, -124, -124, -125, -126, -126 }, null, null, 127 + (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), this.date);
  }

  public void setDate(int i) {
    sequenceB = (sequenceA + 39) % 128;
    // Looks up the resource string and delegates to setDate(String) for the view and picker
    // updates.
    this.date = getResources().getString(i);
    setDate(this.date);
    sequenceA = (sequenceB + 125) % 128;
  }

  public void setError(int i) {
    int j = sequenceA + 123;
    sequenceB = j % 128;
    if (j % 2 != 0) {
      setError(getResources().getString(i));
    } else {
      setError(getResources().getString(i));
      ((DueDatePaymentView) null).superHashCode();
    }
  }

  public void setError(String str) {
    sequenceA = (sequenceB + 59) % 128;
    // Errors are shown on the picker, not on the text views.
    this.datePicker.setError(str);
    sequenceA = (sequenceB + 65) % 128;
  }

  @Override
  public void setStateView(int i) {
    sequenceA = (sequenceB + 85) % 128;
    // The content description depends on the state, so it is rebuilt after the parent records the
    // new state.
    super.setStateView(i);
    updateContentDescription();
    int j = sequenceB + 9;
    sequenceA = j % 128;
    if (j % 2 == 0) {
      return;
    }
    ((DueDatePaymentView) null).superHashCode();
  }

  private void updateContentDescription() {
    // A description is built only in states 1 and 3. In other states the date view's description
    // is left as it was.
    List<Integer> asList = Arrays.asList(new Integer[] { 1, 3 });
    StringBuilder sb = new StringBuilder();
    if (asList.contains(Integer.valueOf(getStateView()))) {
      int i = sequenceA + 75;
      sequenceB = i % 128;
      Date selectedDate;
      if (i % 2 != 0) {
        // The description starts with the title. If the title is null, StringBuilder appends the
        // text null.
        sb.append(this.title);
        selectedDate = getDate();
      } else {
        sb.append(this.title);
        selectedDate = getDate();
        int length = ((Object[]) null).length;
      }
      // When no date is available, only the title is used. Otherwise a decoded separator and the
      // date formatted by DateFormatter follow.
      if (selectedDate != null) {
        sequenceB = (sequenceA + 41) % 128;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        sb.append(decode(new byte[] { -127 }, null, null, 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern());
        sb.append(DateFormatter.format(getDate()));
      }
      // Lets the view take focus in touch mode so the rebuilt description can be reached.
      setFocusableInTouchMode(true);
      this.dateView.setContentDescription(sb);
    }
    sequenceB = (sequenceA + 103) % 128;
  }

  @Override
  public void refreshField() {
    sequenceB = (sequenceA + 125) % 128;
    // Delegates to the picker's refresh. This class holds no other field state to refresh.
    this.datePicker.refresh();
    sequenceA = (sequenceB + 47) % 128;
  }

  public DueDatePaymentView(Context context) {
    super(context);
    // Passing null attributes makes initAttributes skip, so a view built this way starts with no
    // title or date.
    initAttributes(context, null);
  }

  public DueDatePaymentView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    initAttributes(context, attributeSet);
  }

  // rebuilds a string from encodedChars using the given indices in reverse order
  private static String decode(byte[] bArr, char[] cArr, int[] iArr, int i) {
    char[] table = encodedChars;
    int offset = decodeKey;
    int index = 0;
    // Only the byte path uses addition of i. The char and int paths subtract it before indexing
    // the table.
    if (!decodeFromBytes) {
      if (decodeFromChars) {
        sequenceB = (sequenceA + 105) % 128;
        int length = cArr.length;
        char[] result = new char[length];
        for (int j = 0; j < length; j++) {
          sequenceB = (sequenceA + 65) % 128;
          result[j] = (char) (table[cArr[length - 1 - j] - i] - offset);
        }
        return new String(result);
      }
      int length = iArr.length;
      char[] result = new char[length];
      sequenceB = (sequenceA + 87) % 128;
      for (; index < length; index++) {
        result[index] = (char) (table[iArr[length - 1 - index] - i] - offset);
      }
      return new String(result);
    }
    int length = bArr.length;
    char[] result = new char[length];
    // Output is in reverse order: with a two-element input, the last element produces the first
    // character.
    while (index < length) {
      result[index] = (char) (table[bArr[length - 1 - index] + i] - offset);
      index++;
      sequenceB = (sequenceA + 5) % 128;
    }
    return new String(result);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
