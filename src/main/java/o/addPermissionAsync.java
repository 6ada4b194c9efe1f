package o;

public final class addPermissionAsync<T> {
    private T value;

    public addPermissionAsync(T t) {
        this.value = t;
    }

    public final T GradientCard1() {
        return this.value;
    }
}
