package support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.error.DoubtHeaderView;
import br.com.daldadex.pf.error.DoubtHeaderView_;
import br.com.daldadex.pf.error.model.Doubts;

/**
 * The doubts of the generic error screen as an expandable list: each doubt is a group whose header
 * (DoubtHeaderView) shows its title, and whose one child shows its description.
 */
public class DoubtsAdapter extends BaseExpandableListAdapter {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, long id);
    }

    private final Context context;
    private final List<Doubts> doubts;
    private OnItemClickListener onItemClickListener;

    public DoubtsAdapter(Context context, List<Doubts> doubts) {
        this.context = context;
        this.doubts = doubts;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getGroupCount() {
        return doubts.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return doubts.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return doubts.get(groupPosition).getDescription();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final DoubtHeaderView header = convertView instanceof DoubtHeaderView
                ? (DoubtHeaderView) convertView
                : DoubtHeaderView_.build(context);
        final Doubts doubt = doubts.get(groupPosition);
        header.setTitle(doubt.getTitle());
        header.setConfirmButton(doubt.getTitle(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(header, groupPosition, getGroupId(groupPosition));
                }
            }
        });
        return header;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.central_ajuda_list_child, parent, false);
        }
        TextView text = convertView.findViewById(R.id.centralAjudaListChildId);
        text.setText(doubts.get(groupPosition).getDescription());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
