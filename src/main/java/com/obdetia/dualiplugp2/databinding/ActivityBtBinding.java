/*
 * Binds the activity_bt layout: two MarqueeTextView fields, a RelativeLayout of controls and a
 * LinearLayout header under a LinearLayout root. Every child is required; bind looks them up in a
 * fixed order and throws a NullPointerException naming the first one missing, so a returned
 * binding has no null fields.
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
import com.py.iplug.views.MarqueeTextView;

public final class ActivityBtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeTextView albumArtistName;

  @NonNull
  public final RelativeLayout controlButtonLayout;

  @NonNull
  public final LinearLayout hederId3tagSong;

  @NonNull
  public final MarqueeTextView songName;

  private ActivityBtBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView albumArtistName, @NonNull RelativeLayout controlButtonLayout,
      @NonNull LinearLayout hederId3tagSong, @NonNull MarqueeTextView songName) {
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

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new view itself and the parent only supplies
    // layout params; attaching is left to the addView call.
    View root = inflater.inflate(R.layout.activity_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and carries the current id to the error
    // code below.
    missingId: {
      id = R.id.album_artist_name;
      MarqueeTextView albumArtistName = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (albumArtistName == null) {
        break missingId;
      }

      id = R.id.control_button_layout;
      RelativeLayout controlButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlButtonLayout == null) {
        break missingId;
      }

      id = R.id.heder_id3tag_song;
      LinearLayout hederId3tagSong = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hederId3tagSong == null) {
        break missingId;
      }

      id = R.id.song_name;
      MarqueeTextView songName = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBtBinding((LinearLayout) rootView, albumArtistName, controlButtonLayout,
          hederId3tagSong, songName);
    }
    // getResourceName turns the failing id into its resource name, so a layout without song_name
    // produces a message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
