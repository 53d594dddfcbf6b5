/*
 * Error carrying the server's own code; ICallback.onError hands code and message to onFail.
 */
package com.ixvera.network.noHttp;

public class ResultException extends RuntimeException {
    private final String errorCode;

    public ResultException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
