/*
 * Language picker rows: each shows a name and a check mark on the selected code; a tap goes to
 * onItemClick if it is set, else to SelectionHandler.
 */
package app.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import emoji.merge.diy.mixer.R
import languages.LanguageItem

/** Rows of languages; the row whose code is [selectedLanguage] is marked. */
class LanguageAdapter(
    private val context: Context,
    private val dataList: ArrayList<*>,
    var selectedLanguage: String
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    var callback: Any? = null
    var onItemClick: ((Any, Int) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvLanguage: TextView = view.findViewById<TextView>(R.id.tvLanguage)!!
        val ivSelected: ImageView = view.findViewById<ImageView>(R.id.ivSelected)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // dataList is loosely typed; each element must be a LanguageItem, or binding throws
        // ClassCastException.
        val item = dataList[position] as LanguageItem
        holder.tvLanguage.text = item.name
        // INVISIBLE, not GONE, keeps every row's layout the same whether it is selected or not.
        holder.ivSelected.visibility = if (item.code == selectedLanguage) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // Read at click time, so a handler set after binding still takes effect.
            val click = onItemClick
            if (click != null) {
                // The position is the one captured at bind time and goes stale if rows move
                // without rebinding.
                click.invoke(item, position)
            } else {
                SelectionHandler(this, item, 1).run()
            }
        }
    }
}
