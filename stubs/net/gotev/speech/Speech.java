// Stand-in for net.gotev.speech's Speech: a thin replacement over Android's own SpeechRecognizer.
// startListening starts the platform recognizer (created once) and hands its partial and final
// results to the delegate; init also creates a TextToSpeech with the given listener; shutdown
// stops both.
package net.gotev.speech;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the library's Speech, this one has no say, no stopListening and no startListening
 * overload taking a progress view; only listening, locale choice and shutdown remain.
 */
public class Speech {
    private static Speech instance;

    private final Context context;
    private final String callingPackage;
    private final TextToSpeech textToSpeech;
    private SpeechRecognizer speechRecognizer;
    private SpeechDelegate delegate;
    private Locale locale = Locale.getDefault();

    private Speech(Context context, String callingPackage, TextToSpeech.OnInitListener listener) {
        this.context = context.getApplicationContext();
        this.callingPackage = callingPackage;
        textToSpeech = new TextToSpeech(this.context, listener);
    }

    public static synchronized Speech init(Context context, String callingPackage) {
        return init(context, callingPackage, null);
    }

    public static synchronized Speech init(Context context, String callingPackage,
            TextToSpeech.OnInitListener listener) {
        if (instance == null) instance = new Speech(context, callingPackage, listener);
        return instance;
    }

    public static synchronized Speech getInstance() {
        if (instance == null) throw new IllegalStateException("Speech is not initialized: call init first");
        return instance;
    }

    /**
     * Returns nothing here, while the library's setLocale returns the Speech for chaining.
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void startListening(SpeechDelegate delegate)
            throws SpeechRecognitionNotAvailable, GoogleVoiceTypingDisabledException {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) throw new SpeechRecognitionNotAvailable();
        this.delegate = delegate;
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
            speechRecognizer.setRecognitionListener(new Listener());
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, callingPackage);
        speechRecognizer.startListening(intent);
    }

    public void shutdown() {
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        textToSpeech.shutdown();
        synchronized (Speech.class) {
            if (instance == this) instance = null;
        }
    }

    private class Listener implements RecognitionListener {
        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
            delegate.onStartOfSpeech();
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            delegate.onSpeechRmsChanged(rmsdB);
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        /**
         * Recognizer errors are dropped here, so the delegate hears nothing more from that run;
         * the library instead hands the delegate a final result built from the partial ones and
         * recreates the recognizer.
         */
        @Override
        public void onError(int error) {
        }

        @Override
        public void onResults(Bundle results) {
            List<String> list = resultsOf(results);
            delegate.onSpeechResult(list.isEmpty() ? "" : list.get(0));
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            delegate.onSpeechPartialResults(resultsOf(partialResults));
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }

    private static List<String> resultsOf(Bundle bundle) {
        ArrayList<String> list = bundle == null ? null : bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return list == null ? new ArrayList<>() : list;
    }
}
