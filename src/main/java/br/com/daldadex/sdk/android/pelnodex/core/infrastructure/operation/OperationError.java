package br.com.daldadex.sdk.android.pelnodex.core.infrastructure.operation;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.sdk.android.core.exception.BackendException;

import android.util.Log;

public class OperationError implements Parcelable {

	/**
	 * Error code of the failure.
	 */
	private int code;

	/**
	 * Error details from the backend response, or the code as text when they
	 * could not be read.
	 */
	private String detail;

	/**
	 * Message describing the error.
	 */
	private String message;

	/**
	 * Extra data carried with the error.
	 */
	private Object payload;

	private BackendException.ErrorType errorType;

    // Parcelling part
    protected OperationError(Parcel in) {
        code = in.readInt();
        detail = in.readString();
        message = in.readString();
        // writeValue and readValue handle only types Parcel can marshal. Any other payload makes
        // writeToParcel throw.
        payload = in.readValue(Object.class.getClassLoader());
        int tmpErrorType = in.readInt();
        this.errorType = tmpErrorType == -1 ? null : BackendException.ErrorType.values()[tmpErrorType];
    }

    public OperationError() {
    }

    /**
     * getErrorType turns a null type into UNEXPECTED, so a copy never has a null error type. The
     * parcel path keeps null.
     */
    public OperationError(OperationError operationError) {
        code = operationError.getCode();
        detail = operationError.getDetail();
        message = operationError.getMessage();
        payload = operationError.getPayload();
        errorType = operationError.getErrorType();
    }

	/**
     * Builds a new operation error from its human readable message.
     */
	public OperationError(String message) {
		this.message = message;
	}

	/**
	 * Builds a new operation error from a backend exception.
	 * @param errorBackend Backend exception raised.
	 */
	public OperationError(final BackendException errorBackend) {
        // If the error body cannot be read, because it throws BackendException or is null and
        // causes a NullPointerException, detail becomes the code as text (404 gives "404") and
        // message becomes the exception's localized message.
        this.code = errorBackend.getStatusCode();
        try {
            this.detail = errorBackend.getError().getCode();
            this.message = errorBackend.getError().getMessage();
        } catch (BackendException | NullPointerException nullPointerExceptionEx) {
            Log.e(buildText(new byte[]{0x0, 0x0, 0x1, 0x1, 0x0, 0x1, 0x0, 0x0, 0x0, 0x1, 0x1, 0x0, 0x1, 0x1},true,new int[]{0x0, 0xe, 0x0, 0xb}).intern(), getClass().getSimpleName(), nullPointerExceptionEx);
            this.detail = String.valueOf(errorBackend.getStatusCode());
            this.message = errorBackend.getLocalizedMessage();
        }

        // Set after the try, so the type is kept whether or not the body was read.
        this.errorType = errorBackend.getErrorType();
	}

	/**
	 * Gets the details of the error.
	 * @return Details of the error.
	 */
	public String getDetail() {
		return this.detail;
	}

	/**
	 * Gets the error code.
	 * @return Error code.
	 * @see #getDetail()
	 */
	public int getCode() {
		return this.code;
	}

	/**
	 * Gets a message describing the error.
	 * @return Message describing the error.
	 * @see #getDetail()
	 */
	public String getMessage() {
		return this.message;
	}

	/**
	 * Set a custom error message that overrides the default.
	 * @param customMessage The message to be displayed.
	 */
	public void setMessage(String customMessage) {
		message = customMessage;
	}

    Object getPayload() {
		return payload;
    }

    /**
     * Gets the error type, {@code UNEXPECTED} when none is set.
     */
	public BackendException.ErrorType getErrorType() {
        return this.errorType == null ? BackendException.ErrorType.UNEXPECTED : errorType;
    }

    /**
     * Converts a regular {@link OperationError} to a {@link CustomOperationError}.
     * @return A new {@link CustomOperationError} instance.
     */
    public CustomOperationError toCustomError() {
        return new CustomOperationError(this);
    }

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
    @SuppressWarnings({"PMD.AvoidReassigningParameters", "PMD.AssignmentInOperand"})
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.code);
        dest.writeString(this.detail);
        dest.writeString(this.message);
        dest.writeValue(this.payload);
        // The raw field is written, not getErrorType(), so a null type round-trips as -1 and not
        // as UNEXPECTED.
        if (errorType != null) {
            dest.writeInt(errorType.ordinal());
        } else {
            dest.writeInt(-1);
        }
    }

    static {
        // Static blocks and initializers run in textual order. keyChars is declared below with no
        // initializer, so the value set here survives. Adding "= null" there would erase it after
        // this block runs.
        initKeyChars();
    }

    public static final Creator<OperationError> CREATOR = new Creator<OperationError>() {
        @Override
        public OperationError createFromParcel(Parcel in) {
            return new OperationError(in);
        }

        @Override
        public OperationError[] newArray(int size) {
            return new OperationError[size];
        }
    };

    /**
     * options holds the start index in keyChars, the length, a value subtracted from every char
     * when it is positive, and a rotation count. start plus length must not exceed
     * keyChars.length, and slotIndex needs at least length entries.
     */
    private static String buildText(final byte[] slotIndex, final boolean plainText, final int[] options) {
        int index = options[0x0];

        int index1 = options[0x1];

        int index2 = options[0x2];

        int index4 = options[0x3];

        char[] result = new char[index1];
        System.arraycopy(keyChars,index,result,0x0,index1);

        if(slotIndex != null) {
            char[] chars = new char[index1];

            char previous = 0x0;

            for (int keyIndex = 0x0; (keyIndex < index1 ? 0x1 : 0x0) == 0x1; keyIndex++) {
				if ((slotIndex[keyIndex] == 0x1 ? 0x42 : 0x62) != 0x42) {
					// Each output char is twice the input char, plus 1 where slotIndex holds 1,
					// minus the previous output char. The steps must run in sequence because each
					// one uses the previous result.
					chars[keyIndex] = (char)((result[keyIndex] << 0x1) - previous);
				} else {
					chars[keyIndex] = (char)((result[keyIndex] << 0x1) + 0x1 - previous);
				}

				previous = chars[keyIndex];
			}

			result = chars;

		}

		if (index4 > 0) {
            char[] chars = new char[index1];
            System.arraycopy(result, 0x0,chars,0x0,index1);

			// Moves the first index4 chars to the end: length 5 with rotation 2 turns "abcde" into
			// "cdeab". index4 must not exceed the length.
			int shift = index1 - index4;

			System.arraycopy(chars, 0x0,result,shift,index4);
            System.arraycopy(chars, index4,result,0x0,shift);
		}

		// When plainText is true, the result is reversed.
		if (plainText) {
            char[] chars = new char[index1];

            for (int reverseIndex = 0x0; (reverseIndex < index1 ? 0x1 : 0x0) == 0x1; reverseIndex++) {
				chars[reverseIndex] = result[index1 - reverseIndex - 0x1];
			}

			result = chars;

        }

		if (index2 > 0x0) {
			for (int charIndex = 0x0; (charIndex < index1 ? 0x1 : 0x0) == 0x1; charIndex++) {
				int[] offsets = options;
				result[charIndex] = (char)(result[charIndex] - offsets[0x2]);
			}
		}

        final String value = new String(result);
        return value;
    }

    static void initKeyChars() {
        keyChars = new char[]{'3', 'j', 'n', 'i', 'k', 'i', 'b', 'l', 'k', 'j', 'n', 'g', 'h', 'j',};
    }

	private static char[] keyChars;
}
