/*
 * A marker AnimatorOption subtype that declares no members of its own.
 */
package support;

public interface StartDelay extends AnimatorOption {}
