/*
 * Expandable list of questions that stays hidden until setDoubts receives a non-empty list.
 * setDoubts builds an adapter and sends item clicks back into the list. It applies the background,
 * sizes the list, and installs listeners: a collapse resizes the list, and an expand closes the
 * other groups first. createAdapter, updateGroupState and applyBackground are protected hooks for
 * subclasses. expandableList is assigned by DoubtView_ after inflation, and setDoubts depends on
 * it.
 */
package br.com.daldadex.pf.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.error.model.Doubts;

import java.util.List;

import androidx.core.content.ContextCompat;
import support.DoubtsAdapter;
import support.ExpandableListHelper;
import br.com.daldadex.pf.R;

public class DoubtView extends ConstraintLayout {

    protected ExpandableListView expandableList;

    public DoubtView(Context context) {
        this(context, null);
    }

    public DoubtView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts GONE so the view takes no space before any data arrives.
        setVisibility(GONE);
    }

    public void setDoubts(List<Doubts> doubts) {
        // Null or empty input hides the whole view and leaves any earlier adapter and listeners in
        // place.
        if(doubts == null || doubts.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        final DoubtsAdapter adapter = createAdapter(doubts);
        // Sends adapter item clicks to performItemClick so the list's own click handling runs for
        // them.
        adapter.setOnItemClickListener(new DoubtsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                expandableList.performItemClick(view, position, id);
            }
        });
        expandableList.setGroupIndicator(null);
        expandableList.setAdapter(adapter);
        expandableList.setVisibility(VISIBLE);
        expandableList.setDivider(null);

        applyBackground();
        // Sizes the list once after the adapter is set, before any group is expanded or collapsed.
        updateGroupState();

        expandableList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                updateGroupState();
            }
        });

        expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

                // keep only the newly expanded group open
                for (int i = 0; i < expandableList.getChildCount(); i++) {
                    // The bound is getChildCount(), the number of child views now attached; with 3
                    // attached and group 1 expanded, groups 0 and 2 are collapsed.
                    if (groupPosition != -1 && groupPosition != i) {
                        expandableList.collapseGroup(i);
                    }
                }

                // Recomputes the height after the other groups are collapsed so the list fits the
                // expanded group's content.
                ExpandableListHelper.refreshExpandedHeight(expandableList, groupPosition);

            }
        });

        // Shown only once the adapter and listeners are in place.
        setVisibility(VISIBLE);
    }

    protected DoubtsAdapter createAdapter(List<Doubts> doubts) {
        return new DoubtsAdapter(getContext(), doubts);
    }

    protected void updateGroupState() {
        ExpandableListHelper.refreshHeight(expandableList);
    }

    protected void applyBackground() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.amount_formatter_color));
    }
}
