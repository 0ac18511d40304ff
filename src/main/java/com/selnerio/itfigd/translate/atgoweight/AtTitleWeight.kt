/*
 * Compound title-bar view that inflates its own bound layout into itself. Each setter puts a click
 * lambda on one container, so a screen sets up only the buttons it needs.
 */
package com.selnerio.itfigd.translate.atgoweight

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ittans.itfi.translate.R

import app.translate.binding.TitleBarBinding

import base.inflate

/**
 * Title bar. Back always shows and acts as the back key until a screen sets its own listener;
 * share, settings and delete show once their listener is set.
 */
class AtTitleWeight(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Declared before init, so Kotlin runs this inflation first and the init block below already
     * has the views; attaching is on, so the title layout becomes a child of this
     * ConstraintLayout.
     */
    private val binding = inflate<TitleBarBinding>(context, this, R.layout.at_go_title_layout)

    init {
        binding.backContainer.visibility = View.VISIBLE
        // If context is not an Activity, for example a ContextWrapper, the as? cast gives null and
        // a default back tap does nothing.
        binding.backContainer.setOnClickListener { (context as? Activity)?.onBackPressed() }
        binding.shareContainer.visibility = View.GONE
        binding.settingsContainer.visibility = View.GONE
        binding.clearContainer.visibility = View.GONE
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setOnBackListener(listener: () -> Unit) {
        binding.backContainer.setOnClickListener { listener() }
    }

    fun setOnShareListener(listener: () -> Unit) {
        binding.shareContainer.visibility = View.VISIBLE
        binding.shareContainer.setOnClickListener { listener() }
    }

    fun setOnSettingsListener(listener: () -> Unit) {
        binding.settingsContainer.visibility = View.VISIBLE
        binding.settingsContainer.setOnClickListener { listener() }
    }

    fun setOnDeleteClick(listener: () -> Unit) {
        binding.clearContainer.visibility = View.VISIBLE
        binding.clearContainer.setOnClickListener { listener() }
    }

    /**
     * The seeded default items can't be deleted, so their detail hides the delete button.
     */
    fun showDefaultState() {
        // This only hides the button; its listener stays, and a later setOnDeleteClick makes it
        // visible again.
        binding.clearContainer.visibility = View.GONE
    }
}
