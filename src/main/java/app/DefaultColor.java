package app;

public final class DefaultColor extends BasicColorSource {

    public static final DefaultColor INSTANCE = new DefaultColor();

    private final ColorValue value;

    private DefaultColor() {
        super();
        float[] components = new float[1];
        components[0] = 0f;
        value = new ColorValue(components, this);
    }

    @Override
    public String colorName() {
        return NameObject.DEFAULT_COLOR_SPACE.getName();
    }

    public ColorValue color() {
        return value;
    }
}
