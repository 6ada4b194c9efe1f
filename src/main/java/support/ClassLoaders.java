/*
 * Loads a class by name through the given class's loader. When that loader is null, it falls back
 * to Class.forName inside a privileged action. If the class is not found, it returns null instead
 * of throwing.
 */
package support;

import java.security.AccessController;
import java.security.PrivilegedAction;

public class ClassLoaders {

	public static Class loadClass(final Class clazz, final String className) {
		try {
			final ClassLoader classLoader = clazz.getClassLoader();
			if (classLoader != null) {
				return classLoader.loadClass(className);
			}
			return (Class) AccessController.doPrivileged(new PrivilegedAction()
				{
					public Object run()
					{
						try
						{
							return Class.forName(className);
						}
						catch (Exception e) {
						}
						return null;
					}
				});
		}
		catch (ClassNotFoundException e) {
		}

		return null;
	}

}
