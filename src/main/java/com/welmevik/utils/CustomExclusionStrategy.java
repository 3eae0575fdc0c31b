/*
 * Gson exclusion strategy that skips any field, or any class, carrying the Exclude annotation, so
 * marked fields are left out of JSON serialization and deserialization.
 */
package com.welmevik.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class CustomExclusionStrategy implements ExclusionStrategy
{
    @Override
    public boolean shouldSkipClass(Class<?> clazz)
    {
        return (clazz.getAnnotation(Exclude.class) != null);
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f)
    {
        return (f.getAnnotation(Exclude.class) != null);
    }
}
