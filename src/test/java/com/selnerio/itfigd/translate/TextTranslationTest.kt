/*
 * Drives the text-translation screens: home tile, typing screen, result screen, language picker,
 * and the TextTranslator wrapper. The helpers chain screens together. An action starts an
 * activity; next checks the started intent's class, builds that activity from the same intent, and
 * idles the main looper so posted work such as translation results has landed. Text-to-speech
 * engines are Robolectric shadows whose onInit is called by hand. The feature-opened flags in
 * AtGoUtil are shared static state, so tests set them before clicking. The last two tests replace
 * Translator methods with the shadow classes declared here, so the model download fails in one and
 * the translation fails in the other.
 */
package com.selnerio.itfigd.translate

import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.translate.TextTranslator
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translator
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.app.AtApp
import com.selnerio.itfigd.translate.atgoextre.*
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtLangModal
import constants.TranslationKeys
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

// Test-side shadows of the translator stand-in: no network, so the model download fails; or the
// translation itself fails.
@Implements(Translator::class)
class OfflineTranslator { @Implementation fun downloadModelIfNeeded(): Task<Void> = Tasks.forException(Exception("offline")) }

/**
 * Leaves the download alone and makes translate(text) fail, so the path after a successful
 * download is the one covered.
 */
@Implements(Translator::class)
class FailingTranslator { @Implementation fun translate(text: String): Task<String> = Tasks.forException(Exception("failed")) }

@RunWith(RobolectricTestRunner::class)
class TextTranslationTest {
    /**
     * The main looper is paused, so idleFor moves its clock and runs the tasks due in that window;
     * the default is 2 seconds.
     */
    private fun idle(s: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    /**
     * nextStartedActivity removes the intent from the queue, so each start can be read only once.
     */
    private fun opened(a: Activity) = shadowOf(a).nextStartedActivity.component!!.className

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // peek leaves the intent queued; opened() then removes it while checking the class, and
        // the peeked intent builds the screen.
        val intent = shadowOf(from).peekNextStartedActivity()
        assertEquals(cls.name, opened(from))
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    // The engine created last, initialised as the platform would do it.
    private fun tts(): ShadowTextToSpeech =
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).also { it.onInitListener.onInit(TextToSpeech.SUCCESS) }

    /**
     * These flags live in a shared object and persist across tests in this JVM. The comment in the
     * first test notes that a feature start first opens any feature not yet opened.
     */
    private fun openedAll(v: Boolean) = with(AtGoUtil) {
        isTextTranslateOpened = v; isChangJingOpened = v; isVoiceTranslateOpened = v; isVrTranslateOpened = v; isCollectionOpened = v
    }

    // Fresh start, app language `lang`: home, then its text tile.
    private fun textScreen(lang: String): AtGoTextTranslateAct {
        // Flags reset so earlier tests do not affect which screen the text tile opens.
        openedAll(false)
        // The app language sets the default source side. With "fr", the first side and
        // languageText read French, as the first test checks.
        AtApp.language = lang
        val home = Robolectric.buildActivity(AtGoMainActivity::class.java).setup().get()
        home.binding.textBgIcon.performClick()
        return next(home, AtGoTextTranslateAct::class.java)
    }

    private fun result(input: String): AtGoTextTranslateResultAct {
        // French app language, so the input is taken as French and translated to English.
        val act = textScreen("fr")
        act.binding.inputEditText.setText(input)
        act.binding.tranNextIcon.performClick()
        return next(act, AtGoTextTranslateResultAct::class.java)
    }

