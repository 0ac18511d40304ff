/*
 * Installs a process-wide uncaught-exception handler that saves a crash report for exceptions the
 * Facebook SDK marks as its own, then passes every crash to the handler that was set before. On
 * install, and only if the SDK is initialized, saved report files are loaded, sorted and at most
 * five are sent as one crash_reports request. The callback clears those same reports once the
 * response reports success.
 */
package crash

import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import org.json.JSONException

class CrashHandler private constructor(private val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    companion object {
        @Synchronized
        fun install() {
            if (FacebookSdk.isInitialized()) {
                sendCrashReports()
            }
            // Repeat calls still send reports but keep the single installed handler, so the chain
            // never wraps itself.
            if (instance != null) {
                return
            }
            instance = CrashHandler(Thread.getDefaultUncaughtExceptionHandler()).also {
                Thread.setDefaultUncaughtExceptionHandler(it)
            }
        }

        fun sendCrashReports() {
            if (Utility.isDataProcessingRestricted) return
            val validReports = InstrumentUtility.listExceptionReportFiles().map {
                    file -> InstrumentData.Builder.load(file)
            }.filter { report ->
                report.isValid
            }.sortedWith(ReportComparator)

            val madeReports = JSONArray()
            // Caps the batch: with 8 valid reports, indexes 0 to 4 are sent and the other 3 stay
            // saved for a later send.
            for (i in 0 until minOf(validReports.size, MAX_REPORT_NUMBER)) {
                madeReports.put(validReports[i])
            }

            InstrumentUtility.sendReports(
                "crash_reports",
                madeReports,
                ReportCallback(validReports.take(MAX_REPORT_NUMBER))
            )
        }

        private class ReportCallback(private val reports: List<InstrumentData>) : GraphRequest.Callback {
            override fun onCompleted(response: GraphResponse) {
                try {
                    if (response.error == null) {
                        val responseJson = response.jsonObject
                        // getBoolean throws JSONException when success is missing or not a
                        // boolean. That is caught below, and nothing is cleared.
                        if (responseJson != null && responseJson.getBoolean("success")) {
                            for (report in reports) {
                                report.clear()
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // ignore
                }
            }
        }

        private object ReportComparator : Comparator<InstrumentData> {
            override fun compare(o1: InstrumentData, o2: InstrumentData): Int {
                return o1.compareTo(o2)
            }
        }

        private val TAG: String = CrashHandler::class.java.canonicalName
        private var instance: CrashHandler? = null
        private const val MAX_REPORT_NUMBER = 5
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (InstrumentUtility.isSDKRelatedException(e)) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save()
        }
        // Runs for every exception, so the previous handler's behaviour still follows any save.
        defaultHandler?.uncaughtException(t, e)
    }
}
