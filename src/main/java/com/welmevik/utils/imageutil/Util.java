/*
 * Decodes an image from a content Uri into a Bitmap near a requested size and turns it upright.
 * handleSamplingAndRotationBitmap opens the Uri three times: once to read only the bounds, once to
 * decode with the sample size calculateInSampleSize derives from them, and once to read the EXIF
 * orientation that rotateImageIfRequired passes to rotateImage.
 */
package com.welmevik.utils.imageutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.support.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public class Util {

    /**
     * Decodes the image at uri scaled down by a power of two until it is no larger than about
     * reqWidth by reqHeight, then turns it upright as its EXIF orientation says.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri uri, int reqWidth, int reqHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight without
        // allocating pixels, so only the header is read.
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // The first stream has been read and closed, so a fresh one is opened for the real decode.
        imageStream = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        return rotateImageIfRequired(context, bitmap, uri);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Doubles only while halving once more keeps both sides at or above the request: 4000x3000
        // with 1000x750 passes at 2 and 4, fails at 8 since 375 < 750, and decodes at 4 to
        // 1000x750.
        while (options.outHeight / (inSampleSize * 2) >= reqHeight && options.outWidth / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    private static Bitmap rotateImageIfRequired(Context context, Bitmap bitmap, Uri uri) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        ExifInterface exif = new ExifInterface(input);
        input.close();
        // A missing tag counts as normal; mirrored and other values fall to default and come back
        // unrotated.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(bitmap, 270);
            default:
                return bitmap;
        }
    }

    private static Bitmap rotateImage(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
