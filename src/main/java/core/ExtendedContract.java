/*
 * Marker interface adding no members beyond those of BaseContract.
 */
package core;

public interface ExtendedContract extends BaseContract {}
