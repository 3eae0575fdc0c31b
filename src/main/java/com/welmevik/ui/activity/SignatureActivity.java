/*
 * Captures a signature drawn on the pad and returns it to the calling activity as the path of a
 * JPEG file. The caller supplies a section id and a field id as intent extras, and together they
 * name the file in the app's external "temp" directory. saveSignature compresses the pad bitmap on
 * an io thread through saveImage and saveBitmapToFile. It then runs returnSignatureResult on the
 * main thread, which either sets RESULT_OK with the path under "Signature" and finishes, or shows
 * an alert. Subscriptions are held in the CompositeDisposable created in onCreate and disposed in
 * onDestroy.
 */
package com.welmevik.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.welmevik.R;
import com.welmevik.databinding.ActivitySignatureBinding;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

public class SignatureActivity extends Activity {

    public static final String SECTION_ID = "section_id";
    public static final String FIELD_ID = "field_id";

    private ActivitySignatureBinding binding;

    public String sectionId = "temp_sec_id";
    public String fieldId = "temp_field_id";

    private void clearSignature(View v) {
        binding.signaturePad.clear();
    }

    private void cancelSignature(View v) {
        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        binding.signaturePad.clear();
        this.finish();
    }

    private void saveBitmapToFile(Bitmap bitmap, SingleEmitter emitter) {
        // The name is the two ids joined directly, so "s1" and "f2" give "s1f2.jpg". Saving the
        // same pair again overwrites the earlier file, because FileOutputStream truncates by
        // default.
        File file = new File(getExternalFilesDir("temp"), sectionId + fieldId + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // Emitting the file hands it to the subscriber in saveSignature. Any exception,
            // including one from opening the stream, goes to onError instead.
            emitter.onSuccess(file);
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    private void returnSignatureResult(File file, Throwable throwable) {
        // The subscribe callback receives either a file or a throwable, and both cases end at this
        // alert without finishing the activity.
        if (throwable != null || file == null) {
            alert_box("Error", "Could not save the signature");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("Signature", file.getPath());
        setResult(RESULT_OK, intent);
        finish();
    }

    public void alert_box(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setIcon(R.drawable.ic_baseline_delete_24);
        alertDialog.setButton("OK", (dialog, which) -> {
        });
        alertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The disposable must exist before saveSignature can run, and onDestroy disposes it to
        // drop any pending save.
        disposable = new CompositeDisposable();

        binding = ActivitySignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The launching intent must carry extras. A missing key leaves the id null, which string
        // concatenation turns into "null" in the file name.
        sectionId = getIntent().getExtras().getString(SECTION_ID);
        fieldId = getIntent().getExtras().getString(FIELD_ID);

        binding.clearButton.setOnClickListener(v -> clearSignature(v));
        binding.cancelButton.setOnClickListener(v -> cancelSignature(v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.disposable.dispose();
    }

    public Single<File> saveImage(Bitmap signatureBitmap) {
        return Single.create(emitter -> saveBitmapToFile(signatureBitmap, emitter));
    }

    public CompositeDisposable disposable;

    public void saveSignature(View view) {
        // An untouched pad is rejected, so a blank image is never written.
        if (binding.signaturePad.isEmpty()) {
            alert_box("Warning", "Please draw the signature");
        } else {
            // subscribeOn keeps the compression and file write off the main thread. observeOn
            // brings the result back to the main thread, because returnSignatureResult shows
            // dialogs and finishes the activity.
            this.disposable.add(saveImage(binding.signaturePad.getSignatureBitmap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((file, throwable) -> returnSignatureResult(file, throwable)));
        }
    }

}
