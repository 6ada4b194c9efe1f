package o;

interface DataSource<T> {
    T get();
}
