/*
 * Adapter whose item views are all international quotation item views, built by
 * InterQuotationItemView_.build from the inherited activity. Parent and view type are ignored.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.ui.view.internationaltransfer.InterQuotationItemView;

public class InterQuotationAdapter extends BaseItemAdapter{
	
	@Override
	protected View onCreateItemView(ViewGroup parent,
			int viewType) {

		return createQuotationItemView(parent, viewType);
	}

	protected InterQuotationItemView createQuotationItemView(ViewGroup parent, int viewType) {
		
		return br.com.daldadex.pf.ui.view.internationaltransfer.InterQuotationItemView_.build
				(
					activity
				);
	}
	
}
