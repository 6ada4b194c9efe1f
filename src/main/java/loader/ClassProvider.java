package loader;

/**
 * The obfuscator's runtime table of hidden classes: StreamUtils asks it for the class behind an
 * index. The table's entries are hidden and come empty in the tree (as o.SubstitutionTables), so
 * no class is found: getClassAt throws ClassNotFoundException, which its caller catches.
 */
public final class ClassProvider {
    private static final Class<?>[] TABLE = {};

    private ClassProvider() {
    }

    public static Object getClassAt(int index, int length, char key) throws ClassNotFoundException {
        if (index < 0 || index >= TABLE.length) {
            throw new ClassNotFoundException("hidden class table entry " + index);
        }
        return TABLE[index];
    }
}
