package o;

import kotlin.jvm.internal.Intrinsics;

final class DelegatingLongClickListener extends WrappingTargetBase {

  /**
   * Creates a wrapper around {@code delegate}.
   *
   * @param delegate the instance to which operations will be delegated
   */
  public DelegatingLongClickListener(WrappedTarget delegate) {
    super(delegate);
    // The null check can only follow super(), so the base constructor receives the delegate before
    // it is validated.
    Intrinsics.checkNotNullParameter(delegate, "delegate");
  }

  @Override
  public WrappingTarget replaceDelegate(WrappedTarget delegate) {
    // Returns a new wrapper; this instance keeps its delegate.
    return (WrappingTarget) wrap(delegate);
  }

  /**
   * Returns a new instance that wraps {@code delegate}.
   *
   * @param delegate the instance to wrap
   */
  public DelegatingLongClickListener wrap(WrappedTarget delegate) {
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    return new DelegatingLongClickListener(delegate);
  }

  @Override
  public boolean isMarked() {
    return true;
  }
}
