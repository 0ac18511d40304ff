/*
 * Runs a back-camera text-capture screen. initCamera binds a preview and an RGBA frame analysis to
 * this activity's lifecycle. Once camera permission is held, a capture tap attaches an analyzer
 * that turns frames into bitmaps for TextTranslator.recognizeText, whose callback opens
 * AtVrTranslateResultAct with the current sourceLang and targetLang. Permission is checked in
 * initView, in onResume and on each tap, and the imageAnalysis field links initCamera, which
 * replaces it on every bind, to startCameraAnalysis, which needs it set. The back key and the
 * title's back action both leave through exitWithAd.
 */
package com.selnerio.itfigd.translate.atgoextre

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.ads.nativetemplates.TemplateView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.app.AtApp
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil

import app.translate.ActivityTracker
import app.translate.TextTranslator
import app.translate.binding.CameraLayoutBindingBase
import adcache.AdCacheManager
import adcache.AdSlots

import base.BaseActivity

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview

class AtVrTranslateAct:
    BaseActivity<CameraLayoutBindingBase>(R.layout.at_layout_vr_translate) {

    /**
     * Tags the CAMERA request made in onCaptureClick so onRequestPermissionsResult reacts only to
     * that reply.
     */
    val cameraPermissionRequestCode = 100
    /**
     * Filled by setupTranslator and rewritten by the language widget's listener; the recognition
     * callback reads them when it fires, not when analysis starts.
     */
    var sourceLang = ""
    var targetLang = ""

    // View states applied by updateState
    val statePreview = "STATE_PREVIEW"
    val stateNoPermission = "STATE_NO_PERMISSION"
    val stateStart = "STATE_STRT"

    /**
     * imageAnalysis stays null until an initCamera listener has built one, and startCameraAnalysis
     * does nothing while it is null.
     */
    var camera: Camera? = null
    var imageAnalysis: ImageAnalysis? = null

    override fun getNativeAdView(): TemplateView? {
        return null
    }

    /**
     * Listeners and languages are set before the camera may bind, and the native ad loads only
     * from the interstitial's completion callback.
     */
    override fun initView() {
        setupListeners()
        setupTranslator()
        startCameraIfPermitted()
        AdCacheManager.showInterstitialByType(AdSlots.inAr, this) {
            loadNativeAd()
        }
    }

    fun startCameraAnalysis() {
        // Hides the placeholder picture so the preview shows; the analyzer runs on the main thread
        // through the main executor.
        binding.atDefaultPic.visibility = View.GONE
        imageAnalysis?.setAnalyzer(ContextCompat.getMainExecutor(this), object : ImageAnalysis.Analyzer {
            // Called for each frame delivered; each becomes a bitmap for recognition, whose
            // callback opens the result screen with the recognized text.
            override fun analyze(image: ImageProxy) {
                val bitmap = imageToBitmap(image)
                TextTranslator.recognizeText(
                    activity,
                    bitmap
                ){
                    AtVrTranslateResultAct.start(activity, sourceLang, targetLang, it)
                }
            }
        })
    }

    companion object{
        fun start(context: Context){
            // Returns without launching when AtGoUtil.openNextUnopenedPage is true for this context.
            if(AtGoUtil.openNextUnopenedPage(context)) return
            val intent = Intent(context, AtVrTranslateAct::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Closes tracked activities other than the main one, then shows the return interstitial with
     * this activity as host.
     */
    fun exitWithAd() {
        ActivityTracker.finishAllExceptMain()
        AdCacheManager.showInterstitialByType(AdSlots.inArReturn, this)
    }

    /**
     * Binds at start only when permission is already held; otherwise nothing binds until a tap
     * requests it and it is granted.
     */
    fun startCameraIfPermitted() {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initCamera()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.atLangWeight.onLangChosen(requestCode, resultCode, data)
    }

    /**
     * Returning true consumes back, so the default handling is skipped and exitWithAd leaves
     * instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithAd()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == cameraPermissionRequestCode){
            // Only CAMERA is requested, so the first result decides; an empty array, as from an
            // interrupted request, counts as denial.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                resumePreview()
            }else{
                updateState(stateNoPermission)
            }
        }
    }

    /**
     * Rechecks on every resume, since permission may have been granted elsewhere meanwhile; this
     * calls initCamera again after initView did.
     */
    override fun onResume() {
        super.onResume()
        val result = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
        if(result == PackageManager.PERMISSION_GRANTED){
            resumePreview()
        }
    }

    fun resumePreview(){
        updateState(statePreview)
        initCamera()
    }

    fun setupListeners() {
        binding.atIvCamera.setOnClickListener { onCaptureClick(it) }
        binding.atTitleWeight.setOnBackListener { goBack() }
    }

    private fun goBack() {
        exitWithAd()
    }

    /**
     * A tap without permission only requests it; a grant rebinds the camera but does not start
     * analysis, so a second tap is needed.
     */
    private fun onCaptureClick(view: View) {
        if(ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), cameraPermissionRequestCode)
        }else{
            startCameraAnalysis()
        }
    }

    /**
     * The frame's RGBA_8888 pixels become a Bitmap through CameraX's own conversion.
     */
    fun imageToBitmap(image: ImageProxy): Bitmap {
        return image.toBitmap()
    }

    /**
     * Each known state sets the no-camera view and the default picture; an unmatched string leaves
     * both unchanged.
     */
    fun updateState(state: String) {
        if(TextUtils.equals(statePreview, state)){
            binding.atNoCameraWeight.visibility = View.GONE
            binding.atDefaultPic.visibility = View.GONE
        }else if(TextUtils.equals(stateNoPermission, state)){
            binding.atNoCameraWeight.visibility = View.VISIBLE
            binding.atDefaultPic.visibility = View.GONE
        }else if(TextUtils.equals(stateStart, state)){
            binding.atNoCameraWeight.visibility = View.GONE
            binding.atDefaultPic.visibility = View.VISIBLE
        }
    }

    /**
     * Source starts from the app-wide language and target is fixed to en; the widget shows both
     * and reports changes back into the fields.
     */
    fun setupTranslator() {
        sourceLang = AtApp.language
        targetLang = "en"
        binding.atTitleWeight.setTitle(getLocalText(112))
        binding.atLangWeight.setLanguages(sourceLang, targetLang)
        binding.atLangWeight.setOnLanguageChangeListener{sourceLang:String, targetLang:String->
            this.sourceLang = sourceLang
            this.targetLang = targetLang
        }
    }

    fun initCamera() {
        // The provider arrives asynchronously; the listener runs on the main thread after the
        // future completes, so get() does not wait.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder()
                    .build()

                imageAnalysis = ImageAnalysis.Builder()
                    .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                    .build()

                // Back-facing lens
                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build()

                // Drops any earlier binding, so each call from initView, onResume or a grant
                // leaves only the new preview and analysis bound.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )

                // The preview is attached to previewView after binding; frames appear once the
                // surface is provided.
                preview.setSurfaceProvider(binding.previewView.surfaceProvider)

            } catch (e: Exception) {
                // A failure is only logged; camera keeps its earlier value, and the imageAnalysis
                // built above may be left unbound.
                AtGoUtil.logError("预览失败:${e}")
            }
        }, ContextCompat.getMainExecutor(this))
    }
}
