/*
 * Keys each field by a SimpleKey built from its name, and prints as that name.
 */
package support;

public abstract class IntFieldBase extends KeyedField {
    @Override
    public ValueKey getKey() {
        return SimpleKey.forName(getName());
    }

    @Override
    public String toString() {
        return getName();
    }
}
