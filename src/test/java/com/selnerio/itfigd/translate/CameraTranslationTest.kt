/*
 * Robolectric tests of camera translation. The home tile passes through the feature gate to the
 * camera screen. That screen asks for the camera permission, handles a denial and a later grant,
 * binds CameraX preview and analysis to a shadow back camera, and reads the words of one drawn
 * frame. It then starts the result screen, which translates, shares and speaks the text. The host
 * camera yields no frames, so analyzeOneFrame reaches the analyzer the screen registered through
 * private ImageAnalysis fields and feeds it a single JPEG. The second test builds the result
 * screen directly from the extras the camera screen passes.
 */
package com.selnerio.itfigd.translate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.util.Size
import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.app.AtApp
import com.selnerio.itfigd.translate.atgoextre.AtGoMainActivity
import com.selnerio.itfigd.translate.atgoextre.AtVrTranslateAct
import com.selnerio.itfigd.translate.atgoextre.AtVrTranslateResultAct
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import constants.TranslationKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraTranslationTest {
    /**
     * The current test's Application, used for system services, permissions and the package
     * manager.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by s seconds, running the work posted in that span; CameraX
     * binding, recognition and translation are all awaited this way.
     */
    private fun idle(s: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))

    /**
     * Reads the text of a TextView found by id inside a container such as a title bar or result
     * card.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Taps [view] until [from] starts [target]: each start() first opens the features not yet opened (AtGoUtil.openNextUnopenedPage). */
    private fun tapUntil(view: View, from: Activity, target: Class<*>): Intent {
        // Each iteration consumes one started intent, so a first tap may open a pending feature
        // and a later tap the target. Six tries bound the loop, and a tap that starts nothing
        // fails at component!!.
        repeat(6) {
            view.performClick()
            val next = shadowOf(from).nextStartedActivity
            if (next.component!!.className == target.name) return next
        }
        throw AssertionError("${target.simpleName} not opened")
    }

    /** The host's back camera; without a stream configuration map CameraX never completes. */
    private fun addBackCamera() {
        val c = ShadowCameraCharacteristics.newCameraCharacteristics()
        val map = StreamConfigurationMapBuilder.newBuilder()
        // Each listed format gets one 320x240 output size, the same size analyzeOneFrame draws its
        // frame at.
        for (format in intArrayOf(0x23, 0x21, 0x22)) map.addOutputSize(format, Size(320, 240))
        shadowOf(c).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(c).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        shadowOf(c).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(c).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build())
        // Registering the characteristics under id "0" with the CameraManager shadow lets CameraX
        // find the camera when the provider initializes.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", c)
    }

    /**
     * The host's camera streams no frames (the capture session waits for the preview surface), so
     * one frame, [words] printed black on white at the camera's size, is handed to the analyzer the
     * capture set. It is JPEG-encoded: CameraX turns an RGBA frame into a Bitmap with its native
     * library, which can't load here.
     */
    private fun analyzeOneFrame(analysis: ImageAnalysis, words: String) {
        // ImageAnalysis keeps its analyzer wrapper in mImageAnalysisAbstractAnalyzer, and the
        // wrapper's superclass keeps the screen's analyzer in mSubscribedAnalyzer. Calling that
        // analyzer directly skips the frame pipeline, and getDeclaredField throws if either name
        // is absent.
        val inner = ImageAnalysis::class.java.getDeclaredField("mImageAnalysisAbstractAnalyzer").apply { isAccessible = true }.get(analysis)
        val analyzer = inner.javaClass.superclass.getDeclaredField("mSubscribedAnalyzer").apply { isAccessible = true }.get(inner) as ImageAnalysis.Analyzer
        val frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
        // A 32-pixel line with its baseline at y=130 sits near the middle of the 240-pixel frame,
        // on a white background.
        Canvas(frame).apply { drawColor(Color.WHITE); drawText(words, 8f, 130f, Paint().apply { color = Color.BLACK; textSize = 32f; isAntiAlias = true }) }
        val jpeg = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The whole compressed image sits in the one plane's buffer; strides are given as 0.
        val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer() = ByteBuffer.wrap(jpeg.toByteArray())
        }
        analyzer.analyze(object : ImageProxy {
            override fun close() {}
            // The crop rect spans the full frame, so nothing is cut off before recognition.
            override fun getCropRect() = Rect(0, 0, 320, 240)
            override fun setCropRect(rect: Rect?) {}
            override fun getFormat() = ImageFormat.JPEG
            override fun getHeight() = 240
            override fun getWidth() = 320
            override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(plane)
            override fun getImageInfo(): ImageInfo = TODO()
            override fun getImage() = null
        })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels for the frame's JPEG and the recognizer's PNG
    fun cameraTileGoesThroughPermissionStatesToBoundCameraAndCapture() {
        addBackCamera()
        AtApp.language = "fr" // as the settings screen sets it (the Application sets it again for each test)
        val home = Robolectric.buildActivity(AtGoMainActivity::class.java).setup().get()
        // The intent from tapUntil is the one the home tile produced once the gate let the camera
        // screen through.
        val controller = Robolectric.buildActivity(AtVrTranslateAct::class.java, tapUntil(home.binding.vrBgIcon, home, AtVrTranslateAct::class.java)).setup()
        val cam = controller.get()
        val b = cam.binding
        // The title text comes from AtGoUtil.getWords(112), the same entry the result screen's
        // title uses.
        assertEquals(AtGoUtil.getWords(112), text(b.atTitleWeight, R.id.at_tv_title))
        // The source language follows AtApp.language as set above, and the target is "en".
        assertEquals("fr" to "en", cam.sourceLang to cam.targetLang)
        assertEquals(View.VISIBLE, b.atDefaultPic.visibility)

        // Without the permission the capture icon asks for it; a denial shows the widget, whose tap opens the app's settings.
        b.atIvCamera.performClick()
        val asked = shadowOf(cam).lastRequestedPermission
        // Request code 100 is the code that is fed back to onRequestPermissionsResult on the next
        // line.
        assertEquals(100 to listOf(Manifest.permission.CAMERA), asked.requestCode to asked.requestedPermissions.toList())
        // The test delivers the denial itself by calling the screen's callback.
        cam.onRequestPermissionsResult(100, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(View.VISIBLE to View.GONE, b.atNoCameraWeight.visibility to b.atDefaultPic.visibility)
        // The widget's first child is the control whose tap starts settings.
        b.atNoCameraWeight.getChildAt(0).performClick()
        val settings = shadowOf(cam).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS" to "package:${app.packageName}", settings.action to settings.dataString)

        // Granted while away: resume shows the preview state, and CameraX binds preview and analysis to the back camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Pausing and then resuming runs onResume with the permission now granted, which is where
        // the preview state is shown.
        controller.pause().resume()
        // Getting the provider first ensures CameraX has initialized; idling then lets the bind
        // finish.
        val provider = ProcessCameraProvider.getInstance(app).get()
        idle()
        assertEquals(View.GONE, b.atNoCameraWeight.visibility)
        // cam.camera is the object returned by the bind; as a LifecycleCamera it exposes the use
        // cases bound to it.
        val camera = cam.camera as LifecycleCamera
        assertEquals(CameraSelector.LENS_FACING_BACK, camera.cameraInfo.lensFacing)
        assertTrue(provider.isBound(camera.useCases.filterIsInstance<Preview>().single()) && provider.isBound(cam.imageAnalysis!!))

        // A swap in the language bar reaches the capture; the frame's words are read and the result translates them.
        b.atLangWeight.findViewById<View>(R.id.at_iv_chage_lang).performClick()
        b.atIvCamera.performClick()
        // The frame arrives after the capture tap, so its recognized text becomes the captured
        // text.
        analyzeOneFrame(cam.imageAnalysis!!, "Where is the water")
        idle()
        val result = shadowOf(cam).nextStartedActivity
        assertEquals(AtVrTranslateResultAct::class.java.name, result.component!!.className)
        // The three TranslationKeys extras carry source, target and recognized text, in that order
        // here.
        assertEquals(listOf("en", "fr", "Where is the water"), listOf(TranslationKeys.getStartLangShortKey(), TranslationKeys.getEndLangShortKey(), TranslationKeys.getTranTextKey()).map { result.getStringExtra(it) })
        val card = Robolectric.buildActivity(AtVrTranslateResultAct::class.java, result).setup().get().binding.atTransResultWeight
        // Two seconds let the translation fill the card before it is read.
        idle(2)
        assertEquals("Where is the water" to "Où is the eau", text(card, R.id.at_first_text) to text(card, R.id.at_third_text))
    }

    @Test
    fun resultScreenTranslatesSharesOpensCameraAndReleasesSpeechOnPause() {
        // Started as the camera screen starts it once a frame's text is recognized.
        val cam = Robolectric.buildActivity(AtVrTranslateAct::class.java).setup().get()
        // start() packs the source, target and text extras into the intent that the camera
        // screen's shadow records.
        AtVrTranslateResultAct.start(cam, "en", "fr", "Good morning")
        val controller = Robolectric.buildActivity(AtVrTranslateResultAct::class.java, shadowOf(cam).nextStartedActivity).setup()
        val act = controller.get()
        val b = act.binding
        // Idling lets the translation fill the card before the checks.
        idle(2)
        assertEquals(AtGoUtil.getWords(112), text(b.atTitleWeight, R.id.at_tv_title))
        // The language bar shows display names for the codes en and fr.
        assertEquals(listOf("English", "French"), listOf(R.id.at_tv_first, R.id.at_tv_second).map { text(b.atLangWeight, it) })
        val card = b.atTransResultWeight
        // The card shows, in order, the original, its language name, the translation and the
        // target language name.
        assertEquals(listOf("Good morning", "English", "Bon matin", "French"),
            listOf(R.id.at_first_text, R.id.at_second_text, R.id.at_third_text, R.id.at_fourth_text).map { text(card, it) })

        // Share writes the card's image and offers it through the FileProvider in a chooser.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("image/*"), ResolveInfo())
        b.atTitleWeight.findViewById<View>(R.id.at_rl_share).performClick()
        val chooser = shadowOf(act).nextStartedActivity
        // The chooser wraps the real send intent in EXTRA_INTENT, and the image Uri sits in that
        // intent's EXTRA_STREAM.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(Intent.ACTION_CHOOSER to "image/*", chooser.action to send.type)
        assertEquals("com.selnerio.itfigd.translate.fileprovider", uri.authority)
        // The file is named by the Uri's last segment inside cacheDir, and its non-zero length
        // shows the card image was written.
        assertTrue(File(app.cacheDir, uri.lastPathSegment!!).length() > 0)

        // The camera button also passes through the feature gate, so it is tapped until the camera
        // screen starts.
        tapUntil(b.atCamera, act, AtVrTranslateAct::class.java)
        // Pausing must shut down the most recently created TextToSpeech instance.
        controller.pause()
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown)
    }
}
