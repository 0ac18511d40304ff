// Stand-in for the consent platform's consent info: a consent update always succeeds.
package consent;

import android.app.Activity;

public class ConsentInfo {
    ConsentInfo() {
    }

    public void requestUpdate(Activity activity, RequestParameters params,
            OnUpdateSuccessListener onSuccess, OnUpdateFailureListener onFailure) {
        onSuccess.onUpdateSuccess();
    }

    public interface OnUpdateSuccessListener {
        void onUpdateSuccess();
    }

    public interface OnUpdateFailureListener {
        void onUpdateFailure(RequestError error);
    }
}
