package o;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks for item-level events on a RecyclerView. Change and drop also receive the HolderInfo
 * describing the item.
 */
public interface RecyclerViewListener {
    public void onItemSelected(RecyclerView.Default holder);

    public void onItemCleared(RecyclerView.Default holder);

    public void onItemChanged(RecyclerView.Default holder, HolderInfo info);

    public void onItemDropped(RecyclerView.Default holder, HolderInfo info);
}
