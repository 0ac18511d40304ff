/*
 * Test screen that inflates a layout and looks up a native ad `TemplateView`. It then calls
 * `AtGoUtil.aesEncrypt` three times, each with an empty string, and places the results only inside
 * string template expressions.
 */
package com.selnerio.itfigd.translate.atgoextre

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil

class AtTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.at_go_test)

        val nativeAdView: TemplateView = findViewById(R.id.template_view)

        val interPsd = AtGoUtil.aesEncrypt("")
        val nativePsd = AtGoUtil.aesEncrypt("")
        val openPsd = AtGoUtil.aesEncrypt("")
        "interPsd $interPsd"
        "nativePsd $nativePsd"
        "openPsd $openPsd"
    }
}
