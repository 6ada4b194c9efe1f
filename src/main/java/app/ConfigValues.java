package app;

public final class ConfigValues {
    private String thirdValue;
    private String secondValue;
    private String firstValue;

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }
}
