package com.quamevo.mvvmframework.model;

/**
 * Payload of a single-object answer: the object sits under "item", e.g. {"item": {...}}.
 */
public class Item<T> {
    private T item;

    public T getItem() {
        return item;
    }
}
