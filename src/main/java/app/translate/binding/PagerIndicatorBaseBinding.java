/*
 * Keeps a RecyclerView and a ViewPager in final public fields, set once by the constructor after
 * the binding component, root and local field count are handed to ViewDataBinding.
 */
package app.translate.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerIndicatorBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ViewPager pager;

    public PagerIndicatorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView itemList, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.pager = pager;
    }

}
