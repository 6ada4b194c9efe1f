package com.belvaza.face_liveness.api.exceptions;

/** Thrown by the face liveness API; carries the error code that says what went wrong. */
public class FaceLivenessException extends Exception {

	public enum ErrorCode {
		InvalidApi,
		InvalidProperty,
		WorkflowInProgress
	}

	private final ErrorCode errorCode;

	public FaceLivenessException(ErrorCode errorCode) {
		super(String.valueOf(errorCode));
		this.errorCode = errorCode;
	}

	public ErrorCode getErrorCode() {
		return errorCode;
	}
}
