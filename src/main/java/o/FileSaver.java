/*
 * Declares three operations: reset, save a string value to a given file, and update with a string.
 */
package o;

import java.io.File;

public interface FileSaver {
   void reset();

   void save(File file, String value);

   void update(String value);
}
