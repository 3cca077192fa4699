package com.py.iplug.ui.menu.disc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;
import com.py.iplug.views.MarqueeTextView;

/**
 * Stores the song name and album/artist marquee text views in DiscActivity's fields and sets them
 * back to null on unbind. The constructor throws if either id is missing from the layout. A second
 * unbind throws because target is cleared on the first.
 */
public class DiscActivity_ViewBinding implements Unbinder {
  private DiscActivity target;

  @UiThread
  public DiscActivity_ViewBinding(DiscActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscActivity_ViewBinding(DiscActivity target, View source) {
    this.target = target;

    // The ids match those in the other player screens, so this layout must declare song_name and
    // album_artist_name.
    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", MarqueeTextView.class);
    target.albumArtistName = Utils.findRequiredViewAsType(source, R.id.album_artist_name, "field 'albumArtistName'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.songName = null;
    target.albumArtistName = null;
  }
}
