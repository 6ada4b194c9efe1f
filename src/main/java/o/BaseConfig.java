package o;

/** A type that an interface of o/ names; its callers use no member of it. */
public interface BaseConfig {
}
