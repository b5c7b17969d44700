/*
 * Describes a failed API call: either an HTTP status and message, or NO_HTTP_CODE with the
 * throwable's text when no response arrived.
 */
package com.zenvelio.zenvelio.api;

public class RetroError {
    public static final int NO_HTTP_CODE = -1;

    private final int code;
    private final String message;

    public RetroError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public RetroError(Throwable cause) {
        this.code = NO_HTTP_CODE;
        // String.valueOf turns a null cause into "null" instead of throwing, so message is never
        // null here.
        this.message = String.valueOf(cause);
    }

    // HTTP status code, or NO_HTTP_CODE when the call failed before a response.
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        if (code == NO_HTTP_CODE) {
            return "RetroError: " + message;
        }
        return "RetroError: HTTP " + code + " " + message;
    }

}
