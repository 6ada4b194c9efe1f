/*
 * An activity that sends every lifecycle callback, touch dispatch and configuration change to
 * ActivityHooks before the platform handling. It also renders the cardData map into contentLayout
 * through a field binder. Both of those fields start unset here and must be filled before
 * bindFields runs.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.HashMap;

import support.ActivityFieldBinder;
import support.ActivityHooks;
import support.ErrorLogger;
import support.FieldBinder;

public class SampleTemplateActivity extends Activity {

    /**
     * Card values keyed by field name. They are read from the launching intent's extras, and the
     * field stays null when that extra is absent.
     */
    public HashMap<String, String> cardData;

    /**
     * Container that bindFields renders into. It must be assigned from the inflated layout before
     * bindFields is called.
     */
    LinearLayout contentLayout;

    /**
     * Binds the map to a binder tied to this activity, then renders it into contentLayout. An
     * IllegalAccessException from rendering is logged and swallowed, so the screen stays without
     * the rendered fields and no error reaches the caller.
     */
    void bindFields() {
        FieldBinder<HashMap<String, String>> fb = new ActivityFieldBinder(this);
        fb.bind(cardData);

        try {
            fb.renderInto(this.contentLayout);
        } catch (IllegalAccessException e) {
            ErrorLogger.log(e, e.getMessage());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The hook sees each event before the normal dispatch to child views. The return value
        // comes only from the platform dispatch.
        ActivityHooks.onTouch(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Each override below keeps the same order: the hook runs first and the superclass method
        // second.
        ActivityHooks.onConfigurationChanged(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The hook runs before super.onCreate, so it sees the activity before the platform has
        // done its own creation work.
        ActivityHooks.onCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        ActivityHooks.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        ActivityHooks.onPause(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        ActivityHooks.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        ActivityHooks.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        ActivityHooks.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        ActivityHooks.onStop(this);
        super.onStop();
    }
}
