// Stand-in for net.gotev.speech's SpeechDelegate: what a listening run reports.
package net.gotev.speech;

import java.util.List;

public interface SpeechDelegate {
    void onStartOfSpeech();

    void onSpeechRmsChanged(float value);

    void onSpeechPartialResults(List<String> results);

    void onSpeechResult(String result);
}
