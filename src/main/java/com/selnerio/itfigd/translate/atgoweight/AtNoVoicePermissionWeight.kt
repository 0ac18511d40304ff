package com.selnerio.itfigd.translate.atgoweight

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil

import app.translate.binding.CameraPromptBinding

import base.ViewBindingFactory

class AtNoVoicePermissionWeight(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = ViewBindingFactory.inflate(this, context, this, R.layout.at_go_no_permission) as CameraPromptBinding

    init {
        // Each literal goes through AtGoUtil.localize before it is shown.
        binding.firstText.text = AtGoUtil.localize("Use Voice Translate")
        binding.secondText.text = AtGoUtil.localize("Enable the following permissions\nto use voice feature")
        binding.turnOnText.text = AtGoUtil.localize("Turn on voice permission")
        // The whole card is the tap target. It only opens app settings; it neither requests the
        // permission nor hides this view.
        binding.rootLayout.setOnClickListener { view -> openPermissionSettings(context, view) }
    }
    private fun openPermissionSettings(context: Context, view: View) {
        AtGoUtil.openAppSettings(context)
    }
}
