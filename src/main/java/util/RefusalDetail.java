package util;

/**
 * One reason the backend gives for refusing a cheque: its code and its description.
 */
public class RefusalDetail {

    private String code;
    private String description;

    public RefusalDetail() {
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
