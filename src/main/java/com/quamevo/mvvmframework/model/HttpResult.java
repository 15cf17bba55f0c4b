package com.quamevo.mvvmframework.model;

/**
 * Envelope of every server answer: status (0 is success, see HttpStatusConstants), message and
 * the payload in data. Gson fills the fields by name.
 */
public class HttpResult<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
