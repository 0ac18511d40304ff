// Stand-in for the consent platform the app names (package consent): hands out the consent info.
package consent;

import android.content.Context;

public class ConsentPlatform {
    public static ConsentInfo getConsentInfo(Context context) {
        return new ConsentInfo();
    }
}
