/*
 * Contract to save and load lists of Release records, keyed by an integer product id.
 */
package support;

import br.com.daldadex.pf.api.model.Release;

import java.util.ArrayList;

public interface ReleaseStore {
	public void save(int idProduto, ArrayList<Release> releases);
	public ArrayList<Release> load(int idProduto);
}
