package support;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * ModeSession.java
 *
 * <p>A session of a contextual action mode, holding a tag, a title-optional hint,
 * and access to its menu, title, subtitle and custom view.
 */
public abstract class ModeSession {

    /**
     * Stored and returned as is; nothing in this class reads it.
     */
    private Object tag;
    /**
     * Only a hint for whoever shows the session; false until set, and nothing here acts on it.
     */
    private boolean titleOptional;

    public ModeSession() {
    }

    /**
     * Set a tag object associated with this session.
     * Note that this method does not guard against reference loops.
     *
     * @param tag Tag to associate with this session
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Retrieve the tag object associated with this session.
     *
     * @return The tag object associated with this session
     * @see #setTag(Object)
     */
    public Object getTag() {
        return tag;
    }

    /**
     * Set whether or not the title may be hidden.
     * <p/>
     * <p>The default is false.
     *
     * @param titleOptional true if the title may be hidden.
     */
    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    /**
     * @return true if the title is hinted that it may be hidden.
     * @see #setTitleOptional(boolean)
     */
    public boolean isTitleOptional() {
        return titleOptional;
    }

    /**
     * @return false by default.
     */
    public boolean isUiFocusable() {
        // Not final, so a subclass may report a focusable UI instead of this default.
        return false;
    }

    /**
     * Set a custom view for this session.
     */
    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    /**
     * Get the title string
     *
     * @return The current title string
     */
    public abstract CharSequence getTitle();

    /**
     * Get the subtitle string
     *
     * @return The current subtitle string
     */
    public abstract CharSequence getSubtitle();

    /**
     * Get the current custom view
     *
     * @return The current custom view
     */
    public abstract View getCustomView();

    /**
     * Retrieve a MenuInflater for inflating menu resources into this session.
     *
     * @return a MenuInflater targeting this session
     */
    public abstract MenuInflater getMenuInflater();

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);

    /**
     * The int overloads take a resource id; an int argument always resolves here rather than to
     * the CharSequence version.
     */
    public abstract void setTitle(int resId);

    public abstract void setSubtitle(int resId);

    /**
     * Callback interface for the lifecycle and item clicks of a session.
     */
    public interface Listener {
        boolean onCreateActionMode(ModeSession mode, Menu menu);

        boolean onPrepareActionMode(ModeSession mode, Menu menu);

        boolean onActionItemClicked(ModeSession mode, MenuItem item);

        void onDestroyActionMode(ModeSession mode);
    }
}
