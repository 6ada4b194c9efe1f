/*
 * Response whose default constructor sizes values to three slots and sets the second one to an
 * empty string.
 */
package app;

public class HttpResponse extends ResponseBase {
    public HttpResponse() {
        values.setSize(3);
        values.set(1, "");
    }

    public HttpResponse(DataObject requestError) {
        super(requestError);
    }
}
