package support;

/** Holds the binder that a list's item views implement (br.com.daldadex.pf.ui.view.voucher.VoucherItemView). */
public final class BinderHolder {

    private BinderHolder() {
    }

    /** An item view that takes the element of its row, and the row's item with the list's count and its position. */
    public interface ItemBinder<T> {

        void bind(Object element);

        void bindItem(int countItems, T item, int position);
    }
}
