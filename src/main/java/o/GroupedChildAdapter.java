/*
 * Adapter for an expandable list: each group is a HelpTopic shown by its title, and its children
 * are that topic's steps shown as text. Views are inflated only when no recycled view is supplied.
 * Each bind then sets the text and an accessibility description.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView;

public class GroupedChildAdapter extends BaseExpandableListAdapter {
    private List<HelpTopic> groups;
    private Context context;

    public GroupedChildAdapter(Context context, List<HelpTopic> groups) {
        this.groups = groups;
        this.context = context;
    }

    /**
     * Casts the step to String, so any step that is not a String throws ClassCastException here
     * and in every caller.
     */
    public String getChildText(int groupPosition, int childPosititon) {
        return (String) groups.get(groupPosition).getSteps().get(childPosititon);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return getChildText(groupPosition, childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosititon) {
        // Positions double as ids. hasStableIds returns false, so the list does not rely on these
        // ids across data changes.
        return childPosititon;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final String child = getChildText(groupPosition, childPosition);

        // Reuses the recycled row when one is given, so inflation happens only for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.central_ajuda_list_child, parent, false);
        }

        TextView text = (TextView) convertView.findViewById(R.id.centralAjudaListChildId);

        text.setText(child);
        // The format arguments are the step text, its 1-based position and the step count. For
        // example, the third of five steps passes "3" and "5".
        text.setContentDescription(context.getString(R.string.passo_acessibilidade_item, child, String.valueOf(childPosition + 1), String.valueOf(groups.get(groupPosition).getSteps().size())));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getSteps().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.central_ajuda_list_group, parent, false);
        }

        TextView text = (TextView) convertView.findViewById(R.id.centralAjudaListGroupId);
        final String groupText = groups.get(groupPosition).getTitle();

        text.setText(groupText);

        ButtonIconView button = (ButtonIconView) convertView.findViewById(R.id.centralAjudaGroupImageView);

        // The icon text switches between the minus and plus resources on the same isExpanded flag
        // that selects the description below.
        button.setText(isExpanded ? R.string.central_ajuda_icone_menos : R.string.central_ajuda_icone_mais);
        button.setContentDescription(isExpanded ? context.getString(R.string.group_colapsado) : context.getString(R.string.group_expandido));

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
