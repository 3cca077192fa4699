/*
 * Binds the activity_usb2 layout, exposing its album/artist view, control button area, header row
 * and song name view as typed fields. The inflate overloads build the view tree and hand the root
 * to bind, which looks up each child in a fixed order and fails fast on the first missing one.
 * Once constructed, the binding holds only final references, so every view is resolved exactly
 * once per inflation.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;

public final class ActivityUsb2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View albumArtistName;

  @NonNull
  public final RelativeLayout controlButtonLayout;

  @NonNull
  public final LinearLayout hederId3tagSong;

  @NonNull
  public final View songName;

  private ActivityUsb2Binding(@NonNull LinearLayout rootView, @NonNull View albumArtistName,
      @NonNull RelativeLayout controlButtonLayout, @NonNull LinearLayout hederId3tagSong,
      @NonNull View songName) {
    this.rootView = rootView;
    this.albumArtistName = albumArtistName;
    this.controlButtonLayout = controlButtonLayout;
    this.hederId3tagSong = hederId3tagSong;
    this.songName = songName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here; attaching happens separately, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_usb2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsb2Binding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Lookups run album_artist_name, control_button_layout, heder_id3tag_song, song_name;
    // whichever fails first leaves its id in id and jumps past the block, so later views are never
    // searched.
    missingId: {
      id = R.id.album_artist_name;
      View albumArtistName = ViewBindings.findChildViewById(rootView, id);
      if (albumArtistName == null) {
        break missingId;
      }

      id = R.id.control_button_layout;
      RelativeLayout controlButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonLayout == null) {
        break missingId;
      }

      id = R.id.heder_id3tag_song;
      LinearLayout hederId3tagSong = ViewBindings.findChildViewById(rootView, id);
      if (hederId3tagSong == null) {
        break missingId;
      }

      id = R.id.song_name;
      View songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityUsb2Binding((LinearLayout) rootView, albumArtistName, controlButtonLayout,
          hederId3tagSong, songName);
    }
    // Only reachable after a break, so id is guaranteed to be the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
