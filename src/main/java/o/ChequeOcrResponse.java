package o;

import java.io.Serializable;

/**
 * The gateway's OCR reading of one side of a cheque (ApiService.performChequeOcr); the cheque deposit keeps
 * the front and back readings (support.ChequeInfo) and hands them between its screens as a Serializable.
 * No caller reads a field of it yet.
 */
public class ChequeOcrResponse implements Serializable {
}
