/*
 * Supplies Category items and builds a GenericItemView for them from a Context and an int.
 */
package o;

import android.content.Context;

import br.com.daldadex.pf.ui.view.custom.GenericItemView;

import java.util.List;

public interface BudgetResponse<T extends Category> {

    List<T> getItems();

    GenericItemView<T> createView(Context context, int requiredValue);
}
