/*
 * Square avatar that shows the user's initials, a single icon glyph, or a circular photo decoded
 * from Base64. Two settings drive it: size picks a dimension resource that fixes the measured
 * width and height, and mode picks which child view is visible and which text style the label
 * gets. setAvatarSize always re-runs setAvatarMode so the style matches the new size, and
 * setAvatarMode reapplies any text color or size override after the style. Size, mode and the
 * overrides are carried across instance-state saves through SavedState.
 */
package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import com.daldadex.sdk.android.voxel.component.util.ImageUtils;
import com.daldadex.sdk.android.voxel.component.util.StringUtils;
import com.daldadex.sdk.android.voxel.component.util.ViewUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;


public final class ItauUserAvatar extends FrameLayout {
    /**
     * Dimension resource for the current size. Only setAvatarSize sets it and setImage reads it,
     * so it must be set before an image is loaded, which construction does.
     */
    private int dimenId;
    private final TextView labelUserAvatar;
    private final ImageView imageUserAvatar;
    /**
     * Pixel edge length resolved from dimenId; onMeasure forces both width and height to this
     * value.
     */
    private int sizeDimension;
    private ColorStateList textColor = null;
    /**
     * -1 means no text size override; any larger value is reapplied in pixels on every mode
     * change.
     */
    private float textSize = -1;
    private int mode = AvatarMode.INITIALS;
    private int size = AvatarSize.SMALL;

    public ItauUserAvatar(Context context) {
        this(context, null);
    }

