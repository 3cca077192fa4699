/*
 * Gives typed access to the views of the activity_ipod layout, so callers need no lookups of their
 * own. Either inflate overload builds the view tree and passes its root to bind. bind can also be
 * called directly on a tree that is already inflated. It resolves each required child by ID,
 * throws on the first one it cannot find, and only then calls the private constructor. Every field
 * is final and assigned once, so a binding always reflects the tree it was built from and never
 * picks up views added later.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.views.MarqueeTextView;

public final class ActivityIpodBinding implements ViewBinding {
  /**
   * The layout's own root as handed to bind, already cast to LinearLayout; getRoot returns exactly
   * this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeTextView albumArtistName;

  @NonNull
  public final RelativeLayout controlButtonLayout;

  @NonNull
  public final TextView fileCount;

  @NonNull
  public final LinearLayout hederId3tagSong;

  /**
   * Unlike every other field this one may be null, because bind accepts a tree without
   * ll_progress; check it before each use.
   */
  @Nullable
  public final LinearLayout llProgress;

  @NonNull
  public final SeekBar mediaProgressBar;

  @NonNull
  public final Button optionIntro;

  @NonNull
  public final Button optionRandom;

  @NonNull
  public final Button optionRepeat;

  @NonNull
  public final TextView playingTime;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final LinearLayout progressBarText;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final MarqueeTextView songName;

  /**
   * Private, so the only way to get an instance is through bind after all required views were
   * found; llProgress is the one argument allowed to be null.
   */
  private ActivityIpodBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView albumArtistName, @NonNull RelativeLayout controlButtonLayout,
      @NonNull TextView fileCount, @NonNull LinearLayout hederId3tagSong,
      @Nullable LinearLayout llProgress, @NonNull SeekBar mediaProgressBar,
      @NonNull Button optionIntro, @NonNull Button optionRandom, @NonNull Button optionRepeat,
      @NonNull TextView playingTime, @NonNull LinearLayout progressBar,
      @NonNull LinearLayout progressBarText, @NonNull TextView remainTime,
      @NonNull MarqueeTextView songName) {
    this.rootView = rootView;
    this.albumArtistName = albumArtistName;
    this.controlButtonLayout = controlButtonLayout;
    this.fileCount = fileCount;
    this.hederId3tagSong = hederId3tagSong;
    this.llProgress = llProgress;
    this.mediaProgressBar = mediaProgressBar;
    this.optionIntro = optionIntro;
    this.optionRandom = optionRandom;
    this.optionRepeat = optionRepeat;
    this.playingTime = playingTime;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.remainTime = remainTime;
    this.songName = songName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityIpodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. The inflater is never
    // told to attach, because with attaching it would return the parent instead of the layout
    // root, and bind needs the root. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ipod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpodBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Before each lookup, id is set to the ID being looked up, so a break always leaves behind the
    // ID that failed. Order matters: if several views are missing, only the first one in this
    // sequence is reported.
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

      id = R.id.file_count;
      TextView fileCount = ViewBindings.findChildViewById(rootView, id);
      if (fileCount == null) {
        break missingId;
      }

      id = R.id.heder_id3tag_song;
      LinearLayout hederId3tagSong = ViewBindings.findChildViewById(rootView, id);
      if (hederId3tagSong == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, R.id.ll_progress);

      // The optional lookup just above does not touch id. This is harmless, since nothing between
      // the heder_id3tag_song check and this line can break, and every later failure sets its own
      // ID first.
      id = R.id.media_progressBar;
      SeekBar mediaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgressBar == null) {
        break missingId;
      }

      id = R.id.option_intro;
      Button optionIntro = ViewBindings.findChildViewById(rootView, id);
      if (optionIntro == null) {
        break missingId;
      }

      id = R.id.option_random;
      Button optionRandom = ViewBindings.findChildViewById(rootView, id);
      if (optionRandom == null) {
        break missingId;
      }

      id = R.id.option_repeat;
      Button optionRepeat = ViewBindings.findChildViewById(rootView, id);
      if (optionRepeat == null) {
        break missingId;
      }

      id = R.id.playing_time;
      TextView playingTime = ViewBindings.findChildViewById(rootView, id);
      if (playingTime == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_text;
      LinearLayout progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.remain_time;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.song_name;
      MarqueeTextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; a different root type throws ClassCastException
      // here even when every child was found.
      return new ActivityIpodBinding((LinearLayout) rootView, albumArtistName, controlButtonLayout,
          fileCount, hederId3tagSong, llProgress, mediaProgressBar, optionIntro, optionRandom,
          optionRepeat, playingTime, progressBar, progressBarText, remainTime, songName);
    }
    // Reached only by a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry, so a missing song_name view gives "Missing required view with ID: "
    // followed by a name ending in id/song_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
