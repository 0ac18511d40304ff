// Stand-in for ML Kit's TextRecognizer: there is no on-device text recognizer here, so process()
// fails and the caller's failure path runs.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

public class TextRecognizer {
    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        return Tasks.forException(new Exception("Text recognition failed: no on-device text recognizer is available"));
    }
}
