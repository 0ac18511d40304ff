// Stand-in for the User Messaging Platform's ConsentRequestParameters: what a consent update is
// asked with.
package com.google.android.ump;

public class ConsentRequestParameters {
    /**
     * Never read here; the real update applies these debug settings.
     */
    private final ConsentDebugSettings debugSettings;

    private ConsentRequestParameters(ConsentDebugSettings debugSettings) {
        this.debugSettings = debugSettings;
    }

    public static class Builder {
        private ConsentDebugSettings debugSettings;

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            debugSettings = settings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(debugSettings);
        }
    }
}
