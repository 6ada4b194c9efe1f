package o;

import br.com.daldadex.pf.api.model.Release;

import java.util.ArrayList;

/**
 * Keeps a list of releases per storage version (ReleaseStorage).
 */
public interface ReleaseListStore {
    void saveReleases(int version, ArrayList<Release> releases);

    ArrayList<Release> loadReleases(int version);
}
