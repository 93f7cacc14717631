/*
 * Binds the @BindView fields of bqAudioPlayerActivity to views looked up by id under a root view,
 * checking each view's type, and clears them again in unbind. Each id read here matches one
 * annotated field, so a layout change must keep both in step.
 */
package kvx.ertsucai;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kvx.ertsucai.circle.rotatecircleimageview;

public class bqAudioPlayerActivity_ViewBinding implements Unbinder {
  private bqAudioPlayerActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched in the activity's whole view
   * tree.
   */
  public bqAudioPlayerActivity_ViewBinding(bqAudioPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public bqAudioPlayerActivity_ViewBinding(bqAudioPlayerActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type; the quoted field name appears in
    // that exception's message.
    target.mVisualEffect = Utils.findRequiredViewAsType(source, R.id.iv_visual_effect, "field 'mVisualEffect'", ImageView.class);
    target.mArtist = Utils.findRequiredViewAsType(source, R.id.tv_artist, "field 'mArtist'", TextView.class);
    target.mPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'mPlayTime'", TextView.class);
    target.mAudio = Utils.findRequiredViewAsType(source, R.id.sb_audio, "field 'mAudio'", SeekBar.class);
    target.mPlayMode = Utils.findRequiredViewAsType(source, R.id.btn_play_mode, "field 'mPlayMode'", Button.class);
    target.mPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mPre'", Button.class);
    target.mPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mPlay'", Button.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mNext'", Button.class);
    target.mRotateImageView = Utils.findRequiredViewAsType(source, R.id.mrotaaateImageView, "field 'mRotateImageView'", rotatecircleimageview.class);
  }

  @Override
  public void unbind() {
    bqAudioPlayerActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity.
    this.target = null;

    target.mVisualEffect = null;
    target.mArtist = null;
    target.mPlayTime = null;
    target.mAudio = null;
    target.mPlayMode = null;
    target.mPre = null;
    target.mPlay = null;
    target.mNext = null;
    target.mRotateImageView = null;
  }
}
