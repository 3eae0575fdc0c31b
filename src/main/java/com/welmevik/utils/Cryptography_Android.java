/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the fixed
 * initVector and moving ciphertext as Base64 text with no line breaks. Encrypt and Decrypt take an
 * explicit key and throw on failure. encryptMessage and decryptMessage wrap them with the shared
 * keyy and return an empty string instead of throwing, so a failure and an empty result look alike
 * to callers.
 */
package com.welmevik.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Cryptography_Android {
    public static String keyy = "YOUR_ENCRYPTION_KEY_PLACEHOLDER_";
    public static String initVector = "VfirstEnDcVector";

    /**
     * The Base64 result length follows from padding to 16-byte blocks: a 5-byte UTF-8 input pads
     * to 16 bytes and encodes to 24 characters, and a 16-byte input gains a full padding block,
     * giving 32 bytes and 44 characters.
     */
    public static String Encrypt(String value, String key) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        byte[] keyb = key.getBytes("UTF-8");
        byte[] keyBytes = new byte[16];
        int len = keyb.length;
        if (len > keyBytes.length) len = keyBytes.length;
        System.arraycopy(keyb, 0, keyBytes, 0, len);
        // The key is taken as the full UTF-8 bytes of the key string; AES only accepts 16, 24 or
        // 32 bytes, and any other length makes cipher.init throw InvalidKeyException.
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
        // CBC needs a 16-byte IV, so initVector must stay exactly 16 UTF-8 bytes; the same IV is
        // reused on every call and must match between Encrypt and Decrypt.
        IvParameterSpec ivSpec = new IvParameterSpec(initVector.getBytes("UTF-8"));
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

        byte[] results = cipher.doFinal(value.getBytes("UTF-8"));
        String encryptedToString = new String(android.util.Base64.encode(results, android.util.Base64.NO_WRAP), "UTF-8");
        return encryptedToString;
    }

    public static String Decrypt(String encrypted, String key) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] keyb = key.getBytes("UTF-8");
        byte[] keyBytes = new byte[16];
        int len = keyb.length;
        if (len > keyBytes.length) len = keyBytes.length;
        System.arraycopy(keyb, 0, keyBytes, 0, len);
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(initVector.getBytes("UTF-8"));
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

        byte[] results = new byte[encrypted.length()];
        // Bad Base64, a wrong key or broken padding all land here and are logged, then rethrown as
        // an unchecked IllegalArgumentException, which is why this method does not declare
        // BadPaddingException.
        try {
            results = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
        } catch (Exception e) {
            Logger.e("Erron in Decryption", e.toString());
            throw new IllegalArgumentException("Decryption failed", e);
        }

        String decryptedToString = new String(results, "UTF-8");
        return decryptedToString;
    }
    /**
     * Returns an empty string if encryption throws, after printing the stack trace.
     */
    public static String encryptMessage(String message) {
        String messageencrypted = "";
        try {
             messageencrypted = Encrypt(message, keyy);           //Encryption and encoding the string to base 64

        }catch (Exception e){
            e.printStackTrace();
        }
        return messageencrypted;
    }
    /**
     * Returns an empty string if decryption throws, including the IllegalArgumentException raised
     * by Decrypt.
     */
    public static String decryptMessage(String message) {
        String messagedecrypted = "";
        try {
             messagedecrypted = Decrypt(message,keyy);  //decoding base64 to string and decrypting it

        }catch (Exception e){
            e.printStackTrace();
        }
        return messagedecrypted;
    }
}
