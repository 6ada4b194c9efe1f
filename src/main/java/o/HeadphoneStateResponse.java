/*
 * Linked node holding an integer status and an untyped value, chained through next.
 */
package o;

class HeadphoneStateResponse {

    HeadphoneStateResponse next;

    int status;

    Object value;

}
