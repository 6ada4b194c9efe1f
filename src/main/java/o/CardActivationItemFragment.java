package o;

public class CardActivationItemFragment {
    private String value;

    public String getValue() {
        return this.value;
    }
}
