/*
 * Two-page pager adapter that shows the front and back images of a cheque, each in a new
 * ChequeImageFragment. The setters store the image data, and getItem passes it to the fragment it
 * builds for that page.
 */
package br.com.daldadex.pf.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.daldadex.pf.ui.fragment.cheque.ChequeImageFragment;
import br.com.daldadex.pf.ui.fragment.cheque.ChequeImageFragment_;

import androidx.fragment.app.FragmentStatePagerAdapter;
import core.ChequeImageData;

public class ChequeImageAdapter extends FragmentStatePagerAdapter {

    private ChequeImageData frente;

    private ChequeImageData verso;

    public ChequeImageAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem (final int index) {

        // Page 0 gets the front data and page 1 the back; the fragment is still built when its
        // data is null, only without setObj.
        switch (index) {
            case 0:

                final ChequeImageFragment frenteFragment = ChequeImageFragment_.builder().build();
                if (getFrente() != null) {
                    frenteFragment.setObj(getFrente());
                }

                return frenteFragment;

            case 1:

                final ChequeImageFragment versoFragment = ChequeImageFragment_.builder().build();
                if (getVerso() != null) {
                    versoFragment.setObj(getVerso());
                }
                return versoFragment;
        }

        // Reached only for an index other than 0 or 1, which the pager does not request while
        // getCount returns 2.
        return null;
    }

    @Override
    public int getCount () {
        return 2;
    }

    public ChequeImageData getFrente () {
        return frente;
    }

    /**
     * Data set after a page's fragment has been built does not reach that fragment; only fragments
     * built later get it.
     */
    public void setFrente (final ChequeImageData frente) {
        this.frente = frente;
    }

    public ChequeImageData getVerso () {
        return verso;
    }

    public void setVerso (final ChequeImageData verso) {
        this.verso = verso;
    }
}
