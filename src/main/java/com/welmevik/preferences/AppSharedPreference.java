package com.welmevik.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Static helpers over two private preference files, one for general app values and one for FCM
 * values. Every call fetches the file again from the given Context.
 */
public class AppSharedPreference {

    /*preference name */
    private static final String GREAVES_COTTON_PREF = "GREAVES_COTTON";
    /**
     * Kept as a separate file, so clearAllPreferences, which clears only GREAVES_COTTON, leaves
     * these values in place.
     */
    private static final String GREAVES_COTTON_FCM_PREF = "GREAVES_COTTON_FCM";


    /**
     * @param context Context
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(GREAVES_COTTON_PREF,
                Context.MODE_PRIVATE);
    }

    /**
     * Keys here are separate from the main file: a value written with putFcmString is not seen by
     * getString, and the reverse holds too.
     */
    private static SharedPreferences getFcmSharedPreferences(Context context) {
        return context.getSharedPreferences(GREAVES_COTTON_FCM_PREF,
                Context.MODE_PRIVATE);
    }


    /**
     * save boolean value to preferences.
     *
     * @param tag     for saving value
     * @param value   to be saved
     * @param context Context
     */
    public static void putBoolean(String tag, boolean value, Context context) {
        SharedPreferences.Editor sharedPreferencesEditor = getSharedPreferences(
                context).edit();
        sharedPreferencesEditor.putBoolean(tag, value);
        // commit() writes to disk synchronously and blocks the caller until it is done. All the
        // put methods work this way, while remove and clearAllPreferences use apply(), which
        // returns at once.
        sharedPreferencesEditor.commit();
    }

    /**
     * save int value to preferences.
     *
     * @param tag     tag for saving value
     * @param value   value to be saved
     * @param context Context
     */
    public static void putInt(String tag, int value, Context context) {
        SharedPreferences.Editor sharedPreferencesEditor = getSharedPreferences(
                context).edit();
        sharedPreferencesEditor.putInt(tag, value);
        sharedPreferencesEditor.commit();
    }

    /**
     * save String value to preferences.
     *
     * @param tag     tag for saving value
     * @param value   to be saved
     * @param context Context
     */
    public static void putString(String tag, String value, Context context) {
        SharedPreferences.Editor sharedPreferencesEditor = getSharedPreferences(
                context).edit();
        sharedPreferencesEditor.putString(tag, value);
        sharedPreferencesEditor.commit();
    }

    /**
     * save a password to preferences: only a salted PBKDF2 hash is kept, as "salt:hash" in Base64,
     * never the password itself.
     *
     * @param tag      tag for saving value
     * @param password password to be saved
     * @param context  Context
     */
    public static void putPassword(String tag, String password, Context context) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        putString(tag, Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + hashPassword(password, salt), context);
    }

    /**
     * Whether password is the one saved with putPassword under tag.
     */
    public static boolean isPassword(String tag, String password, Context context) {
        String[] saved = getString(tag, "", context).split(":");
        return saved.length == 2 && saved[1].equals(hashPassword(password, Base64.decode(saved[0], Base64.NO_WRAP)));
    }

    private static String hashPassword(String password, byte[] salt) {
        try {
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void putFcmString(String tag, String value, Context context) {
        SharedPreferences.Editor sharedPreferencesEditor = getFcmSharedPreferences(
                context).edit();
        sharedPreferencesEditor.putString(tag, value);
        sharedPreferencesEditor.commit();
    }

    /**
     * save float value to preferences.
     *
     * @param tag     tag for saving value
     * @param value   to be saved
     * @param context Context
     */
    public static void putFloat(String tag, float value, Context context) {
        SharedPreferences.Editor sharedPreferencesEditor = getSharedPreferences(
                context).edit();
        sharedPreferencesEditor.putFloat(tag, value);
        sharedPreferencesEditor.commit();
    }

    /**
     * save long value to preferences.
     *
     * @param tag
     * @param value
     */
    public static void putLong(String tag, long value, Context context) {
        SharedPreferences.Editor sharedPreferencesEditor = getSharedPreferences(
                context).edit();
        sharedPreferencesEditor.putLong(tag, value);
        sharedPreferencesEditor.commit();
    }

    /**
     * gets boolean value from preferences.
     *
     * @param tag          for getting value
     * @param defaultValue if no value found
     * @param context      Context
     */
    public static boolean getBoolean(String tag, boolean defaultValue,
                                     Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getBoolean(tag, defaultValue);
    }

    /**
     * gets int value from preferences.
     *
     * @param tag          for getting value
     * @param defaultValue if no value found
     * @param context      Context
     */
    public static int getInt(String tag, int defaultValue, Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getInt(tag, defaultValue);
    }

    /**
     * gets String value from preferences.
     *
     * @param tag          for getting value
     * @param defaultValue if no value found
     * @param context      Context
     */
    public static String getString(String tag, String defaultValue,
                                   Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // getString throws ClassCastException when the tag holds a value of another type. This
        // catch turns that case into defaultValue, which the other getters do not do.
        try {
            return sharedPreferences.getString(tag, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
    public static String getFcmString(String tag, String defaultValue,
                                   Context context) {
        SharedPreferences sharedPreferences = getFcmSharedPreferences(context);
        // There is no catch here, so a non-String value stored under the tag throws to the caller.
        return sharedPreferences.getString(tag, defaultValue);
    }

    /**
     * gets float value from preferences.
     *
     * @param tag          for getting value
     * @param defaultValue if no value found
     * @param context      Context
     */
    public static float getFloat(String tag, float defaultValue, Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getFloat(tag, defaultValue);
    }

    /**
     * gets long value from preferences.
     *
     * @param tag          for getting value
     * @param defaultValue if no value found
     * @param context      Context
     */
    public static long getLong(String tag, long defaultValue, Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getLong(tag, defaultValue);
    }

    /**
     * check key exist or not
     *
     * @param tag
     * @param context
     */
    public static boolean checkKeyExist(String tag, Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // This is true for a key of any stored type, including one whose value cannot be read back
        // through the getter being used.
        return sharedPreferences.contains(tag);
    }

    /**
     * remove value by key
     *
     * @param key
     * @param context
     */
    public static void remove(String key, Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read in this process sees the removal right away.
        preferencesEditor.remove(key).apply();
    }

    /**
     * clear all preferences.
     *
     * @param context Context
     */
    public static void clearAllPreferences(Context context) {
        // Only the main file is emptied. FCM entries survive a clear.
        context.getSharedPreferences(GREAVES_COTTON_PREF, Context.MODE_PRIVATE).edit().clear().apply();
    }


}
