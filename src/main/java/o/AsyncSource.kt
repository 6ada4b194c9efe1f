package o

public interface AsyncSource<out T> : BackgroundJob {
    public fun current(): T

    public suspend fun await(): T

}
