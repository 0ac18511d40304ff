// Stand-in for the consent platform's RequestParameters: what a consent update is asked with.
package consent;

public class RequestParameters {
    private final DebugSettings debugSettings;

    private RequestParameters(DebugSettings debugSettings) {
        this.debugSettings = debugSettings;
    }

    public static class Builder {
        private DebugSettings debugSettings;

        public Builder setDebugSettings(DebugSettings settings) {
            debugSettings = settings;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(debugSettings);
        }
    }
}
