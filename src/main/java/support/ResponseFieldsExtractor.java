/*
 * Extractor contract that adds one boolean result query.
 */
package support;

public interface ResponseFieldsExtractor extends ExtractorBase {
    boolean result();
}
