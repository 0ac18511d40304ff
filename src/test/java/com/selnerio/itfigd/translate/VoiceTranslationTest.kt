/*
 * Robolectric tests of the voice translation flow: the home tile opens the voice screen, the bar
 * opens the language picker, the mic asks for RECORD_AUDIO, and ShadowSpeechRecognizer results
 * lead to the result screen, whose card actions are then checked. The helper opened links the
 * screens by consuming the intents each one starts, and idle moves time forward in exact steps so
 * the screens' delays are reached on purpose. The AtGoUtil flags are static and are set before
 * each test.
 */
package com.selnerio.itfigd.translate

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.translate.SpeechSynthesizer
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.app.AtApp
import com.selnerio.itfigd.translate.atgoextre.AtGoChooseLangAct
import com.selnerio.itfigd.translate.atgoextre.AtGoMainActivity
import com.selnerio.itfigd.translate.atgoextre.AtGoVoiceResultTranslateAct
import com.selnerio.itfigd.translate.atgoextre.AtGoVoiceTranslateAct
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import net.gotev.speech.Speech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VoiceTranslationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun openedBefore() {
        // Every feature counts as opened already, so the tiles and the mic open their own screens.
        AtGoUtil.isTextTranslateOpened = true; AtGoUtil.isChangJingOpened = true; AtGoUtil.isVoiceTranslateOpened = true
        AtGoUtil.isVrTranslateOpened = true; AtGoUtil.isCollectionOpened = true
        Speech.init(app, app.packageName).shutdown() // the speech instance is static: start from this test's context
        // Registers a service with an intent filter for RecognitionService.SERVICE_INTERFACE, so a
        // package-manager lookup for a speech recognition service finds one.
        val cn = ComponentName("host.speech", "host.speech.Recognizer")
        shadowOf(app.packageManager).addServiceIfNotPresent(cn)
        shadowOf(app.packageManager).addIntentFilterForService(cn, IntentFilter(RecognitionService.SERVICE_INTERFACE))
    }

    /**
     * Moves the main looper's clock forward by ms and runs every message due in that span; the
     * screens' delayed steps run only through this.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Pops started intents in order, dropping those for other classes, until one names cls, then
     * builds that activity from it and runs it to resumed. Intents read here are gone for later
     * calls; if none matches, next is null and the !! fails the test.
     */
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): ActivityController<T> {
        var next = shadowOf(from).nextStartedActivity
        while (next != null && next.component?.className != cls.name) next = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(cls, next!!).setup()
    }

    private fun home() = Robolectric.buildActivity(AtGoMainActivity::class.java, Intent(app, AtGoMainActivity::class.java)).setup().get()

    /**
     * Returns the controller rather than the activity, so a test can drive the voice screen's
     * lifecycle, as the denied-permission test does.
     */
    private fun voiceFromHome(): ActivityController<AtGoVoiceTranslateAct> {
        val home = home()
        home.binding.voiceBgIcon.performClick()
        return opened(home, AtGoVoiceTranslateAct::class.java)
    }

    private fun results(vararg s: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*s)) }

    /**
     * The source language comes from AtApp.language set first, the target from the picker, and the
     * result screen opens exactly three seconds after the final result.
     */
    @Test
    fun recognitionOpensResultAfterThreeSeconds() {
        AtApp.language = "fr"
        val voice = voiceFromHome().get()
        assertEquals("Voice Translation", voice.binding.titleWeight.findViewById<TextView>(R.id.at_tv_title).text)
        // German picked as the target in the bar; the host hands the picker's answer back.
        voice.binding.langWeight.findViewById<View>(R.id.at_tv_second).performClick()
        // Peeks without consuming to keep the exact request intent: receiveResult matches it to
        // its request code, and opened consumes it next.
        val pickRequest = shadowOf(voice).peekNextStartedActivity()
        val picker = opened(voice, AtGoChooseLangAct::class.java).get()
        // Taps adapter position 4, which the last assertion expects to give "de"; the holder
        // exists only because setup laid out the list, else the !! fails.
        picker.findViewById<RecyclerView>(R.id.rv_lang).findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.cl_container).performClick()
        shadowOf(voice).receiveResult(pickRequest, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        voice.binding.recognizeIcon.performClick()
        val request = shadowOf(voice).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // Grants first so a permission check made in the callback sees the grant; Robolectric does
        // not call onRequestPermissionsResult itself, so the test does.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        voice.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(View.VISIBLE, voice.binding.goLottie.visibility)
        assertEquals(View.GONE, voice.binding.recognizeIcon.visibility)

        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // AtApp.language is "fr", yet the recognizer is asked for "en-IN".
        assertEquals("en-IN", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Partial candidates are shown joined by a comma and space: "bonjour" and "merci" give
        // "bonjour, merci".
        recognizer.triggerOnPartialResults(results("bonjour", "merci"))
        assertEquals("bonjour, merci", voice.binding.recognizedText.text.toString())
        recognizer.triggerOnResults(results("Bonjour merci"))
        assertEquals("Bonjour merci", voice.binding.recognizedText.text.toString())

        // Empties the queue of started activities so the null check below sees only what the delay
        // after the final result starts.
        while (shadowOf(voice).nextStartedActivity != null) Unit // the permission dialog's intent
        // 2900 ms after the final result nothing has started; 100 ms more reaches 3000 ms, when
        // the result screen must appear.
        idle(2900)
        assertNull(shadowOf(voice).peekNextStartedActivity())
        idle(100)
        val result = opened(voice, AtGoVoiceResultTranslateAct::class.java).get()
        val card = result.binding.transResultWeight
        assertEquals("Bonjour merci", card.getSourceText())
        // The translation replaces the "loading..." placeholder one second after the screen opens.
        idle(1000)
        assertEquals("Hallo danke", card.getTranslatedText())
        assertEquals(listOf("fr", "de"), listOf(card.startLanShort, card.endLanShort))
    }

    /**
     * Opens the result screen directly through its start helper with fixed text and languages,
     * home serving only as the launching context.
     */
    @Test
    fun resultActionsSpeakCopyCollectShareAndRecordAgain() {
        val home = home()
        AtGoVoiceResultTranslateAct.start(home, "Bonjour merci", "fr", "en")
        val result = opened(home, AtGoVoiceResultTranslateAct::class.java).get()
        val card = result.binding.transResultWeight
        val play = card.findViewById<View>(R.id.at_play_second_layout)
        assertEquals("English", card.findViewById<TextView>(R.id.at_end_lang_label).text)
        assertEquals("loading...", card.getTranslatedText())
        assertEquals(View.GONE, play.visibility)
        idle(1000)
        assertEquals(View.VISIBLE, play.visibility)

        // Reads the private field speech of the card's SpeechSynthesizer by reflection to reach
        // the TextToSpeech the shadow tracks.
        val tts = SpeechSynthesizer::class.java.getDeclaredField("speech").apply { isAccessible = true }.get(card.speechSynthesizer) as TextToSpeech
        // Invokes the engine's init listener with SUCCESS by hand, so the engine has reported
        // success before play is tapped.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        play.performClick()
        assertEquals("Hello thank", shadowOf(tts).lastSpokenText)

        card.findViewById<View>(R.id.at_copy_layout).performClick()
        assertEquals("Hello thank", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())

        val collect = card.findViewById<View>(R.id.at_collection_layout)
        // Measured rather than assumed zero, since the collection list read through AtGoUtil may
        // hold earlier entries.
        val before = AtGoUtil.getCollections().size
        collect.performClick()
        val saved = AtGoUtil.getCollections().last()
        assertEquals(listOf("fr", "Bonjour merci", "en", "Hello thank"),
            listOf(saved.startLangShort, saved.startLangContent, saved.endLangShort, saved.endLangContent))
        // A second tap on the same card removes the entry: with n entries before, the first tap
        // gives n + 1 and this one n again.
        collect.performClick()
        assertEquals(before, AtGoUtil.getCollections().size)

        val handler = ComponentName("host.share", "host.share.Target")
        shadowOf(app.packageManager).addActivityIfNotPresent(handler)
        shadowOf(app.packageManager).addIntentFilterForActivity(handler, IntentFilter(Intent.ACTION_SEND).apply { addDataType("image/*") })
        result.binding.titleWeight.findViewById<View>(R.id.at_rl_share).performClick()
        val chooser = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent under EXTRA_INTENT, which carries the shared file's
        // URI under EXTRA_STREAM; both reads use the deprecated one-argument getParcelableExtra.
        @Suppress("DEPRECATION") val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.selnerio.itfigd.translate.fileprovider", uri.authority)
        // The URI's last segment names a file in the app cache, which must already hold some
        // content.
        assertTrue(File(app.cacheDir, uri.lastPathSegment!!).length() > 0)

        result.binding.recognizeIcon.performClick()
        assertEquals(AtGoVoiceTranslateAct::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
    }

    /**
     * A denied request shows the hint and still opens the result screen with its placeholder;
     * after the grant, resuming hides the hint and the next tap listens at once.
     */
    @Test
    fun deniedShowsHintAndResultPlaceholderThenGrantedReturnRecognizesAtOnce() {
        val controller = voiceFromHome()
        val voice = controller.get()
        voice.binding.recognizeIcon.performClick()
        val request = shadowOf(voice).lastRequestedPermission
        voice.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(View.VISIBLE, voice.binding.noPermissionWeight.visibility)
        assertEquals(View.GONE, voice.binding.goLottie.visibility)
        val result = opened(voice, AtGoVoiceResultTranslateAct::class.java).get()
        assertEquals("No text translation available", result.binding.transResultWeight.getSourceText())

        voice.binding.noPermissionWeight.getChildAt(0).performClick()
        val settings = shadowOf(voice).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Pausing and resuming makes the screen check the permission again, which is how the grant
        // made meanwhile is noticed.
        controller.pause().resume()
        assertEquals(View.GONE, voice.binding.noPermissionWeight.visibility)
        assertEquals(View.VISIBLE, voice.binding.recognizeIcon.visibility)
        voice.binding.recognizeIcon.performClick()
        // Listening now shows goLottieVoice, not the goLottie seen after the dialog grant in the
        // first test.
        assertEquals(View.VISIBLE, voice.binding.goLottieVoice.visibility)
        assertSame(request, shadowOf(voice).lastRequestedPermission) // no new request
        assertTrue(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).lastRecognizerIntent != null)
    }
}
