/*
 * Subclass of InterruptedIOException whose only added field, connectParams, is final and always
 * null.
 */
package org.apache.http.repackaged.conn;

import java.io.InterruptedIOException;

import org.apache.http.HttpHost;

public class ConnectTimeoutException extends InterruptedIOException {

    private static final long serialVersionUID = -4816682903149535989L;

    private final HttpHost connectParams = null;

}
