/*
 * Declares the title bar's views as final fields filled once by the constructor, which
 * TitleBarBindingImpl calls with views cast from its mapped slots. Unlike the other bindings here,
 * the root ConstraintLayout is a constructor argument stored in this class rather than a field of
 * the subclass.
 */
package app.translate.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * LayoutBinder TitleBarBinding
 */
public abstract class TitleBarBinding extends ViewDataBinding {
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     */
    public TitleBarBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout backContainer,
            RelativeLayout clearContainer, RelativeLayout settingsContainer, RelativeLayout shareContainer,
            TextView titleText, ConstraintLayout rootLayout) {
        // Call ViewDataBinding Super Instructor
        super(bindingComponent, root, localFieldCount);
        // Assign Bound Views
        this.backContainer = backContainer;
        // Four parameters are RelativeLayouts. Swapping two of them in the call still compiles but
        // binds the wrong container.
        this.clearContainer = clearContainer;
        // settingsContainer and clearContainer come from slots 4 and 5 in the Impl, the reverse of
        // their parameter order, so the Impl's casts, not this order, decide which view each one
        // gets.
        this.settingsContainer = settingsContainer;
        this.shareContainer = shareContainer;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
    /*
     * mark Back Container
     */
    @NonNull
    public final RelativeLayout backContainer;
    @NonNull
    public final RelativeLayout clearContainer;
    @NonNull
    public final RelativeLayout settingsContainer;
    @NonNull
    public final RelativeLayout shareContainer;
    @NonNull
    public final TextView titleText;
    /**
     * rootLayout is passed in like the other views. The Impl fills it from slot 0, and the field
     * is final with no null check.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
}
