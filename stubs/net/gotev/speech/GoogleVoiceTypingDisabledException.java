// Stand-in for net.gotev.speech's GoogleVoiceTypingDisabledException, declared by
// Speech.startListening. The thin replacement over Android's SpeechRecognizer never throws it.
package net.gotev.speech;

public class GoogleVoiceTypingDisabledException extends Exception {
    public GoogleVoiceTypingDisabledException() {
        super("Google voice typing is disabled");
    }
}
