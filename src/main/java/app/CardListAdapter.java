/*
 * Shows PelnoDexItem cards in a RecyclerView, one row per item. onCreateViewHolder inflates the
 * row layout and ItemViewHolder looks up its three views once. onBindViewHolder then fills the
 * name, an info line with the formatted number and a gradient flag picked by brand and theme, and
 * sets a spoken description. The list is held by reference, so changes to it appear only after the
 * adapter is notified.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.sdk.android.pelnodex.core.presentation.custom.GradientFlagView;

import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<PelnoDexItem> items;
    private final Context context;

    public CardListAdapter(final Context context, final List<PelnoDexItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder is the only source of holders and there is a
        // single view type.
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final PelnoDexItem pelnoDex = this.items.get(position);
        final CardInfo card = pelnoDex.getCard();
        itemViewHolder.nameView.setText(card.getName());
        itemViewHolder.infoView.setText(this.context.getString(R.string.card_list_info_description, CardFormatter.formatNumber(card.getNumber())));
        // The dark flag variant is used only when the item's theme string equals FlagTheme.DARK's
        // value. Both gradient colors are resolved with this adapter's context.
        itemViewHolder.flagView.setupFlag(CardFormatter.flagFor(card.getBrand(), FlagTheme.DARK.getValue().equals(pelnoDex.getTheme())),
                CardFormatter.startColor(this.context, pelnoDex.getStartColor()),
                CardFormatter.endColor(this.context, pelnoDex.getEndColor()));
        bindDescription(itemViewHolder, card);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params are resolved.
        final View resultView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_on_file_item_confirmation, parent, false);
        return new ItemViewHolder(resultView);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    private void bindDescription(final ItemViewHolder itemViewHolder, final CardInfo card) {
        // Accessibility services read the name, brand and formatted number as one phrase for the
        // whole row.
        itemViewHolder.itemView.setContentDescription(context.getString(R.string.speech_card_list_item, card.getName(), card.getBrand(), CardFormatter.formatNumber(card.getNumber())));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final GradientFlagView flagView;
        private final TextView infoView;

        ItemViewHolder(final View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.textview_item_confirmation_card_name);
            this.flagView = (GradientFlagView) itemView.findViewById(R.id.gradientflagview_item_confirmation_flag);
            this.infoView = (TextView) itemView.findViewById(R.id.textview_item_confirmation_card_info);
        }

    }

}
