/*
 * Records speech and hands the recognized text to the result screen. Tapping the mic runs
 * `startListening`, which switches the UI to recognizing and plays the animations. It then either
 * starts recognition or asks for RECORD_AUDIO, and `onRequestPermissionsResult` continues from
 * there. Recognition callbacks keep overwriting `recognizingText`. A fixed delay then opens the
 * result screen with that text and the current `srcLang` and `dstLang`. `updateState` maps three
 * string states onto the visibility of the animations, mic icon and no-permission panel, and
 * `onResume` resets to the ready state whenever permission is held.
 */
package com.selnerio.itfigd.translate.atgoextre

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import adcache.AdCacheManager
import adcache.AdSlots
import base.BaseActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.app.AtApp
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import app.translate.binding.VoiceInputBaseBinding
import net.gotev.speech.GoogleVoiceTypingDisabledException
import net.gotev.speech.Speech
import net.gotev.speech.SpeechDelegate
import net.gotev.speech.SpeechRecognitionNotAvailable
import app.translate.ActivityTracker
import java.util.Locale

class AtGoVoiceTranslateAct:BaseActivity<VoiceInputBaseBinding>(R.layout.at_layout_voice_translate) {

    /**
     * Filled in `setupLanguages` and kept in step with the language widget afterwards.
     */
    var srcLang:String=""
    var dstLang:String=""

    /**
     * Holds the latest partial or final text. It stays "" until a recognition callback fires, so
     * the result screen may receive an empty string and show its placeholder instead.
     */
    var recognizingText=""

    /**
     * Only the string values matter here: `updateState` compares them by equality, not by
     * identity.
     */
    val STATE_RECOGNIZING="STATE_RECOGNING"
    val STATE_START_RECOGNIZE="STATE_START_RECOGNIZE"
    val STATE_START_NO_PERMISSION="STATE_START_NO_PERMISSION"
    private var curState=""

