/*
 * Supplies menu grid cells. getItemViewType folds each MenuItem's new flag and exclusive flag into
 * one of four view types, and onCreateView turns that type into a style resource for a new
 * ItauMenuGridItem. The grid item inflates its layout once and reads text colours from the style.
 * On every bind it fills the icon, the label and three badge texts, shows or hides each badge
 * container, and writes a spoken content description. Type and style are fixed when the view is
 * created, while texts, visibility and description are fully rewritten on each bind.
 */
package com.daldadex.sdk.android.voxel.component.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import support.BaseItemAdapter;
import support.BindableView;
import support.MenuItem;
import support.R;
import androidx.core.view.ViewCompat;

@SuppressWarnings("unused")
public final class ItauMenuAdapter extends BaseItemAdapter<MenuItem, ItauMenuAdapter> {

    /**
     * Maps the type from getItemViewType to a style, and any value outside 1 to 3, including 0,
     * falls back to plain Itau_MenuView. The style is passed as defStyleRes with no attribute set
     * and defStyleAttr 0, so it is the main source of the colours read in applyStyle.
     */
    @Override
    public BindableView<?> onCreateView(final Context context, final int viewType) {
        final int style;
        switch (viewType) {
            case 1:
                style = R.style.Itau_MenuView_Large;
                break;
            case 2:
                style = R.style.Itau_MenuView_Featured;
                break;
            case 3:
                style = R.style.Itau_MenuView_Large_Featured;
                break;
            case 0:
            default:
                style = R.style.Itau_MenuView;
                break;
        }
        return new ItauMenuGridItem(context, null, 0, style);
    }

    /**
     * A flag counts as set only when it equals 1, and any other value counts as unset. Both set
     * gives 3, new only gives 2, exclusive only gives 1 and neither gives 0. For example, newFlag
     * 1 with exclusiveFlag 0 yields 2, which onCreateView styles as Itau_MenuView_Featured. The
     * position must lie inside getItems().
     */
    @Override
    public int getItemViewType(final int position) {
        final MenuItem entry = getItems().get(position);
        final boolean hasNewFlag = (entry.getNewFlag() == 1);
        final boolean hasExclusiveFlag = (entry.getExclusiveFlag() == 1);
        if (hasNewFlag && hasExclusiveFlag) {
            return 3;
        } else if (hasNewFlag) {
            return 2;
        } else if (hasExclusiveFlag) {
            return 1;
        }
        return 0;
    }

    /**
     * Cell view that keeps direct references to its inflated children and keeps the layout's
     * original badge texts as fallbacks.
     */
    protected static class ItauMenuGridItem extends LinearLayout implements BindableView {

        private final TextView iconView;
        private final TextView labelView;
        private final FrameLayout tagContainer;
        private final FrameLayout exclusiveTagContainer;
        private final FrameLayout enjoyContainer;
        private final TextView tagView;
        private final TextView exclusiveTagView;
        private final TextView enjoyTagView;
        /**
         * Badge texts as inflated from the layout, captured before any bind so that setTags can
         * restore them when an item brings an empty text.
         */
        private final CharSequence defaultTagText;
        private final CharSequence defaultExclusiveTagText;
        private final CharSequence defaultEnjoyTagText;

        @Override
        public void bind(final Object data) {
            // Throws ClassCastException unless data is a MenuItem.
            setItem((MenuItem) data);
        }

        public ItauMenuGridItem(final Context context) {
            this(context, null);
        }

