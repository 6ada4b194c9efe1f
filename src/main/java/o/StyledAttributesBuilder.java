package o;

import android.app.Dialog;

import androidx.core.content.ContextCompat;

import br.com.daldadex.pf.CustomApplication_;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the token screens' style holders (ChequeImageFragmentBuilder): a subclass reads its theme
 * attributes in loadAttributes (from the style styleResId, 0 meaning the app theme) and stores each
 * with putValue; getValue, getColor and getDimension hand them back by attribute id, loading them
 * on first use, or the given default when the attribute was not stored.
 */
public abstract class StyledAttributesBuilder implements FontSettings {

    protected int styleResId;

    private final Map<Integer, Object> values = new HashMap<>();

    private boolean loaded;

    protected abstract void loadAttributes();

    protected void putValue(int attr, Object value) {
        values.put(attr, value);
    }

    public <T> T getValue(int attr, T defaultValue) {
        synchronized (values) {
            if (!loaded) {
                loaded = true;
                loadAttributes();
            }
        }
        Object value = values.get(attr);
        return value != null ? (T) value : defaultValue;
    }

    public int getColor(int attr, int defaultColorRes) {
        Integer color = getValue(attr, null);
        return color != null ? color : ContextCompat.getColor(CustomApplication_.getInstance(), defaultColorRes);
    }

    public int getDimension(int attr, int defaultDimenRes) {
        Integer size = getValue(attr, null);
        return size != null ? size : CustomApplication_.getInstance().getResources().getDimensionPixelSize(defaultDimenRes);
    }

    public abstract String getRegularFontPath();

    public abstract String getBoldFontPath();

    @Override
    public boolean isCustomFontEnabled() {
        return getRegularFontPath() != null;
    }

    @Override
    public String getFontName() {
        return getRegularFontPath();
    }

    public Dialog styleDialog(Dialog dialog) {
        return dialog;
    }

    public int getDialogStyle() {
        return 0;
    }
}
