/*
 * Fills a permission prompt's title, subtitle and action labels with strings that
 * AtGoUtil.getWords looks up by number. It also makes the root layout open the app settings
 * through AtGoUtil.openAppSettings when tapped.
 */
package com.selnerio.itfigd.translate.atgoweight

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil

import app.translate.binding.NoCameraPermissionBinding

import base.inflate

class AtNoCameraPermissionWeight(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = inflate<NoCameraPermissionBinding>(context, this, R.layout.at_go_no_camera_permission)

    init {
        binding.titleText.text = AtGoUtil.getWords(122)
        binding.subtitleText.text = AtGoUtil.getWords(132)
        binding.actionText.text = AtGoUtil.getWords(123)
        // The listener is on rootLayout, so a tap anywhere in the view, not only on the action
        // text, opens the settings.
        binding.rootLayout.setOnClickListener { view -> openPermissionSettings(context, view) }
    }

    private fun openPermissionSettings(context: Context, view: View) {
        AtGoUtil.openAppSettings(context)
    }
}