        public ItauMenuGridItem(final Context context, final AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public ItauMenuGridItem(final Context context, final AttributeSet attrs, final int defStyleAttr) {
            this(context, attrs, defStyleAttr, R.style.Itau_MenuView);
        }

        /**
         * The other constructors all end here, with Itau_MenuView as the default style. The
         * default texts must be read right after inflate and before setItem ever runs, or they
         * would hold a bound item's text instead of the layout's.
         */
        public ItauMenuGridItem(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            inflate(context, R.layout.itau_menu_grid_item, this);
            this.iconView = (TextView) this.findViewById(R.id.itau_menu_textview_icon);
            this.labelView = (TextView) this.findViewById(R.id.itau_menu_textview_label);
            this.tagContainer = (FrameLayout) this.findViewById(R.id.itau_menu_tag_container);
            this.exclusiveTagContainer = (FrameLayout) this.findViewById(R.id.itau_menu_tag_exlusive_container);
            this.enjoyContainer = (FrameLayout) this.findViewById(R.id.itau_menu_enjoy);
            this.tagView = (TextView) this.findViewById(R.id.itau_menu_tv_tag);
            this.exclusiveTagView = (TextView) this.findViewById(R.id.itau_menu_tv_exclusive_tag);
            this.enjoyTagView = (TextView) this.findViewById(R.id.itau_menu_tv_tag_enjoy);
            this.defaultTagText = this.tagView.getText();
            this.defaultExclusiveTagText = this.exclusiveTagView.getText();
            this.defaultEnjoyTagText = this.enjoyTagView.getText();

            setOrientation(LinearLayout.VERTICAL);
            setId(R.id.itau_menu_item);

            // Runs after the child lookups because applyStyle colours iconView and labelView.
            applyStyle(context.obtainStyledAttributes(attrs, R.styleable.ItauMenuGridItem, defStyleAttr, defStyleRes));
        }

        /**
         * Each container's visibility follows its own getter (hasTag, isFeatured, isExclusive) on
         * every call, and setTags rewrites all three badge texts, so nothing from a previously
         * bound item is left behind. The description is set last because it reads the label text
         * set above.
         */
        public void setItem(final MenuItem entry) {
            this.iconView.setText(entry.getIcon());
            this.labelView.setText(entry.getTitle());
            this.tagContainer.setVisibility(entry.hasTag() ? View.VISIBLE : View.GONE);
            this.enjoyContainer.setVisibility(entry.isFeatured() ? View.VISIBLE : View.GONE);
            this.exclusiveTagContainer.setVisibility(entry.isExclusive() ? View.VISIBLE : View.GONE);
            setTags(entry);

            setupAccessibility(entry);
        }

        /**
         * An empty tag text restores that view's text from the layout.
         */
        private void setTags(MenuItem entry) {
            if (!entry.getTagText().isEmpty()) {
                this.tagView.setText(entry.getTagText());
            } else {
                this.tagView.setText(this.defaultTagText);
            }

            if (!entry.getExclusiveTagText().isEmpty()) {
                this.exclusiveTagView.setText(entry.getExclusiveTagText());
            } else {
                this.exclusiveTagView.setText(this.defaultExclusiveTagText);
            }

            if (!entry.getEnjoyTagText().isEmpty()) {
                this.enjoyTagView.setText(entry.getEnjoyTagText());
            } else {
                this.enjoyTagView.setText(this.defaultEnjoyTagText);
            }

        }

        /**
         * Picks one description by fixed precedence: hasTag, then isFeatured, then isExclusive,
         * then a new flag of 1, then the bare label. For example, an item with no tag that is
         * featured and has new flag 1 goes through describeByFlag to describeFeatured. A new
         * delegate replaces the previous one on every call and reports the class as Button, so
         * accessibility services announce the cell as a button.
         */
        private void setupAccessibility(MenuItem entry) {
            final boolean hasNewTag = entry.getNewFlag() == 1;
            if (entry.hasTag()) {
                describeNew(entry);
            } else if (entry.isFeatured()) {
                describeByFlag(entry, hasNewTag);
            } else if (entry.isExclusive()) {
                describeExclusive(entry);
            } else if (hasNewTag) {
                this.setContentDescription(getResources().getString(R.string.menu_grid_destaque_accessibility, this.labelView.getText()));
            } else {
                this.setContentDescription(this.labelView.getText());
            }
            ViewCompat.setAccessibilityDelegate(this, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setClassName(Button.class.getName());
                }
            });
        }

        /**
         * In the featured branch, the new flag chooses between the featured wording and the plain
         * wording.
         */
        private void describeByFlag(MenuItem entry, boolean hasNewTag) {
            if (hasNewTag) {
                describeFeatured(entry);
            } else {
                describePlain(entry);
            }
        }

        /**
         * With no enjoy text, the label fills a one-argument string; otherwise the enjoy text and
         * then the label fill a two-argument string.
         */
        private void describeFeatured(MenuItem entry) {
            if(entry.getEnjoyTagText().isEmpty()) {
                this.setContentDescription(getResources().getString(R.string.menu_grid_aproveite_accessibility_feautured, this.labelView.getText()));
            }else{
                this.setContentDescription(getResources().getString(R.string.menu_grid_new_text_feautured_accessibility, entry.getEnjoyTagText(), this.labelView.getText()));
            }
        }

        /**
         * Same shape as describeFeatured, but with the non-featured strings.
         */
        private void describePlain(MenuItem entry) {
            if(entry.getEnjoyTagText().isEmpty()) {
                this.setContentDescription(getResources().getString(R.string.menu_grid_aproveite_accessibility, this.labelView.getText()));
            }else{
                this.setContentDescription(getResources().getString(R.string.menu_grid_new_text_accessibility, entry.getEnjoyTagText(), this.labelView.getText()));
            }
        }

        /**
         * A custom exclusive text reuses the featured two-argument string, with the exclusive text
         * first and the label second.
         */
        private void describeExclusive(MenuItem entry) {
            if(entry.getExclusiveTagText().isEmpty()) {
                this.setContentDescription(getResources().getString(R.string.menu_grid_exclusive_accessibility, this.labelView.getText()));
            }else{
                this.setContentDescription(getResources().getString(R.string.menu_grid_new_text_feautured_accessibility, entry.getExclusiveTagText(), this.labelView.getText()));
            }
        }

        /**
         * Uses the tag text, so the description matches what setTags put in tagView unless that
         * text is empty.
         */
        private void describeNew(MenuItem entry) {
            if(entry.getTagText().isEmpty()) {
                this.setContentDescription(getResources().getString(R.string.menu_grid_new_accessibility, this.labelView.getText()));
            }else{
                this.setContentDescription(getResources().getString(R.string.menu_grid_new_text_accessibility, entry.getTagText(), this.labelView.getText()));
            }
        }

        /**
         * Text colour defaults to black, and the icon tint defaults to that text colour, so a
         * style that sets only android:textColor colours both views alike. The icon gets a
         * single-colour ColorStateList with no per-state colours. The TypedArray is recycled last
         * and must not be read afterwards.
         */
        @SuppressWarnings("ConstantConditions")
        private void applyStyle(final TypedArray styled) {
            final int labelColor = styled.getColor(R.styleable.ItauMenuGridItem_android_textColor, Color.BLACK);
            final int iconColor = styled.getColor(R.styleable.ItauMenuGridItem_itau_iconTint, labelColor);
            this.iconView.setTextColor(ColorStateList.valueOf(iconColor));
            this.labelView.setTextColor(labelColor);
            styled.recycle();
        }

    }

}
