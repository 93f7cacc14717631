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

import java.util.ArrayList;

/**
 * Binds the views of bqsublistActivity and routes clicks on the eight @OnClick views to
 * onViewClicked. The six controller ids are pinned in res/values/public.xml to the numbers the
 * activity names.
 */
public class bqsublistActivity_ViewBinding implements Unbinder {
  private bqsublistActivity target;

  private final ArrayList<View> clickedViews = new ArrayList<View>();
  private DebouncingOnClickListener clicks;

  public bqsublistActivity_ViewBinding(bqsublistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public bqsublistActivity_ViewBinding(final bqsublistActivity target, View source) {
    this.target = target;

    // One listener serves every clicked view; onViewClicked tells them apart by id.
    clicks = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.ivAlbumBackground = Utils.findRequiredViewAsType(source, R.id.iv_album_background, "field 'ivAlbumBackground'", ImageView.class);
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.ivBack = Utils.castView(bclickable(source, R.id.iv_back, "ivBack"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.btnDownloadAll = Utils.findRequiredViewAsType(source, R.id.btn_download_all, "field 'btnDownloadAll'", ImageView.class);
    target.btnPlayAll = Utils.findRequiredViewAsType(source, R.id.btn_play_all, "field 'btnPlayAll'", TextView.class);
    target.tvAlbumCount = Utils.findRequiredViewAsType(source, R.id.tv_album_count, "field 'tvAlbumCount'", TextView.class);
    target.btnFavoriteAlbum = Utils.castView(bclickable(source, R.id.btn_favorite_album, "btnFavoriteAlbum"), R.id.btn_favorite_album, "field 'btnFavoriteAlbum'", TextView.class);
    target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", LinearLayout.class);
    target.subListView1 = Utils.findRequiredViewAsType(source, R.id.subListView1, "field 'subListView1'", ListView.class);
    target.subivAlbumImg = Utils.findRequiredViewAsType(source, R.id.subiv_album_img, "field 'subivAlbumImg'", NetworkImageView.class);
    target.ivPlayIcon = Utils.castView(bclickable(source, R.id.iv_play_icon, "ivPlayIcon"), R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
    target.tvPlayTitle = Utils.castView(bclickable(source, R.id.tv_play_title, "tvPlayTitle"), R.id.tv_play_title, "field 'tvPlayTitle'", TextView.class);
    target.subtvPlayTime = Utils.findRequiredViewAsType(source, R.id.subtv_play_time, "field 'subtvPlayTime'", TextView.class);
    target.ivPre = Utils.castView(bclickable(source, R.id.iv_pre, "ivPre"), R.id.iv_pre, "field 'ivPre'", ImageView.class);
    target.ivPlay = Utils.castView(bclickable(source, R.id.iv_play, "ivPlay"), R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivNext = Utils.castView(bclickable(source, R.id.iv_next, "ivNext"), R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.mscrollVieeew1, "field 'scrollView1'", ScrollView.class);
    target.rlController = Utils.castView(bclickable(source, R.id.rl_controller, "rlController"), R.id.rl_controller, "field 'rlController'", RelativeLayout.class);
    target.playProgress = Utils.findRequiredViewAsType(source, R.id.play_progress, "field 'playProgress'", SeekBar.class);
  }

  private View bclickable(View source, int id, String field) {
    View view = Utils.findRequiredView(source, id, "field '" + field + "' and method 'onViewClicked'");
    view.setOnClickListener(clicks);
    clickedViews.add(view);
    return view;
  }

  @Override
  public void unbind() {
    bqsublistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    for (View clicked : clickedViews) {
      clicked.setOnClickListener(null);
    }
    clickedViews.clear();
  }
}
