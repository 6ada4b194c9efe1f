/*
 * Thin facade that forwards text assembly to StringAssembler and byte assembly to ByteAssembler,
 * adding no logic of its own.
 */
package support;

public final class CardHelper {

    public static String toText(String[] names, String date, byte[] secret) {
        return StringAssembler.assemble(names, date, secret);
    }

    public static byte[] toBytes(String name, String[] names) {
        return ByteAssembler.assemble(name, names);
    }
}
