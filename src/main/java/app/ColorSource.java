package app;

public abstract class ColorSource implements ObjectSource {

    protected DataObject colorSpace;

    @Override
    public BaseObject getObject() {
        return colorSpace;
    }

    public abstract String colorName();
}
