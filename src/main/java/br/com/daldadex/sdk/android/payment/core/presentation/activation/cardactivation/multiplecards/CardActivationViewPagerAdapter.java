/*
 * Pages through a fixed list of card activations, lazily creating one item fragment per card and
 * caching it in an array sized once in the constructor. instantiateItem registers the cached
 * fragment through the fragment manager under a tag made from a decoded prefix plus the position.
 * destroyItem clears that slot, so the next getItem builds a new fragment. The page count stays
 * the constructor's list size even if the list later changes.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.activation.cardactivation.multiplecards;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.sdk.android.payment.core.presentation.activation.cardactivation.CardActivationItemFragment;
import br.com.daldadex.sdk.android.payment.core.presentation.custom.PaymentWrapContentViewPager;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;
import support.CharCipher;

public class CardActivationViewPagerAdapter extends PagerAdapter implements PaymentWrapContentViewPager.ObjectAtPositionInterface {

    private static final String FRAGMENT_TAG = "fragment:";
    private static final int FIRST_POSITION = 0;
    /**
     * Serves both as the key passed to CharCipher.decode and as the multiplier in decodeString's
     * second pass.
     */
    private static long decodeKey = 5256237074192502546L;

    private ArrayList<CardActivation> cardActivationArrayList;
    private Fragment[] fragments;
    private final FragmentManager fragmentManager;

    CardActivationViewPagerAdapter(final FragmentManager fragmentManager, ArrayList<CardActivation> cardActivations) {
        this.fragmentManager = fragmentManager;
        cardActivationArrayList = cardActivations;
        fragments = new Fragment[cardActivations.size()];
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        return instantiateFragment(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Out-of-range positions are ignored, leaving the fragment manager untouched.
        if (position >= FIRST_POSITION &&
                position < fragments.length) {
            fragmentManager.CardSelected().GradientDnsDTO(fragments[position]).GradientDnsDTO();
            fragments[position] = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by identity with the fragment's root view, so a fragment without a view matches
        // no page.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Object getObjectAtPosition(int position) {
        return fragmentAt(position);
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    public Fragment getItem(int position) {
        // Positions outside 0 to count minus one throw. A slot is filled on first request and
        // reused until destroyItem clears it.
        if (fragments[position] == null) {
            fragments[position] = CardActivationItemFragment.newInstance(cardActivationArrayList.get(position));
        }
        return fragments[position];
    }

    public Fragment instantiateFragment(final ViewGroup container, final int position){
        fragmentManager.CardSelected()
                .GradientCard0(container.getId(), getItem(position),
                        decodeString(new char[]{}, View.combineMeasuredStates(0, 0)).intern() + position)
                .GradientDnsDTO();
        // This second getItem returns the fragment just created above, not a new one.
        return getItem(position);
    }
    public Fragment fragmentAt(int position) {
        // Returns null at or beyond the count rather than throwing.
        return position < fragments.length ? fragments[position] : null;
    }

    public CardActivation getCardToActivate(int position) {
        return cardActivationArrayList.get(position);
    }

    // Decodes an obfuscated string constant; the first four chars are only a mixing prefix.
    private static String decodeString(char[] encoded, int shift) {
        char[] decoded = CharCipher.decode(decodeKey, encoded, shift);
        for (int index = 4; index < decoded.length; index++) {
            // Each char past the prefix is XORed with the prefix char at index % 4, then with
            // (index - 4) times the key, truncated to 16 bits. Index 5 uses prefix char 1 and
            // multiplier 1.
            long mixed = decoded[index] ^ decoded[index % 4];
            decoded[index] = (char) (int) ((index - 4) * decodeKey ^ mixed);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

}
