/*
 * Abstract binding for the voice permission prompt, with an icon, three texts and the root layout,
 * filled once by NoVoicePermissionBindingImpl from its mapped array. It has the same constructor
 * shape as NoCameraPermissionBinding but its own field names.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * LayoutBinder NoVoicePermissionBinding
 */
public abstract class NoVoicePermissionBinding extends ViewDataBinding {
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     */
    public NoVoicePermissionBinding(Object bindingComponent, View root, int localFieldCount, ImageView cameraIcon,
            TextView firstText, TextView secondText, TextView turnOnText, ConstraintLayout rootLayout) {
        // Call ViewDataBinding Super Instructor
        super(bindingComponent, root, localFieldCount);
        // Assign Bound Views
        this.cameraIcon = cameraIcon;
        // Views are stored as given. Swapping the three TextView arguments still compiles but
        // binds the wrong text.
        this.firstText = firstText;
        // secondText comes from slot 2 of the Impl's array, and firstText from slot 1.
        this.secondText = secondText;
        // turnOnText comes from slot 4, the highest slot.
        this.turnOnText = turnOnText;
        // rootLayout comes from slot 0, and the Impl clears its plain tag right after this
        // constructor returns.
        this.rootLayout = rootLayout;
    }
    /*
     * mark Camera Icon
     */
    @NonNull
    public final ImageView cameraIcon;
    /**
     * Mapped from at_tv_first.
     */
    @NonNull
    public final TextView firstText;
    /**
     * Mapped from at_tv_second.
     */
    @NonNull
    public final TextView secondText;
    /**
     * Mapped from at_tv_turn_on.
     */
    @NonNull
    public final TextView turnOnText;
    /**
     * rootLayout is passed in like the other views. The Impl classes take it from slot 0 of the
     * mapped array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
}
