package app;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.MutablePropertyReference0;

/**
 * A mutable property reference with no receiver unless one is given. get and set call the
 * reflected getter and setter.
 */
public class PropertyModel extends MutablePropertyReference0 {

  public PropertyModel(KDeclarationContainer property, String description, String getter)  {
    // The property must be a ClassBasedDeclarationContainer, or the cast throws. The last argument
    // is 0 for a KClass and 1 for any other container.
    super(NO_RECEIVER, ((ClassBasedDeclarationContainer) property).getJClass(), description, getter,
        !(property instanceof KClass) ? 1 : 0);
  }

  public PropertyModel(Class classFromDescriptor, String description, String prefix, int constraints) {
    super(NO_RECEIVER, classFromDescriptor, description, prefix, constraints);
  }

  public PropertyModel(Object receiver, Class delegate, String description, String suffix, int constraints) {
    super(receiver, delegate, description, suffix, constraints);
  }

  @Override
  public Object get() {
    return getGetter().call();
  }

  public void set(Object value) {
    getSetter().call(value);
  }
}
