/*
 * Three levels: STABLE and two separate unstable kinds.
 */
package app;

public enum StabilityLevel {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE
}
