package support;

/**
 * The values SecureXmlParser reads out of a callback message: the text, the attribute and the two
 * typed values.
 */
public class CallbackData {
    private String textValue;
    private String attributeValue;
    private String firstTypeValue;
    private String secondTypeValue;

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public void setFirstTypeValue(String firstTypeValue) {
        this.firstTypeValue = firstTypeValue;
    }

    public void setSecondTypeValue(String secondTypeValue) {
        this.secondTypeValue = secondTypeValue;
    }
}
