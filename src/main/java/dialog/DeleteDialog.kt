/*
 * A new AlertDialog with fixed English text is built on every show call, and nothing is kept
 * between calls, so each onConfirm belongs to exactly one dialog.
 */
package dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * Asks before a saved item is deleted. Only the confirm button runs onConfirm; cancel or a
 * dismiss keeps the item.
 */
class DeleteDialog {

    fun show(activity: Activity, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage("Delete this item?")
            .setPositiveButton("Delete") { _, _ -> onConfirm() }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
