/*
 * Holds one fixed identifier string as a public constant.
 */
package o;

public final class ErrorConstants {
    public static final String ERROR_ID = "4201e248-7413-4686-989d-143491255ebb";
}
