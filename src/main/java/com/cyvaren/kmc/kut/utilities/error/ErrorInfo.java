package com.cyvaren.kmc.kut.utilities.error;

/**
 * Results and errors of the capture SDK, each with its message and, when one was recorded, its
 * cause.
 */
public enum ErrorInfo {
    KMC_SUCCESS("Success"),
    KMC_GN_UNKNOWN_ERROR("Unknown error"),
    KMC_GN_INTERNAL_ERROR("Internal error"),
    KMC_GN_ILLEGAL_ARGUMENT_EXCEPTION("Illegal argument"),
    KMC_GN_FILE_NOT_FOUND("File not found"),
    KMC_GN_DESERIALIZE_OBJECT_ERROR("Object could not be deserialized"),
    KMC_GN_LOGIN_NOT_APPLICABLE("Login not applicable"),
    KMC_EV_PROCESS_PAGE_BUSY("Page processing is busy"),
    KMC_EV_CANCEL_OPERATION_SUCCESS("Operation cancelled"),
    KMC_EX_PASSPORT_MRZ_DATA_NOT_FOUND("Passport MRZ data not found"),
    KMC_CL_CONFIG_NULL("Classifier configuration is null"),
    KMC_CL_MODEL_NULL("Classifier model is null"),
    KMC_CL_INVALID_IMAGE_SUPPLIED("Invalid image supplied"),
    KMC_CL_CLASSIFICATION_CONFIDENCE_LOW("Classification confidence is low");

    private final String errMsg;
    private String errCause;

    ErrorInfo(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrCause() {
        return errCause;
    }

    public void setErrCause(String errCause) {
        this.errCause = errCause;
    }
}
