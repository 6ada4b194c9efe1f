package support;

import android.content.Context;

import br.com.daldadex.pf.ui.activity.BaseActivity;

import o.ShortcutsAdapter;

/**
 * The bean of o.ShortcutsAdapter: a new adapter for each call, whose root activity is the context
 * it is made for when that context is a BaseActivity.
 */
public final class ShortcutsAdapter_ extends ShortcutsAdapter {

    private ShortcutsAdapter_(Context context) {
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    public static ShortcutsAdapter_ getInstance_(Context context, Object rootFragment) {
        return new ShortcutsAdapter_(context);
    }
}
