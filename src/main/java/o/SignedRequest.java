package o;

public class SignedRequest extends extractAppSecret {
    /**
     * The no-argument form creates its own addDateInMilliseconds before calling CardSelected.
     */
    public SignedRequest() {
        this.GradientDnsDTO = new addDateInMilliseconds();
        CardSelected("GoToR");
    }

    public SignedRequest(addDateInMilliseconds milliseconds) {
        super(milliseconds);
    }
}
