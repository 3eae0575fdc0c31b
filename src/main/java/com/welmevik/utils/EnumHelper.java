package com.welmevik.utils;

public enum EnumHelper
{
    INSTANCE;
    public <T extends IdentifierType<S>, S> T valueOf(S id, T[] type) {
        // Check that we have Enums to scan.
        if (type[0].getClass().isEnum() == false) {
            throw new IllegalArgumentException("Values provided to scan is not an Enum");
        }

        // Holds the match if one is found, otherwise null.
        T result = null;

        // Scan the enum's...
        for (int i = 0; i < type.length && result == null; i++) {
            if (type[i].getId().equals(id)) {
                result = type[i];
            }
        }

        return result;
    }

}
