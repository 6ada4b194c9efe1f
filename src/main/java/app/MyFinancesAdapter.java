/*
 * Feeds a RecyclerView with a fixed list of finance cards: an optional leading status card chosen
 * from the information's status, then balance, top-expenses and average-spend cards in that order.
 * The constructor stores the period, bottom bar, parent index and information through setUp, then
 * buildItems fills the item list whose entries report view types. onCreateViewHolder builds and
 * fully binds each card once from that shared state. onBindViewHolder only applies one-shot
 * highlight, animate and cancel flags, which the public methods set on items before calling
 * notifyItemChanged. Those methods find their rows by offset from selectedIndex, so they depend on
 * the order buildItems uses.
 */
package app;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesStatus;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesStimulus;
import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;
import br.com.daldadex.pf.feature.pfm.view.AverageSpendGraphicCard;
import br.com.daldadex.pf.feature.pfm.view.AverageSpendGraphicCard_;
import br.com.daldadex.pf.feature.pfm.view.BalanceGraphicCard;
import br.com.daldadex.pf.feature.pfm.view.BalanceGraphicCard_;
import br.com.daldadex.pf.feature.pfm.view.MyFinancesCard;
import br.com.daldadex.pf.feature.pfm.view.MyFinancesFreePeriodInformativeCard;
import br.com.daldadex.pf.feature.pfm.view.TopExpensesByCategoryCard;
import br.com.daldadex.pf.feature.pfm.view.TopExpensesByCategoryCard_;

import java.util.ArrayList;
import java.util.List;

