/*
 * Shows one row per Menu with its name and forwards row clicks to an optional OnMenuClickListener.
 * setMenus must be called before the list is laid out, since getItemCount and binding read the
 * list directly and a null list would throw. Each row is given Button's class name for
 * accessibility.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.api.model.Menu;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnMenuClickListener listener;
    private List<Menu> menus;

    public interface OnMenuClickListener {
        void onMenuClick(Menu menu);
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;
        private TextView titleView;

        public MenuViewHolder(View view) {
            super(view);
            container = (RelativeLayout) view.findViewById(R.id.container_21);
            titleView = (TextView) view.findViewById(R.id.title_view_28);
            AccessibilityHelper.setClassName(view, Button.class.getName());
        }
    }

    public void setListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public void setMenus(List<Menu> menus) {
        // The list is kept by reference, not copied, so later changes to it need an adapter notify
        // call to show.
        this.menus = menus;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder holderCasted = (MenuViewHolder) holder;
        holderCasted.titleView.setText(menus.get(position).getName());
        // A new click listener is attached on every bind.
        ViewListeners.setOnClickListener(holderCasted.container, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MenuAdapter.this.listener != null) {
                    // The menu is looked up by getAdapterPosition at click time rather than the
                    // bound position, so the click follows the row if items have moved since
                    // binding.
                    MenuAdapter.this.listener.onMenuClick(MenuAdapter.this.menus.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }
}
