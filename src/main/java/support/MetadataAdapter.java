/*
 * Shows metadata items in a RecyclerView as text rows, optionally as a single-choice selector.
 * Each row's text comes from the item's label, title or value, and the selected flag stored on
 * each item drives the row's background and text color. A click rewrites the selected flags across
 * the whole list, redraws every row and then passes the clicked item and its value to the
 * listener.
 */
package support;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.core.content.ContextCompat;

public class MetadataAdapter extends RecyclerView.Adapter {
    
    
    
    /**
     * Stored by reference, so selection flags set here show up in the caller's list.
     */
    private List<MetadataItem> items;
    OnItemClickListener listener;
    Context context;
    /**
     * Picks the row layout and whether rows show selection; when false, a click clears every flag.
     */
    private boolean selectable;
    
    
    /**
     * Used by unscramble as its lookup table, together with key.
     */
    private static char[] table =
            new char[0];
    
    
    private static char key = 1;
    
    /**
     * The list must be non-empty, because get(0) throws on an empty list; the first item is marked
     * selected even when selectable is false.
     */
    public MetadataAdapter (List<MetadataItem> items, Context context, boolean selectable) {
        this.items = items;
        this.context = context;
        this.selectable = selectable;
        //Select the first item by default
        items.get(0).setSelected(true);
        notifyDataSetChanged();
    }
    
    public void setOnItemClickListener (OnItemClickListener listener) {
        this.listener = listener;
    }
    
    
    public interface OnItemClickListener {
        void onItemClick (String data, MetadataItem item);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        ItemHolder itemHolder = createItemHolder(parent, viewType);
        return itemHolder;
    }
    
    public ItemHolder createItemHolder (ViewGroup parent, int viewType) {
        // Either layout's root must be a TextView because of the cast below.
        int layout = selectable ? R.layout.item_metadata : R.layout.item_metadata_2;
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        ItemHolder itemHolder = new ItemHolder(textView);
        return itemHolder;
    }
    
    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
        
        
        bindItem((ItemHolder) holder, position);
        
        
    }
    
    public void bindItem (ItemHolder holder, int position) {
        
        
        MetadataItem item = items.get(position);
        String text = "";
        
        // The label must be non-null; a blank or whitespace-only label falls back to the title,
        // and a null title to the value. Example: label "  ", title null and value "x" shows "x".
        if (item.getLabel().trim().length() != 0) {
            text = item.getLabel();
            
        } else {
            
            if (item.getTitle() != null) {
                text = item.getTitle();
                
            } else {
                
                text = item.getValue();
                
            }
            
        }
        
        
        holder.textView.setText(text);
        String content_description =
                context.getString(R.string.content_description_metadata_item, position + 1, String.valueOf(items.size()) + unscramble(-TextUtils.indexOf("", '0', 0, 0), (byte) (72 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)),new char[]{}).intern() + text + unscramble((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1, (byte) (73 + MotionEvent.axisFromString("")),new char[]{}).intern() + context.getString(R.string.metadata));
        holder.textView.setContentDescription(content_description);
        // Kept on the holder so a click reports the value and item from the last bind.
        holder.value = item.getValue();
        holder.item = item;
        // Non-selectable rows get only a background, so their text color stays as the layout sets
        // it.
        if (selectable == true && item.isSelected()) {
            
            holder.textView.setBackgroundResource(R.drawable.item_rounded_normal_selected);
            holder.textView.setTextColor(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color
                            .colorNormalElevated));
            
        } else if (selectable == true && !item.isSelected()) {
            
            holder.textView.setBackgroundResource(R.drawable.item_rounded_secondary_selected);
            holder.textView.setTextColor(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color
                            .card_default_text));
            
        } else if (selectable == false) {
            holder.textView.setBackgroundResource(R.drawable.item_rounded_secondary);
            
        }
        
        
    }
    
            @
            Override public int getItemCount () {
                return items.size();
            }
    
    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        
        private TextView textView;
        private String value;
        private MetadataItem item;
        
        public ItemHolder (TextView itemView) {
            super(itemView);
            this.textView = itemView;
            ViewListeners.setOnClickListener(itemView, this);
            
            
        }
        
        @Override
        public void onClick (View view) {
            
            // Without a listener a click does nothing, not even a selection change.
            if (listener != null) {
                for (int i = 0; i < MetadataAdapter.this.getItemCount(); i++) {
                    // Only the clicked row stays selected; for example, clicking row 2 of 4 leaves
                    // just item 2 flagged. In a non-selectable list every flag is cleared.
                    if (i == getAdapterPosition() && (selectable)) {
                        items.get(getAdapterPosition()).setSelected(true);
                        
                    } else {
                        items.get(i).setSelected(false);
                        
                    }
                    
                }
                
                // Redraws all rows before the listener runs, since both the old and new selection
                // change.
                notifyDataSetChanged();
                listener.onItemClick(value, item);
                
                
            }
            
        }
        
        
    }

    // Decodes an obfuscated string literal using the lookup table and key
    private static String unscramble(int length, byte b, char[] strArg2) {try{
        char[] tableLocal = table;
        char keyLocal = key;
        char[] chars = new char[length];
        int index = 0;
        int charb = b;
        // An odd length handles its last character alone by subtracting b, leaving an even count
        // for the pair loop.
        if (length % 2 != 0) {
            --length;
            chars[length] = (char) (strArg2[length] - charb);
        }
        if (length > 1) {
            while (index < length) {
                char chara = strArg2[index];
                char charc = strArg2[index + 1];
                // Equal characters in a pair are each shifted down by b without using the table.
                if (chara == charc) {
                    chars[index] = (char) (chara - charb);
                    chars[index + 1] = (char) (charc - charb);
                } else {
                    int i = GridCipher.rowOf(chara, keyLocal);
                    int j = GridCipher.columnOf(chara, keyLocal);
                    int k = GridCipher.rowOf(charc, keyLocal);
                    int m = GridCipher.columnOf(charc, keyLocal);
                    // When both columnOf results match, each row goes through shift; when rowOf
                    // results match, the columns do; otherwise each character takes its own row
                    // with the other's column. The cell index then picks the output from table.
                    if (j == m) {
                        int n = GridCipher.shift(i, keyLocal);
                        int i1 = GridCipher.shift(k, keyLocal);
                        int i2 = GridCipher.cellIndex(n, j, keyLocal);
                        int i3 = GridCipher.cellIndex(i1, m, keyLocal);
                        chars[index] = tableLocal[i2];
                        chars[index + 1] = tableLocal[i3];
                    } else if (i == k) {
                        int n = GridCipher.shift(j, keyLocal);
                        int i1 = GridCipher.shift(m, keyLocal);
                        int i2 = GridCipher.cellIndex(i, n, keyLocal);
                        int i3 = GridCipher.cellIndex(k, i1, keyLocal);
                        chars[index] = tableLocal[i2];
                        chars[index + 1] = tableLocal[i3];
                    } else {
                        int n = GridCipher.cellIndex(i, m, keyLocal);
                        int i1 = GridCipher.cellIndex(k, j, keyLocal);
                        chars[index] = tableLocal[n];
                        chars[index + 1] = tableLocal[i1];
                    }
                }
                index = index + 2;
            }
        }
        return new String(chars);
    } finally{}}
}
