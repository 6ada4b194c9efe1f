/*
 * Joins the StreamWrapper and KeyParameters contracts into one type without adding members.
 */
package support;

public interface ExtendedKeyParameters
    extends StreamWrapper, KeyParameters
{
}
