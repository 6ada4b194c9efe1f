/*
 * Android list row that shows one NextPayment. bind() casts the item and calls bindPayment, which
 * parses the due date and fills item, principal and interest through bindFields. Depending on the
 * payment status, bindPayment may then call bindDetails to reset the row and set the description
 * and accessibility text. This class never assigns its format strings, PaymentDescription or child
 * view fields itself; NextPaymentItemView_ fills them, so bind must not run before that has
 * happened. buildDescription also reads two Integer tags from the view, so both tags must be set
 * before a bind reaches bindDetails.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import br.com.daldadex.pf.api.model.NextPayment;
import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.text.DecimalFormat;
import java.util.Date;

import o.AmountFormatHelper;
import o.DateFormatHelper;
import o.ItemFormatter;
import o.ItemViewHelper;
import o.PaymentDescription;
import o.SelectionCallbacks;
import o.StringDecoder;
import o.ViewStateHelper;
import android.view.View;

/**
 * Bound through SelectionCallbacks.Bindable, which passes the row item as a plain Object.
 */
public class NextPaymentItemView extends LinearLayout implements SelectionCallbacks.Bindable {
  private static char keyC = 16763;
  private static int stepCount = 0;
  private static char keyB = 54777;
  private static int stepIndex = 1;
  private static char keyA = 53106;
  private static char keyD = 15900;
  /**
   * Format for the principal and interest texts; the accessibility strings fetch a format from
   * AmountFormatHelper again instead of using this one.
   */
  private final DecimalFormat amountFormat;
  TypefacedTextView feeLabelView;
  TypefacedTextView descriptionView;
  CurrencyValueView feeValueView;
  String dueFormat;
  String alternateDetailFormat;
  TypefacedTextView itemView;
  PaymentDescription description;
  String titleFormat;
  TypefacedTextView extraView;
  TypefacedTextView interestLabelView;
  String cancelFormat;
  TypefacedTextView detailView;
  String detailFormat;
  TypefacedTextView titleView;
  CurrencyValueView principalValueView;
  CurrencyValueView interestValueView;

  public NextPaymentItemView(Context context) {
    this(context, null);
  }

  public NextPaymentItemView(Context context, AttributeSet set) {
    this(context, set, 0);
  }

  /**
   * The two shorter constructors end here with a null attribute set and default style 0; the row
   * is horizontal and focusable in touch mode.
   */
  public NextPaymentItemView(Context context, AttributeSet set, int defStyleAttr) {
    super(context, set, defStyleAttr);
    amountFormat = AmountFormatHelper.getAmountFormat();
    setOrientation(HORIZONTAL);
    setId(R.id.next_payment_item_view_id);
    ItemViewHelper.initialize(this, 1);
    setFocusableInTouchMode(true);
    setFocusable(true);
  }

  @Override
  public void bind(Object item) {
    int i = stepIndex + 51;
    stepCount = i % 128;
    int j = i % 2;
    // The cast throws ClassCastException for any item that is not a NextPayment.
    bindPayment((NextPayment) item);
    int k = stepIndex + 47;
    stepCount = k % 128;
    int m = k % 2;
  }

