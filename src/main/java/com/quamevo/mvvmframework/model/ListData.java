package com.quamevo.mvvmframework.model;

/**
 * Payload of a list answer: the list itself sits under "data", e.g. {"data": [...]}.
 */
public class ListData<T> {
    private T data;

    public T getData() {
        return data;
    }
}
