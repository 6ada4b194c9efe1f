/*
 * Abstract adapter for PFMRelease items whose views are both a View and a Binder of PFMRelease; it
 * adds item-type payload constants and a way to empty the shared item list.
 */
package o;

import android.view.View;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;

public abstract class ReleaseItemAdapter<V extends View & ClickableViewHolder.Binder<PFMRelease>> extends BaseItemAdapter<PFMRelease, V> {

    public static final Payload<Object> ITEM_TYPE_2 = new Payload<Object>(2, null);

    public static final Payload<Object> ITEM_TYPE_1 = new Payload<Object>(1, null);

    public static final Payload<Object> ITEM_TYPE_4 = new Payload<Object>(4, null);

    /** Clears the item list of this adapter. */
    public void clearItems() {
        synchronized(this) {
            // Takes the monitor on this, then lock, in that order, before touching items.
            synchronized (this.lock) {
                if (this.items.size() > 0) {
                    this.items.clear();
                }

            }
        }
    }
}
