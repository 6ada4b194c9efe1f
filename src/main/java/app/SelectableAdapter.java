/*
 * Binds selection rows and keeps one row checked: clicking a row hides the previous row's check
 * view, shows its own, and reports the row's adapter position to the registered PositionListener.
 * selectedView holds the last shown check view and is shared by every row's click handler.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import o.ViewListeners;

public class SelectableAdapter extends SelectionAdapterBase {

    private PositionListener listener;
    /**
     * Check view shown by the last click; null until the first click.
     */
    private TextView selectedView;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        // Payload-aware binds go through bindSelectable, which also runs the base bind.
        bindSelectable((SelectionViewHolder) viewHolder, position, payloads);
    }

    public SelectableAdapter(SelectionOptions options) {
        super(options);
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    public void bindSelectable(final SelectionViewHolder holder, final int itemPosition, List<Object> payloads){
        super.onBindViewHolder(holder, itemPosition, payloads);
        // Marks the holder so RecyclerView does not recycle it.
        holder.setIsRecyclable(false);

        ViewListeners.setOnClickListener(holder.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectedView != null)
                    selectedView.setVisibility(View.INVISIBLE);

                selectedView = holder.itemView.findViewById(R.id.itau_selection_dialog_tv_check);
                selectedView.setVisibility(View.VISIBLE);

                if(listener != null){
                    // The position is read at click time, so it can differ from itemPosition if
                    // items moved after binding.
                    listener.onPositionSelected(holder.getAdapterPosition());
                }

            }
        });
    }


}
