/*
 * Receives the merged emoji bitmap that GameAddRunnable requests from Glide and uses it to fill
 * GameAddFragment's board. On success it shows the bitmap, then loads every left and right choice
 * image by resolving its image name to a drawable resource. On failure it stops the fragment's
 * timer and shows a wrong-answer dialog whose confirm leaves the screen. Both callbacks leave the
 * views alone once the fragment's binding is null.
 */
package app.game;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.GameAddBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import id.WrongAnswerDialog;

import emoji.merge.diy.mixer.data.local.entities.Emoji;
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddFragment;

public final class EmojiImageTarget extends CustomTarget<Bitmap> {

    public final GameAddFragment fragment;

    public EmojiImageTarget(GameAddFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Nothing is released here, because the bitmap is only handed on to other Glide requests.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

        // A null binding means the view is gone, so the bitmap is ignored instead of touching
        // views.
        if ((GameAddBinding) this.fragment.binding == null) {

        } else {
            DiskCacheStrategy strategy = DiskCacheStrategy.ALL;
            // The bitmap goes through a fresh Glide request so that it reaches mergeImage with the
            // same caching option as the other loads.
            Glide.with(this.fragment.requireActivity()).load(resource).apply(new RequestOptions().diskCacheStrategy(strategy)).into(((GameAddBinding) this.fragment.binding).mergeImage);

            // getIdentifier maps the image name to a drawable id in the app package and returns 0
            // when no drawable has that name. The three fixed slots per side read indexes 0..2
            // unchecked, so each list needs at least three entries, or get throws
            // IndexOutOfBoundsException.
            int idLeft1 = this.fragment.getResources().getIdentifier(((Emoji) this.fragment.leftEmojis.get(0)).getEmojiImgName(), "drawable", this.fragment.requireActivity().getPackageName());
            Glide.with(this.fragment.requireContext()).load(idLeft1).diskCacheStrategy(strategy).into(((GameAddBinding) this.fragment.binding).leftEmoji1);

            int idLeft2 = this.fragment.getResources().getIdentifier(((Emoji) this.fragment.leftEmojis.get(1)).getEmojiImgName(), "drawable", this.fragment.requireActivity().getPackageName());
            Glide.with(this.fragment.requireContext()).load(idLeft2).diskCacheStrategy(strategy).into(((GameAddBinding) this.fragment.binding).leftEmoji2);

            int idLeft3 = this.fragment.getResources().getIdentifier(((Emoji) this.fragment.leftEmojis.get(2)).getEmojiImgName(), "drawable", this.fragment.requireActivity().getPackageName());
            Glide.with(this.fragment.requireContext()).load(idLeft3).diskCacheStrategy(strategy).into(((GameAddBinding) this.fragment.binding).leftEmoji3);

            int idRight1 = this.fragment.getResources().getIdentifier(((Emoji) this.fragment.rightEmojis.get(0)).getEmojiImgName(), "drawable", this.fragment.requireActivity().getPackageName());
            Glide.with(this.fragment.requireContext()).load(idRight1).diskCacheStrategy(strategy).into(((GameAddBinding) this.fragment.binding).rightEmoji1);

            int idRight2 = this.fragment.getResources().getIdentifier(((Emoji) this.fragment.rightEmojis.get(1)).getEmojiImgName(), "drawable", this.fragment.requireActivity().getPackageName());
            Glide.with(this.fragment.requireContext()).load(idRight2).diskCacheStrategy(strategy).into(((GameAddBinding) this.fragment.binding).rightEmoji2);

            int idRight3 = this.fragment.getResources().getIdentifier(((Emoji) this.fragment.rightEmojis.get(2)).getEmojiImgName(), "drawable", this.fragment.requireActivity().getPackageName());
            Glide.with(this.fragment.requireContext()).load(idRight3).diskCacheStrategy(strategy).into(((GameAddBinding) this.fragment.binding).rightEmoji3);


            // The fourth slot is filled and shown only when the list has exactly four entries.
            // Otherwise its container is set to GONE, so it takes no layout space.
            if (this.fragment.leftEmojis.size() == 4) {
                int idLeft4 = this.fragment.getResources().getIdentifier(((Emoji) this.fragment.leftEmojis.get(3)).getEmojiImgName(), "drawable", this.fragment.requireContext().getPackageName());
                Glide.with(this.fragment.requireContext()).load(idLeft4).diskCacheStrategy(strategy).into(((GameAddBinding) this.fragment.binding).leftEmoji4);
                ((GameAddBinding) this.fragment.binding).leftEmoji4Container.setVisibility(View.VISIBLE);
            } else {
                ((GameAddBinding) this.fragment.binding).leftEmoji4Container.setVisibility(View.GONE);
            }
            if (this.fragment.rightEmojis.size() == 4) {
                int idRight4 = this.fragment.getResources().getIdentifier(((Emoji) this.fragment.rightEmojis.get(3)).getEmojiImgName(), "drawable", this.fragment.requireContext().getPackageName());
                Glide.with(this.fragment.requireContext()).load(idRight4).diskCacheStrategy(strategy).into(((GameAddBinding) this.fragment.binding).rightEmoji4);
                ((GameAddBinding) this.fragment.binding).rightEmoji4Container.setVisibility(View.VISIBLE);
            } else {
                ((GameAddBinding) this.fragment.binding).rightEmoji4Container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The timer is cancelled first, even when the view is gone and no dialog follows.
        this.fragment.timer.cancel();
        if ((GameAddBinding) this.fragment.binding == null || !this.fragment.isAdded()) {

        } else {
            // Kind 1 marks a failed image load. WrongDialogListener's confirm presses back only if
            // the fragment is still added.
            WrongDialogListener listener = new WrongDialogListener(fragment, 1);
            WrongAnswerDialog findEmojiFailDialog = new WrongAnswerDialog();
            findEmojiFailDialog.handler = listener;
            findEmojiFailDialog.show(fragment.requireActivity().getSupportFragmentManager(), "WrongDialog");
        }
    }
}
