/*
 * Joins the source and view contracts for one key-value type, adding asView to obtain a plain
 * view.
 */
package app;

interface CombinedKeyValueView<K, V>
extends KeyValueSource<K, V>,
KeyValueView<K, V> {
    public KeyValueView<K, V> asView();
}
