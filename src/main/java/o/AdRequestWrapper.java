/*
 * Wraps a protocol value so callers can hold it as one choice type. wrap turns a reader or an
 * input into a wrapper, toPrimitive delegates to the held value, and resolve picks the concrete
 * alternative. On a tagged input, the tag number selects one of four mapped forms; any other held
 * value is passed on as untagged.
 */
package o;

public class AdRequestWrapper
    extends ProtoMessage
    implements TaggedChoice
{
    ValueProvider value;

    public AdRequestWrapper(
        PrimitiveValue    maybePair)
    {
        this.value = maybePair;
    }

    public static AdRequestWrapper wrap(Object obj)
    {
        // Null comes back as null, and an existing wrapper is returned as is rather than wrapped
        // again.
        if (obj == null || obj instanceof AdRequestWrapper)
        {
            return (AdRequestWrapper)obj;
        }

        if (obj instanceof ProtoReader)
        {
            return new AdRequestWrapper((ProtoReader)obj);
        }

        if (obj instanceof ProtoInput)
        {
            return new AdRequestWrapper((ProtoInput)obj);
        }

        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    private TaggedContent toTaggedContent(ProtoInput reader)
    {
       return TaggedContent.of(reader, reader.content());
    }

    @Override
    public PrimitiveValue toPrimitive()
    {
        return value.toPrimitive();
    }

    public ValueProvider resolve()
    {
        if (value instanceof ProtoInput)
        {
            ProtoInput reader = (ProtoInput)value;
            int count = reader.tag();
            switch (count)
            {
            case 1:
                return NativeContentAdMapper.from(reader, false);
            case 2:
                return toTaggedContent(reader);
            case 3:
                return TaggedSequence.from(reader, false);
            case 4:
                return TaggedPair.from(reader, false);
            default:
                // A ProtoInput whose tag is outside 1 to 4 fails here; it never reaches the
                // untagged path below.
                throw new IllegalStateException("unknown tag");
            }
        }

        return UntaggedValue.from(value);
    }
}
