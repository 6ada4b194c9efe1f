/*
 * A CardView that shows a title and an icon, configured from XML attributes and optionally tinted
 * while pressed. The two-argument constructor reads the title, icon resource and press-tint flag
 * into fields. refresh later pushes them onto titleView and iconView, which a subclass assigns
 * after inflating its layout. The icon setters take a drawable, a vector resource, or a default
 * and pressed pair that becomes a state selector.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import br.com.daldadex.pf.R;
import androidx.core.content.ContextCompat;

public class CardDashboardView extends CardView {

    /**
     * Defaults to true when read from XML; stays false with the one-argument constructor, which
     * reads no attributes.
     */
    private boolean pressTint;

    private String title;

    /**
     * -1 when the attribute is absent and 0 with the one-argument constructor; applyIconResource
     * skips both.
     */
    private int iconResId;

    // Views bound by CardDashboardView_

    TextView titleView;

    ImageView iconView;

    public CardDashboardView(Context context) {
        super(context);
    }

    public CardDashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // Uses the expandable view's styleable and reads by raw index: 2 is the title, 0 the icon
        // and 1 the press tint.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CardDashboardExpandableView);
        this.title = attributes.getString(2);
        this.iconResId = attributes.getResourceId(0, -1);
        this.pressTint = attributes.getBoolean(1, true);

        // A TypedArray has to be recycled after use so its storage can be reused.
        attributes.recycle();
    }

    /**
     * Call only after titleView and iconView are bound; when an icon id is set, applyIconResource
     * uses iconView without a null check.
     */
    void refresh() {
        setTitle(title);
        applyIconResource();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        // Pressed shows the themed color and any other state shows white; with pressTint off, the
        // card keeps whatever color it already had.
        if (pressTint) {
            if (isPressed()) {
                setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.card_dashboard_view_card_background_color));
            } else {
                setCardBackgroundColor(Color.WHITE);
            }
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setIcon(Drawable iconDrawable) {
        if (iconView != null) {
            iconView.setImageDrawable(iconDrawable);
        }
    }

    private void applyIconResource() {
        if (iconResId > 0) {
            iconView.setImageResource(iconResId);
        }
    }

    /**
     * Loads the vector drawable with the current theme so its theme attributes resolve; iconView
     * has to be bound already.
     */
    public void setIconCompat(int duResId) {
        iconView.setImageDrawable(VectorDrawableCompat.create(getResources(), duResId, getContext().getTheme()));
    }

    public void setIconCompat(int duResId, int hoResId) {
        final VectorDrawableCompat defaultDrawable = VectorDrawableCompat.create(getResources(), duResId, getContext().getTheme());
        final VectorDrawableCompat highlightedDrawable = VectorDrawableCompat.create(getResources(), hoResId, getContext().getTheme());
        // A StateListDrawable uses the first entry that matches, in the order added, so the empty
        // set goes last as the catch-all. Pressed shows the highlighted drawable whether focused
        // or not; for example, pressed and unfocused matches the third entry.
        final StateListDrawable selector = new StateListDrawable();

        final int[] state_focus = new int[] { android.R.attr.state_focused, -android.R.attr.state_pressed };
        selector.addState(state_focus, defaultDrawable);

        final int[] state_focus_pressed = new int[] { android.R.attr.state_focused, android.R.attr.state_pressed };
        selector.addState(state_focus_pressed, highlightedDrawable);

        final int[] state_pressed = new int[] { -android.R.attr.state_focused, android.R.attr.state_pressed };
        selector.addState(state_pressed, highlightedDrawable);

        final int[] default_state = new int[] {};
        selector.addState(default_state, defaultDrawable);

        iconView.setImageDrawable(selector);

    }

}
