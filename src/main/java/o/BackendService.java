package o;

public interface BackendService<T> {
    void onError(Throwable t);

    void onSuccess(T result);

    void onUpdate(updateCsid value);
}
