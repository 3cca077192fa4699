package com.py.iplug.ui.menu.bt;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;
import com.py.iplug.views.MarqueeTextView;

/**
 * Stores two marquee text views, for the song name and the album and artist text, plus a play
 * image view in BTActivity's fields. Unbind sets all three back to null. The quoted strings only
 * label the exception thrown for a missing or wrongly typed view. They do not have to match the
 * target's field names.
 */
public class BTActivity_ViewBinding implements Unbinder {
  private BTActivity target;

  @UiThread
  public BTActivity_ViewBinding(BTActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTActivity_ViewBinding(BTActivity target, View source) {
    this.target = target;

    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", MarqueeTextView.class);
    // The target field here is album_artist_name, while the other screens use albumArtistName for
    // the same view id.
    target.album_artist_name = Utils.findRequiredViewAsType(source, R.id.album_artist_name, "field 'album_artist_name'", MarqueeTextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.songName = null;
    target.album_artist_name = null;
    target.ivPlay = null;
  }
}
