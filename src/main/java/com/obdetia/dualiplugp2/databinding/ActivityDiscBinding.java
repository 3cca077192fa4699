/*
 * Binds the activity_disc layout: three required children (two MarqueeTextView fields and a
 * RelativeLayout) plus two LinearLayout fields that are null when the layout lacks them. Both
 * inflate overloads end in bind, which throws only for a missing required view, so callers must
 * null-check hederId3tagSong and linearLayout before use.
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

public final class ActivityDiscBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeTextView albumArtistName;

  @NonNull
  public final RelativeLayout controlButtonLayout;

  /**
   * Null when the inflated layout has no heder_id3tag_song view.
   */
  @Nullable
  public final LinearLayout hederId3tagSong;

  /**
   * Null when the inflated layout has no linearLayout view.
   */
  @Nullable
  public final LinearLayout linearLayout;

  @NonNull
  public final MarqueeTextView songName;

  private ActivityDiscBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView albumArtistName, @NonNull RelativeLayout controlButtonLayout,
      @Nullable LinearLayout hederId3tagSong, @Nullable LinearLayout linearLayout,
      @NonNull MarqueeTextView songName) {
    this.rootView = rootView;
    this.albumArtistName = albumArtistName;
    this.controlButtonLayout = controlButtonLayout;
    this.hederId3tagSong = hederId3tagSong;
    this.linearLayout = linearLayout;
    this.songName = songName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView attaches the view afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_disc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscBinding bind(@NonNull View rootView) {
    int id;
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

      // Optional views: may be absent in some layout variants
      id = R.id.heder_id3tag_song;
      // A null result is stored as is, since no break follows.
      LinearLayout hederId3tagSong = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

      // id is set again before this required lookup, so a missing song_name is reported under its
      // own id and not linearLayout's.
      id = R.id.song_name;
      MarqueeTextView songName = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      // Optional fields are passed through even when null; only the root cast can still fail, with
      // ClassCastException for a root that is not a LinearLayout.
      return new ActivityDiscBinding((LinearLayout) rootView, albumArtistName,
          controlButtonLayout, hederId3tagSong, linearLayout, songName);
    }
    // Reached only by a break, with id naming the required view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
