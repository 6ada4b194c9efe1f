package o;

/** A type that other interfaces of o/ name; their callers use no member of it. */
public interface FieldValidator {
}
