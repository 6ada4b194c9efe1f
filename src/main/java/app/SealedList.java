package app;

import java.util.List;

/**
 * A raw List type with no members of its own.
 */
public interface SealedList extends List {
}
