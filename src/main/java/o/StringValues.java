/*
 * Holds four strings, each starting empty, that are exposed only through getters; no method here
 * changes them.
 */
package o;

public class StringValues {
    private String firstValue = "";
    private String secondValue = "";
    private String thirdValue = "";
    private String fourthValue = "";

    public String getFirstValue() {
        return this.firstValue;
    }
    public String getSecondValue() {
        return this.secondValue;
    }
    public String getThirdValue() {
        return this.thirdValue;
    }
    public String getFourthValue() {
        return this.fourthValue;
    }

}
