/*
 * Builds a Formatter or a ProtoReader over an ElementVector. When the vector has no elements, it
 * returns a shared empty instance instead of allocating a new one.
 */
package o;

class ProtoFactories
{
    static final ProtoReader EMPTY_READER = new VectorReader();
    static final Formatter EMPTY_FORMATTER = new MediationNativeAdapter();

    static Formatter formatter(ElementVector in)
    {
        if (in.size() < 1)
            return EMPTY_FORMATTER;

        return new MediationNativeAdapter(in);
    }

    static ProtoReader reader(ElementVector in)
    {
        if (in.size() < 1)
            return EMPTY_READER;

        return new VectorReader(in);
    }
}
