/*
 * Wraps a java.util.Calendar as a FieldBase value, with getType reporting the fixed code 3.
 */
package support;

public class CalendarField extends FieldBase {
    private java.util.Calendar value;

    /**
     * Keeps the caller's Calendar by reference, so later changes to it show through getValue.
     */
    public CalendarField(java.util.Calendar value) {
        this.value = value;
    }

    @Override
    public java.util.Calendar getValue() {
        return this.value;
    }

    @Override
    public int getType() {
        return 3;
    }
}
