package o;

public class SessionInterval {
    private String name;

    private int offset;

    private int length;

    public SessionInterval() {
    }

    /**
     * Sets the property value
     *
     * @param name The new value to set
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Sets the property value
     *
     * @param length The new value to set
     */
    public void setLength(final int length) {
        this.length = length;
    }

    /**
     * Sets the property value
     *
     * @param offset The new value to set
     */
    public void setOffset(final int offset) {
        this.offset = offset;
    }


}
