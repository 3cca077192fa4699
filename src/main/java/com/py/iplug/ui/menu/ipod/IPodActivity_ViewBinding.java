package com.py.iplug.ui.menu.ipod;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;
import com.py.iplug.views.ArialTextView;
import com.py.iplug.views.MarqueeTextView;

/**
 * Stores song text, time labels, a seek bar and three option buttons in IPodActivity's fields.
 * Clicks on the random, repeat and intro buttons go through debouncing listeners to the matching
 * handlers. The binding keeps its own references to the three button views so that unbind, after
 * nulling every activity field, can still remove those listeners. The button views must exist when
 * unbind runs.
 */
public class IPodActivity_ViewBinding implements Unbinder {
  private IPodActivity target;

  /**
   * The three view fields below hold the same objects as the option button fields on target. They
   * survive the nulling of target's fields so that unbind can detach the listeners.
   */
  private View optionRandomView;

  private View optionRepeatView;

  private View optionIntroView;

  @UiThread
  public IPodActivity_ViewBinding(IPodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IPodActivity_ViewBinding(final IPodActivity target, View source) {
    this.target = target;

    // view is reused for each button: it is found as a plain View, cast to Button for the activity
    // field, and then given the click listener.
    View view;
    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", MarqueeTextView.class);
    target.albumArtistName = Utils.findRequiredViewAsType(source, R.id.album_artist_name, "field 'albumArtistName'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.option_random, "field 'optionRandom' and method 'onOptionRandomClicked'");
    target.optionRandom = Utils.castView(view, R.id.option_random, "field 'optionRandom'", Button.class);
    optionRandomView = view;
    // Each listener captures the final target parameter rather than this.target, so it does not
    // depend on the binding's field. Unbind therefore has to remove the listeners explicitly so
    // the buttons stop calling a detached activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionRandomClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_repeat, "field 'optionRepeat' and method 'onOptionRepeatClicked'");
    target.optionRepeat = Utils.castView(view, R.id.option_repeat, "field 'optionRepeat'", Button.class);
    optionRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionRepeatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_intro, "field 'optionIntro' and method 'onOptionIntroClicked'");
    target.optionIntro = Utils.castView(view, R.id.option_intro, "field 'optionIntro'", Button.class);
    optionIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionIntroClicked();
      }
    });
    // These lookups come after the buttons, but the order does not matter, since each id is looked
    // up on its own.
    target.playingTime = Utils.findRequiredViewAsType(source, R.id.playing_time, "field 'playingTime'", ArialTextView.class);
    target.remainTime = Utils.findRequiredViewAsType(source, R.id.remain_time, "field 'remainTime'", ArialTextView.class);
    // media_progressBar must be a SeekBar; a view of another type with that id makes this lookup
    // throw.
    target.mediaProgressBar = Utils.findRequiredViewAsType(source, R.id.media_progressBar, "field 'mediaProgressBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IPodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.songName = null;
    target.albumArtistName = null;
    target.optionRandom = null;
    target.optionRepeat = null;
    target.optionIntro = null;
    target.playingTime = null;
    target.remainTime = null;
    target.mediaProgressBar = null;

    // This block runs after the target fields are cleared and uses only the binding's own view
    // references. Leaving it out would leave the debouncing listeners, and through them the
    // activity, attached to the buttons.
    optionRandomView.setOnClickListener(null);
    optionRandomView = null;
    optionRepeatView.setOnClickListener(null);
    optionRepeatView = null;
    optionIntroView.setOnClickListener(null);
    optionIntroView = null;
  }
}
