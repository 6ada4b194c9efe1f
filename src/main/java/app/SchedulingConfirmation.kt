package app

/**
 * Marks the fragment that a screen shows in its confirmation container while the customer confirms a
 * scheduling: the fragments under it leave the toolbar as the confirmation set it.
 */
interface SchedulingConfirmation
