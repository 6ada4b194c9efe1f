/*
 * Supplies a speed for a given int value, plus a default speed.
 */
package support;

public interface SpeedProvider {

  int getSpeed(int value);

  int getDefaultSpeed();
}
