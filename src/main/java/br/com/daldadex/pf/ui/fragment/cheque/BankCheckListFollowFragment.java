/*
 * Shows a list of cheque models in a RecyclerView, or an empty-state layout when there are none.
 * afterViews wires the adapter and item listener, then reveals the destroy button only when the
 * first item's status matches a string built by decrypt. Destroy clicks are forwarded to the
 * registered Listener, and both setters must be called before afterViews for their listeners to
 * take effect.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.adapter.ChequeRecyclerViewAdapter;
import br.com.daldadex.pf.ui.view.cheque.ChequeItemView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import java.util.ArrayList;
import java.util.List;

import common.BaseFragment;
import o.ChequeModel;
import o.DrawableDividerItemDecoration;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import br.com.daldadex.pf.R;

public class BankCheckListFollowFragment extends BaseFragment  {

    

    RecyclerView rvBankcheckList;

    ChequeRecyclerViewAdapter chequeAdapter;

    TypefacedButtonView btDestroy;

    LinearLayout llEmpty;



    /**
     * When null, destroy clicks are silently ignored.
     */
    private Listener buttonListner;

    /**
     * A null or empty list selects the empty state, and only element 0 decides the button's
     * visibility.
     */
    ArrayList<ChequeModel> items;

    private ChequeItemView.Listener itemListener;



    void afterViews() {
        // With no items the list is hidden and the empty view is shown
        if (items == null || !(items.size() > 0)) {
            rvBankcheckList.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {

            rvBankcheckList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvBankcheckList.setItemAnimator(new DefaultItemAnimator());

            rvBankcheckList.setHasFixedSize(true);
            rvBankcheckList.addItemDecoration(new DrawableDividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.bank_check_list_follow_fragment_item_decoration), false, false));

            rvBankcheckList.setAdapter(chequeAdapter);
            // The item listener is read only here, so setting it after afterViews never reaches
            // the adapter.
            chequeAdapter.setListener(itemListener);
            // Clearing first keeps a repeated afterViews call from duplicating rows.
            chequeAdapter.clear();
            chequeAdapter.addAll(items);


            // If the statuses differ, the button keeps whatever visibility it already had.
            if (decrypt(new char[]{}, 65413 + (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern().equals(items.get(0).getStatus()))
            {
                btDestroy.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing when no button listener is registered.
     */
    void btDestroyClicked() {
        if (! (buttonListner == null)){
            buttonListner.onButtonDestroyClick();
        }
    }



    public void setItemClickListener(ChequeItemView.Listener itemListener) {
        this.itemListener = itemListener;
    }

    public void setButtonListner(Listener buttonListner) {
        this.buttonListner = buttonListner;
    }


    /**
     * A new empty list is returned on each call.
     */
    @Override
    public List<String> getOpKeys() {
        List<String> opKeys = new ArrayList<String>();
        return opKeys;
    }


    public interface Listener {
        void onButtonDestroyClick();
    }

    @Override
    public String gaScreenName() {
        return null ;
    }



    @Override
    public String tag() {
        return null;
    }


    /**
     * Each char is XORed with key*index mixed with xorKey and cut to 16 bits, so output length
     * equals input length. At index 0 the product is 0, leaving only the low 16 bits of xorKey.
     */
    private static String decrypt(char[] data, int key) {
        int index = 0;
        char[] result = new char[data.length];
        try {
            while (index < data.length) {
                result[index] = (char) (data[index] ^ ((long) (key * index) ^ xorKey));
                index++;
            }
        } catch (Exception e) {
            throw e;
        }
        return new String(result);
    }

    /**
     * The same constant is mixed into every decoded character.
     */
    private static long xorKey = -1851352011678284417L;

}
