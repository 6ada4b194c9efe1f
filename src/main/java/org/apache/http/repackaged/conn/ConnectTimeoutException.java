package org.apache.http.repackaged.conn;

import java.io.InterruptedIOException;

import o.ConnectParams;

public class ConnectTimeoutException extends InterruptedIOException {

    private static final long serialVersionUID = -4816682903149535989L;

    private final ConnectParams connectParams = null;

}
