/*
 * A horizontal pair of FieldTemplateItem children, each showing a label, a value and an optional
 * detail. The factory methods return null unless both values have text; otherwise they build an
 * inflated DoubleFieldTemplateItem_ and call setFields. setFields sets the orientation, resets the
 * layout params of the children and binds each child. createWithDescription also gives the whole
 * row one accessibility description.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import o.PaddingTarget;
import support.TextChecks;

public class DoubleFieldTemplateItem extends LinearLayout implements PaddingTarget {

  FieldTemplateItem first;

  FieldTemplateItem second;

  /**
   * The pixel gap to the left of the second field; it is set by the subclass from a dimension
   * resource.
   */
  int fieldMargin;

  public DoubleFieldTemplateItem(Context context) {
    super(context);
  }

  public DoubleFieldTemplateItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DoubleFieldTemplateItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setSimpleFields(String label1, String value1, String label2, String value2) {
    setFields(label1, value1, null, label2, value2, null);
  }

  /**
   * first and second must already be bound, which build makes sure of. Each call replaces the
   * layout params of both children, so calling it again does not stack margins.
   */
  public void setFields(String label1, String value1, String detail1, String label2, String value2, String detail2) {
    setOrientation(HORIZONTAL);
    layoutFields();
    first.bind(label1, value1, detail1);
    second.bind(label2, value2, detail2);
  }

  /**
   * Returns null when create rejects the values, and the description is only set on a row that was
   * actually built.
   */
  public static DoubleFieldTemplateItem createWithDescription(Context context, String label1, String value1,
                                               String label2, String value2, String description) {
    DoubleFieldTemplateItem item = DoubleFieldTemplateItem.createSimple(context, label1, value1, label2, value2);
    if ((item != null))
      item.setDescription(description);
    return item;
  }

  public static DoubleFieldTemplateItem create(Context context, String label1, String value1, String detail1,
                                 String label2, String value2, String detail2) {
    // Labels and details are not checked; only the two values decide whether a row is made.
    if (!TextChecks.hasText(value1) || !TextChecks.hasText(value2))
      return null;

    DoubleFieldTemplateItem item = DoubleFieldTemplateItem_.build(context);
    item.setFields(label1, value1, detail1, label2, value2, detail2);
    return item;
  }

  public static DoubleFieldTemplateItem createSimple(Context context, String label1, String value1,
                                   String label2, String value2) {
    return DoubleFieldTemplateItem.create(context, label1, value1, null, label2, value2, null);
  }

  public void setDescription(String description) {
    // Marks the container itself as important for accessibility, so the description is read for
    // the row as a whole.
    ViewCompat.setImportantForAccessibility(this, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    setContentDescription(description);
  }

  private void layoutFields() {
    // Weight 0 with wrap_content makes each field take only the space its content needs, with no
    // stretching.
    LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0);
    first.setLayoutParams(params1);

    LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0);
    params2.leftMargin = fieldMargin;
    second.setLayoutParams(params2);
  }

  @Override
  public View getView() {
    return this;
  }
}
