/*
 * Contract for storing objects and arrays under string names on top of SharedPreferences. Reads
 * are typed by a Class or by a reflective Type for generic targets.
 */
package support;

import android.content.SharedPreferences;

import java.lang.reflect.Type;
import java.util.List;

public interface PrefsStore {

	SharedPreferences getPreferences();

	<T> void putObject(String name, T object);

	<T> T getObject(String name, Class<T> clasz);

	<T> T getObject(String name, Type type);

	<T> void putArray(String name, T[] array);

	<T> List<T> getList(String name, Class<T[]> clasz);

	boolean contains(String name);

	void remove(String name);

}
