/*
 * Connects bqsubdhlistActivity's annotated fields and click handler to the views of its layout, in
 * the form ButterKnife generates. The constructor looks up each view by id inside a source view,
 * casts it to the field's type and assigns it to the activity. Clicks on the back and favorite
 * views are routed to onViewClicked. unbind undoes all of this. The lookups need the views to
 * exist, so binding has to follow setContentView.
 */
package kvx.ertsucai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

public class bqsubdhlistActivity_ViewBinding implements Unbinder {
  private bqsubdhlistActivity target;

  private View ivBackView;
  private View btnFavoriteAlbumView;

  public bqsubdhlistActivity_ViewBinding(bqsubdhlistActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover all content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public bqsubdhlistActivity_ViewBinding(final bqsubdhlistActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.ivAlbumBackground = Utils.findRequiredViewAsType(source, R.id.iv_album_background, "field 'ivAlbumBackground'", ImageView.class);
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The raw view is kept so that unbind can remove its click listener later.
    ivBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread. It then passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.btnDownloadAll = Utils.findRequiredViewAsType(source, R.id.btn_download_all, "field 'btnDownloadAll'", ImageView.class);
    target.btnPlayAll = Utils.findRequiredViewAsType(source, R.id.btn_play_all, "field 'btnPlayAll'", TextView.class);
    target.tvAlbumCount = Utils.findRequiredViewAsType(source, R.id.tv_album_count, "field 'tvAlbumCount'", TextView.class);
    // The favorite view is bound the same way as the back view: it fills a field and also gets the
    // shared click handler.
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
    target.subdhListView1 = Utils.findRequiredViewAsType(source, R.id.subdhLissstView1, "field 'subdhListView1'", ListView.class);
    target.subivAlbumImg = Utils.findRequiredViewAsType(source, R.id.subiv_album_img, "field 'subivAlbumImg'", NetworkImageView.class);
    target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.mssscrollView2, "field 'scrollView2'", ScrollView.class);
  }

  @Override
  public void unbind() {
    bqsubdhlistActivity target = this.target;
    // A second unbind throws rather than doing nothing, because target was cleared by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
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
    target.subdhListView1 = null;
    target.subivAlbumImg = null;
    target.scrollView2 = null;

    // Detaches the listeners, which reach the activity through target, so the views can no longer
    // call into it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnFavoriteAlbumView.setOnClickListener(null);
    btnFavoriteAlbumView = null;
  }
}
