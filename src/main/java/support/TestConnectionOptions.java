/*
 * Holds two string values that can only be written, each replaced by its setter.
 */
package support;

public class TestConnectionOptions {

    private String firstValue;
    private String secondValue;

    public void setFirstValue(String value) {
        firstValue = value;
    }

    public void setSecondValue(String value) {
        secondValue = value;
    }
}
