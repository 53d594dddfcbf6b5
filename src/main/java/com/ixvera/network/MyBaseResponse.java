/*
 * Typed holder for a response's data object.
 */
package com.ixvera.network;

public class MyBaseResponse<T> {
    public T data;
}
