/*
 * Receives a release's checked-state changes, category choices for a release, and recovery
 * requests.
 */
package o;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;
import br.com.daldadex.pf.feature.pfm.model.ReleaseCategory;

public interface ReleaseCallback{
    void onStateChanged(PFMRelease release, boolean checked);

    void onCategorySelected(PFMRelease release, ReleaseCategory selected);

    void onRecoveryRequested();
}