public class MyFinancesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes; each Item class returns one and onCreateViewHolder dispatches on it, so the
     * five values must stay distinct.
     */
    private static final int ITEM_BALANCE = 1;
    private static final int ITEM_TOP_EXPENSES = 2;
    private static final int ITEM_AVERAGE_SPEND = 3;
    private static final int ITEM_MY_FINANCES = 4;
    private static final int ITEM_FREE_PERIOD = 5;

    /**
     * Character table read by decodeString; each entry is combined with its index, the key below
     * and a per-call key.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplier mixed into every decoded character as index times this value, cut to 16 bits by
     * the char cast.
     */
    private static long encodingKey = 4772052593412328589L;
    protected MyFinancesInformation information;
    protected MyFinancesStatus status;
    /**
     * Rows in display order; getItemCount and getItemViewType read it directly, and the bind and
     * public methods cast entries by position.
     */
    protected List<Item> items = new ArrayList<>();
    // Position of the balance item; 1 when a leading status card is shown
    protected int selectedIndex = 0;
    /**
     * Passed unchanged to the cards when they are created; bottomBar only reaches the top-expenses
     * card.
     */
    protected BottomBarController bottomBar;
    protected PFMPeriod period;
    protected int parentIndex;

    /**
     * setUp must run before buildItems, because buildItems reads the status that setUp derives.
     */
    public MyFinancesAdapter(int parentIndex, PFMPeriod period, BottomBarController bottomBar, MyFinancesInformation information) {
        super();
        setUp(parentIndex, period, bottomBar, information);
        buildItems();
    }

    /**
     * A null information maps to status NONE, which leaves no leading status card; the graph cards
     * still receive the null information.
     */
    public void setUp(int parentIndex, PFMPeriod period, BottomBarController bottomBar, MyFinancesInformation information) {
        this.parentIndex = parentIndex;
        this.period = period;
        this.bottomBar = bottomBar;
        MyFinancesStatus status = information != null ? information.getStatus() : MyFinancesStatus.NONE;
        this.information = information;
        this.status = status;
    }

    /**
     * Appends rows without clearing the list, so it expects an empty list. Example: TRY_NOW gives
     * MyFinances, Balance, TopExpenses, AverageSpend with selectedIndex 1, so balance is row 1 and
     * average spend row 3; a status outside the three checked gives Balance, TopExpenses,
     * AverageSpend at rows 0 to 2 with selectedIndex 0.
     */
    protected void buildItems() {
        if (status.equals(MyFinancesStatus.TRY_NOW) || status.equals(MyFinancesStatus.SIGN_UP)) {
            items.add(new MyFinancesItem());
            selectedIndex = 1;
        } else if (status.equals(MyFinancesStatus.SIGN_UP_HAVE_ACCESS)) {
            items.add(new FreePeriodItem());
            selectedIndex = 1;
        }
        items.add(new BalanceItem());
        items.add(new TopExpensesItem());
        items.add(new AverageSpendItem());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_BALANCE) {
            return createBalanceHolder(parent);
        }
        if (viewType == ITEM_TOP_EXPENSES) {
            return createTopExpensesHolder(parent);
        }
        if (viewType == ITEM_AVERAGE_SPEND) {
            return createAverageSpendHolder(parent);
        }
        if (viewType == ITEM_MY_FINANCES) {
            return createMyFinancesHolder(parent);
        }
        if (viewType == ITEM_FREE_PERIOD){
            return createFreePeriodHolder(parent);
        }
        // Any code outside the five constants is reported through ErrorReporter with a message
        // decoded from the table, and no holder is returned.
        ErrorReporter.report(decodeString((char) 0, 20, 0).intern(), new Object[0]);
        return null;
    }

    protected RecyclerView.ViewHolder createFreePeriodHolder(ViewGroup parent) {
        // The free-period card takes the information in its constructor and gets no later binding.
        MyFinancesFreePeriodInformativeCard card = new MyFinancesFreePeriodInformativeCard(parent.getContext(), information);
        card.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return new FreePeriodHolder(card);
    }

    protected RecyclerView.ViewHolder createMyFinancesHolder(ViewGroup parent) {
        // The stimulus is picked from the adapter status, so the card follows the same status that
        // decided whether this row exists.
        MyFinancesStimulus stimulus = MyFinancesStimulusFactory.build(MyFinancesStimulusFactory.fromStatus(status), parent.getContext());
        MyFinancesCard card = createMyFinancesCard(parent, stimulus);
        card.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return new MyFinancesHolder(card);
    }

    /**
     * Overridable hook so a subclass can supply a different card; the default uses the companion's
     * create factory.
     */
    protected MyFinancesCard createMyFinancesCard(ViewGroup parent, MyFinancesStimulus stimulus) {
        MyFinancesCard myFinancesCard = MyFinancesCard.Companion.create(parent.getContext(), stimulus, information);
        return myFinancesCard;
    }

    /**
     * Data is set and bind is called here, once per created holder, rather than in
     * onBindViewHolder; a recycled holder keeps what it was given at creation.
     */
    protected RecyclerView.ViewHolder createBalanceHolder(ViewGroup parent) {
        BalanceGraphicCard card = createBalanceCard(parent);
        card.setMyFinancesInformation(information);
        card.setCardPeriod(period);
        card.setParentIndex(parentIndex);
        card.bind();
        BalanceHolder balanceHolder = new BalanceHolder(card);
        return balanceHolder;
    }

    /**
     * Hook for subclasses; the default builds the card through BalanceGraphicCard_.build with the
     * parent's context.
     */
    protected BalanceGraphicCard createBalanceCard(ViewGroup parent) {
        BalanceGraphicCard balanceGraphicCard = BalanceGraphicCard_.build(parent.getContext());
        return balanceGraphicCard;
    }

    /**
     * Same pattern as the balance holder, plus the bottom bar controller handed to the card as its
     * base activity.
     */
    protected RecyclerView.ViewHolder createTopExpensesHolder(ViewGroup parent) {
        TopExpensesByCategoryCard card = createTopExpensesCard(parent);
        card.setMyFinancesInformation(information);
        card.setBaseActivity(bottomBar);
        card.setCardPeriod(period);
        card.setParentIndex(parentIndex);
        card.bind();
        TopExpensesHolder topCategoriesHolder = new TopExpensesHolder(card);
        return topCategoriesHolder;
    }

    protected TopExpensesByCategoryCard createTopExpensesCard(ViewGroup parent) {
        TopExpensesByCategoryCard topExpensesByCategoryCard = TopExpensesByCategoryCard_.build(parent.getContext());
        return topExpensesByCategoryCard;
    }

    protected RecyclerView.ViewHolder createAverageSpendHolder(ViewGroup parent) {
        AverageSpendGraphicCard card = createAverageSpendCard(parent);
        card.setCardPeriod(period);
        card.setParentIndex(parentIndex);
        card.setMyFinancesInformation(information);
        card.bind();
        AverageSpendHolder averageSpendHolder = new AverageSpendHolder(card);
        return averageSpendHolder;
    }

    protected AverageSpendGraphicCard createAverageSpendCard(ViewGroup parent) {
        AverageSpendGraphicCard averageSpendGraphicCard = AverageSpendGraphicCard_.build(parent.getContext());
        return averageSpendGraphicCard;
    }

    /**
     * Only the three graph rows have per-bind work; status and free-period holders fall through
     * untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BalanceHolder) {
            bindBalance((BalanceHolder) holder, position);
        } else if (holder instanceof AverageSpendHolder) {
            bindAverageSpend((AverageSpendHolder) holder, position);
        } else if (holder instanceof TopExpensesHolder) {
            bindTopExpenses((TopExpensesHolder) holder, position);
        }
    }

    /**
     * The highlight flag is cleared after use so a later rebind, such as after scrolling, does not
     * repeat it; the cancel flag is never cleared here, so every later bind of this row calls
     * cancelAll again.
     */
    protected void bindTopExpenses(TopExpensesHolder holder, int position) {
        TopExpensesItem item = (TopExpensesItem) items.get(position);
        if (item.isHighlighted()) {
            holder.getCard().setTextAccentColor();
            item.setHighlighted(false);
        }
        if (item.isCancelRequested()) {
            holder.getCard().cancelAll();
        }
    }

    /**
     * Each flag is consumed on the first bind after it is set, turning one notifyItemChanged into
     * a single accent or animation.
     */
    protected void bindAverageSpend(AverageSpendHolder holder, int position) {
        AverageSpendItem item = (AverageSpendItem) items.get(position);
        if (item.isHighlighted()) {
            holder.getCard().setTextAccentColor();
            item.setHighlighted(false);
        }
        if (item.isAnimated()) {
            holder.getCard().setShouldAnimate(true);
            item.setAnimated(false);
        }
    }

    /**
     * Animation is switched on before the highlight is applied, and both flags are reset once
     * used.
     */
    protected void bindBalance(BalanceHolder holder, int position) {
        BalanceItem item = (BalanceItem) items.get(position);
        if (item.isAnimated()) {
            holder.getCard().setShouldAnimate(true);
            item.setAnimated(false);
        }
        if (item.isHighlighted()) {
            holder.getCard().highlight();
            item.setHighlighted(false);
        }
    }

    @Override
    public int getItemCount() {
        int size = items.size();
        return size;
    }

    /**
     * Returns the item's own code, which onCreateViewHolder then matches to a card.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = items.get(position).viewType();
        return viewType;
    }

    /**
     * Sets a flag and asks for a rebind of the balance row; bindBalance then applies and clears
     * it. The cast holds because buildItems puts BalanceItem at selectedIndex.
     */
    public void highlightBalance() {
        ((BalanceItem) items.get(selectedIndex)).setHighlighted(true);
        notifyItemChanged(selectedIndex);
    }

    public void animateBalance() {
        ((BalanceItem) items.get(selectedIndex)).setAnimated(true);
        notifyItemChanged(selectedIndex);
    }

    /**
     * Top expenses sits right after balance, so its row is selectedIndex + 1, for example row 2
     * when a status card leads.
     */
    public void highlightTopExpenses() {
        ((TopExpensesItem) items.get(selectedIndex + 1)).setHighlighted(true);
        notifyItemChanged(selectedIndex + 1);
    }

    /**
     * Marks the row for cancelAll on its next bind; unlike the other flags it stays set.
     */
    public void cancelTopExpenses() {
        ((TopExpensesItem) items.get(selectedIndex + 1)).setCancelRequested(true);
        notifyItemChanged(selectedIndex + 1);
    }

    /**
     * Average spend is two rows after balance: row 2 without a status card, row 3 with one.
     */
    public void highlightAverageSpend() {
        ((AverageSpendItem) items.get(selectedIndex + 2)).setHighlighted(true);
        notifyItemChanged(selectedIndex + 2);
    }

    public void animateAverageSpend() {
        ((AverageSpendItem) items.get(selectedIndex + 2)).setAnimated(true);
        notifyItemChanged(selectedIndex + 2);
    }

    // Decodes an obfuscated string from the encoded character table
    private static String decodeString(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Character i is the table entry at offset + i XORed with i times encodingKey and with
            // key, narrowed to char; offset + length must stay within the table.
            chars[i] = (char) (encodedChars[offset + i] ^ i * encodingKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Row model; its viewType links a list entry to the holder built for it.
     */
    protected interface Item {
        int viewType();
    }

    /**
     * Gives back its card with the type it was built from, so bind methods can call card-specific
     * methods.
     */
    protected static class TopExpensesHolder extends RecyclerView.ViewHolder {

        public TopExpensesHolder(TopExpensesByCategoryCard view) {
            super(view);
        }

        public TopExpensesByCategoryCard getCard() {
            return (TopExpensesByCategoryCard) itemView;
        }
    }

    protected static class BalanceHolder extends RecyclerView.ViewHolder {

        public BalanceHolder(BalanceGraphicCard view) {
            super(view);
        }

        public BalanceGraphicCard getCard() {
            return (BalanceGraphicCard) itemView;
        }
    }

    /**
     * Holds the status card without a getter because nothing is bound to it after creation.
     */
    protected static class MyFinancesHolder extends RecyclerView.ViewHolder {

        public MyFinancesHolder(MyFinancesCard view) {
            super(view);
        }
    }

    protected static class FreePeriodItem implements Item {
        @Override
        public int viewType() {
            return ITEM_FREE_PERIOD;
        }
    }

    protected static class MyFinancesItem implements Item {
        @Override
        public int viewType() {
            return ITEM_MY_FINANCES;
        }
    }

    /**
     * Carries one-shot requests from the public methods to bindTopExpenses until the row is
     * rebound.
     */
    protected static class TopExpensesItem implements Item {
        private boolean cancelRequested;
        private boolean highlighted;

        public boolean isHighlighted() {
            return highlighted;
        }

        public void setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
        }

        public boolean isCancelRequested() {
            return cancelRequested;
        }

        public void setCancelRequested(boolean cancelRequested) {
            this.cancelRequested = cancelRequested;
        }

        @Override
        public int viewType() {
            return ITEM_TOP_EXPENSES;
        }
    }

    protected static class FreePeriodHolder extends RecyclerView.ViewHolder {

        public FreePeriodHolder(MyFinancesFreePeriodInformativeCard view) {
            super(view);
        }
    }

    /**
     * Carries highlight and animate requests for the balance row until bindBalance consumes them.
     */
    protected static class BalanceItem implements Item {
        private boolean highlighted;
        private boolean animated;

        public boolean isHighlighted() {
            return highlighted;
        }

        public void setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
        }

        public boolean isAnimated() {
            return animated;
        }

        public void setAnimated(boolean animated) {
            this.animated = animated;
        }

        @Override
        public int viewType() {
            return ITEM_BALANCE;
        }
    }

    protected static class AverageSpendHolder extends RecyclerView.ViewHolder {

        public AverageSpendHolder(AverageSpendGraphicCard view) {
            super(view);
        }

        public AverageSpendGraphicCard getCard() {
            return (AverageSpendGraphicCard) itemView;
        }
    }

    /**
     * Carries highlight and animate requests for the average-spend row until bindAverageSpend
     * consumes them.
     */
    protected static class AverageSpendItem implements Item {
        private boolean highlighted;
        private boolean animated;

        public boolean isHighlighted() {
            return highlighted;
        }

        public void setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
        }

        public boolean isAnimated() {
            return animated;
        }

        public void setAnimated(boolean animated) {
            this.animated = animated;
        }

        @Override
        public int viewType() {
            return ITEM_AVERAGE_SPEND;
        }
    }
}
