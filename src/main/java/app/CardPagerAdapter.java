/*
 * Pages through card detail fragments, one per CardDetailsWrapper. getItem builds each fragment
 * with the shared option, mode and callback. instantiateItem records whatever fragment the manager
 * returns, whether new or restored, in a sparse array keyed by position. The other methods use
 * that array to refresh neighbours, find a page by card id or drop entries. Calling removeFarFrom
 * as the page changes keeps only the current page and its two neighbours tracked.
 */
package app;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.daldadex.pf.ui.fragment.carddashboard.CardDetailsWrapper;

import java.util.Arrays;
import java.util.List;

public class CardPagerAdapter extends BaseFragmentPagerAdapter
{
    private final List<CardDetailsWrapper> cardDetails;
    private final int option;
    private final int mode;
    private final CardPageCallback chatManager;
    private final SparseArray<CardDetailsFragment> activities;
    
    public CardPagerAdapter(final FragmentManager fragmentManager, final List<CardDetailsWrapper> cardDetails, final int option, final int mode, final CardPageCallback chatManager) {
        super(fragmentManager);
        this.cardDetails = cardDetails;
        this.option = option;
        this.mode = mode;
        this.chatManager = chatManager;
        this.activities = new SparseArray<>();
    }
    
    @Override
    public Fragment getItem(final int n) {
        final CardDetailsWrapper cardDetailsWrapper = this.cardDetails.get(n);
        // Set to true only when more than one card exists, so a single card gets false.
        final boolean b = this.cardDetails.size() > 1;
        final CardDetailsFragment fragment = CardDetailsFragmentBuilder.create().cardDetails(cardDetailsWrapper).multipleCards(b).option(this.option).mode(this.mode).build();
        fragment.setCallback(this.chatManager);
        return fragment;
    }
    
    @Override
    public Object instantiateItem(final ViewGroup viewGroup, final int n) {
        final Object instantiateItem = super.instantiateItem(viewGroup, n);
        if (instantiateItem instanceof CardDetailsFragment) {
            // Recording happens here rather than in getItem because the manager may hand back an
            // existing fragment without calling getItem.
            this.activities.put(n, (CardDetailsFragment)instantiateItem);
        }
        return instantiateItem;
    }
    
    public void removeFarFrom(final int n) {
        // For n = 3 the kept keys are 2, 3 and 4.
        final List<Integer> asList = Arrays.asList(n, n - 1, n + 1);
        // Iterating backwards means removeAt never shifts an index that has not been visited yet.
        for (int i = this.activities.size() - 1; i >= 0; --i) {
            if (!asList.contains(this.activities.keyAt(i))) {
                this.activities.removeAt(i);
            }
        }
    }
    
    public CardDetailsFragment getActivity(final int n) {
        return this.activities.get(n);
    }
    
    public void notifyAdjacent(final int n) {
        // Positions past either end have no entry, so notifyPage's null check skips them.
        this.notifyPage(n + 1);
        this.notifyPage(n - 1);
    }
    
    private void notifyPage(final int n) {
        final CardDetailsFragment fragment = this.activities.get(n);
        if (fragment != null) {
            fragment.refreshPage();
        }
    }
    
    public CardDetailsFragment findActivity(final String s) {
        for (int i = 0; i < this.cardDetails.size(); ++i) {
            if (s.equals(this.cardDetails.get(i).getId())) {
                // The result is null when the card's page was never instantiated or was dropped.
                // It is also null when no id matches, and s must not be null.
                return this.activities.get(i);
            }
        }
        return null;
    }
    
    @Override
    public int getCount() {
        return this.cardDetails.size();
    }
    
    @Override
    public int getItemPosition(final Object o) {
        // -2 is PagerAdapter.POSITION_NONE, so every page is recreated on notifyDataSetChanged.
        return -2;
    }
}
