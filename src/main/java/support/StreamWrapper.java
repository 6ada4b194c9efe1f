/*
 * Defines a contract that returns an InputStream built around a given input stream.
 */
package support;

import java.io.InputStream;

public interface StreamWrapper
{

    public abstract InputStream wrap(InputStream inputstream);
}
