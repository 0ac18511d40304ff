/*
 * Lists languages by display name and reports a tapped entry to one callback set through
 * setListener. Rows are recycled, so each bind sets the divider again and rebinds the click
 * listener for the entry now shown.
 */
package app.translate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atmodal.AtLangModal

class LanguageAdapter(
    private val context: Context,
    val data: MutableList<AtLangModal>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The listener stays null until setListener is called, and taps before then do nothing because
     * invoke is reached through a safe call. A later setListener call replaces the earlier
     * callback.
     */
    private var listener: ((AtLangModal) -> Unit)? = null
    fun setListener(function: (AtLangModal) -> Unit) {
        this.listener = function
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val modal = data[position]
        val viewholder = holder as LanguageViewHolder
        viewholder.nameView.text = modal.getDisplayName()
        // the divider is hidden under the last entry
        viewholder.lineView.visibility =
            if (position == data.size - 1) View.GONE else View.VISIBLE

        viewholder.containerView.apply {
            // The lambda captures this position's modal but reads the listener field at tap time,
            // so a callback set after binding still receives taps.
            setOnClickListener { listener?.invoke(modal) }
        }
    }

    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val containerView: ConstraintLayout = itemView.findViewById(R.id.cl_container)
        val nameView: TextView = itemView.findViewById(R.id.at_tv_lang)
        val lineView: View = itemView.findViewById(R.id.at_view_hen)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.at_layout_language_item, parent, false)
        return LanguageViewHolder(view)
    }
}
