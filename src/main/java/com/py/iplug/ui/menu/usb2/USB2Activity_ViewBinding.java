/*
 * Fills the USB2Activity's song-name and album/artist MarqueeTextView fields, using the same ids
 * as the USB screen, and nulls them on unbind.
 */
package com.py.iplug.ui.menu.usb2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;
import com.py.iplug.views.MarqueeTextView;

public class USB2Activity_ViewBinding implements Unbinder {
  private USB2Activity target;

  @UiThread
  public USB2Activity_ViewBinding(USB2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public USB2Activity_ViewBinding(USB2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not a MarqueeTextView, naming the field in the message.
    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", MarqueeTextView.class);
      target.albumArtistName = Utils.findRequiredViewAsType(source, R.id.album_artist_name, "field 'albumArtistName'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    USB2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.songName = null;
      target.albumArtistName = null;
  }
}
