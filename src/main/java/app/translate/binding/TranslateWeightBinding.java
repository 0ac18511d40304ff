/*
 * Declares final fields for the translate widget's views, filled once by the constructor that
 * TranslateWeightBindingImpl calls with casts from slots 1 to 12. The parameters run in slot
 * order, and the root is kept by the subclass rather than here.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * LayoutBinder TranslateWeightBinding
 */
public abstract class TranslateWeightBinding extends ViewDataBinding {
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     */
    public TranslateWeightBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstIcon,
            ImageView secondIcon, RelativeLayout firstContainer, RelativeLayout secondContainer,
            RelativeLayout thirdContainer, RelativeLayout fourthContainer, RelativeLayout fifthContainer,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, View separatorView) {
        // Call ViewDataBinding Super Instructor
        super(bindingComponent, root, localFieldCount);
        // Assign Bound Views
        this.firstIcon = firstIcon;
        // Arguments are stored in parameter order without checks. There are two ImageViews, five
        // RelativeLayouts and four TextViews, so a swap within one type compiles but binds the
        // wrong view.
        this.secondIcon = secondIcon;
        // The five containers are taken from slots 3 to 7 in order, so firstContainer is slot 3's
        // view and fifthContainer slot 7's.
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.fifthContainer = fifthContainer;
        // The four texts come from slots 8 to 11; separatorView, the last parameter, comes from
        // slot 12.
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        // The fields don't depend on one another, so the order of these assignments has no effect.
        this.separatorView = separatorView;
    }
    /*
     * mark First Icon
     */
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final RelativeLayout firstContainer;
    @NonNull
    public final RelativeLayout secondContainer;
    @NonNull
    public final RelativeLayout thirdContainer;
    @NonNull
    public final RelativeLayout fourthContainer;
    @NonNull
    public final RelativeLayout fifthContainer;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    /**
     * separatorView is typed as plain View, so any view type can fill it.
     */
    @NonNull
    public final View separatorView;
}