    public ItauUserAvatar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItauUserAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.itau_user_avatar, this);

        labelUserAvatar = findViewById(R.id.itau_user_avatar_label);
        imageUserAvatar = findViewById(R.id.itau_user_avatar_image);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ItauUserAvatar, defStyleAttr, 0);
        setup(attributes);
    }

    @AvatarSize

    public int getAvatarSize() {
        return size;
    }

    /**
     * Any value other than LARGE, including unknown ones, maps to the small dimension. Re-running
     * setAvatarMode with the current mode swaps the label style between its Small and Large
     * variants.
     */
    public void setAvatarSize(@AvatarSize int avatarSize) {
        if (avatarSize != AvatarSize.LARGE) {
            dimenId = R.dimen.itau_user_avatar_size_small;
        } else {
            dimenId = R.dimen.itau_user_avatar_size_large;
        }
        this.size = avatarSize;
        sizeDimension = getResources().getDimensionPixelSize(dimenId);
        setAvatarMode(mode);
        invalidate();
    }

    @AvatarMode

    public int getAvatarMode() {
        return mode;
    }

    /**
     * For IMAGE, style stays 0, so the label keeps its current appearance. The default branch
     * covers INITIALS and any unlisted mode, but the raw value is still what gets stored in mode.
     */
    public void setAvatarMode(@AvatarMode int mode) {
        int style;
        switch (mode) {
            case AvatarMode.ICON:
                if (size == AvatarSize.LARGE) {
                    style = R.style.Itau_User_Avatar_Placeholder_Large;
                } else {
                    style = R.style.Itau_User_Avatar_Placeholder_Small;
                }
                labelUserAvatar.setVisibility(VISIBLE);
                imageUserAvatar.setVisibility(GONE);
                break;
            case AvatarMode.IMAGE:
                style = 0;
                labelUserAvatar.setVisibility(GONE);
                imageUserAvatar.setVisibility(VISIBLE);
                break;
            default:
                if (size == AvatarSize.LARGE) {
                    style = R.style.Itau_User_Avatar_Initial_Large;
                } else {
                    style = R.style.Itau_User_Avatar_Initial_Small;
                }
                labelUserAvatar.setVisibility(VISIBLE);
                imageUserAvatar.setVisibility(GONE);
                break;
        }

        this.mode = mode;

        if (style != 0) {
            ViewUtils.setTextAppearance(labelUserAvatar, style);
        }
        // The overrides come after setTextAppearance because the style would otherwise replace the
        // caller's text size and color.
        if (textSize > -1) {
            labelUserAvatar.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (textColor != null) {
            labelUserAvatar.setTextColor(textColor);
        }
    }

    /**
     * Switches to initials mode before setting the text, so the label is visible and styled; the
     * text comes from StringUtils.extractInitials.
     */
    public void setInitials(String name) {
        setAvatarMode(AvatarMode.INITIALS);
        labelUserAvatar.setText(StringUtils.extractInitials(name));
    }

    public void setIcon(String icon) {
        // A null icon is ignored and leaves the mode unchanged. An empty string switches to icon
        // mode with a blank label; otherwise only the first char is kept, so "home" shows "h".
        if (icon == null) { return; }
        setAvatarMode(AvatarMode.ICON);
        String iconLabel = "";
        if (!icon.isEmpty()) {
            iconLabel += icon.charAt(0);
        }
        labelUserAvatar.setText(iconLabel);
    }

    public void setIcon(@StringRes int iconResId) {
        setIcon(getResources().getString(iconResId));
    }

    public void setImage(String base64) {
        // Null or whitespace-only input is ignored. Otherwise the bytes are decoded with
        // Base64.DEFAULT, which throws IllegalArgumentException on malformed input, then scaled to
        // a square of the current size dimension and cropped to a circle.
        if (base64 == null || base64.trim().isEmpty()) { return; }
        setAvatarMode(AvatarMode.IMAGE);
        int width = getResources().getDimensionPixelSize(dimenId);
        int height = getResources().getDimensionPixelSize(dimenId);
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = ImageUtils.resizeBitmap(bytes, width, height);
        bitmap = ImageUtils.getCircleCroppedBitmap(bitmap);
        this.imageUserAvatar.setImageBitmap(bitmap);
    }

    public void setTextColor(ColorStateList color) {
        labelUserAvatar.setTextColor(color);
        // The color is stored so that later mode changes, which reapply a text appearance, keep
        // it.
        textColor = color;
    }

    @Override
    public void setBackgroundTintList(ColorStateList tint) {
        // On API 21 and below with a non-null tint, the background drawable is mutated so the
        // color filter does not spread to other users of the same drawable, and only the tint's
        // default color is applied. A null tint, or any newer version, goes to the framework.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP && tint != null) {
            getBackground().mutate().setColorFilter(tint.getDefaultColor(), PorterDuff.Mode.SRC_IN);
        } else {
            super.setBackgroundTintList(tint);
        }
    }

    private void setup(TypedArray attributes) {
        // The background is set first because the tint path in setBackgroundTintList calls
        // getBackground.
        setBackgroundResource(R.drawable.itau_user_avatar_background);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);

        int avatarSize = attributes.getInt(R.styleable.ItauUserAvatar_itau_avatarSize, AvatarSize.SMALL);
        int avatarMode = attributes.getInt(R.styleable.ItauUserAvatar_itau_avatarMode, AvatarMode.INITIALS);

        if (attributes.hasValue(R.styleable.ItauUserAvatar_android_backgroundTint)) {
            setBackgroundTintList(attributes.getColorStateList(R.styleable.ItauUserAvatar_android_backgroundTint));
        }

        // The overrides are stored before setAvatarSize so that its internal setAvatarMode call
        // already applies them.
        textSize = attributes.getDimensionPixelSize(R.styleable.ItauUserAvatar_android_textSize, -1);
        textColor = attributes.getColorStateList(R.styleable.ItauUserAvatar_android_textColor);

        // setAvatarSize first applies the current mode, which is INITIALS at this point, and then
        // setAvatarMode applies the attribute's mode. IMAGE mode takes no text.
        setAvatarSize(avatarSize);
        setAvatarMode(avatarMode);

        String text = attributes.getString(R.styleable.ItauUserAvatar_android_text);
        if (avatarMode == AvatarMode.ICON) {
            setIcon(text);
        } else if (avatarMode == AvatarMode.INITIALS) {
            setInitials(text);
        }

        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent constraints are ignored: the pixel size is passed as raw measure specs when the
        // children are measured, and the view then reports exactly sizeDimension by sizeDimension.
        super.onMeasure(sizeDimension, sizeDimension);
        setMeasuredDimension(sizeDimension, sizeDimension);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.sizeDimension = sizeDimension;
        ss.mode = mode;
        ss.size = size;
        ss.textColor = textColor;
        ss.textSize = textSize;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        // The base state is restored first, then the fields. Calling setAvatarSize recomputes
        // dimenId and sizeDimension from size and reapplies the styles with the restored
        // overrides.
        super.onRestoreInstanceState(ss.getSuperState());

        this.sizeDimension = ss.sizeDimension;
        this.textColor = ss.textColor;
        this.textSize = ss.textSize;

        setAvatarSize(ss.size);
        setAvatarMode(ss.mode);
    }

    @IntDef({AvatarSize.SMALL, AvatarSize.LARGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AvatarSize {
        int SMALL = 0;
        int LARGE = 10;
    }

    /**
     * setAvatarMode handles INITIALS and any unknown value the same way.
     */
    @IntDef({AvatarMode.INITIALS, AvatarMode.ICON, AvatarMode.IMAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AvatarMode {
        int INITIALS = 0;
        int ICON = 10;
        int IMAGE = 20;
    }

    /**
     * The field order in the parcel constructor must match writeToParcel exactly: sizeDimension,
     * textColor, textSize, mode, size. Any mismatch would read values into the wrong fields.
     */
    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        ColorStateList textColor;
        int sizeDimension;
        int mode;
        int size;
        float textSize;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel parcel) {
            super(parcel);
            sizeDimension = parcel.readInt();
            textColor = parcel.readParcelable(ColorStateList.class.getClassLoader());
            textSize = parcel.readFloat();
            mode = parcel.readInt();
            size = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(sizeDimension);
            parcel.writeParcelable(textColor, flags);
            parcel.writeFloat(textSize);
            parcel.writeInt(mode);
            parcel.writeInt(size);
        }
    }
}
