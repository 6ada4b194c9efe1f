/*
 * Adds no members of its own to ProtoMessageOrBuilder and serves only as a separate type.
 */
package o;

public interface SearchRechargeContact extends ProtoMessageOrBuilder {
}
