package o;

import java.io.IOException;
import java.io.InputStream;

abstract class RawHttpResponse
{
	public abstract int getStatusCode();

	public abstract InputStream getContent() throws IOException;

	public abstract String getContentEncoding();

	public abstract String getContentType();

	public abstract String getReasonPhrase();

	public abstract String getStatusLine();

	public abstract int getHeaderCount();

	public abstract String getHeaderName(int position);

	public abstract String getHeaderValue(int position);

	public abstract void abort();
}
