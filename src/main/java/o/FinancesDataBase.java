/*
 * Adapts a list of PFMRelease items to a RecyclerView with two view types. Rows whose release info
 * is marked as a dummy header get type 1 and a non-clickable header view described by the current
 * period. Every other row gets a detail view wired to the adapter's listener and action listener.
 * Generic RecyclerView callbacks are cast to ItemHolder and forwarded to the typed bind methods. A
 * partial rebind reads the type of a Payload to choose one detail-view update, and an empty
 * payload list falls back to a full bind.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;
import br.com.daldadex.pf.feature.pfm.model.PFMRelease;
import br.com.daldadex.pf.feature.pfm.model.ReleaseCategory;
import br.com.daldadex.pf.feature.pfm.view.GraphicReleaseDetailItemView;
import br.com.daldadex.pf.feature.pfm.view.GraphicReleaseDetailItemView_;
import br.com.daldadex.pf.feature.pfm.view.GraphicReleaseHeaderItemView;
import br.com.daldadex.pf.feature.pfm.view.GraphicReleaseHeaderItemView_;
import br.com.daldadex.pf.feature.pfm.view.GraphicReleaseItemView;

import java.util.List;

public class FinancesDataBase extends BaseItemAdapter {
    /**
     * Payload types 2, 1 and 4 match the bindPayloads cases that call updateCardList, updateItem
     * and updateSelection.
     */
    public static final BaseItemAdapter.Payload<Object> PAYLOAD_CARD_LIST = new BaseItemAdapter.Payload<>(2, null);
    public static final BaseItemAdapter.Payload<Object> PAYLOAD_ITEM = new BaseItemAdapter.Payload<>(1, null);
    public static final BaseItemAdapter.Payload<Object> PAYLOAD_SELECTED = new BaseItemAdapter.Payload<>(4, null);
    /**
     * Handed to each detail view only when that view is created, so setting it later does not
     * reach views already built.
     */
    protected GraphicReleaseItemView.ActionListener actionListener;
    /**
     * Read on every header bind to build the header's content description; it stays null until
     * setPeriod is called.
     */
    protected PFMPeriod period;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast assumes every holder this adapter receives is an ItemHolder, which holds as
        // long as holders come from the base adapter.
        onBindViewHolder((ItemHolder) holder, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        bindPayloads((ItemHolder) holder, i, list);
    }

    @Override
    protected View onCreateItemView(ViewGroup viewGroup, int i) {
        return createItemView(viewGroup, i);
    }

    protected GraphicReleaseItemView createItemView(ViewGroup viewGroup, int i) {
        // Any view type other than 1, including the 2 that getItemViewType returns for ordinary
        // rows, produces a detail view.
        if (i != 1) {
            GraphicReleaseDetailItemView createDetailItemView = createDetailItemView();
            // Only detail views get listeners; header views are returned without any.
            createDetailItemView.setListener(getListener());
            createDetailItemView.setActionListener(this.actionListener);
            return createDetailItemView;
        }
        return createHeaderItemView();
    }

    /**
     * Overridable factory hook; both builders use the adapter's activity as the view context.
     */
    protected GraphicReleaseDetailItemView createDetailItemView() {
        return GraphicReleaseDetailItemView_.build(this.activity);
    }

    protected GraphicReleaseHeaderItemView createHeaderItemView() {
        return GraphicReleaseHeaderItemView_.build(this.activity);
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int i) {
        GraphicReleaseItemView graphicReleaseItemView = (GraphicReleaseItemView) itemHolder.getView();
        // Header rows get the period description and are made non-clickable on every bind, before
        // the position and item binding shared with detail rows.
        if (itemHolder.getItemViewType() == 1) {
            ((GraphicReleaseHeaderItemView) graphicReleaseItemView).setContentDescriptionData(this.period);
            graphicReleaseItemView.setClickable(false);
        }
        graphicReleaseItemView.setPosition(i);
        graphicReleaseItemView.bind(getItem(i));
    }

    public void bindPayloads(ItemHolder<PFMRelease, GraphicReleaseItemView> itemHolder, int i, List<Object> list) {
        // An empty payload list means a full rebind; otherwise only the first payload is examined,
        // and only when the row holds a detail view.
        if (!list.isEmpty()) {
            if ((itemHolder.getView() instanceof GraphicReleaseDetailItemView) && (list.get(0) instanceof BaseItemAdapter.Payload)) {
                GraphicReleaseDetailItemView graphicReleaseDetailItemView = (GraphicReleaseDetailItemView) itemHolder.getView();
                BaseItemAdapter.Payload data = (BaseItemAdapter.Payload) list.get(0);
                // Type -1 resets the view, 0 expects its value to be a ReleaseCategory (any other
                // value fails the cast), and 3 or any unknown type leaves the view unchanged.
                switch (data.getType()) {
                    case -1:
                        graphicReleaseDetailItemView.resetState();
                        return;
                    case 0:
                        graphicReleaseDetailItemView.updateCategory((ReleaseCategory) data.getValue());
                        return;
                    case 1:
                        graphicReleaseDetailItemView.updateItem();
                        return;
                    case 2:
                        graphicReleaseDetailItemView.updateCardList();
                        return;
                    case 3:
                    default:
                        return;
                    case 4:
                        graphicReleaseDetailItemView.updateSelection();
                        return;
                }
            } else {
                return;
            }
        } else {
            onBindViewHolder(itemHolder, i);
        }
    }

    @Override
    public int getItemViewType(int i) {
        PFMRelease item = (PFMRelease) getItem(i);
        // A null item or null info counts as an ordinary row, so only an item whose info reports
        // isDummyHeader gets type 1; for example, an item with null info gives 2.
        return (item == null || item.getInfo() == null || !item.getInfo().isDummyHeader()) ? 2 : 1;
    }

    public void setPeriod(PFMPeriod pFMPeriod) {
        this.period = pFMPeriod;
    }

    public void setActionListener(GraphicReleaseItemView.ActionListener data) {
        this.actionListener = data;
    }
}
