/*
 * Exception for failed communication that can carry a numeric response code and a response body
 * string. The two constructors that take them store both values. The others pass only a message
 * and/or cause to Exception and default the code to 0 and the string to "", so callers can treat 0
 * as "no response recorded".
 */
package org.fenberex.dialmyapp.rest;

public class CommonCommunicationException extends Exception{

    /**
     * Fixed serial version keeps serialized instances compatible while the class shape stays the
     * same.
     */
    private static final long serialVersionUID = 5029494645335565816L;
    
    /**
     * 0 when the exception was built without a response.
     */
    private final int responseCode;
    /**
     * Empty string, not null, when built without a response.
     */
    private final String responseString;
    
    public CommonCommunicationException(String message, int responseCode, String responseString) {
    	super(message);
    	this.responseCode = responseCode;
    	this.responseString = responseString;
    }
    
    public CommonCommunicationException(String message, Throwable cause, int responseCode, String responseString) {
    	super(message, cause);
    	this.responseCode = responseCode;
    	this.responseString = responseString;
    }
    
    public CommonCommunicationException() {
        super();
        this.responseCode = 0;
        this.responseString = "";
    }



    public CommonCommunicationException(String message) {
        super(message);
        this.responseCode = 0;
        this.responseString = "";
    }

    public CommonCommunicationException(String message, Throwable cause) {
        super(message, cause);
        this.responseCode = 0;
        this.responseString = "";
    }

    public CommonCommunicationException(Throwable cause) {
        super(cause);
        this.responseCode = 0;
        this.responseString = "";
    }

    public int getResponseCode() {
        return responseCode;
    }
    
    public String getResponseString() {
    	return responseString;
    }
}
