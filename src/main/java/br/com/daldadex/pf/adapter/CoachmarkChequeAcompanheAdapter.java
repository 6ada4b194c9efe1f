/*
 * Four-page pager adapter for the cheque tracking coachmark screens, with one fragment class per
 * page. Each fragment is built the first time its page is requested and kept in a field, so later
 * requests for the same page return the same instance.
 */
package br.com.daldadex.pf.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.daldadex.pf.ui.fragment.cheque.CoachmarkAcompanhe1Fragment;
import br.com.daldadex.pf.ui.fragment.cheque.CoachmarkAcompanhe1Fragment_;
import br.com.daldadex.pf.ui.fragment.cheque.CoachmarkAcompanhe2Fragment;
import br.com.daldadex.pf.ui.fragment.cheque.CoachmarkAcompanhe2Fragment_;
import br.com.daldadex.pf.ui.fragment.cheque.CoachmarkAcompanhe3Fragment;
import br.com.daldadex.pf.ui.fragment.cheque.CoachmarkAcompanhe3Fragment_;
import br.com.daldadex.pf.ui.fragment.cheque.CoachmarkAcompanhe4Fragment;
import br.com.daldadex.pf.ui.fragment.cheque.CoachmarkAcompanhe4Fragment_;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class CoachmarkChequeAcompanheAdapter extends FragmentStatePagerAdapter {

    /**
     * Cached page fragments, null until getItem first asks for the matching page.
     */
    private CoachmarkAcompanhe1Fragment frag1;
    private CoachmarkAcompanhe2Fragment frag2;
    private CoachmarkAcompanhe3Fragment frag3;
    private CoachmarkAcompanhe4Fragment frag4;

    public CoachmarkChequeAcompanheAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem (final int i) {

        // Index i maps to fragment number i + 1; for example, i = 2 builds frag3 once and returns
        // it on every later call.
        switch (i) {

            case 0:
                // Because of this cache, a page that the state pager destroys and asks for again
                // gets the same fragment object back rather than a new one.
                if (frag1 == null) {
                    frag1 = CoachmarkAcompanhe1Fragment_.builder().build();
                }
                return frag1;

            case 1:
                if (frag2 == null) {
                    frag2 = CoachmarkAcompanhe2Fragment_.builder().build();
                }
                return frag2;

            case 2:
                if (frag3 == null) {
                    frag3 = CoachmarkAcompanhe3Fragment_.builder().build();
                }
                return frag3;

            case 3:
                if (frag4 == null) {
                    frag4 = CoachmarkAcompanhe4Fragment_.builder().build();
                }
                return frag4;

        }

        // Returned only for an index outside 0 to 3, a range the pager stays within while getCount
        // returns 4.
        return null;
    }

    @Override
    public int getCount () {
        return 4;
    }
}
