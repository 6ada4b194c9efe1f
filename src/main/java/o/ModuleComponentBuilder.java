/*
 * Holds a ComponentModule and builds a ModuleComponentImpl from it. setModule must be called
 * before build, which checks the module through BuilderChecks.requireSet.
 */
package o;

public final class ModuleComponentBuilder {
    private ComponentModule module;

    private ModuleComponentBuilder() {
    }

    /**
     * The byte array is ignored; this constructor only delegates to the private one.
     */
    ModuleComponentBuilder(byte[] unused) {
        this();
    }

    public final ModuleComponent build() {
        BuilderChecks.requireSet(this.module, ComponentModule.class);
        return new ModuleComponentImpl(this.module);
    }

    public final void setModule(ComponentModule componentModule) {
        this.module = componentModule;
    }
}