    companion object {
        fun start(context: Context) {
            // A true result means openNextUnopenedPage has already handled navigation, so this screen
            // is not opened.
            if (AtGoUtil.openNextUnopenedPage( context)) {
                return
            }

            val intent = Intent(context, AtGoVoiceTranslateAct::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setupTitle()
        bindListeners()
        setupLanguages()
        // Lets long recognized text scroll inside the `TextView` instead of being cut off.
        binding.recognizedText.setMovementMethod(ScrollingMovementMethod())
        // The status is only logged, and recognition later uses `Speech.getInstance()` without
        // checking it.
        Speech.init(this, packageName) { status ->
            //初始化回调
            if (status == TextToSpeech.ERROR) {
                AtGoUtil.logDebug("Speech初始化ERROR")
            } else if (status == TextToSpeech.SUCCESS) {
                AtGoUtil.logDebug("Speech初始化成功")
            } else {
                AtGoUtil.logDebug("Speech初始化$status")
            }
        }

        // Requests the entry interstitial, with `onInterstitialFinished` as its callback.
        AdCacheManager.showInterstitialByType(
            AdSlots.inVoice,
            this
        ) {
            onInterstitialFinished()
        }
    }

    override fun getNativeAdView(): TemplateView? {
        return binding.nativeAdView
    }

    override fun loadNativeAd() {
        AdCacheManager.showNative(
            AdSlots.naVoice,
            binding.nativeAdView
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded unfiltered to the language widget, whose change
        // listener then updates `srcLang` and `dstLang`.
        binding.langWeight.onLangChosen(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // `init` is called again to obtain an instance, and only when that is non-null is the
        // shared instance shut down through `getInstance`.
        val instance = Speech.init(this, packageName)
        AtGoUtil.logDebug("onDestroy-init:" + instance)
        if (instance != null) {
            Speech.getInstance().shutdown()
        }
    }

    /**
     * Consumes the back key so leaving always goes through `exitWithAd`.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithAd()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first entry is checked, since the request asks for RECORD_AUDIO alone. The
        // request code is not checked.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecognition()
            updateState(STATE_RECOGNIZING)
        } else {
            updateState(STATE_START_NO_PERMISSION)
            // On denial the result screen opens at once with whatever `recognizingText` holds,
            // which is empty unless an earlier recognition filled it.
            AtGoVoiceResultTranslateAct.start(activity, recognizingText, srcLang,dstLang)
        }
    }

    fun setupTitle() {
        binding.titleWeight.setTitle(getLocalText(133))
    }

    fun setupLanguages() {
        srcLang = AtApp.language
        // The target starts as "en". srcLang and dstLang mirror what the widget shows, through its
        // change listener, and both are passed on to the result screen.
        dstLang = "en"
        binding.langWeight.setLanguages(AtApp.language, "en")
        binding.langWeight.setOnLanguageChangeListener { first: String, second: String ->
            srcLang = first
            dstLang = second
        }
    }

    override fun onResume() {
        super.onResume()
        // When returning to this screen with permission held, the mic icon is shown again and the
        // no-permission panel hidden. Without permission the current state is left as is.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            updateState(STATE_START_RECOGNIZE)
        }
    }

    fun exitWithAd() {
        ActivityTracker.finishAll()
        AdCacheManager.showInterstitialByType(
            AdSlots.inVoiceReturn,
            this
        )
    }

    fun startListening() {
        // The recognizing state is set before the permission is known. If the request is then
        // denied, `onRequestPermissionsResult` switches to the no-permission state.
        updateState(STATE_RECOGNIZING)
        binding.goLottie.playAnimation()
        binding.goLottieVoice.playAnimation()
        checkPermissionAndStart()
    }

    fun checkPermissionAndStart() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startRecognition()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 100)
        }
    }

    fun startRecognition() {
        try {
            // The recognizer locale is fixed to en-IN and does not follow `srcLang`.
            Speech.getInstance().setLocale(Locale.forLanguageTag("en-IN"))
            // Either caught exception is only logged, and the delayed navigation below still runs,
            // carrying whatever text was held before.
            Speech.getInstance().startListening(object : SpeechDelegate {
                override fun onSpeechRmsChanged(rmsdB: Float) {
                    AtGoUtil.logDebug("onSpeechRmsChanged")
                }

                override fun onSpeechPartialResults(results: List<String>?) {
                    AtGoUtil.logDebug("onSpeechPartialResults:" + results)
                    // Alternatives are joined with ", ", so partial results ["hello", "hello
                    // there"] show as "hello, hello there".
                    binding.recognizedText.setText(results?.joinToString())
                    recognizingText=results?.joinToString().toString()
                }

                override fun onStartOfSpeech() {
                    AtGoUtil.logDebug("onStartOfSpeech")
                }

                override fun onSpeechResult(result: String?) {
                    AtGoUtil.logDebug("onSpeechResult:" + result)
                    // The final result replaces any partial text, both on screen and in
                    // `recognizingText`.
                    binding.recognizedText.setText(result.toString())
                    recognizingText=result.toString()
                }
            })
        } catch (e: SpeechRecognitionNotAvailable) {
            AtGoUtil.logError("Speech recognition is not available")
        } catch (e: GoogleVoiceTypingDisabledException) {
            AtGoUtil.logError("Google voice typing")
        }

        // The result screen opens after a fixed delay, whatever was recognized so far
        runAfterDelay(3000) {
            AtGoVoiceResultTranslateAct.start(activity, recognizingText, srcLang,dstLang)
        }
    }

    fun bindListeners() {
        binding.titleWeight.setOnBackListener { exitWithAd() }
        binding.recognizeIcon.setOnClickListener { startListening() }
        binding.goLottie.setOnClickListener { }
    }

    /**
     * An unknown state returns early and changes nothing. No-permission shows the panel, and the
     * two other states hide it in the tail below.
     */
    fun updateState(state: String) {
        curState = state
        if (TextUtils.equals(STATE_RECOGNIZING, state)) {
            binding.goLottie.visibility = View.VISIBLE
            binding.goLottieVoice.visibility = View.VISIBLE
            binding.recognizeIcon.visibility = View.GONE
        } else if (TextUtils.equals(state, STATE_START_RECOGNIZE)) {
            binding.goLottie.visibility = View.GONE
            binding.goLottieVoice.visibility = View.GONE
            binding.recognizeIcon.visibility = View.VISIBLE
        } else if (TextUtils.equals(state, STATE_START_NO_PERMISSION)) {
            binding.goLottie.visibility = View.GONE
            binding.goLottieVoice.visibility = View.GONE
            binding.recognizeIcon.visibility = View.VISIBLE

            binding.noPermissionWeight.visibility=View.VISIBLE
        } else {
            return
        }
        // Exits early so the panel just made visible stays shown. Recognizing and start-recognize
        // fall through and hide it.
        if (TextUtils.equals(state, STATE_START_NO_PERMISSION)) {
            return
        }
        binding.noPermissionWeight.visibility = View.GONE
    }
}
