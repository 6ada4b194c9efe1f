package o;

public class inInterval {
    private String value;
    private String key;

    public inInterval(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
