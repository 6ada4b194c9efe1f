package o;

/**
 * The backend's answer to CvvApi.validateCvv (operation _validaCvv). CvvValidator posts it on the event bus as it
 * came; no code in the tree reads a field of it, so it declares none (the answer's body is read into it by
 * BackendClient).
 */
public class CvvResult {
}
