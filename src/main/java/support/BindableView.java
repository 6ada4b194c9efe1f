package support;

/** An item view of a {@link BaseItemAdapter}: it shows the item it is bound to. */
public interface BindableView<T> {
    void bind(T data);
}
