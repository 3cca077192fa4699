/*
 * Binds the activity_usb layout, giving typed access to two MarqueeTextView labels, the control
 * button area and a header row. inflate creates the tree without letting the inflater attach it,
 * optionally adds it to the parent, and passes the root to bind. bind searches the children in a
 * fixed order, throwing on the first one missing, and the resulting object keeps final references
 * for as long as the caller holds it.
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

public final class ActivityUsbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MarqueeTextView, so the lookup in bind assigns the found view to that type; a view
   * with this id but a different class would fail with a ClassCastException.
   */
  @NonNull
  public final MarqueeTextView albumArtistName;

  @NonNull
  public final RelativeLayout controlButtonLayout;

  @NonNull
  public final LinearLayout hederId3tagSong;

  @NonNull
  public final MarqueeTextView songName;

  private ActivityUsbBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ActivityUsbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the conditional below does it instead, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_usb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsbBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was absent;
    // for example, a missing song_name is reported only after the three earlier lookups have
    // succeeded.
    missingId: {
      id = R.id.album_artist_name;
      MarqueeTextView albumArtistName = ViewBindings.findChildViewById(rootView, id);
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
      MarqueeTextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      // Every child has been found at this point; the cast assumes a LinearLayout root.
      return new ActivityUsbBinding((LinearLayout) rootView, albumArtistName, controlButtonLayout,
          hederId3tagSong, songName);
    }
    // Converts the recorded id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
