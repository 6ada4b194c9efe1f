package o;

/**
 * Any instance matches any WrappedKeyRecipientEntry; equality depends only on the type, so
 * hashCode is a constant.
 */
public class WrappedKeyRecipientMatcher
        extends RecipientMatcher
{
    public WrappedKeyRecipientMatcher()
    {
        super(3);
    }

    @Override
    public boolean matches(Object o)
    {
        if (o instanceof WrappedKeyRecipientEntry)
        {
            return true;
        }

        return false;
    }

    @Override
    public Object clone()
    {
        return new WrappedKeyRecipientMatcher();
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof WrappedKeyRecipientMatcher))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        return 3;
    }
}
