package support;

import java.util.List;

public class LabelAdapter extends ListSource<ParsedLabel, ParsedLabel> {

    public LabelAdapter(List<ListEntry<ParsedLabel>> items) {
        super(items);
    }

    public ListItemHolder newHolder() {
        return new ListItemHolder(items);
    }

    @Override
    public ItemHolder createHolder() {
        return newHolder();
    }

}
