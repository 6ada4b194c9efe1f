/*
 * Abstract base that holds a private mutable hash set of reflective Types.
 */
package o;

import java.lang.reflect.Type;
import java.util.Set;

import com.google.common.collect.Sets;

abstract class ExtratoCardView {
  private final Set<Type> types = Sets.newHashSet();
}
