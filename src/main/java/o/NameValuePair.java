package o;

/**
 * NameValuePair Model
 */
public class NameValuePair {

    /**
     * Name
     */
    public final String name;


    /**
     * Value
     */
    public final String value;


    /**
     * Constructor
     * @param name The Param name
     * @param value The Param value
     */
    public NameValuePair(final String name, final String value) {
        this.name = name;
        this.value = value;
    }


}
