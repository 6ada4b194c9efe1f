package common;

import java.io.Serializable;

/**
 * What a loyalty operation error carries beside its code and message (the loyalty SDK's OperationError writes it into
 * and reads it back from a Parcel as a value); no caller reads a member of it.
 */
public class ErrorAttachment implements Serializable {
}
