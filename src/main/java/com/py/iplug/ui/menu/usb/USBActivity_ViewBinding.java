/*
 * Fills the USBActivity's song-name and album/artist MarqueeTextView fields from its view tree and
 * nulls them again on unbind.
 */
package com.py.iplug.ui.menu.usb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;
import com.py.iplug.views.MarqueeTextView;

public class USBActivity_ViewBinding implements Unbinder {
  private USBActivity target;

  @UiThread
  public USBActivity_ViewBinding(USBActivity target) {
    // Without an explicit root, the lookups search the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public USBActivity_ViewBinding(USBActivity target, View source) {
    this.target = target;

    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", MarqueeTextView.class);
      target.albumArtistName = Utils.findRequiredViewAsType(source, R.id.album_artist_name, "field 'albumArtistName'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    USBActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.songName = null;
      target.albumArtistName = null;
  }
}
