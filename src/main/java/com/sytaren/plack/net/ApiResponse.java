/*
 * Gson-filled envelope of each API reply: code, message and payload.
 */
package com.sytaren.plack.net;

public class ApiResponse<T> {

    private int code;
    private String message;
    private T data;

    /**
     * Reads the body's own code field, not the HTTP status.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
