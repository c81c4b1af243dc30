/*
 * RecyclerView adapter over two parallel lists, emojis and selectable, which must stay the same
 * length. updateData refills both from EmojiData and redraws everything. onBindViewHolder finds
 * each emoji's drawable by name and sets its look and tap state from the matching flag.
 */
package mix

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.data.model.EmojiData

/**
 * The mix screen's emoji grid. An emoji that cannot merge with the selected one is dimmed and
 * does not take taps.
 */
class EmojiPairAdapter(
    private val emojis: MutableList<Emoji>,
    private val onClick: (Emoji) -> Unit,
) : RecyclerView.Adapter<EmojiPairAdapter.Holder>() {

    /**
     * Starts all true, one entry per starting emoji, so the first binding shows every emoji as
     * selectable.
     */
    private val selectable: MutableList<Boolean> = MutableList(emojis.size) { true }

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<EmojiData>) {
        /**
         * Both lists are cleared and refilled together so index i in one always matches index i in
         * the other.
         */
        emojis.clear()
        selectable.clear()
        list.forEach {
            emojis.add(it.emoji)
            selectable.add(it.selectable)
        }
        /**
         * The whole grid is redrawn, since any item's selectability may have changed.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_emoji_mix, parent, false) as ImageView)

    override fun getItemCount(): Int = emojis.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val emoji = emojis[position]
        val context = holder.image.context
        holder.image.setImageResource(
            context.resources.getIdentifier(emoji.getEmojiImgName(), "drawable", context.packageName)
        )
        // A dimmed item is also disabled, and a disabled view does not fire its click listener, so
        // taps on it are ignored.
        holder.image.alpha = if (selectable[position]) 1f else 0.3f
        holder.image.isEnabled = selectable[position]
        holder.image.setOnClickListener { onClick(emoji) }
    }
}
