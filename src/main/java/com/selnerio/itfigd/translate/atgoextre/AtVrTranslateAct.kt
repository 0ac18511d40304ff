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

import y.f0_2
import y.i_2
import y.p
import y.t0_2

class AtVrTranslateAct:
    BaseActivity<CameraLayoutBindingBase>(R.layout.at_layout_vr_translate) {

    /**
     * Sent with the camera permission request in onCaptureClick and matched in
     * onRequestPermissionsResult.
     */
    val requestCode = 100
    var sourceLang = ""
    var targetLang = ""

    // View states applied by updateState
    val statePreview = "STATE_PREVIEW"
    val stateNoPermission = "STATE_NO_PERMISSION"
    val stateStart = "STATE_STRT"

    var camera: i_2? = null
    var imageAnalysis: f0_2? = null

    override fun getAdView(): TemplateView? {
        return null
    }

    /**
     * The camera is started before the interstitial is requested. The native ad is loaded only
     * from the interstitial callback.
     */
    override fun initViews() {
        setupListeners()
        setupTranslator()
        startCameraIfPermitted()
        AdCacheManager.showInterstitialByType(AdSlots.getInAr(), this) {
            loadNativeAd()
        }
    }

    fun startCameraAnalysis() {
        binding.defaultPic.visibility = View.GONE
        // Each analyzed frame is converted and sent to TextTranslator. sourceLang and targetLang
        // are read when the callback fires, so a language change made after the capture click
        // still applies.
        imageAnalysis?.r0(h1.a_2.h(this), object : f0_2.e_2(){
            override fun a(image: ImageProxy) {
                super.a(image)
                val bitmap = imageToBitmap(image)
                TextTranslator.translate(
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
            // Returns without launching when AtGoUtil.isDisabled is true for this context.
            if(AtGoUtil.isDisabled(context)) return
            val intent = Intent(context, AtVrTranslateAct::class.java)
            context.startActivity(intent)
        }
    }

    fun exitWithAd() {
        ActivityTracker.onPageExit()
        AdCacheManager.showReturnInterstitial(AdSlots.getInArReturn(), this)
    }

    fun startCameraIfPermitted() {
        if (h1.a_2.a(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initCamera()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.langWeight.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * The back key is consumed and sent through exitWithAd, the same as the title back button. The
     * default back handling is never run for it.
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
        // Only the camera request sent from onCaptureClick is handled. An empty grantResults
        // counts as a denial.
        if(requestCode == this.requestCode){
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                resumePreview()
            }else{
                updateState(stateNoPermission)
            }
        }
    }

    /**
     * Permission is checked again on every resume, so a grant given while the screen was hidden
     * brings back the preview.
     */
    override fun onResume() {
        super.onResume()
        val result = h1.a_2.a(activity, Manifest.permission.CAMERA)
        if(result == PackageManager.PERMISSION_GRANTED){
            resumePreview()
        }
    }

    fun resumePreview(){
        updateState(statePreview)
        initCamera()
    }

    fun setupListeners() {
        binding.cameraIcon.setOnClickListener { onCaptureClick(it) }
        binding.titleWeight.setOnBackClickListener { goBack() }
    }

    private fun goBack() {
        exitWithAd()
    }

    private fun onCaptureClick(view: View) {
        if(h1.a_2.a(
                activity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED){
            g1.b_2.u(activity, arrayOf(Manifest.permission.CAMERA), requestCode)
        }else{
            startCameraAnalysis()
        }
    }

    /**
     * Only plane 0 is read. Its bytes, sized to the buffer's capacity, are copied into one array
     * and decoded with BitmapFactory.
     */
    fun imageToBitmap(image: ImageProxy): Bitmap {
        val planes = image.planes
        val buffer = planes[0].buffer
        val bytes = ByteArray(buffer.capacity())
        buffer.get(bytes)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * A state string that matches none of the three leaves visibility unchanged.
     */
    fun updateState(state: String) {
        if(TextUtils.equals(statePreview, state)){
            binding.noCameraWeight.visibility = View.GONE
            binding.defaultPic.visibility = View.GONE
        }else if(TextUtils.equals(stateNoPermission, state)){
            binding.noCameraWeight.visibility = View.VISIBLE
            binding.defaultPic.visibility = View.GONE
        }else if(TextUtils.equals(stateStart, state)){
            binding.noCameraWeight.visibility = View.GONE
            binding.defaultPic.visibility = View.VISIBLE
        }
    }

    fun setupTranslator() {
        // The target language starts as English until langWeight reports a change through the
        // listener.
        sourceLang = AtApp.getReferrer()
        targetLang = "en"
        binding.titleWeight.setTitle(getPageTitle(112))
        binding.langWeight.setLanguages(sourceLang, targetLang)
        binding.langWeight.setOnLanguageChangeListener{sourceLang:String, targetLang:String->
            this.sourceLang = sourceLang
            this.targetLang = targetLang
        }
    }

    /**
     * Runs from startCameraIfPermitted, onResume and resumePreview, so it can run several times
     * per screen. Each run rebuilds preview and imageAnalysis and replaces camera and
     * imageAnalysis.
     */
    fun initCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.b({
            try {
                val cameraProvider = cameraProviderFuture.get()
                val preview = t0_2.a_2()
                    .c()

                imageAnalysis = f0_2.b_2()
                    .h(2)
                    .c()

                // Back-facing lens
                val cameraSelector = p.a_2()
                    .d(1)
                    .b()

                cameraProvider.o()
                camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )

                preview.j0(binding.previewView.surfaceProvider)

            } catch (e: Exception) {
                AtGoUtil.logError("预览失败:${e}")
            }
        }, h1.a_2.h(this))
    }
}
