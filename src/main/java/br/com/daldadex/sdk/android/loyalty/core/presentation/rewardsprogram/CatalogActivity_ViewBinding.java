/*
 * Binds the activity's catalog container from the source view by id through
 * Utils.findRequiredViewAsType and clears the reference on unbind. The description strings passed
 * along are built by duration from keyChars.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogram;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import common.R;
import butterknife.internal.Utils;

public class CatalogActivity_ViewBinding<T extends CatalogActivity> implements Unbinder {

    protected T target;

    public CatalogActivity_ViewBinding(T target, View source) {
        this.target = target;
        // The char becomes the XOR mask passed to duration, and the sign of the timeout shifts the
        // requested length.
        char c = (char) View.resolveSizeAndState(0, 0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        target.catalogContainer = Utils.findRequiredViewAsType(source, R.id.linear_catalog_container, duration(c, Long.signum(globalActionKeyTimeout) + 17, TextUtils.getTrimmedLength("")).intern(), LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind, or one after the target was cleared, throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException(duration((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), View.MeasureSpec.getSize(0) + 18).intern());
        }
        target.catalogContainer = null;
        this.target = null;
    }

    private static char[] keyChars = {};
    private static long keyLong = 96037546524476776L;

    // Decodes an obfuscated string from keyChars, starting at the given offset.
    private static String duration(char c, int length, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each char is keyChars at offset plus index, XORed with index times keyLong
            // (truncated to 16 bits) and with c.
            chars[index] = (char) (keyChars[offset + index] ^ index * keyLong ^ c);
        }
        return new String(chars);
    }
}
