/*
 * Converts images between Bitmap objects and Base64 text, using PNG bytes as the encoded form.
 */
package com.welmevik.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageConversion {
    //call this function to convert base64 to bitmap.
    public static Bitmap convertToBitmap(String base64String) {
        // Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory
        // returns null when the decoded bytes are not an image it can read.
        byte[] imageAsBytes = Base64.decode(base64String.getBytes(), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

    //call this function to convert bitmap to base64.

    public static String encodeToBase64(Bitmap image) {
        String imageEncoded ="";
        // A null bitmap yields an empty string rather than an exception.
        if(image!=null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality value 80 here.
            image.compress(Bitmap.CompressFormat.PNG, 80, baos);
            byte[] b = baos.toByteArray();
            // DEFAULT encoding inserts line breaks every 76 characters, which the decoder above
            // accepts.
            imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        }
        return imageEncoded;
    }
}
