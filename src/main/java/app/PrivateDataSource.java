/*
 * Declares no members of its own beyond those it takes from DataSource.
 */
package app;

import o.DataSource;

public interface PrivateDataSource extends DataSource {
}
