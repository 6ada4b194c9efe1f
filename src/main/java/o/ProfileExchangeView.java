package o;

public class ProfileExchangeView {

    private String third;

    private String second;

    private String first;

    /**
     * Stored as first, second, third; getFirst, getSecond and getThird return them
     * in that order.
     */
    public ProfileExchangeView(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }

    public String getThird() {
        return this.third;
    }
}
