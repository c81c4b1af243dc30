package app.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import binding.GameAddBinding;

import dialog.WrongDialog;

import emoji.merge.diy.mixer.data.local.entities.Emoji;
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddFragment;

import text.Strings;

public final class EmojiImageTarget extends v4.c_2 {

    public final GameAddFragment fragment;

    public EmojiImageTarget(GameAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(Drawable placeholder) {
    }

    @Override
    public final void d(Object bitmap, w4.d_2 transition) {
        Bitmap resource = (Bitmap) bitmap;

        if ((GameAddBinding) this.fragment.binding == null) {

        } else {
            com.bumptech.glide.m_2 m = com.bumptech.glide.b_2.g(this.fragment.requireActivity());
            Context context = m.c;
            com.bumptech.glide.b_2 glide = m.b;
            h4.o_2 strategy = h4.p_2.a;
            new com.bumptech.glide.k_2(glide, m, Drawable.class, context).z(resource).t((u4.e_2) new u4.e_2().d(strategy)).w(((GameAddBinding) this.fragment.binding).mergeImage);

            int idLeft1 = this.fragment.getResources().getIdentifier(Strings.concat("", ((Emoji) this.fragment.leftEmojis.get(0)).getEmojiImgName()), "drawable", this.fragment.requireActivity().getPackageName());
            ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.e(this.fragment.requireContext()).k(idLeft1).d(strategy)).n()).w(((GameAddBinding) this.fragment.binding).leftEmoji1);

            int idLeft2 = this.fragment.getResources().getIdentifier(Strings.concat("", ((Emoji) this.fragment.leftEmojis.get(1)).getEmojiImgName()), "drawable", this.fragment.requireActivity().getPackageName());
            ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.e(this.fragment.requireContext()).k(idLeft2).d(strategy)).n()).w(((GameAddBinding) this.fragment.binding).leftEmoji2);

            int idLeft3 = this.fragment.getResources().getIdentifier(Strings.concat("", ((Emoji) this.fragment.leftEmojis.get(2)).getEmojiImgName()), "drawable", this.fragment.requireActivity().getPackageName());
            ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.e(this.fragment.requireContext()).k(idLeft3).d(strategy)).n()).w(((GameAddBinding) this.fragment.binding).leftEmoji3);

            int idRight1 = this.fragment.getResources().getIdentifier(Strings.concat("", ((Emoji) this.fragment.rightEmojis.get(0)).getEmojiImgName()), "drawable", this.fragment.requireActivity().getPackageName());
            ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.e(this.fragment.requireContext()).k(idRight1).d(strategy)).n()).w(((GameAddBinding) this.fragment.binding).rightEmoji1);

            int idRight2 = this.fragment.getResources().getIdentifier(Strings.concat("", ((Emoji) this.fragment.rightEmojis.get(1)).getEmojiImgName()), "drawable", this.fragment.requireActivity().getPackageName());
            ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.e(this.fragment.requireContext()).k(idRight2).d(strategy)).n()).w(((GameAddBinding) this.fragment.binding).rightEmoji2);

            int idRight3 = this.fragment.getResources().getIdentifier(Strings.concat("", ((Emoji) this.fragment.rightEmojis.get(2)).getEmojiImgName()), "drawable", this.fragment.requireActivity().getPackageName());
            ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.e(this.fragment.requireContext()).k(idRight3).d(strategy)).n()).w(((GameAddBinding) this.fragment.binding).rightEmoji3);


            if (this.fragment.leftEmojis.size() == 4) {
                int idLeft4 = this.fragment.getResources().getIdentifier(Strings.concat("", ((Emoji) this.fragment.leftEmojis.get(3)).getEmojiImgName()), "drawable", this.fragment.requireContext().getPackageName());
                ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.e(this.fragment.requireContext()).k(idLeft4).d(strategy)).n()).w(((GameAddBinding) this.fragment.binding).leftEmoji4);
                ((GameAddBinding) this.fragment.binding).leftEmoji4Container.setVisibility(View.VISIBLE);
            } else {
                ((GameAddBinding) this.fragment.binding).leftEmoji4Container.setVisibility(View.GONE);
            }
            if (this.fragment.rightEmojis.size() == 4) {
                int idRight4 = this.fragment.getResources().getIdentifier(Strings.concat("", ((Emoji) this.fragment.rightEmojis.get(3)).getEmojiImgName()), "drawable", this.fragment.requireContext().getPackageName());
                ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.e(this.fragment.requireContext()).k(idRight4).d(strategy)).n()).w(((GameAddBinding) this.fragment.binding).rightEmoji4);
                ((GameAddBinding) this.fragment.binding).rightEmoji4Container.setVisibility(View.VISIBLE);
            } else {
                ((GameAddBinding) this.fragment.binding).rightEmoji4Container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void e(Drawable errorDrawable) {
        this.fragment.timer.cancel();
        if ((GameAddBinding) this.fragment.binding == null || !this.fragment.isAdded()) {

        } else {
            WrongDialogListener listener = new WrongDialogListener(fragment, 1);
            WrongDialog findEmojiFailDialog = new WrongDialog();
            findEmojiFailDialog.callback = listener;
            findEmojiFailDialog.show(fragment.requireActivity().f(), "WrongDialog");
        }
    }
}
