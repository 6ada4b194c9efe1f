package app

import kotlin.jvm.internal.Lambda


// Yields null for an empty input.
internal object MaxItemSelector : Lambda<ScrollItem?>(1), Function1<Iterable<ScrollItem>, ScrollItem?> {
  /**
   * Among items the comparator ranks equal, the first in iteration order is returned.
   */
  public override fun invoke(p1: Iterable<ScrollItem>): ScrollItem? = p1.maxWithOrNull(FaceLiveness.AutoFeedback.INSTANCE)
}
