package support;

public final class Just<T> extends EventSource<T> implements ScalarSource<T> {

  private final T value;

  public Just(final T value) {
    this.value = value;
  }

  @Override
  protected void subscribeInternal(final EventObserver<? super T> s) {
    final ValueEmitters.Emitter<T> sd = new ValueEmitters.Emitter<T>(s, value);
    s.onSubscribe(sd);
    sd.run();
  }

  @Override
  public T call() {
    return value;
  }
}
