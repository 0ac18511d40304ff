/*
 * Tests crash handling and some runtime helpers under Robolectric: the global uncaught-exception
 * handler, the crash shield, the per-thread event loop, coroutine completion-state helpers and the
 * I/O executor. The crash test swaps process-wide statics, namely the handler's singleton field
 * and the JVM default handler. It puts them back in a finally block so later tests in the same JVM
 * see the state the app set up. onThread runs a block on a new thread and joins it, so an uncaught
 * throw has gone through the default handler before the next assertion runs.
 */
package com.selnerio.itfigd.translate

import app.executor.IoExecutor
import com.facebook.internal.instrument.InstrumentUtility
import coroutines.internal.*
import crash.CrashHandler
import crash.CrashShieldHandler
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.*

@RunWith(RobolectricTestRunner::class)
class CrashAndLibraryTest {
    // Starting and then joining makes the call synchronous: when it returns, the thread has ended
    // and any uncaught exception has already reached the default handler.
    private fun onThread(block: () -> Unit) = Thread(block).apply { start(); join() }

    @Test
    fun crashHandlerIsSetOnceSavesSdkCrashesAndHandsEveryCrashToThePreviousHandler() {
        // AtApp installed it: clear the static instance as in a fresh process; restored at the end.
        val instance = CrashHandler::class.java.getDeclaredField("instance").apply { isAccessible = true }
        // The app's instance is kept so the finally block can put it back; the field is private
        // and static, hence setAccessible and get(null).
        val installed = instance.get(null)
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Synchronized because the recording handler adds from the throwing thread while the test
        // reads from its own.
        val seen = Collections.synchronizedList(mutableListOf<Throwable>())
        try {
            instance.set(null, null)
            // The recording handler becomes the previous handler that CrashHandler has to pass
            // every crash on to.
            Thread.setDefaultUncaughtExceptionHandler { _, e -> seen.add(e) }
            CrashHandler.install()
            val handler = Thread.getDefaultUncaughtExceptionHandler() as CrashHandler
            // A second install must leave the very same handler object in place, which the
            // assertSame checks.
            CrashHandler.install()
            assertSame(handler, Thread.getDefaultUncaughtExceptionHandler())
            val app = IllegalStateException("app")
            val sdk = RuntimeException("sdk").apply {
                // A top frame in the SDK's app-events logger is what makes this crash count as the
                // SDK's; the app exception keeps its real stack.
                stackTrace = arrayOf(StackTraceElement("com.facebook.appevents.AppEventsLogger", "logEvent", null, 1))
            }
            // Only the SDK's crash is saved as a crash report (AtApp initialised the SDK); both are handed on.
            val crashReports = { InstrumentUtility.listExceptionReportFiles().count { it.name.startsWith("crash_log_") } }
            // The app's own crash reaches the previous handler but leaves the crash_log_ report
            // count at 0.
            onThread { throw app }
            assertEquals(listOf(app) to 0, seen.toList() to crashReports())
            // The SDK crash is handed on as well, so seen now holds both in order, and exactly one
            // crash_log_ report file exists.
            onThread { throw sdk }
            assertEquals(listOf(app, sdk) to 1, seen.toList() to crashReports())
        } finally {
            // Restores both statics even if an assertion failed, so other tests see the handler
            // the app installed.
            instance.set(null, installed)
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test
    fun crashShieldHandlerShieldsNothingUntilEnabled() {
        // early is reported before enable and late after it; only the later report shields its
        // object.
        val early = Any()
        val late = Any()
        CrashShieldHandler.reportCrash(RuntimeException(), early)
        assertFalse(CrashShieldHandler.isShielded(early))
        CrashShieldHandler.enable()
        CrashShieldHandler.reportCrash(RuntimeException(), late)
        assertTrue(CrashShieldHandler.isShielded(late))
    }

    @Test
    fun threadLocalEventLoopGivesOneLoopAThreadUntilReset() {
        // Repeated calls on the same thread return the same loop object.
        val loop = ThreadLocalEventLoop.getEventLoop()
        assertSame(loop, ThreadLocalEventLoop.getEventLoop())
        var other: EventLoop? = null
        // The captured var carries the other thread's loop out; the join inside onThread makes the
        // write visible here.
        onThread { other = ThreadLocalEventLoop.getEventLoop() }
        assertNotSame(loop, other)
        // After the reset, this thread's next call yields a new loop.
        ThreadLocalEventLoop.resetEventLoop()
        assertNotSame(loop, ThreadLocalEventLoop.getEventLoop())
    }

    @Test
    fun completionHelpersTurnResultsIntoStatesAndBack() {
        val boom = IllegalStateException("boom")
        val states = runBlocking {
            // The helpers take a live cancellable continuation, so they are called inside
            // suspendCancellableCoroutine, which is then resumed at once with the two states.
            suspendCancellableCoroutine<List<Any?>> { c ->
                c.resume(listOf(toCompletedResult(Result.success("v"), c), toCompletedResult(Result.failure<String>(boom), c)))
            }
        }
        // A success becomes its bare value "v", and a failure becomes CompletedExceptionally
        // holding the same exception object.
        assertEquals("v", states[0])
        assertSame(boom, (states[1] as CompletedExceptionally).cause)
        // A do-nothing continuation gives unwrapResult its type; both states must turn back into
        // Results equal to the originals.
        val cont = Continuation<String>(EmptyCoroutineContext) {}
        assertEquals(Result.success("v"), unwrapResult(states[0], cont))
        assertEquals(Result.failure<String>(boom), unwrapResult(states[1], cont))

        val onCancel: (Throwable) -> Unit = {}
        // With a cancel handler, a success is wrapped together with the identical lambda, while a
        // failure still becomes a plain CompletedExceptionally.
        val kept = wrapWithCancelHandler(Result.success("v"), onCancel) as CompletedWithCancelHandler
        assertTrue(kept.result == "v" && kept.onCancellation === onCancel)
        assertSame(boom, (wrapWithCancelHandler(Result.failure<String>(boom), onCancel) as CompletedExceptionally).cause)
    }

    @Test
    fun ioExecutorRunsTasksOnItsTwoNamedThreads() {
        val io = IoExecutor()
        // This latch reaches zero only when two tasks are running at once, and each task waits on
        // it, so two threads must be busy concurrently.
        val bothRunning = CountDownLatch(2)
        // Counts all three tasks. The third runs only after one of the first two has finished, and
        // by then bothRunning is already zero, so it does not wait.
        val done = CountDownLatch(3)
        val names = Collections.synchronizedSet(mutableSetOf<String>())
        repeat(3) {
            io.execute {
                names.add(Thread.currentThread().name)
                bothRunning.countDown()
                bothRunning.await(5, TimeUnit.SECONDS)
                done.countDown()
            }
        }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // Exactly these two names means the three tasks ran on two threads and no third thread was
        // created.
        assertEquals(setOf("CameraX-camerax_io_0", "CameraX-camerax_io_1"), names)
        // Shuts the pool down so its threads do not outlive the test.
        io.threadPool.shutdown()
    }
}
