/*
 * Drives a list adapter for selectable categories that keeps two lists: allCategories holds every
 * category ever added, while the visible items list leaves out the entries that
 * AuthorizationData.filterChildren returns. A click on a selectable category toggles the checked
 * state of every category sharing its user id. Then the filtered entries of that group are removed
 * from, or put back into, the visible list in runs. Bound DigitalWalletData views are kept, keyed
 * by their position in allCategories, so each click can refresh them. setBalanceData must be
 * called before any view is created.
 */
package o;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.ui.view.custom.GenericItemView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GenericErrorException extends BaseItemAdapter {

  /**
   * Full, unfiltered list; its indices are the keys of selectedViews and the reference order used
   * when reinserting rows.
   */
  private final List<Category> allCategories = new ArrayList<>();
  private BalanceData balanceData;
  private final SparseArray<DigitalWalletData> selectedViews = new SparseArray<>();
  /**
   * Set on a click and cleared 200 ms later, so a click arriving in between is dropped.
   */
  private boolean animating = false;

  @Override
  protected GenericItemView<Category> onCreateItemView(ViewGroup parent, int viewType) {
    return balanceData.getItemFactory(viewType).createView(parent.getContext(), viewType);
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getViewType();
  }

  public void setBalanceData(BalanceData balanceData){
    this.balanceData = balanceData;
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);

    View itemView = holder.itemView;

    // armazenar pros itens selecionados para atualizacao dos dados
    if (itemView instanceof DigitalWalletData) {
      ViewGroup viewGroup = (ViewGroup) itemView;
      FilterCard.prepare(viewGroup);
      DigitalWalletData categoryView = (DigitalWalletData) itemView;
      // Uses the holder's current adapter position, not the position argument, to look up the
      // bound category.
      Category category = items.get(holder.getAdapterPosition());
      int index = allCategories.indexOf(category);
      selectedViews.put(index, categoryView);
    }
  }

  @Override
  public void onItemClick(View view, int position) {
    Category category = items.get(position);

    if (!category.isSelectable() || animating) {
      return;
    }

    animating = true;

    String userId = category.getUserId();

    // seleciona os itens relacionados com o item clicado
    List<Category> selectedCategories = AuthorizationData.findByUserId(allCategories, userId);

    AuthorizationData.setChecked(allCategories, userId, !category.isChecked());
    setViewSelected(view, category);
    updateViewChecked(view, category);

    List<Category> itemsMarkedAsDeletion = AuthorizationData.filterChildren(selectedCategories);
    // Removal happens when the category now reports checked; otherwise the same runs are
    // reinserted.
    if (category.isChecked()) {
      List<List<Category>> group = groupConsecutive(itemsMarkedAsDeletion);
      for (List<Category> fields : group) {
        // The start index is read before removeAll, so the range notice describes the rows as they
        // were.
        int index = items.indexOf(ListUtils.first(fields));
        items.removeAll(fields);
        notifyItemRangeRemoved(index, fields.size());
      }
    } else {
      List<List<Category>> group = groupConsecutive(itemsMarkedAsDeletion);
      for (List<Category> fields : group) {
        Category key = ListUtils.first(fields);
        int index = allCategories.indexOf(key);
        // Takes the entry just before the run in the full list; the run's first entry must not be
        // at index 0, and that neighbour must be visible.
        Category before = allCategories.get(index - 1);
        index = items.indexOf(before);
        items.addAll(index + 1, fields);
        notifyItemRangeInserted(index + 1, fields.size());
      }
    }

    // atualiza selecionados visualmente
    for (int i = 0; i < selectedViews.size(); i++) {
      DigitalWalletData selectedView = selectedViews.valueAt(i);
      selectedView.refresh();
    }

    notifyDataSetChanged();

    // ignores further clicks until the delay has passed
    view.postDelayed(this::resetAnimating, 200);

  }

  @Override
  public boolean addAll(Collection<? extends Category> collection) {
    allCategories.addAll(collection);
    // Changes the caller's collection: filtered entries are stripped from it (tested against a
    // copy) before it reaches the visible list.
    collection.removeAll(AuthorizationData.filterChildren(new ArrayList<>(collection)));
    return super.addAll(collection);
  }

  /**
   * Splits entries into runs that sit next to each other in allCategories: indices 3, 4 and 7 give
   * [3, 4] and [7]. Empty input gives one empty run.
   */
  private List<List<Category>> groupConsecutive(List<Category> itemsMarkedAsDeletion) {
    List<List<Category>> group = new ArrayList<>();
    List<Category> fields = new ArrayList<>();
    group.add(fields);
    Integer previousIndex = -1;
    for (Category item : itemsMarkedAsDeletion) {
      Integer itemIndex = allCategories.indexOf(item);
      if (fields.isEmpty()) {
        previousIndex = itemIndex;
      } else {
        if (itemIndex - previousIndex != 1) {
          fields = new ArrayList<>();
          group.add(fields);
        }
      }
      fields.add(item);
    }
    return group;
  }

  private static void setViewSelected(View view, Category category) {
    if (view instanceof InsightCardResponse) {
      ((InsightCardResponse) view).bindSelection(!category.isChecked(), category);
    }
  }

  private static void updateViewChecked(View view, Category category) {
    if (view instanceof InsightCardResponse) {
      InsightCardResponse checkable = (InsightCardResponse) view;
      boolean value = category.isChecked();
      boolean enabled = category.isEnabled();
      // Passes the opposite of both the checked and the enabled state.
      checkable.setCheckedState(!value, !enabled);
    }
  }

  private void resetAnimating() {
    this.animating = false;
  }

}
