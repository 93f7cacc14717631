/*
 * Looks up each bound view of bqsublistActivity in a source view, stores it in the activity's
 * fields and attaches a click listener to the clickable ones; unbind then clears those fields and
 * detaches every listener. A lookup fails at once with an exception naming the field when an id is
 * missing or its view has the wrong type. The clickable views are also kept in fields of this
 * object, because unbind nulls the activity's fields before it detaches the listeners.
 */
package kvx.ertsucai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Binds the views of bqsublistActivity and routes clicks on the eight @OnClick views to
 * onViewClicked. The six controller ids are pinned in res/values/public.xml.
 */
public class bqsublistActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to detect a second call.
   */
  private bqsublistActivity target;

  private View ivBackView;
  private View btnFavoriteAlbumView;
  private View ivPlayIconView;
  private View tvPlayTitleView;
  private View ivPreView;
  private View ivPlayView;
  private View ivNextView;
  private View rlControllerView;

  public bqsublistActivity_ViewBinding(bqsublistActivity target) {
    // Lookups start from the decor view, which holds the content view, so this constructor must
    // run after setContentView or each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public bqsublistActivity_ViewBinding(final bqsublistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class.
    target.ivAlbumBackground = Utils.findRequiredViewAsType(source, R.id.iv_album_background, "field 'ivAlbumBackground'", ImageView.class);
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // For a clickable view the lookup and the cast are split, so one reference is both stored on
    // the target and kept in ivBackView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    // btn_download_all is bound as ImageView, not a Button, so the layout element must be an
    // ImageView or a subclass of it.
    target.btnDownloadAll = Utils.findRequiredViewAsType(source, R.id.btn_download_all, "field 'btnDownloadAll'", ImageView.class);
    target.btnPlayAll = Utils.findRequiredViewAsType(source, R.id.btn_play_all, "field 'btnPlayAll'", TextView.class);
    target.tvAlbumCount = Utils.findRequiredViewAsType(source, R.id.tv_album_count, "field 'tvAlbumCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_favorite_album, "field 'btnFavoriteAlbum' and method 'onViewClicked'");
    target.btnFavoriteAlbum = Utils.castView(view, R.id.btn_favorite_album, "field 'btnFavoriteAlbum'", TextView.class);
    btnFavoriteAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", LinearLayout.class);
    target.subListView1 = Utils.findRequiredViewAsType(source, R.id.subListView1, "field 'subListView1'", ListView.class);
    // The album image must be a Volley NetworkImageView in the layout, as this cast checks.
    target.subivAlbumImg = Utils.findRequiredViewAsType(source, R.id.subiv_album_img, "field 'subivAlbumImg'", NetworkImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_icon, "field 'ivPlayIcon' and method 'onViewClicked'");
    target.ivPlayIcon = Utils.castView(view, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
    ivPlayIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_title, "field 'tvPlayTitle' and method 'onViewClicked'");
    target.tvPlayTitle = Utils.castView(view, R.id.tv_play_title, "field 'tvPlayTitle'", TextView.class);
    tvPlayTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.subtvPlayTime = Utils.findRequiredViewAsType(source, R.id.subtv_play_time, "field 'subtvPlayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onViewClicked'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    ivPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field scrollView1 is bound to the id mscrollVieeew1, so a change to that id in the
    // layout must be matched here.
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.mscrollVieeew1, "field 'scrollView1'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_controller, "field 'rlController' and method 'onViewClicked'");
    target.rlController = Utils.castView(view, R.id.rl_controller, "field 'rlController'", RelativeLayout.class);
    rlControllerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playProgress = Utils.findRequiredViewAsType(source, R.id.play_progress, "field 'playProgress'", SeekBar.class);
  }

  @Override
  public void unbind() {
    bqsublistActivity target = this.target;
    // A second call throws here with a clear message instead of failing later on the views already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so this binding no longer refers to the activity.
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException, and the
    // activity no longer keeps the views reachable through them.
    target.ivAlbumBackground = null;
    target.fakeStatusBar = null;
    target.ivBack = null;
    target.tvNavTitle = null;
    target.tvAlbumTitle = null;
    target.tvPlayCount = null;
    target.btnDownloadAll = null;
    target.btnPlayAll = null;
    target.tvAlbumCount = null;
    target.btnFavoriteAlbum = null;
    target.btnGroup = null;
    target.subListView1 = null;
    target.subivAlbumImg = null;
    target.ivPlayIcon = null;
    target.tvPlayTitle = null;
    target.subtvPlayTime = null;
    target.ivPre = null;
    target.ivPlay = null;
    target.ivNext = null;
    target.scrollView1 = null;
    target.rlController = null;
    target.playProgress = null;

    // Each listener is an inner class holding target, so detaching it stops the view from keeping
    // the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnFavoriteAlbumView.setOnClickListener(null);
    btnFavoriteAlbumView = null;
    ivPlayIconView.setOnClickListener(null);
    ivPlayIconView = null;
    tvPlayTitleView.setOnClickListener(null);
    tvPlayTitleView = null;
    ivPreView.setOnClickListener(null);
    ivPreView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    rlControllerView.setOnClickListener(null);
    rlControllerView = null;
  }
}
