/*
 * Callbacks for a RecyclerView item being selected, cleared, changed or dropped; the last two also
 * carry the animator's holder info.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerViewListener {
    public void onItemSelected(RecyclerView.ViewHolder holder);

    public void onItemCleared(RecyclerView.ViewHolder holder);

    public void onItemChanged(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info);

    public void onItemDropped(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info);
}
