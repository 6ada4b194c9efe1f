package support;

/**
 * HTTP method of a request: RequestSpec stores its name, TextNotificationMessage sets GET.
 */
public enum RequestMethod {
    GET
}
