/*
 * Lets a type expose an identifier of type T to lookup code.
 */
package com.welmevik.utils;

public interface IdentifierType<T>
{
    T getId();
}
