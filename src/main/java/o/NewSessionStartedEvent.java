/*
 * Supplies one module, described as "FallbackBuiltIns" and marked ready when it is built, whose
 * default implementation is the shared ModuleCache.Data.DEFAULT state. The static initializer
 * builds it when the class loads, and getInstance and Holder.getModule both return that same
 * object.
 */
package o;

final class NewSessionStartedEvent extends BaseModule {
  public static final Holder INSTANCE = new Holder(null);

  private static final BaseModule instance;

  private NewSessionStartedEvent() {
    super(new DescriptorImpl("FallbackBuiltIns"));
    setReady(true);
  }

  public static final BaseModule getInstance() {
    return instance;
  }

  @Override
  public ModuleCache getDefaultImpl() {
    return (ModuleCache) getDefaultState();
  }

  protected ModuleCache.Data getDefaultState() {
    return ModuleCache.Data.DEFAULT;
  }

  static {
    // Runs after INSTANCE is created, but Holder reads this field only when getModule is called,
    // so it gets the built module.
    instance = new NewSessionStartedEvent();
  }

  public static final class Holder {
    private Holder() {
    }

    public final BaseModule getModule() {
      return getInstance();
    }

    public Holder(Marker $constructor_marker) {
      this();
    }
  }
}
