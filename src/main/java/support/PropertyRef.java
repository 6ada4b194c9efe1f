package support;

/** The name of the property that a PropertyBinding binds. */
public final class PropertyRef {

    private final String name;

    public PropertyRef(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
