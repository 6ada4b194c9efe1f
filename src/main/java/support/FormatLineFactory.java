/*
 * Provides one shared ComponentFactory that builds a RegisteredComponent around the container's
 * ComponentDependency whenever the container asks for it. Because the constructor is private,
 * FACTORY is the only instance.
 */
package support;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.internal.CommonComponentRegistrar;

public final class FormatLineFactory implements ComponentFactory {
  public static final ComponentFactory FACTORY = new FormatLineFactory();

  private FormatLineFactory() {
  }

  @Override
  public final Object create(ComponentContainer container) {
    // reads the registrar's static field; the value itself is not used
    int registrarValue = CommonComponentRegistrar.CardSelected;

    return new RegisteredComponent(container.get(ComponentDependency.class));
  }
}
