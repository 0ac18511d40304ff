/*
 * Holds typed references to the camera layout's six named child views, each as a public final
 * field assigned once in the constructor. The subclass resolves the views from the inflated layout
 * and passes them in.
 */
package app.translate.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CameraLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public  final android.widget.ImageView atDefaultPic;

    @NonNull
    public  final android.widget.ImageView atIvCamera;

    @NonNull
    public final com.selnerio.itfigd.translate.atgoweight.AtGoLanguageWeight atLangWeight;

    @NonNull
    public final com.selnerio.itfigd.translate.atgoweight.AtNoCameraPermissionWeight atNoCameraWeight;

    @NonNull
    public final com.selnerio.itfigd.translate.atgoweight.AtTitleWeight atTitleWeight;

    @NonNull
    public  final androidx.camera.view.PreviewView previewView;

    /**
     * Parameters follow field-name order. The two ImageView parameters share a type, so swapping
     * atDefaultPic and atIvCamera still compiles but silently swaps the fields. The first three
     * arguments go straight to the ViewDataBinding constructor.
     */
    public CameraLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView atDefaultPic
        , android.widget.ImageView atIvCamera
        , com.selnerio.itfigd.translate.atgoweight.AtGoLanguageWeight atLangWeight
        , com.selnerio.itfigd.translate.atgoweight.AtNoCameraPermissionWeight atNoCameraWeight
        , com.selnerio.itfigd.translate.atgoweight.AtTitleWeight atTitleWeight
        , androidx.camera.view.PreviewView previewView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atDefaultPic = atDefaultPic;
        this.atIvCamera = atIvCamera;
        this.atLangWeight = atLangWeight;
        this.atNoCameraWeight = atNoCameraWeight;
        this.atTitleWeight = atTitleWeight;
        this.previewView = previewView;
    }

}
