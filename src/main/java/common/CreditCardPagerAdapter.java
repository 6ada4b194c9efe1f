package common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import br.com.daldadex.pf.api.model.UserOwnedCreditCard;
import br.com.daldadex.pf.ui.view.custom.redesign.CreditCardView;
import br.com.daldadex.pf.ui.view.custom.redesign.CreditCardView_;
import br.com.daldadex.pf.ui.view.custom.redesign.ExpandableCardView;

/**
 * Supplies ViewPager pages, one CreditCardView per card, and keeps the live views in a list
 * indexed like cards so callers can reach views on other pages.
 */
public class CreditCardPagerAdapter extends PagerAdapter {

    private List<UserOwnedCreditCard> cards;
    private List<CreditCardView> views;
    private Context context;
    private ExpandableCardView.ViewPagerToggleListener card;
    private TooltipManager$Gravity gravity;

    public CreditCardPagerAdapter(Context context, List<UserOwnedCreditCard> cards, ExpandableCardView.ViewPagerToggleListener card,
                     TooltipManager$Gravity gravity)
    {
        this.context = context;
        this.cards = cards;
        this.card = card;
        this.gravity = gravity;
        // Filled with nulls to the card count, so views.set in instantiateItem works; the cards
        // list must not change size afterwards, or positions fall out of range.
        this.views = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++)
        {
            views.add(null);
        }
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        // instantiateItem returns the view itself as the page key, so an identity check is enough.
        return v == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        UserOwnedCreditCard card = cards.get(position);

        CreditCardView view = CreditCardView_.build(context, card, gravity);

        // Each page reports its toggles to the same listener passed to the constructor.
        view.setViewPagerToggleListener(this.card);

        container.addView(view);
        views.set(position, view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // Clearing the slot keeps getView and getOtherViews from handing out views the pager has
        // removed.
        views.set(position, null);
        container.removeView((View) object);
    }

    /**
     * Returns all instantiated views except the one at the given index.
     */
    public List<CreditCardView> getOtherViews(int index)
    {

        List<CreditCardView> viewList = new ArrayList<>();

        for (int i = 0; i < views.size(); i++)
        {
            // Example: views [A, null, C] with index 0 gives [C]; an index outside the list gives
            // every live view.
            if (views.get(i) != null && !(i == index))
            {
                viewList.add(views.get(i));
            }
        }

        return viewList;
    }

    public UserOwnedCreditCard getCard(int position)
    {
        return cards.get(position);
    }

    /**
     * Returns the cached view for the given position, or null if it is not instantiated.
     * @param position
     * @return
     */
    public CreditCardView getView(int position)
    {
        return views.get(position);
    }

}
