/*
 * Package-private pair of callbacks, onFirst and onSecond, that take no arguments and return
 * nothing.
 */
package o;

interface ContingencyMode {

    void onFirst();

    void onSecond();
}
