/*
 * Shows one card as an ImageView: it holds an id, a face image resource and open and click-lock
 * flags, and it shows the back image until it is flipped. Each flip is a pair of tween animations:
 * R.anim.scale runs, its end callback swaps the drawable, and then R.anim.scale2 runs. openMe and
 * coverMe each do a single flip. openAndCover chains two flips, and between them it covers the
 * card held in the static MemCard.firstCard and clears that field. The isOpen flag is set as soon
 * as a method is called, not when its animations finish.
 */
package kvx.ertsucai;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

class CardView extends ImageView {
    //Card所有的属性
    private boolean isLockClick = false;
    private boolean isOpen = false;
    private int cardId = -1;
    /**
     * Face drawable revealed by a flip; it is 0 until setImgResId is called, so it must be set
     * before openMe or openAndCover runs.
     */
    private int cardImgResId = 0;

    //CardView的构造方法，cardId默认值是-1，以示“非法值”
    public CardView(Context context) {
        super(context);
        // Every card starts face down, showing the back drawable.
        this.setImageResource(R.drawable.back_64);
    }

    public CardView(Context context, int cardId) {
        super(context);
        this.cardId = cardId;
        this.setImageResource(R.drawable.back_64);
    }

    //资源id的获得和设置
    public void setImgResId(int resId) {
        this.cardImgResId = resId;
    }
    //设置卡片id
    public void setCardId(int cardId){this.cardId=cardId;}

    public int getImgResId() {
        return cardImgResId;
    }

    //锁定点击
    public boolean isLockClick() {
        return isLockClick;
    }

    public void setLockClick(boolean lockClick) {
        this.isLockClick = lockClick;
    }

    //开关状态
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean b) {
        this.isOpen = b;
    }

    //卡片id的返回
    public int getCardId() {
        return cardId;
    }

    /**
     * 布局上的操作方法：打开，翻转回去
     * 动画效果用的是scale补间动画
     */
    public void openAndCover(final Context context) {
        // Runs four animations in a chain, each started from the previous one's end callback:
        // shrink, face swapped in, grow, then shrink, back swapped in, grow. The card is shown
        // briefly and then turned back.
        Animation aniSmall = AnimationUtils.loadAnimation(context, R.anim.scale);
        aniSmall.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // The face is swapped only after the shrink ends, so the change of image happens
                // while the card is at its smallest.
                CardView.this.setImageResource(CardView.this.cardImgResId);
                Animation aniNewBig = AnimationUtils.loadAnimation(context, R.anim.scale2);
                aniNewBig.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The previously opened card is turned back at the moment this card's face
                        // is fully shown, and the shared reference is cleared so a later call does
                        // not cover it a second time.
                        if (MemCard.firstCard != null) {
                            MemCard.firstCard.coverMe(context);
                            MemCard.firstCard = null;
                        }
                        CardView.this.setImageResource(CardView.this.cardImgResId);
                        Animation aniNewSmall = AnimationUtils.loadAnimation(context, R.anim.scale);
                        aniNewSmall.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }
                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The back drawable goes in at the bottom of the second shrink;
                                // the final grow has no listener, so the chain ends there.
                                CardView.this.setImageResource(R.drawable.back_64);
                                Animation aniBig = AnimationUtils.loadAnimation(context, R.anim.scale2);
                                CardView.this.startAnimation(aniBig);
                            }
                        });
                        CardView.this.startAnimation(aniNewSmall);
                    }
                });
                CardView.this.startAnimation(aniNewBig);
            }
        });
        this.startAnimation(aniSmall);
        // Set immediately, before any animation has run, so isOpen already reads false while the
        // face is still being shown.
        isOpen = false;
    }

    /**
     * Turns the card face up with one shrink, face swap and grow; isOpen becomes true at once,
     * while the back image is still visible.
     */
    public void openMe(final Context context) {
        Animation aniSmall = AnimationUtils.loadAnimation(context, R.anim.scale);
        aniSmall.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                CardView.this.setImageResource(CardView.this.cardImgResId);
                Animation aniBig = AnimationUtils.loadAnimation(context, R.anim.scale2);
                CardView.this.startAnimation(aniBig);
            }
        });
        this.startAnimation(aniSmall);
        isOpen = true;
    }

    /**
     * Mirror of openMe that swaps the back drawable in instead; openAndCover calls it on the
     * stored first card.
     */
    public void coverMe(final Context context) {
        Animation aniSmall = AnimationUtils.loadAnimation(context, R.anim.scale);
        aniSmall.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                CardView.this.setImageResource(R.drawable.back_64);
                Animation aniBig = AnimationUtils.loadAnimation(context, R.anim.scale2);
                CardView.this.startAnimation(aniBig);
            }
        });
        this.startAnimation(aniSmall);
        isOpen = false;
    }
}
