package o;

public class ProfileExchangeView {

    private String third;

    private String second;

    private String first;

    /**
     * Stored as first, second, third; GradientDnsDTO, GradientCard0 and CardSelected return them
     * in that order.
     */
    public ProfileExchangeView(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    public String GradientDnsDTO() {
        return this.first;
    }

    public String GradientCard0() {
        return this.second;
    }

    public String CardSelected() {
        return this.third;
    }
}
