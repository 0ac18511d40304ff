/*
 * Abstract binding for a progress layout that holds a root ConstraintLayout, a background image
 * and a container. AtgoProgressBindingImpl casts these views out of its mapped array and passes
 * them to this constructor, which keeps each one in a final public field.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * LayoutBinder AtgoProgressBinding
 */
public abstract class AtgoProgressBinding extends ViewDataBinding {
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     */
    public AtgoProgressBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
            ImageView backgroundImage, RelativeLayout containerLayout) {
        // Call ViewDataBinding Super Instructor
        super(bindingComponent, root, localFieldCount);
        // Assign Bound Views
        this.rootLayout = rootLayout;
        // Views are stored as given, without null checks. rootLayout comes first, and the Impl
        // fills it from slot 0.
        this.backgroundImage = backgroundImage;
        // backgroundImage receives the view the Impl casts from slot 1, and containerLayout the
        // one from slot 2.
        this.containerLayout = containerLayout;
    }
    /*
     * mark Root Layout
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Final fields fix each view reference for the life of the binding.
     */
    @NonNull
    public final ImageView backgroundImage;
    /**
     * Comes from slot 2, the RelativeLayout mapped from R.id.atgo_rl_container.
     */
    @NonNull
    public final RelativeLayout containerLayout;
}
