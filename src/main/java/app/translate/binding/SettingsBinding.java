/*
 * Holds typed, final references to the views of one layout. SettingsBindingImpl looks each view up
 * by id into a bindings array and passes the entries to this constructor in a fixed positional
 * order. The constructor hands the binding component, root and local field count to
 * ViewDataBinding first, then stores each view once. No other state is kept here.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * LayoutBinder SettingsBinding
 */
public abstract class SettingsBinding extends ViewDataBinding {
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     */
    public SettingsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout languageContainer,
            ConstraintLayout shareContainer, ImageView clearUpBackground, ImageView desktopIcon, ImageView switchIcon,
            ImageView notificationBgIcon, ImageView nextIcon, AtTitleWeight titleWeight, TextView clearUpText,
            TextView languageText, TextView notificationText, TextView shareText, TextView transNowText,
            TextView versionText, View separatorView) {
        // Call ViewDataBinding Super Instructor
        super(bindingComponent, root, localFieldCount);
        // Assign Bound Views
        this.languageContainer = languageContainer;
        // Arguments are positional, so swapping two views of the same type in the caller would
        // still compile but bind the wrong widget. For example, shareContainer receives
        // bindings[8], the slot that SettingsBindingImpl's viewIndexMap gives to R.id.at_cl_share.
        this.shareContainer = shareContainer;
        this.clearUpBackground = clearUpBackground;
        this.desktopIcon = desktopIcon;
        this.switchIcon = switchIcon;
        this.notificationBgIcon = notificationBgIcon;
        this.nextIcon = nextIcon;
        // titleWeight is the only AtTitleWeight argument, and SettingsBindingImpl casts it from
        // bindings[1], the slot mapped from R.id.at_title_weight.
        this.titleWeight = titleWeight;
        this.clearUpText = clearUpText;
        this.languageText = languageText;
        this.notificationText = notificationText;
        this.shareText = shareText;
        this.transNowText = transNowText;
        this.versionText = versionText;
        this.separatorView = separatorView;
    }
    /*
     * mark Language Container
     */
    @NonNull
    public final ConstraintLayout languageContainer;
    /**
     * Each field is final and set exactly once in the constructor, so a binding can never be
     * repointed at another view later.
     */
    @NonNull
    public final ConstraintLayout shareContainer;
    @NonNull
    public final ImageView clearUpBackground;
    @NonNull
    public final ImageView desktopIcon;
    @NonNull
    public final ImageView switchIcon;
    @NonNull
    public final ImageView notificationBgIcon;
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    public final AtTitleWeight titleWeight;
    @NonNull
    public final TextView clearUpText;
    @NonNull
    public final TextView languageText;
    @NonNull
    public final TextView notificationText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView transNowText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final View separatorView;
}
