package br.com.daldadex.ittimeline.ui;

import android.view.View;

/**
 * Listener of row clicks in a BaseRecyclerAdapter: gets the clicked view, the row's adapter position and the
 * row's item.
 */
public interface BaseViewHolderClick<T> {

    void onClick(View view, int position, T item);
}
