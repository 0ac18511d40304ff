/*
 * Keeps a weak set of objects whose code has crashed, so callers can test isShielded before
 * running that code again. Once enable has been called, reportCrash adds the object to the set.
 * While the Facebook SDK debug flag is on, it also runs the SDK's exception analyzer and saves
 * CrashShield instrument data, and it then passes the throwable to rethrowOnMainThread.
 */
package crash

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

/**
 * Remembers objects whose code crashed so callers can check isShielded; reportCrash does nothing
 * until enable() has been called.
 */
internal object CrashShieldHandler {
    /**
     * Backed by WeakHashMap, so an entry disappears once its object is otherwise unreachable.
     */
    private val shieldedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())
    /**
     * Only enable sets this, and nothing in this object clears it, so once on, reporting stays on
     * for the life of the process.
     */
    private var enabled = false

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun reportCrash(
        t: Throwable?,
        obj: Any
    ) {
        // Before enable, obj is not added, so isShielded keeps returning false for it.
        if (!enabled) {
            return
        }
        // Marked before the debug-only logging, so isShielded reflects the crash even when logging
        // is off.
        shieldedObjects.add(obj)
        if (FacebookSdk.isDebugEnabled()) {
            ExceptionAnalyzer.execute(t)
            InstrumentData.Builder.build(
                t,
                InstrumentData.Type.CrashShield
            )
                .save()
        }
        rethrowOnMainThread(t)
    }

    @JvmStatic
    val isReportingEnabled: Boolean
        get() = false

    @JvmStatic
    fun isShielded(obj: Any): Boolean = shieldedObjects.contains(obj)

    @JvmStatic
    fun rethrowOnMainThread(exception: Throwable?) {
        if (!isReportingEnabled) {
            return
        }
        Handler(Looper.getMainLooper())
            .post(
                object : Runnable {
                    override fun run() {
                        if (isShielded(this)) {
                            return
                        }
                        // The cause is wrapped in a RuntimeException and reported with this
                        // runnable as the shielded object.
                        try {
                            throw RuntimeException(exception)
                        } catch (t: Throwable) {
                            reportCrash(t, this)
                        }
                    }
                }
            )
    }
}
