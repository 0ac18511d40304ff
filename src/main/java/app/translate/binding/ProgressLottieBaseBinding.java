/*
 * Keeps a weight-progress view and a LottieAnimationView in final public fields for subclasses.
 * They are set once by the constructor after the binding component, root and local field count go
 * to ViewDataBinding.
 */
package app.translate.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selnerio.itfigd.translate.atgoweight.AtGoProgressWeight;

public abstract class ProgressLottieBaseBinding extends ViewDataBinding {

    @NonNull
    public final AtGoProgressWeight progressWeight;
    @NonNull
    public final LottieAnimationView lottieView;

    public ProgressLottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AtGoProgressWeight progressWeight, LottieAnimationView lottieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressWeight = progressWeight;
        this.lottieView = lottieView;
    }

}
