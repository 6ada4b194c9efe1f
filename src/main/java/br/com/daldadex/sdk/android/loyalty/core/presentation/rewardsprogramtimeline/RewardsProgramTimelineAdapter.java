/*
 * Supplies a RecyclerView with a vertical rewards-program timeline of month headings, balance
 * lines, entries, rescues and a partial empty state. getItemViewType turns each item into the
 * ordinal of its ViewType, and createTimelineViewHolder maps that ordinal back to a holder
 * inflated from the matching layout. onBindViewHolder passes the item at that position to the
 * holder's bind, which casts it to its concrete model type. All holders share the adapter's
 * context and items and style rows through applyTimelineStyle, which colors a row's background and
 * its vertical bars. context and items are read without null checks, so both must be set before
 * the first layout pass.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogramtimeline;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.sdk.android.loyalty.core.presentation.custom.BalanceView;
import br.com.daldadex.sdk.android.loyalty.core.presentation.custom.TextIconView;
import br.com.daldadex.sdk.android.loyalty.core.presentation.custom.TimelineVerticalDecorationView;

import butterknife.ButterKnife;

import java.util.List;

import common.R;
import androidx.core.content.ContextCompat;
import common.RewardsProgramModels;

public class RewardsProgramTimelineAdapter extends RecyclerView.Adapter {

    /**
     * GRAY_COLOR and BAR_GRAY_COLOR point to the same resource; they differ only in role, row
     * background versus bar color.
     */
    private static final int GRAY_COLOR = R.color.gray_generic_background_color;
    private static final int WHITE_COLOR = R.color.white;
    private static final int BAR_GRAY_COLOR = R.color.gray_generic_background_color;
    private static final int BAR_ORANGE_COLOR = R.color.dark_medium_shade_orange_51;
    private static final int HEADER_BACKGROUND = R.drawable.background_view_rewards_program_header_gray;

    /**
     * Used by every holder to resolve color and drawable resources.
     */
    private Context context;
    /**
     * Source of the row count and view types; positions index straight into it, and
     * MonthViewHolder also inspects element 0.
     */
    private List<RewardsProgramModels.Timeline.Item> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createTimelineViewHolder only returns BaseViewHolder subclasses;
        // the raw type lets bind receive any Item.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTimelineViewHolder(parent, viewType);
    }

    public BaseViewHolder createTimelineViewHolder(ViewGroup parent, int viewType) {

        // viewType is an ordinal from getItemViewType; a value outside the enum throws
        // ArrayIndexOutOfBoundsException. Each layout is inflated with attachToRoot false because
        // RecyclerView attaches item views itself.
        switch (RewardsProgramModels.Timeline.ViewType.values()[viewType]) {
            case MONTH:
                return new MonthViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline_rewards_program_month_background_loyalty, parent, false));
            case BALANCE:
                return new BalanceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline_rewards_program_month_balance_loyalty, parent, false));
            case ITEM:
                return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline_rewards_program_loyalty, parent, false));
            case RESCUE:
                return new RescueViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline_rewards_program_rescue_loyalty, parent, false));
            case PARTIAL_EMPTY_STATE:
                return new PartialEmptyStateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_state_rewards_program_timeline_loyalty, parent, false));
        }

        // Reached only for a ViewType constant with no case above.
        return null;
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {

        // bind casts the item to the holder's model class, so an item whose view type does not
        // match its class throws ClassCastException.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same ordinal that createTimelineViewHolder decodes, which keeps the two methods
        // consistent whatever the order of the ViewType constants.
        return items.get(position).getViewType().ordinal();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * ButterKnife.bind fills the concrete holder's view fields, such as those assigned by the
     * _ViewBinding classes, as soon as the holder is built, so every field is ready before the
     * first bind.
     */
    public abstract class BaseViewHolder<T extends RewardsProgramModels.Timeline.Item> extends RecyclerView.ViewHolder {
        public abstract void bind(T item);

        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    class MonthViewHolder extends BaseViewHolder {

        TimelineVerticalDecorationView topBar;
        TextView monthText;
        TimelineVerticalDecorationView bottomBar;
        View container;
        TextView headerText;

        MonthViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(RewardsProgramModels.Timeline.Item item) {
            bindMonth((RewardsProgramModels.Timeline.Month)item);
        }

        /**
         * bindBars runs first and may show the header with the balance description. The block
         * below then overrides that only when isVisibleHeader is true. For example, a month with a
         * balance at position 3 and a visible header ends with the header hidden. At position 0
         * the header stays shown, but with the header description.
         */
        public void bindMonth(RewardsProgramModels.Timeline.Month item) {
            monthText.setText(item.getMonthText());
            monthText.setContentDescription(item.getMonthDescription());
            bindBars(item);
            if(item.isVisibleHeader()) {
                if(getAdapterPosition() == 0) {
                    headerText.setVisibility(View.VISIBLE);
                    headerText.setContentDescription(item.getHeaderDescription());
                } else {
                    headerText.setVisibility(View.GONE);
                }
            }
        }

        private void bindBars(RewardsProgramModels.Timeline.Month item) {

            // The top bar is left untouched here. When the list starts with a PartialEmpty, the
            // bottom bar is hidden; otherwise only the container and bottom bar get the
            // highlighted style.
            if(item.hasBalance()) {
                if(hasPartialEmptyFirst()) {
                    bottomBar.setVisibility(View.GONE);
                } else {
                    applyTimelineStyle(true, container, bottomBar);
                }
                // Runs after applyTimelineStyle, so the header drawable replaces the background
                // color that call set.
                this.container.setBackground(ContextCompat.getDrawable(context, HEADER_BACKGROUND));
                headerText.setVisibility(View.VISIBLE);
                headerText.setContentDescription(item.getBalanceDescription());
            } else {
                // Without a balance, both bars follow isVisibleHeader: highlighted when true,
                // plain when false.
                applyTimelineStyle(item.isVisibleHeader(), container, bottomBar, topBar);
                headerText.setVisibility(View.GONE);
            }
        }

        private boolean hasPartialEmptyFirst() {
            // items.get(0) cannot fail here, because this runs only while a row is being bound, so
            // the list is not empty.
            return items.get(0) instanceof RewardsProgramModels.Timeline.PartialEmpty;
        }

    }

    /**
     * highlight true gives a gray background with orange, non-continuous bars; false gives a white
     * background with gray, continuous bars. With no bars passed, only the background changes.
     */
    private void applyTimelineStyle(boolean highlight, View main, TimelineVerticalDecorationView ... bars) {

        if(highlight) {
            applyTimelineColors(false, main, GRAY_COLOR, BAR_ORANGE_COLOR, bars);
        } else {
            applyTimelineColors(true, main, WHITE_COLOR, BAR_GRAY_COLOR, bars);
        }
    }

    private void applyTimelineColors(boolean b, View main, int backgroundColor, int barColor, TimelineVerticalDecorationView[] bars) {
        main.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        for(TimelineVerticalDecorationView bar : bars) {
            // Forcing every bar visible undoes a GONE left on a recycled view by
            // MonthViewHolder.bindBars.
            bar.setVisibility(View.VISIBLE);
            bar.setBarColor(ContextCompat.getColor(context, barColor));
            bar.setContinuous(b);
        }
    }

    class PartialEmptyStateViewHolder extends BaseViewHolder {

        View background;
        TextView textView;

        PartialEmptyStateViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(RewardsProgramModels.Timeline.Item item) {
            bindPartialEmpty((RewardsProgramModels.Timeline.PartialEmpty)item);
        }

        public void bindPartialEmpty(RewardsProgramModels.Timeline.PartialEmpty item) {
            textView.setText(item.getText());
            // The empty-state background is always gray, whatever the item holds.
            background.setBackgroundColor(ContextCompat.getColor(context, GRAY_COLOR));
        }
    }

    class BalanceViewHolder extends BaseViewHolder {

        /**
         * Lookup tables and offsets for decrypt below, using the same scheme as the rescue
         * binding's decryptWithKeys.
         */
        private static short[] encodedShorts;
        private static int charBase = 1485712492;
        private static int lengthOffset = 2;
        private static byte[] encodedBytes = {};
        private static int indexOffset = -1824114032;

        TimelineVerticalDecorationView decoration;
        View mainContent;
        BalanceView balanceView;

        BalanceViewHolder(View view) {
            super(view);
        }

        public void bindBalance(RewardsProgramModels.Timeline.Balance item) {
            setBalanceText(item);
            // The row background and its single decoration bar are highlighted or plain according
            // to the item.
            applyTimelineStyle(item.isHighlighted(), mainContent, decoration);
        }

        /**
         * Sets the balance text with the value part colored.
         * @param item the item with all properties needed
         */
        private void setBalanceText(RewardsProgramModels.Timeline.Balance item) {

            //Base text
            String baseText = decrypt(1824114032 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    View.resolveSizeAndState(0, 0, 0) + 14, (short) (-29 - (KeyEvent.getMaxKeyCode() >> 16)),
                    (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16), KeyEvent.getDeadChar(0, 0) - 1485712377)
                    .intern() + item.getValueText();

            //Number to be colored
            Spannable text = new SpannableString(baseText);
            // The color comes from the item's resource and is resolved through the adapter context
            // on every bind.
            int color = ContextCompat.getColor(context, item.getColorRes());
            // decrypt returns length + lengthOffset chars: resolveSizeAndState(0, 0, 0) is 0, so
            // 14 + 2 = 16, matching the span start. The span therefore covers exactly
            // getValueText().
            text.setSpan(new ForegroundColorSpan(color), 16, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            balanceView.setText(text);
        }

        // Decodes an obfuscated string constant.
        private static String decrypt(int index, int length, short delta, byte mask, int first) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthOffset;
            // Only a sum of exactly -1 reads the count from the table; here the count is 16, so
            // the table length is not used.
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                if (encodedBytes != null) {
                    count = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
                } else {
                    count = (short) (encodedShorts[indexOffset + index] + lengthOffset);
                }
            }
            if (count > 0) {
                // Steps are read backwards from the last of count - 1 slots, beginning at index +
                // indexOffset.
                int position = index + count - 2 + indexOffset + (lengthFromTable ? 1 : 0);
                char c = (char) (first + charBase);
                builder.append(c);
                for (int n = 1; n < count; n++) {
                    short step;
                    if (encodedBytes != null) {
                        step = (byte) (encodedBytes[position] + delta);
                    } else {
                        step = (short) (encodedShorts[position] + delta);
                    }
                    position--;
                    // Each char is the previous one plus (step xor mask), wrapping modulo 65536.
                    c += step ^ mask;
                    builder.append(c);
                }
            }
            return builder.toString();
        }

        @Override
        public void bind(RewardsProgramModels.Timeline.Item item) {
            // The cast throws ClassCastException when a BALANCE-typed item is not a Balance.
            bindBalance((RewardsProgramModels.Timeline.Balance)item);
        }
    }

    /**
     * Typed on Entry, so bind needs no explicit cast. onBindViewHolder still passes a raw item,
     * and a non-Entry item fails with ClassCastException on entry to bind.
     */
    class ItemViewHolder extends BaseViewHolder<RewardsProgramModels.Timeline.Entry> {

        TimelineVerticalDecorationView topDecoration;
        TimelineVerticalDecorationView bottomDecoration;
        TextIconView icon;
        TextView title;
        TextView eventText;
        TextView subtitle;
        View container;

        ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(RewardsProgramModels.Timeline.Entry item) {
            icon.setIcon(item.getIcon());
            icon.setTextColor(item.getIconColor());
            title.setText(item.getTitle());
            title.setContentDescription(item.getTitleDescription());
            subtitle.setText(item.getSubtitle());
            // eventText is shown only for continuous entries, though its text is set either way.
            eventText.setVisibility(item.isContinuous() ? View.VISIBLE : View.GONE);
            eventText.setText(item.getEventText());
            // The subtitle color is resolved from a resource through context, while the icon color
            // from getIconColor is passed as is.
            subtitle.setTextColor(ContextCompat.getColor(context, item.getEventColorRes()));
            subtitle.setContentDescription(item.getEventDescription());
            // Continuous entries get the highlighted style, which sets their bars to
            // setContinuous(false).
            applyTimelineStyle(item.isContinuous(), container, topDecoration, bottomDecoration);
        }
    }

    class RescueViewHolder extends BaseViewHolder {

        TimelineVerticalDecorationView topDecoration;
        TimelineVerticalDecorationView bottomDecoration;
        TextIconView icon;
        TextView primaryText;
        TextView title;
        TextView subtitle;
        TextView secondaryText;
        TextView amount;
        TextView statusLabel;
        RelativeLayout container;

        RescueViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(RewardsProgramModels.Timeline.Item item) {
            bindRescue((RewardsProgramModels.Timeline.Rescue)item);
        }

        public void bindRescue(RewardsProgramModels.Timeline.Rescue item) {
            icon.setIcon(item.getIcon());
            // icon, subtitle and statusLabel receive getColorRes() directly as a color, while
            // amount resolves getAccentColorRes() through context.
            icon.setTextColor(item.getColorRes());
            title.setText(item.getTitle());
            subtitle.setText(item.getSubtitle());
            subtitle.setTextColor(item.getColorRes());
            statusLabel.setTextColor(item.getColorRes());
            primaryText.setText(item.getPrimaryText());
            secondaryText.setText(item.getSecondaryText());
            amount.setText(String.valueOf(item.getAmount()));
            amount.setTextColor(ContextCompat.getColor(context, item.getAccentColorRes()));
            // Rescue rows always use the plain style: white background with gray, continuous bars.
            applyTimelineStyle(false, container, topDecoration, bottomDecoration);

            bindStatusDescription(item);
            // Runs after the colors above so that the strike color replaces them on struck items.
            bindStrike(item);
        }

        private void bindStatusDescription(RewardsProgramModels.Timeline.Rescue item) {
            container.setContentDescription(item.getDescription());
        }

        private void bindStrike(RewardsProgramModels.Timeline.Rescue item) {
            if(item.isStrikethrough()) {
                // OR-ing adds the strike flag while keeping the view's other paint flags.
                amount.setPaintFlags(amount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                amount.setTextColor(item.getStrikeColor());
                statusLabel.setPaintFlags(statusLabel.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                statusLabel.setTextColor(item.getStrikeColor());
                secondaryText.setPaintFlags(secondaryText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                secondaryText.setTextColor(item.getStrikeColor());
                primaryText.setPaintFlags(primaryText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                primaryText.setTextColor(item.getStrikeColor());
            }

        }
    }
}
