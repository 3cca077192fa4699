package com.py.iplug.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ColorPickerBinding;

/**
 * The colour wheel (layout color_picker). A touch picks the colour of its point: the hue from the
 * point's angle around the centre, the saturation from its distance to it (full at the rim). The
 * picker mark follows the finger; the listener hears each move and the release.
 */
public class ColorPickerView extends FrameLayout {

    public interface onColorChangedListener {
        void colorChanged(int r, int g, int b);

        void stopColorChanged(int r, int g, int b);
    }

    private ImageView imgPicker;
    private onColorChangedListener colorChangedListener;

    public ColorPickerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        ColorPickerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The mark that shows the picked point, sizeDp wide and high.
     */
    public void setImgPicker(Activity activity, ImageView picker, int sizeDp) {
        imgPicker = picker;
        int size = Math.round(sizeDp * activity.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = picker.getLayoutParams();
        params.width = size;
        params.height = size;
        picker.setLayoutParams(params);
        picker.setImageResource(R.drawable.pickup);
    }

    public void setColorChangedListener(onColorChangedListener listener) {
        colorChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float dx = event.getX() - cx;
        float dy = event.getY() - cy;
        float distance = (float) Math.hypot(dx, dy);
        // a point outside the wheel counts as the rim point in its direction
        if (distance > radius) {
            dx = dx * radius / distance;
            dy = dy * radius / distance;
            distance = radius;
        }
        float hue = (float) ((Math.toDegrees(Math.atan2(-dy, dx)) + 360) % 360);
        int color = Color.HSVToColor(new float[]{hue, distance / radius, 1f});
        movePicker(cx + dx, cy + dy);

        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            colorChangedListener.stopColorChanged(Color.red(color), Color.green(color), Color.blue(color));
        } else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            colorChangedListener.colorChanged(Color.red(color), Color.green(color), Color.blue(color));
        }
        return true;
    }

    /**
     * Centres the mark on (x, y) of this view, in the coordinates of the mark's own parent.
     */
    private void movePicker(float x, float y) {
        int[] wheel = new int[2];
        int[] parent = new int[2];
        getLocationInWindow(wheel);
        ((View) imgPicker.getParent()).getLocationInWindow(parent);
        imgPicker.setX(wheel[0] - parent[0] + x - imgPicker.getWidth() / 2f);
        imgPicker.setY(wheel[1] - parent[1] + y - imgPicker.getHeight() / 2f);
    }
}
