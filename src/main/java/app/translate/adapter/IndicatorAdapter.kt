/*
 * Draws a row of dots, one per AtIndicatorModal, picking the selected or unselected drawable from
 * each entry's flag. Callers move the selection by changing the flags in data and notifying the
 * adapter, because binding reads nothing else.
 */
package app.translate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atmodal.AtIndicatorModal

/**
 * One dot per entry. The dot's look depends only on each entry's select flag.
 */
class IndicatorAdapter(private val context: Context, val data: MutableList<AtIndicatorModal>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val modal = data[position]
        val viewholder = holder as IndicatorViewHolder
        // Both drawables are set explicitly so a recycled dot never keeps the look of the entry it
        // showed before.
        viewholder.indicatorView.setBackgroundResource(
            if (modal.select) R.drawable.at_shape_select else R.drawable.at_shape_un_select
        )
    }

    class IndicatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val indicatorView: View = itemView.findViewById(R.id.at_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.at_layout_indicator_item, parent, false)
        return IndicatorViewHolder(view)
    }
}
