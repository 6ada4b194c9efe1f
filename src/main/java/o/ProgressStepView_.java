/*
 * Subclass of setProfile1 with no members of its own, so it behaves exactly like its parent.
 */
package o;

public class ProgressStepView_ extends setProfile1 {}
