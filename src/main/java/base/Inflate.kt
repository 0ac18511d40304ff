package base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates a bound layout into parent and attaches it there.
 */
fun <T : ViewDataBinding> inflate(context: Context, parent: ViewGroup, @LayoutRes id: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), id, parent, true)
