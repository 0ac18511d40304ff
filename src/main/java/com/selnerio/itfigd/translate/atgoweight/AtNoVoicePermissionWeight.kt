/*
 * Sets up a prompt whose three labels are literal strings passed through AtGoUtil.getWords. A tap
 * on the root layout opens the app settings through AtGoUtil.openAppSettings.
 */
package com.selnerio.itfigd.translate.atgoweight

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil

import app.translate.binding.NoVoicePermissionBinding

import base.inflate

class AtNoVoicePermissionWeight(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = inflate<NoVoicePermissionBinding>(context, this, R.layout.at_go_no_permission)

    init {
        // Each literal goes through AtGoUtil.getWords before it is shown.
        binding.firstText.text = AtGoUtil.getWords("Use Voice Translate")
        // The embedded \n splits this message over two lines in the TextView.
        binding.secondText.text = AtGoUtil.getWords("Enable the following permissions\nto use voice feature")
        binding.turnOnText.text = AtGoUtil.getWords("Turn on voice permission")
        // Because the listener sits on rootLayout, a tap anywhere in the prompt opens the
        // settings.
        binding.rootLayout.setOnClickListener { view -> openPermissionSettings(context, view) }
    }
    private fun openPermissionSettings(context: Context, view: View) {
        AtGoUtil.openAppSettings(context)
    }
}
