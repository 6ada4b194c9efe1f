package o;

import java.lang.reflect.Type;
import java.util.Set;

abstract class ExtratoCardView {
  private final Set<Type> types = token.GradientDnsDTO();
}