    private fun pick(picker: Activity, row: Int) {
        val list = picker.findViewById<RecyclerView>(R.id.rv_lang)
        // The row must already be laid out, or findViewHolderForAdapterPosition returns null; the
        // click goes to its cl_container.
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.cl_container).performClick()
    }

    // The picker's answer: result code, side type, language code.
    private fun answer(picker: Activity): Triple<Int, String?, String?> {
        val s = shadowOf(picker)
        // After a back-key cancel no result intent is set, so both extras come back null.
        val data = s.resultIntent
        return Triple(s.resultCode, data?.getStringExtra(AtGoChooseLangAct.actTypeExtra),
            (data?.getSerializableExtra(AtGoChooseLangAct.langDataExtra) as AtLangModal?)?.simpleName)
    }

    @Test
    fun textScreenShowsTopicsSpeaksTypedTextAndOpensResult() {
        val act = textScreen("fr")
        val speech = tts()
        // The "fr" app language still gives English titles and hints.
        assertEquals("Text Translation", text(act, R.id.at_tv_title))
        assertEquals("Enter your text", act.binding.inputEditText.hint.toString())
        assertEquals(listOf("French", "English", "French"),
            listOf(text(act, R.id.at_tv_first), text(act, R.id.at_tv_second), act.binding.languageText.text.toString()))

        val pager = act.findViewById<ViewPager>(R.id.at_view_pager)
        // Three topic pages; a click on the first page opens the topic detail screen.
        assertEquals(3, pager.adapter!!.count)
        pager.getChildAt(0).performClick()
        assertEquals(AtGoChangJinHuiHuaRetailAct::class.java.name, opened(act))

        val play = act.binding.playIcon
        // Whitespace-only text counts as empty and shows the disabled play icon; real text shows
        // the enabled one.
        act.binding.inputEditText.setText("   ")
        assertEquals(R.drawable.at_icon_un_play, shadowOf(play.background).createdFromResId)
        act.binding.inputEditText.setText("Bonjour")
        assertEquals(R.drawable.at_icon_played, shadowOf(play.background).createdFromResId)
        play.performClick()
        assertEquals("Bonjour", speech.lastSpokenText)
        // The engine speaks with the source side's locale, French here.
        assertEquals(Locale("fr"), speech.currentLanguage)

        openedAll(true) // as written, a feature's start first opens any feature not yet opened
        act.binding.soundIcon.performClick()
        assertEquals(AtGoVoiceTranslateAct::class.java.name, opened(act))
        act.binding.cameraIcon.performClick()
        assertEquals(AtVrTranslateAct::class.java.name, opened(act))

        // The result screen shows the input and its language name, then the translation "Hello"
        // and the target language name.
        act.binding.tranNextIcon.performClick()
        val res = next(act, AtGoTextTranslateResultAct::class.java)
        assertEquals(listOf("Bonjour", "French", "Hello", "English"),
            listOf(R.id.at_first_text, R.id.at_second_text, R.id.at_third_text, R.id.at_fourth_text).map { text(res, it) })
    }

    @Test
    fun topicCarouselTurnsUntilItsScreenIsDestroyed() {
        val screen = Robolectric.buildActivity(AtGoTextTranslateAct::class.java).setup()
        val carousel = screen.get().binding.huaTiWeight
        // A real sleep is needed because the timer runs on its own thread; idle then runs whatever
        // it posted to the main looper.
        Thread.sleep(1200); idle() // the carousel's timer ticks on its own thread
        assertTrue(carousel.index > 0)
        // After destroy and a short settle, the index is read once and must not move over the next
        // 1.2 seconds.
        screen.pause().stop().destroy()
        Thread.sleep(200); idle()
        val index = carousel.index
        Thread.sleep(1200); idle()
        assertEquals(index, carousel.index)
    }

    @Test
    fun resultSpeaksCopiesCollectsSharesAndReopensTextTranslation() {
        val res = result("Bonjour")
        // The result card has its own engine, created after the screen's, so the last instance is
        // the one to initialise.
        val speech = tts() // the card's own engine, made after the screen's
        click(res, R.id.at_third_container)
        // The third card speaks the source text in French, and the fourth speaks the translation
        // in English.
        assertEquals("Bonjour" to Locale("fr"), speech.lastSpokenText to speech.currentLanguage)
        click(res, R.id.at_fourth_container)
        assertEquals("Hello" to Locale("en"), speech.lastSpokenText to speech.currentLanguage)

        click(res, R.id.at_second_container)
        // Copy places the translation, not the input, on the clipboard and shows a toast.
        val clip = (res.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("Hello", clip.getItemAt(0).text.toString())
        assertEquals("Copy success", ShadowToast.getTextOfLatestToast())

        // The first container toggles the collection: the first click adds the pair, and the
        // second removes it.
        click(res, R.id.at_first_container)
        assertTrue(AtGoUtil.getCollections().any { it.startLangContent == "Bonjour" && it.endLangContent == "Hello" })
        click(res, R.id.at_first_container)
        assertFalse(AtGoUtil.getCollections().any { it.startLangContent == "Bonjour" })

        // a device with one app that takes shared images
        val target = ComponentName("com.example.share", "com.example.share.Share")
        // A resolvable share target is registered first, so the share click yields a chooser.
        shadowOf(res.packageManager).addActivityIfNotPresent(target)
        shadowOf(res.packageManager).addIntentFilterForActivity(target, IntentFilter(Intent.ACTION_SEND, "image/*"))
        click(res, R.id.at_rl_share)
        val chooser = shadowOf(res).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the SEND intent. Its stream is a content URI from the app's file
        // provider, and it must read back non-empty bytes.
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.selnerio.itfigd.translate.fileprovider", "${uri.scheme}://${uri.authority}")
        assertTrue(res.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.isNotEmpty())

        openedAll(true)
        click(res, R.id.at_fifth_container)
        assertEquals(AtGoTextTranslateAct::class.java.name, opened(res))
    }

    @Test
    fun pickedLanguageReturnsToItsSideAndSwapSwapsBoth() {
        // English app language, so the source starts as English.
        val act = textScreen("en")
        click(act, R.id.at_tv_first)
        // Peeked before next() consumes it, because receiveResult needs the original request
        // intent.
        val request = shadowOf(act).peekNextStartedActivity()
        val picker = next(act, AtGoChooseLangAct::class.java)
        assertEquals("Choose Language", text(picker, R.id.at_tv_title))
        val list = picker.findViewById<RecyclerView>(R.id.rv_lang)
        // The picker lists every language TextTranslator supports, English first.
        assertEquals(TextTranslator.getSupportedLanguages().size, list.adapter!!.itemCount)
        assertEquals(listOf("English", "Vietnamese", "Arabic"),
            (0..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.at_tv_lang).text.toString() })
        pick(picker, 4) // de
        assertTrue(picker.isFinishing)
        // Robolectric does not deliver results by itself; receiveResult passes the picker's code
        // and intent back to the screen that asked.
        shadowOf(act).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The source becomes German, the target stays English, and languageText follows the
        // source.
        assertEquals(listOf("German", "English", "German"),
            listOf(text(act, R.id.at_tv_first), text(act, R.id.at_tv_second), act.binding.languageText.text.toString()))
        assertEquals("de" to "en", act.sourceCode to act.targetCode)

        // Swap exchanges both names and both codes.
        click(act, R.id.at_iv_chage_lang)
        assertEquals(listOf("English", "German", "English"),
            listOf(text(act, R.id.at_tv_first), text(act, R.id.at_tv_second), act.binding.languageText.text.toString()))
        assertEquals("en" to "de", act.sourceCode to act.targetCode)
    }

    @Test
    fun pickerAnswersForItsSideTitleBackKeepsLanguageBackKeyCancels() {
        val act = textScreen("fr")
        // The side keys that the picker returns in its actTypeExtra.
        val start = TranslationKeys.getTypeStartLangShortKey()
        val end = TranslationKeys.getTypeEndLangShortKey()

        click(act, R.id.at_tv_second)
        var picker = next(act, AtGoChooseLangAct::class.java)
        // The title-bar back still answers with resultCodeValue, the side that was opened, and
        // that side's current language; it is not a cancel.
        click(picker, R.id.at_rl_back)
        assertEquals(Triple(AtGoChooseLangAct.resultCodeValue, end, "en"), answer(picker))
        click(act, R.id.at_tv_first)
        picker = next(act, AtGoChooseLangAct::class.java)
        click(picker, R.id.at_rl_back)
        assertEquals(Triple(AtGoChooseLangAct.resultCodeValue, start, "fr"), answer(picker))

        // opened for the source, switched to the target inside the picker
        click(act, R.id.at_tv_first)
        val request = shadowOf(act).peekNextStartedActivity()
        picker = next(act, AtGoChooseLangAct::class.java)
        // The right-hand tab switches the picker to the target side, so the choice returns under
        // the end key even though the source side was opened.
        click(picker, R.id.at_tv_right)
        pick(picker, 2) // ar
        assertEquals(Triple(AtGoChooseLangAct.resultCodeValue, end, "ar"), answer(picker))
        shadowOf(act).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("French" to "Arabic", text(act, R.id.at_tv_first) to text(act, R.id.at_tv_second))
        assertEquals("fr" to "ar", act.sourceCode to act.targetCode)

        click(act, R.id.at_tv_first)
        picker = next(act, AtGoChooseLangAct::class.java)
        // The hardware back key finishes with RESULT_CANCELED and no data.
        picker.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(picker.isFinishing)
        assertEquals(Triple(Activity.RESULT_CANCELED, null, null), answer(picker))
    }

    @Test
    fun settingsOpensFullListWithoutSideSwitch() {
        val settings = Robolectric.buildActivity(AtSettingsAct::class.java).setup().get()
        click(settings, R.id.at_cl_lang)
        val picker = next(settings, AtGoChooseLangAct::class.java)
        // Opened from settings, the picker hides the side switch.
        assertEquals(View.GONE, picker.findViewById<View>(R.id.at_change_lang).visibility)
        // Settings lists every ML Kit language in that library's own order, so row 2 is de here,
        // while row 4 is de in the text picker.
        assertEquals(TranslateLanguage.getAllLanguages(),
            (picker.findViewById<RecyclerView>(R.id.rv_lang).adapter as app.translate.adapter.LanguageAdapter).data.map { it.simpleName })
        pick(picker, 2) // de
        // The answer comes under the settings choice key rather than a side key.
        assertEquals(Triple(AtGoChooseLangAct.resultCodeValue, TranslationKeys.getTypeLangChooseKey(), "de"), answer(picker))
    }

    @Test
    fun unknownLanguageEndsTheLoadingAsAFailedTranslation() {
        val act = textScreen("en")
        // "xx" is no language code; after five seconds the loading has ended with an empty
        // translation, and the first container is visible.
        AtGoTextTranslateResultAct.start(act, "Hello", "xx", "en")
        val res = next(act, AtGoTextTranslateResultAct::class.java)
        idle(5)
        assertEquals("", text(res, R.id.at_third_text))
        assertEquals(View.VISIBLE, res.findViewById<View>(R.id.at_first_container).visibility)
    }

    /**
     * Every callback call is recorded, so a one-element list means exactly one answer arrived
     * during the idle.
     */
    private fun translated(): List<String> {
        val out = mutableListOf<String>()
        TextTranslator.translateText("hello", "en", "fr") { out += it }
        idle()
        return out
    }

    /**
     * instrumentedPackages lets Robolectric apply the shadow to the ML Kit class, which it
     * otherwise leaves uninstrumented.
     */
    @Test
    @Config(shadows = [OfflineTranslator::class], instrumentedPackages = ["com.google.mlkit.nl.translate"])
    fun failedDownloadAnswersEmpty() = assertEquals(listOf(""), translated())

    @Test
    @Config(shadows = [FailingTranslator::class], instrumentedPackages = ["com.google.mlkit.nl.translate"])
    fun failedTranslationAnswersEmpty() = assertEquals(listOf(""), translated())
}
