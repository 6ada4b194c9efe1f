/*
 * Declares one lookup that returns a ClassMapping for a given class.
 */
package app;

public interface ClassMappingProvider
{
    ClassMapping requestHintPickerIntent(final Class<?> type);
}
