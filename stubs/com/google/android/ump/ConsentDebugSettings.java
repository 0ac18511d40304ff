// Stand-in for the User Messaging Platform's ConsentDebugSettings: the debug geography and test
// devices of a consent request.
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    /**
     * These are stored but never read here; the real settings make consent requests act as if sent
     * from the chosen geography.
     */
    private final int geography;
    private final List<String> testDeviceIds;

    private ConsentDebugSettings(int geography, List<String> testDeviceIds) {
        this.geography = geography;
        this.testDeviceIds = testDeviceIds;
    }

    public static class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        private int geography;
        private final List<String> testDeviceIds = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            this.geography = geography;
            return this;
        }

        public Builder addTestDeviceHashedId(String id) {
            testDeviceIds.add(id);
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(geography, new ArrayList<>(testDeviceIds));
        }
    }
}
