/*
 * Sets a view's bounds through two Property constants read from ChangeBounds by reflection. When
 * both are present, the top-left is written and then the bottom-right; otherwise
 * ViewBoundsHelper.setBounds is used.
 */
package o;

import android.graphics.PointF;
import android.transition.ChangeBounds;
import android.util.Property;
import android.view.View;

import java.lang.reflect.Field;

class PointTransition
  extends ViewBoundsHelper
{
  /**
   * One point is shared by all calls, so setBounds allocates nothing. Each set call reads it
   * before the point is overwritten for the next one.
   */
  private static final PointF tempPoint = new PointF();
  private static final Property<View, PointF> positionProperty = createProperty("POSITION_PROPERTY");
  private static final Property<View, PointF> bottomRightOnlyProperty = createProperty("BOTTOM_RIGHT_ONLY_PROPERTY");
  
  // Looks up a Property constant of ChangeBounds; it is kept unless a probe set with a null view fails with anything but a NullPointerException
  private static Property<View, PointF> createProperty(String fieldName)
  {
    Field field = ReflectionUtils.findField(ChangeBounds.class, fieldName);
    Property property = null;
    // The constant is static, so no receiver object is passed.
    Object value = ReflectionUtils.getFieldValue(null, null, field);
    if ((value instanceof Property))
    {
      Property candidate = (Property)value;
      try
      {
        // A null view is used, so a working property is expected to throw NullPointerException;
        // any other exception makes the lookup return null.
        candidate.set(null, new PointF());
      }
      catch (NullPointerException e) {}catch (Exception e)
      {
        return property;
      }
      property = candidate;
    }
    return property;
  }
  
  @Override
  public void setBounds(View view, int left, int top, int right, int bottom)
  {
    Property<View, PointF> position = positionProperty;
    // Both lookups must succeed, because setting only one corner would leave the bounds half
    // updated.
    if ((position != null) && (bottomRightOnlyProperty != null))
    {
      PointF point = tempPoint;
      point.set(left, top);
      position.set(view, point);
      point.set(right, bottom);
      bottomRightOnlyProperty.set(view, point);
      return;
    }
    super.setBounds(view, left, top, right, bottom);
  }
}
