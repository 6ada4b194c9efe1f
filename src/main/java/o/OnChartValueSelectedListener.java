/*
 * Shows a bottom sheet of selectable entries, either as a plain list with dividers or as cards,
 * depending on displayType. setupDialog inflates the sheet, then bindViews wires the views and the
 * sheet callback, and setupRecycler builds the matching adapter, its click listener and the title.
 * A click stores the position in selectedIndex and forwards it to listener when one is set.
 * Meanwhile sheetCallback restyles the sheet as it expands, collapses or hides.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.daldadex.sdk.android.voxel.component.widget.dialog.ItauSelectionDialogCard;
import com.daldadex.sdk.android.voxel.component.widget.dialog.ItauSelectionDialogItem;

import java.util.ArrayList;
import androidx.recyclerview.widget.DividerItemDecoration;

public class OnChartValueSelectedListener extends BottomSheetDialogFragment {
    private View decorator;
    private TextView titleView, closeIcon;
    private getFirstLeft listener;
    private RecyclerView recyclerView;
    private RelativeLayout header;
    private CardView background;
    private getFirstRight cardAdapter;
    private getDataSets listAdapter;
    /**
     * Entries handed to the list adapter and the card adapter; only the list matching displayType
     * is shown.
     */
    private ArrayList<isHorizontalHighlightIndicatorEnabled> itemList = new ArrayList<>();
    private ArrayList<isVerticalHighlightIndicatorEnabled> cardList = new ArrayList<>();
    private String titleText;
    /**
     * Read by createAdapters, setAdapterListeners and setupRecycler; it must not change between
     * those calls, or the adapter built by one is not the one the others use.
     */
    private OnChartValueSelectedListener.DisplayType displayType = OnChartValueSelectedListener.DisplayType.LIST;
    private int selectedIndex;
    private LinearLayoutManager layoutManager;
    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            //empty
        }

        // Hidden (5) dismisses the dialog. An expanded sheet at least as tall as
        // calculateMaxHeight gets square corners, no decorator, a close icon and a raised header.
        // Every other state, including the hidden one just dismissed, gets rounded corners and the
        // decorator back.
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // 5: hidden
            if (newState == 5)
                dismiss();

            // 3: expanded
            if (newState == 3 && bottomSheet.getHeight() >= calculateMaxHeight())
                setSheetState(0.0F, View.INVISIBLE, View.VISIBLE, 4.0F);
            else
                setSheetState(16.0F, View.VISIBLE, View.INVISIBLE, 0.0F);
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Content is set before bindViews because bindViews reads the layout params of the view's
     * parent, which exists only after setContentView attaches it.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.itau_bottom_sheet, null);

        dialog.setContentView(contentView);
        bindViews(contentView);
        setupRecycler();
    }

    private void setSheetState(float radius, int decoratorVisibility, int closeVisibility, float elevation) {
        background.setRadius(radius);
        decorator.setVisibility(decoratorVisibility);
        closeIcon.setVisibility(closeVisibility);
        header.setElevation(elevation);
    }

    public enum DisplayType {
        LIST,
        CARD;
    }

    private void setTitleText(String text) {
        titleView.setText(text);
    }

    private void bindViews(View contentView) {
        // The cast assumes the parent is laid out in a CoordinatorLayout; only a
        // BottomSheetBehavior gets sheetCallback, registered through its CardSelected.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).CardSelected(sheetCallback);
        }

        recyclerView = (RecyclerView) contentView.findViewById(R.id.itau_bottom_sheet_recycler_view);
        titleView = (TextView) contentView.findViewById(R.id.itau_bottom_sheet_title);
        background = (CardView) contentView.findViewById(R.id.itau_bottom_sheet_background);
        decorator = contentView.findViewById(R.id.itau_bottom_sheet_decorator);
        closeIcon = (TextView) contentView.findViewById(R.id.itau_bottom_sheet_close_icon);
        header = (RelativeLayout) contentView.findViewById(R.id.itau_bottom_sheet_header);

        ViewListeners.setOnClickListener(closeIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * createAdapters must run before setAdapterListeners, which attaches a listener to the adapter
     * just built.
     */
    private void setupRecycler() {
        createAdapters();
        setAdapterListeners();
        // Only its orientation is used, to orient the list dividers; the recycler gets its own
        // LinearLayoutManager, which is vertical by default as well.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (displayType == OnChartValueSelectedListener.DisplayType.CARD) {
            recyclerView.setAdapter(cardAdapter);
            cardAdapter.CardSelected(cardList);

        } else {
            recyclerView.setHasFixedSize(true);
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
            recyclerView.GradientDnsDTO(mDividerItemDecoration);

            recyclerView.setAdapter(listAdapter);
            listAdapter.CardSelected(itemList);
        }

        setTitleText(titleText);
    }

    /**
     * Builds only the adapter for displayType; each gets a factory whose invoke receives a Context
     * and returns a new item or card view.
     */
    private void createAdapters() {
        if (displayType == OnChartValueSelectedListener.DisplayType.CARD) {
            cardAdapter = new getFirstRight(new setValueTypeface() {
                @Override
                public Object invoke(Object o) {
                    return createCard((Context) o);
                }

                public ItauSelectionDialogCard createCard(Context context) {
                    return new ItauSelectionDialogCard(context);
                }
            });

        } else
            listAdapter = new getDataSets(new setValueTypeface() {
                @Override
                public Object invoke(Object o) {
                    return createItem((Context) o);
                }

                public ItauSelectionDialogItem createItem(Context context) {
                    return new ItauSelectionDialogItem(context);
                }
            });
    }

    /**
     * Both modes use the same callback: the clicked position becomes selectedIndex before the
     * optional listener hears of it.
     */
    private void setAdapterListeners() {
        if (displayType == OnChartValueSelectedListener.DisplayType.CARD) {
            cardAdapter.Data(new getFirstLeft() {
                @Override
                public void Data(int position) {
                    selectedIndex = position;

                    if (listener != null)
                        listener.Data(selectedIndex);
                }
            });

        } else {
            listAdapter.Data(new getFirstLeft() {
                @Override
                public void Data(int position) {
                    selectedIndex = position;

                    if (listener != null)
                        listener.Data(selectedIndex);
                }
            });
        }
    }

    /**
     * Gives 95% of the display height left after the content view's top and the action bar height;
     * getActivity() must be non-null, so the fragment must be attached.
     */
    private int calculateMaxHeight() {
        WindowManager wm = getActivity().getWindowManager();
        Point size = new Point();
        int actionBarHeight = getActivity().getActionBar() != null ? getActivity().getActionBar().getHeight() : 0;
        ViewGroup group = (ViewGroup) getActivity().findViewById(android.R.id.content);
        int contentViewTop = group.getTop();
        wm.getDefaultDisplay().getSize(size);

        // Multiplying before dividing keeps integer precision: a 2000-pixel display with content
        // at 0 and no action bar gives 2000 * 95 / 100 = 1900.
        return (size.y - contentViewTop - actionBarHeight) * 95/100;
    }
}
