/*
 * Board adapter for the word game: binds each emoji's drawable by name and highlights the ones
 * matching the current picks; a tap goes to SelectionHandler.
 */
package app.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.gameword.ui.GameWordFragmentHolder
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.data.local.entities.Emoji

/** The word game's board: one cell per emoji; the two picked ones ([leftWord], [rightWord]) are marked. */
class GameWordAdapter(
    private val context: Context,
    @JvmField var holder: GameWordFragmentHolder?
) : RecyclerView.Adapter<GameWordAdapter.ViewHolder>() {
    @JvmField var listEmoji = ArrayList<Emoji>()
    var leftWord = ""
    var rightWord = ""

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The item layout must contain img_emoji; otherwise the non-null assertion throws when the
         * holder is made.
         */
        val imgEmoji: ImageView = view.findViewById<ImageView>(R.id.img_emoji)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_word, parent, false))

    override fun getItemCount(): Int = listEmoji.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val emoji = listEmoji[position]
        // getIdentifier finds the drawable by name at runtime and gives 0 when no drawable has
        // that name.
        holder.imgEmoji.setImageResource(
            context.resources.getIdentifier(emoji.getEmojiImgName(), "drawable", context.packageName)
        )
        // Matches by code against either pick, so after a pick changes, the affected cells must be
        // rebound before they update.
        val picked = emoji.code == leftWord || emoji.code == rightWord
        holder.itemView.setBackgroundResource(if (picked) R.drawable.bg_item_game_add_select else R.drawable.bg_item_game)
        // Each listener captures its own emoji and hands SelectionHandler the adapter, that emoji
        // and 0.
        holder.itemView.setOnClickListener { SelectionHandler(this, emoji, 0).run() }
    }
}
