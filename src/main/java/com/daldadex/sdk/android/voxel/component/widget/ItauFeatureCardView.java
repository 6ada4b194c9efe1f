package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.ClickableViewHolder;
import o.FeatureCardModel;

/**
 * The ItauFeatureCardView class is a custom view that displays image, title, description and left/right buttons.
 */
public class ItauFeatureCardView extends ConstraintLayout implements ClickableViewHolder.Binder<FeatureCardModel> {

    private final ImageView imageView;
    private final TextView title;
    private final TextView description;
    private final Button leftButton;
    private final Button rightButton;


    /**
     * Constructs a ItauFeatureCardView instance with Context.
     *
     * @param context the Context to be used
     */
    public ItauFeatureCardView(Context context) {
        this(context, null);
        // Only a view built in code gets these params: full width and wrapped height. Views
        // inflated from XML get theirs from the parent.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Constructs a ItauFeatureCardView instance with Context and AttributeSet.
     *
     * @param context the Context to be used
     * @param attrs   the AttributeSet to be used
     */
    public ItauFeatureCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructs a ItauFeatureCardView instance with Context, AttributeSet and defStyleAttr.
     *
     * @param context  the Context to be used
     * @param attrs    the AttributeSet to be used
     * @param defStyle the attribute in the current theme that is used to set the defaults
     */
    public ItauFeatureCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflates into this view so the lookups below find the children. Each of the five IDs
        // must exist in the layout, or its field stays null.
        View.inflate(context, R.layout.itau_feature_card, this);
        imageView = findViewById(R.id.itau_card_image);
        title = findViewById(R.id.itau_card_title);
        description = findViewById(R.id.itau_card_description);
        leftButton = findViewById(R.id.itau_card_left_button);
        rightButton = findViewById(R.id.itau_card_right_button);

        // Falls back to the Itau_Card_Feature style when neither the XML nor the theme attribute
        // supplies a value.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ItauFeatureCardView, defStyle, R.style
                .Itau_Card_Feature);
        // setup recycles ta, so it must not be used after this call.
        setup(ta);
    }

    /**
     * Set an image in image view.
     *
     * @param image a image to be set
     */
    public void setImage(@NonNull Drawable image) {
        imageView.setImageDrawable(image);
    }

    /**
     * Sets the left button text
     *
     * @param text the text to be displayed in left button.
     */
    public void setLeftButtonText(String text) {
        // Null or empty text hides the button with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(text)) {
            leftButton.setVisibility(GONE);
        } else {
            leftButton.setText(text);
            leftButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the right button text
     *
     * @param text the text to be displayed in right button.
     */
    public void setRightButtonText(String text) {
        if (TextUtils.isEmpty(text)) {
            rightButton.setVisibility(GONE);
        } else {
            rightButton.setText(text);
            rightButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the title text
     *
     * @param text the text to be displayed in title.
     */
    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Sets the description text
     *
     * @param text the text to be displayed in description.
     */
    public void setDescription(String text) {
        description.setText(text);
    }

    /**
     * Set title color
     *
     * @param color the color int to be set in title.
     */
    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    @Override
    public void bind(FeatureCardModel model) {
        // Overwrites image, texts and button visibility each time. Title colour and background
        // stay as they were.
        setImage(model.getImage());
        setTitle(model.getTitle());
        setDescription(model.getDescription());
        setLeftButtonText(model.getLeftButtonText());
        setRightButtonText(model.getRightButtonText());
    }

    /**
     * Each attribute is applied only when set, leaving the layout defaults otherwise. This method
     * recycles ta at the end.
     */
    private void setup(@NonNull TypedArray ta) {
        if (ta.hasValue(R.styleable.ItauFeatureCardView_itau_image)) {
            setImage(ta.getDrawable(R.styleable.ItauFeatureCardView_itau_image));
        }
        if (ta.hasValue(R.styleable.ItauFeatureCardView_itau_title)) {
            setTitle(ta.getString(R.styleable.ItauFeatureCardView_itau_title));
        }
        if (ta.hasValue(R.styleable.ItauFeatureCardView_itau_title_color)) {
            setTitleColor(ta.getColor(R.styleable.ItauFeatureCardView_itau_title_color, 0));
        }
        if (ta.hasValue(R.styleable.ItauFeatureCardView_itau_description)) {
            setDescription(ta.getString(R.styleable.ItauFeatureCardView_itau_description));
        }
        if (ta.hasValue(R.styleable.ItauFeatureCardView_itau_left_button_text)) {
            setLeftButtonText(ta.getString(R.styleable.ItauFeatureCardView_itau_left_button_text));
        }
        if (ta.hasValue(R.styleable.ItauFeatureCardView_itau_right_button_text)) {
            setRightButtonText(ta.getString(R.styleable.ItauFeatureCardView_itau_right_button_text));
        }
        if (ta.hasValue(R.styleable.ItauFeatureCardView_android_background)) {
            setBackground(ta.getDrawable(R.styleable.ItauFeatureCardView_android_background));
        }

        if (ta.hasValue(R.styleable.ItauFeatureCardView_android_background)) {
            setBackground(ta.getDrawable(R.styleable.ItauFeatureCardView_android_background));
        }
        ta.recycle();
    }
}