  public void bindPayment(NextPayment currentPayment) {
    int i = stepCount + 79;
    stepIndex = i % 128;
    int j = i % 2;
    Date dueDate = DateFormatHelper.parseDate(currentPayment.getDueDate());
    String dateText = DateFormatHelper.formatDate(decode(new char[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10).intern(), dueDate);
    bindFields(currentPayment);
    String status = currentPayment.getStatus();
    // A status equal to the first compared value gets bindDetails with the fixed default text.
    if (status.equals(decode(new char[]{}, 9 - TextUtils.indexOf("", '0')).intern()))
    {
      bindDetails(currentPayment, dateText, true);
    }
    else
    {
      int k = stepIndex + 17;
      stepCount = k % 128;
      // A status equal to the value compared here gets bindDetails with dueFormat; any other
      // status skips bindDetails, so descriptionView and the fee and extra views keep whatever an
      // earlier bind set on this view.
      if (k % 2 != 0
              ? !status.equals(decode(new char[]{}, ViewConfiguration.getMinimumFlingVelocity() % 65 * 30).intern())
              : !status.equals(decode(new char[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8).intern()))
      {
        int n = stepIndex + 71;
        stepCount = n % 128;
        int i1 = n % 2;
      }
      else
      {
        bindDetails(currentPayment, dateText, false);
      }
    }
    // Re-applies the current description, which bindDetails may just have replaced.
    setContentDescription(getContentDescription());
    ViewStateHelper.reset(this, null);
    setClickable(false);
  }

  // Decodes the given character pairs and keeps the first length characters.
  private static String decode(char[] encoded, int length)
  {
    char[] decoded = new char[encoded.length];
    char[] pair = new char[2];
    int k = 0;
    while (k < encoded.length)
    {
      int m = stepCount + 71;
      stepIndex = m % 128;
      int n = m % 2;
      pair[0] = encoded[k];
      int next = k + 1;
      pair[1] = encoded[next];
      StringDecoder.decode(pair, keyD, keyA, keyC, keyB);
      decoded[k] = pair[0];
      decoded[next] = pair[1];
      k += 2;
      int i2 = stepCount + 57;
      stepIndex = i2 % 128;
      int i3 = i2 % 2;
    }
    return new String(decoded, 0, length);
  }

  private void bindFields(NextPayment payment)
  {
    int j = stepIndex + 89;
    stepCount = j % 128;
    int k = j % 2;
    // For the compared item the text comes from PaymentDescription.formatItem; any other item
    // shows the payment's own description unchanged.
    if (decode(new char[]{}, ExpandableListView.getPackedPositionType(0L) + 2)
      .intern().equals(payment.getItem()))
    {
      String itemText = description.formatItem(payment.getItem());
      itemView.setText(itemText);
    }
    else
    {
      itemView.setText(payment.getDescription());
    }
    // 0 is View.VISIBLE and 8 is View.GONE; title and detail lines show only when hasDetails
    // accepts the payment.
    int detailVisibility;
    if (description.hasDetails(payment))
    {
      int m = stepIndex + 15;
      stepCount = m % 128;
      int n = m % 2;
      detailVisibility = 0;
    }
    else
    {
      detailVisibility = 8;
    }
    setDetailVisibility(detailVisibility);
    principalValueView.setValueText(amountFormat.format(payment.getAmount()));
    int interestVisibility = 0;
    // The negated test also hides the interest row for NaN, because NaN > 0.0 is false, as well as
    // for zero or negative interest.
    if (!(payment.getInterest() > 0.0D))
    {
      int i3 = stepCount + 13;
      stepIndex = i3 % 128;
      int i4 = i3 % 2;
      interestVisibility = 8;
    }
    setInterestVisibility(interestVisibility);
    // The interest text is written even when the row is hidden.
    interestValueView.setValueText(amountFormat.format(payment.getInterest()));
  }

  /**
   * Title and detail lines always get the same visibility.
   */
  private void setDetailVisibility(int visibility)
  {
    int i = stepCount + 25;
    stepIndex = i % 128;
    if (i % 2 != 0)
    {
      titleView.setVisibility(visibility);
      detailView.setVisibility(visibility);
    }
    else
    {
      titleView.setVisibility(visibility);
      detailView.setVisibility(visibility);
      // Intentionally dereferences null on this branch.
      ((NextPaymentItemView) null).hashCode();
    }
  }

  /**
   * Interest value and label always get the same visibility.
   */
  private void setInterestVisibility(int visibility)
  {
    try
    {
      int i = stepCount + 49;
      stepIndex = i % 128;
      int j = i % 2;
      this.interestValueView.setVisibility(visibility);
      this.interestLabelView.setVisibility(visibility);
      try
      {
        int k = stepCount;
        int k1 = k + 59;
        stepIndex = k1 % 128;
        int i2 = k1 % 2;
        return;
      }
      catch (Exception exception)
      {
        throw exception;
      }
    }
    finally {}
  }

  /**
   * Fee value and label always get the same visibility.
   */
  private void setFeeVisibility(int visibility)
  {
    int i = stepCount + 25;
    stepIndex = i % 128;
    int j = i % 2;
    int k = j == 0 ? 75 : 93;
    if (k != 75)
    {
      this.feeValueView.setVisibility(visibility);
      this.feeLabelView.setVisibility(visibility);
    }
    else
    {
      this.feeValueView.setVisibility(visibility);
      this.feeLabelView.setVisibility(visibility);
      // Intentionally dereferences null on this branch.
      ((NextPaymentItemView) null).hashCode();
    }
  }

  /**
   * Forces a base layout first: item and principal visible, fee, interest and extra hidden, which
   * overrides the interest visibility set by bindFields. For the compared item the title and
   * detail texts are filled and cancelFormat receives the date; otherwise useDefaultText chooses
   * the fixed string resource or dueFormat with the date.
   */
  private void bindDetails(NextPayment payment, String dateText, boolean useDefaultText) {

    int i = stepCount + 123;
    stepIndex = i % 128;
    int j = i % 2;
    itemView.setVisibility(View.VISIBLE);
    principalValueView.setVisibility(View.VISIBLE);
    setFeeVisibility(8);
    setInterestVisibility(8);
    extraView.setVisibility(View.GONE);

    if (decode(new char[]{}, 2 - (ViewConfiguration.getScrollBarSize() >> 8)).intern().equals(payment.getItem()))
    {
      bindTexts(payment, payment.getItem());
      descriptionView.setText(String.format(cancelFormat, dateText));
    }
    else if (!useDefaultText)
    {
      descriptionView.setText(String.format(dueFormat, dateText));
    }
    else
    {
      int n = stepIndex + 121;
      stepCount = n % 128;
      int i1 = n % 2;
      descriptionView.setText(R.string.timeline_payment_item_view_text);
    }
    setContentDescription(buildDescription(payment));
  }

  /**
   * titleFormat receives the payment title. Detail text uses alternateDetailFormat when the item
   * matches a compared value and detailFormat otherwise; both receive detail value then detail
   * total, so their placeholders must take those two arguments in that order.
   */
  private void bindTexts(NextPayment payment, String item) {
    int i = stepCount + 9;
    stepIndex = i % 128;
    int n = i % 2;
    titleView.setText(String.format(titleFormat, payment.getTitle()));
    String format = detailFormat;

    if (!item.equals(decode(new char[]{}, 9 - (ViewConfiguration
            .getScrollBarFadeDuration() >> 16)).intern())) {
      int i1 = stepIndex + 91;
      stepCount = i1 % 128;
      if (i1 % 2 != 0
              ? item.equals(decode(new char[]{}, ExpandableListView.getPackedPositionType(1L) + 89).intern())
              : item.equals(decode(new char[]{}, ExpandableListView.getPackedPositionType(0L) + 9).intern())) {
        format = alternateDetailFormat;
      }
    } else {
      format = alternateDetailFormat;
    }
    detailView.setText(String.format(format, payment.getDetailValue(), payment.getDetailTotal()));
  }

  private String buildDescription(NextPayment payment) {
    Date dueDate = DateFormatHelper.parseDate(payment.getDueDate());

    String dateText = DateFormatHelper.formatDate(decode(new char[]{}, 20 - Process.getGidForName("")).intern(), dueDate);
    // The tag_2 value is shown plus one, e.g. 4 becomes 5, while the other tag is used as is. A
    // missing tag unboxes null and throws NullPointerException, and a non-Integer tag throws
    // ClassCastException.
    int i = 1 + ((Integer)getTag(R.id.next_payment_item_view_tag_2)).intValue();
    int j = ((Integer)getTag(R.id.next_payment_item_view_tag)).intValue();

    // Items other than the compared value fill a seven-argument string: the two numbers, an empty
    // string, the description, the formatted amount, the interest and charge text from
    // buildAmounts, and the raw due-date string. The compared item instead uses
    // PaymentDescription.formatMessage with the formatted date.
    if (!decode(new char[]{}, TextUtils.indexOf("", '0', 0) + 3)
            .intern().equals(payment.getItem())) {
      Context context = getContext();
      Object[] args = new Object[7];
      args[0] = Integer.valueOf(i);
      args[1] = Integer.valueOf(j);
      args[2] = "";
      args[3] = payment.getDescription();
      args[4] = ItemFormatter
              .format(getContext(), null, AmountFormatHelper.getAmountFormat().format(payment.getAmount()));
      args[5] = buildAmounts(payment);
      args[6] = payment.getDueDate();
      return context.getString(R.string.timeline_payment_item_view_result_4, args);
    }

    int m = stepIndex + 115;
    stepCount = m % 128;
    String message;
    if (m % 2 != 0) {
      message = description.formatMessage(i, j, payment, dateText);
      // Intentionally dereferences null on this branch.
      Object[] nullArray = null;
      int length = nullArray.length;
    } else {
      message = description.formatMessage(i, j, payment, dateText);
    }
    int i1 = stepIndex + 9;
    stepCount = i1 % 128;
    if (i1 % 2 == 0)
    {
      return message;
    }
    Object[] nullArray = null;
    int length = nullArray.length;
    return message;
  }

  /**
   * Returns an empty string when neither interest nor fee plus charge is positive. Fee and charge
   * are summed into one sentence, e.g. fee 2.50 and charge 1.00 give a single line for 3.50,
   * placed after the interest sentence.
   */
  private String buildAmounts(NextPayment payment)
  {
    StringBuilder builder = new StringBuilder();
    double d = payment.getFeeAmount() + payment.getChargeAmount();

    if (payment.getInterest() > 0.0D) {
      Context context = getContext();
      Object[] interestArgs = new Object[1];
      interestArgs[0] = ItemFormatter.format(getContext(), null,
              AmountFormatHelper.getAmountFormat().format(payment.getInterest()));
      builder.append(context.getString(R.string.timeline_payment_item_view_string, interestArgs));
    }

    if (d > 0.0D) {
      int j = stepIndex + 91;
      stepCount = j % 128;
      int k = j % 2;
      Context context = getContext();
      Object[] chargeArgs = new Object[1];
      chargeArgs[0] = ItemFormatter.format(getContext(), null, AmountFormatHelper.getAmountFormat().format(d));
      builder.append(context.getString(R.string.timeline_payment_item_view_string_2, chargeArgs));
      int m = stepCount + 71;
      stepIndex = m % 128;
      int n = m % 2;
    }
    return builder.toString();
  }
}
