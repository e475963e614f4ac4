/*
 * Checked exception for a failed network call. Besides its message, it carries a numeric status
 * code and the raw result text for callers to inspect.
 */
package br.com.fenvomex.networkhelper.error;

public class NetworkException extends Exception {
    private final int statusCode;
    private final String result;

    public NetworkException(String message, int statusCode, String result) {
        super(message);
        this.statusCode = statusCode;
        this.result = result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getResult() {
        return result;
    }
}
