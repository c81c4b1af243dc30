package app.game

import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider
import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddFragment
import kotlinx.coroutines.flow.first
import settings.AppPreferences

/**
 * Suspends on each database read. leftEmojis and rightEmojis each end with maxGame random picks
 * plus the real emoji, so a side holds 3 items, or 4 from level 10 up.
 */
suspend fun GameAddFragment.loadGameEmojis() {
        // Tải EmojiMerge nếu chưa được khởi tạo
        if (emojiMerge.id == 0) {
            // An id of 0 marks a merge that was never loaded, so a random one is picked. Any other
            // merge already set is kept as is.
            emojiMerge = (
                EmojiDatabaseProvider.getInstance(requireContext()).mergeDao().getRandomMerge()
            ).first() as EmojiMerge
        }

        // Tìm emoji bên trái dựa trên mã emoji
        emojiLeft = (
            EmojiDatabaseProvider.getInstance(requireContext()).emojiDao().findEmojiByCode(emojiMerge.firstEmoji)
        ).first() as Emoji

        // Tìm emoji bên phải dựa trên mã emoji
        emojiRight = (
            EmojiDatabaseProvider.getInstance(requireContext()).emojiDao().findEmojiByCode(emojiMerge.secondEmoji)
        ).first() as Emoji

        // Xác định mức độ trò chơi: tối thiểu 2, tối đa 3
        val minLvGame = 2
        val maxLvGame = 3

        // Số lượng emoji mỗi bên phụ thuộc vào cấp độ game hiện tại
        var maxGame = if (AppPreferences.getLevelGameAdd() < 10) minLvGame else maxLvGame

        // Khởi tạo danh sách emoji mới cho lựa chọn ngẫu nhiên
        leftEmojis = ArrayList()
        rightEmojis = ArrayList()

        // Tạo một danh sách emoji mới từ cơ sở dữ liệu dựa trên các tiêu chí cụ thể
        while (leftEmojis.size < maxGame) {
            // Tìm một emoji ngẫu nhiên trong cùng danh mục với emojiLeft
            val s: Emoji? = (
                EmojiDatabaseProvider.getInstance(requireContext())
                    .emojiDao().findRandomEmojiByCategory(emojiLeft.category)
            ).first() as Emoji?

            // Kiểm tra điều kiện để thêm emoji vào danh sách
            var isAdd: Boolean = s?.code != emojiLeft.code && s?.code != emojiRight.code
            // A pick is dropped if it matches either real emoji or an earlier pick. The query then
            // repeats, so the loop ends only after maxGame distinct codes are found.
            for (obj in leftEmojis) {
                isAdd = isAdd && s?.code != obj.code
            }

            if (isAdd) {
                // Thêm emoji vào danh sách nếu nó đáp ứng các điều kiện
                leftEmojis.add(s!!)
            }
        }

        // Tạo một danh sách emoji mới từ cơ sở dữ liệu dựa trên các tiêu chí cụ thể
        while (rightEmojis.size < maxGame) {
            // Tìm một emoji ngẫu nhiên trong cùng danh mục với emojiRight
            val s: Emoji? = (
                EmojiDatabaseProvider.getInstance(requireContext())
                    .emojiDao().findRandomEmojiByCategory(emojiRight.category)
            ).first() as Emoji?

            // Kiểm tra điều kiện để thêm emoji vào danh sách
            var isAdd: Boolean = s?.code != emojiLeft.code && s?.code != emojiRight.code
            // Right picks are also checked against leftEmojis, so no emoji shows on both sides.
            for (obj in leftEmojis) {
                isAdd = isAdd && s?.code != obj.code
            }
            for (obj in rightEmojis) {
                isAdd = isAdd && s?.code != obj.code
            }

            if (isAdd) {
                // Thêm emoji vào danh sách nếu nó đáp ứng các điều kiện
                rightEmojis.add(s!!)
            }
        }

        // Thêm emojiLeft và emojiRight vào danh sách leftEmojis và rightEmojis
        (leftEmojis as ArrayList<Emoji>).add(emojiLeft)
        (rightEmojis as ArrayList<Emoji>).add(emojiRight)

        // Trộn ngẫu nhiên danh sách leftEmojis và rightEmojis
        (leftEmojis as ArrayList<Emoji>).shuffle()
        (rightEmojis as ArrayList<Emoji>).shuffle()

        // Cập nhật giao diện trên luồng UI
        if (binding != null && isAdded) {
            // Posted only while the fragment is attached and its binding still exists.
            requireActivity().runOnUiThread(GameAddRunnable(this, 4))
        }
}
