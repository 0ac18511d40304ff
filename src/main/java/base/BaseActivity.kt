/*
 * Generic activity base. onCreate creates a SpeechSynthesizer, inflates the layout through data
 * binding and only then calls initView, so subclasses can use binding and speechSynthesizer from
 * initView on. When an interstitial finishes, the call goes on to loadNativeAd. onDestroy releases
 * the synthesizer and nulls the reference, so later calls through it do nothing.
 */
package base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.translate.SpeechSynthesizer
import com.google.android.ads.nativetemplates.TemplateView
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil

/**
 * Base of every screen: binds the layout, then calls initView. Screens with a native ad slot
 * override loadNativeAd and show their own slot there.
 */
abstract class BaseActivity<T : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {

    /**
     * Any read before onCreate assigns this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    var speechSynthesizer: SpeechSynthesizer? = null

    val activity: AppCompatActivity
        get() = this

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before initView so the engine can finish its init before the first tap.
        speechSynthesizer = SpeechSynthesizer(this)
        binding = DataBindingUtil.setContentView(this, layoutId)
        initView()
    }

    abstract fun initView()

    abstract fun getNativeAdView(): TemplateView?

    open fun loadNativeAd() {
    }

    fun onInterstitialFinished() {
        loadNativeAd()
    }

    fun getLocalText(id: Int, default: String = ""): String {
        return AtGoUtil.getWords(id, default)
    }

    fun runAfterDelay(ms: Long, block: () -> Unit) {
        // The handler is bound to the main looper, so block runs on the main thread no sooner than
        // ms milliseconds later.
        handler.postDelayed({ block() }, ms)
    }

    override fun onDestroy() {
        super.onDestroy()
        speechSynthesizer?.release()
        speechSynthesizer = null
    }
}
