/*
 * Holds a scale setting, label and name on top of ConfigBase, and exposes them only through
 * getters.
 */
package o;

public final class DeviceConfig extends ConfigBase {
    private ScaleSetting scale;
    private String label;
    private String name;

    public ScaleSetting getScale() {
        return this.scale;
    }

    public String getName() {
        return this.name;
    }

    public String getLabel() {
        return this.label;
    }
}
