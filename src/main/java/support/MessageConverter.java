/*
 * Combines the inbound and outbound converter contracts into a single type.
 */
package support;

public interface MessageConverter extends InboundConverter, OutboundConverter {
}
