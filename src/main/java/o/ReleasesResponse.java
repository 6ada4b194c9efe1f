package o;

/**
 * The task notice that the timeline posts: the type, header and body of the first task message
 * when it is complete, or an empty notice (all null) when there is none.
 */
public class ReleasesResponse {

    private String type;
    private String header;
    private String body;

    public ReleasesResponse() {
    }

    public ReleasesResponse(String type, String header, String body) {
        this.type = type;
        this.header = header;
        this.body = body;
    }

}
