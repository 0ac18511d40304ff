// Stand-in for the consent platform's DebugSettings: the debug geography and test devices of a
// consent request.
package consent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DebugSettings {
    private final int geography;
    private final List<String> testDeviceIds;

    private DebugSettings(int geography, List<String> testDeviceIds) {
        this.geography = geography;
        this.testDeviceIds = testDeviceIds;
    }

    public static class Builder {
        private int geography;
        private final List<String> testDeviceIds = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder setGeography(int geography) {
            this.geography = geography;
            return this;
        }

        public Builder addTestDeviceId(String id) {
            testDeviceIds.add(id);
            return this;
        }

        public DebugSettings build() {
            return new DebugSettings(geography, new ArrayList<>(testDeviceIds));
        }
    }
}
