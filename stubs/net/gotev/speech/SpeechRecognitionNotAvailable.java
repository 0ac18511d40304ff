// Stand-in for net.gotev.speech's SpeechRecognitionNotAvailable: the device has no speech
// recognizer.
package net.gotev.speech;

public class SpeechRecognitionNotAvailable extends Exception {
    public SpeechRecognitionNotAvailable() {
        super("Speech recognition not available");
    }
}
