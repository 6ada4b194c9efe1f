/*
 * Declares an empty interface with no methods; ProfileEditView takes one in its constructor.
 */
package o;

public interface ProgressBarView_ {}
