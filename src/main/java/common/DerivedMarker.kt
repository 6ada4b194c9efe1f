/*
 * Declares a marker type that extends BaseMarker and adds no members.
 */
package common

public interface DerivedMarker : BaseMarker
