/*
 * A callback contract with one method that receives a message string.
 */
package app;

public interface MessageReporter {
    void report(String str);
}
