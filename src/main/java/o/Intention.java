/*
 * Wraps an existing ordering and sorts in the opposite direction by handing its two arguments to
 * the wrapped ordering swapped.
 */
package o;

import com.google.common.collect.Ordering;
import java.io.Serializable;

final class Intention<T> extends Ordering<T> implements Serializable {
	  final Ordering<? super T> delegate;

	  Intention(Ordering<? super T> forward) {
	    this.delegate = Checks.checkNotNull(forward);
	  }

	  @Override
	  public int compare(T a, T b) {
	    return delegate.compare(b, a); // note reversed order!
	  }

	  @SuppressWarnings("unchecked")
	  @Override
	  public <S extends T> Ordering<S> reverse() {
	    // Reversing twice unwraps instead of nesting, so calling reverse() on the result gives
	    // back the wrapped instance itself.
	    return (Ordering) delegate;
	  }

	  @Override
	  public int hashCode() {
	    // Negated so that a reversed ordering tends to hash differently from its delegate while
	    // staying consistent with equals.
	    return -delegate.hashCode();
	  }

	  @Override
	  public boolean equals(Object object) {
	    if (object == this) {
	      return true;
	    }
	    if (object instanceof Intention) {
	      Intention<?> that = (Intention<?>) object;
	      return this.delegate.equals(that.delegate);
	    }
	    return false;
	  }

	  @Override
	  public String toString() {
	    return delegate + ".reverse()";
	  }

	  private static final long serialVersionUID = 0;
	}
