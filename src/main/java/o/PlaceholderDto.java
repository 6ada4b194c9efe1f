/*
 * Empty type with no fields or methods, so it carries no data.
 */
package o;

public class PlaceholderDto {
}
