/*
 * Package-private contract for anything that supplies text on request.
 */
package app;

interface TextProvider {
    String getText();
}
