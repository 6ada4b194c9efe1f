/*
 * Builds a vertical view list from a subclass's own fields by reflection. Each field whose current
 * value is a PaddingTarget gets padding from its TemplatePadding annotations. Fields that also
 * carry TemplatePosition put their view in an array slot at that index. The non-null views are
 * then added in slot order to a new vertical LinearLayout, which is appended to the given
 * container. Because values are read when buildLayout runs, template fields must be assigned
 * first, for example by fill, or they are skipped.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

import support.TemplatePadding;

public abstract class BaseDetailTemplate<T> {
    private final Context context;


    public BaseDetailTemplate(Context context) {
        this.context = context;

    }

    public Context getContext() {
        return context;
    }

    // Collects the annotated template views of the subclass and adds them in index order.
    public void buildLayout(ViewGroup viewContainer) throws IllegalAccessException {
        Field[] fields = getClass().getDeclaredFields();
        // The array has one slot per declared field, so an index at or above that count throws.
        // Two fields with the same index leave only the one read last.
        View[] views = new View[fields.length];

        for (Field field : fields) {
            field.setAccessible(true);
            // Null or non-template fields fail this check; a template field without
            // TemplatePosition still gets padding but no slot.
            if (field.get(this) instanceof PaddingTarget) {
                applyPadding(field);
                TemplatePosition viewIndex = (TemplatePosition) field.getAnnotation(TemplatePosition.class);
                if (viewIndex != null) {
                    views[viewIndex.index()] = ((PaddingTarget) field.get(this)).getView();
                }
            }
        }

        addViews(viewContainer, views);
    }

    // Type-level padding is the base; field-level values override it where they differ from the defaults.
    private void applyPadding(Field field) throws IllegalAccessException {
        PaddingTarget target = (PaddingTarget) field.get(this);

        TemplatePadding padding = (TemplatePadding) field.getType().getAnnotation(TemplatePadding.class);

        // With no type-level annotation, the fallback dimension resources are used.
        int l = padding != null ? padding.left() : R.dimen.error_state_view_margin_horizontal;
        int t = padding != null ? padding.top() : br.com.daldadex.sdk.android.virtualcard.R.dimen.default_margin_8_dp;
        int r = padding != null ? padding.right() : R.dimen.error_state_view_margin_horizontal;
        int b = padding != null ? padding.bottom() : br.com.daldadex.sdk.android.virtualcard.R.dimen.default_margin_8_dp;

        padding = (TemplatePadding) field.getAnnotation(TemplatePadding.class);
        if (padding != null) {
            // A field value replaces the type value only when it differs from the fallback
            // resource. For example, a type top of X with a field top equal to the fallback keeps
            // X.
            l = padding.left() != R.dimen.error_state_view_margin_horizontal ? padding.left() : l;
            t = padding.top() != br.com.daldadex.sdk.android.virtualcard.R.dimen.default_margin_8_dp ? padding.top() : t;
            r = padding.right() != R.dimen.error_state_view_margin_horizontal ? padding.right() : r;
            b = padding.bottom() != br.com.daldadex.sdk.android.virtualcard.R.dimen.default_margin_8_dp ? padding.bottom() : b;
        }

        // The four values are dimension resource ids, converted to pixel sizes here.
        target.setPadding(
                getContext().getResources().getDimensionPixelSize(l),
                getContext().getResources().getDimensionPixelSize(t),
                getContext().getResources().getDimensionPixelSize(r),
                getContext().getResources().getDimensionPixelSize(b)
        );
    }

    public abstract void fill(T bankCheckDetail);

    private ViewGroup createLayout() {
        LinearLayout viewGroup = new LinearLayout(context);
        viewGroup.setOrientation(LinearLayout.VERTICAL);
        viewGroup.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return viewGroup;
    }

    private void addViews(ViewGroup viewContainer, View[] views) {
        ViewGroup viewGroup = createLayout();
        for (View view : views) {
            // Skips slots that no field filled.
            if (view != null) {
                viewGroup.addView(view);
            }
        }
        viewContainer.addView(viewGroup);
    }
}
