/*
 * Looks up a view by id and returns it as whichever View subtype the caller asks for.
 */
package o;

import android.view.View;

public interface ViewFinder {
    <T extends View> T internalFindViewById(int id);
}
