/*
 * Animatable property that fades all direct children of a view group together, storing the last
 * alpha in a view tag so reads return it.
 */
package support;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
            new ChildrenAlphaProperty("childrenAlpha");
    
    private ChildrenAlphaProperty (String name) {
        super(Float.class, name);
    }
    
    @
            Override public Float get (ViewGroup view) {
                // Reads back the tag written by set; a group that was never set reports fully
                // opaque, 1.
                Float propertyValue = (Float) view.getTag(com.google.android.material.R.id.mtrl_internal_children_alpha_tag);
                if (propertyValue != null) {
                    return propertyValue;
                }
                return 1f;
            }
    
    @
            Override public void set (ViewGroup view, Float value) {
                float alpha = value;
                view.setTag(com.google.android.material.R.id.mtrl_internal_children_alpha_tag, alpha);
                int childCount = view.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    // Only direct children change; the group's own alpha and deeper descendants
                    // keep their values.
                    view.getChildAt(i).setAlpha(alpha);
                }
            }
}
