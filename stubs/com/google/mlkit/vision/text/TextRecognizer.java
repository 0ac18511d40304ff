// Stand-in for ML Kit's TextRecognizer: there is no on-device ML Kit recognizer here, so process()
// hands the picture to Debian's Tesseract OCR (packages tesseract-ocr and tesseract-ocr-eng). The
// bitmap is written to a temporary PNG and `tesseract <png> stdout` reads it; the Task succeeds with
// the trimmed output, or fails with the error output when tesseract can't start or exits non-zero.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class TextRecognizer {
    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        File png = null;
        try {
            png = File.createTempFile("recognize", ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                image.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Blocks the calling thread until tesseract exits; ML Kit's process() returns at once
            // and completes later.
            Process tesseract = new ProcessBuilder("tesseract", png.getPath(), "stdout").start();
            String output = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            String error = new String(tesseract.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
            if (tesseract.waitFor() != 0) {
                return Tasks.forException(new Exception("Text recognition failed: " + error.trim()));
            }
            // Only plain text; ML Kit's Text also holds blocks and lines.
            return Tasks.forResult(new Text(output.trim()));
        } catch (IOException | InterruptedException e) {
            return Tasks.forException(new Exception("Text recognition failed: " + e.getMessage(), e));
        } finally {
            if (png != null) png.delete();
        }
    }
}
