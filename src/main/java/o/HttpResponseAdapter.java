/*
 * Wraps an Apache HttpClient response as a RawHttpResponse. It exposes the status, the body
 * stream, the content encoding and type, and the headers by index, and it aborts through the
 * request that produced the response. The headers are read once when the adapter is built. A
 * missing status line or entity gives 0 or null instead of an exception.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpRequestBase;

final class HttpResponseAdapter extends RawHttpResponse
{
	private final HttpRequestBase request;
	private final org.apache.http.HttpResponse response;
	private final Header[] headers;

	HttpResponseAdapter(final HttpRequestBase request, final org.apache.http.HttpResponse response)
	{
		this.request = request;
		this.response = response;
		// The header array is captured once, so getHeaderCount and the accessors by position
		// always agree.
		this.headers = response.getAllHeaders();
	}

	@Override
	public int getStatusCode()
	{
		final StatusLine statusLine = response.getStatusLine();
		// Without a status line the status code is 0 rather than an exception.
		return statusLine == null ? 0 : statusLine.getStatusCode();
	}

	@Override
	public InputStream getContent() throws IOException
	{
		final HttpEntity entity = response.getEntity();
		// A response without an entity, such as one with no body, yields a null stream.
		return entity == null ? null : entity.getContent();
	}

	@Override
	public String getContentEncoding()
	{
		final HttpEntity entity = response.getEntity();
		if (entity != null)
		{
			final Header contentEncodingHeader = entity.getContentEncoding();
			if (contentEncodingHeader != null)
			{
				return contentEncodingHeader.getValue();
			}
		}

		return null;
	}

	@Override
	public String getContentType()
	{
		final HttpEntity entity = response.getEntity();
		if (entity != null)
		{
			final Header contentType = entity.getContentType();
			if (contentType != null)
			{
				return contentType.getValue();
			}
		}

		return null;
	}

	@Override
	public String getReasonPhrase()
	{
		final StatusLine statusLine = response.getStatusLine();
		return statusLine == null ? null : statusLine.getReasonPhrase();
	}

	@Override
	public String getStatusLine()
	{
		final StatusLine statusLine = response.getStatusLine();
		return statusLine == null ? null : statusLine.toString();
	}

	@Override
	public int getHeaderCount()
	{
		return headers.length;
	}

	@Override
	public String getHeaderName(final int position)
	{
		// position must lie between 0 and getHeaderCount() - 1; otherwise the array access throws
		// ArrayIndexOutOfBoundsException.
		return headers[position].getName();
	}

	@Override
	public String getHeaderValue(final int position)
	{
		return headers[position].getValue();
	}

	@Override
	public void abort()
	{
		// Aborting goes through the originating request, because the response object has no abort
		// of its own.
		request.abort();
	}
}
