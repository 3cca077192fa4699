/*
 * Supplies the main-menu tiles to a list or grid view, giving each row a height so the rows fill
 * the height MainPresenter computed. The selected mode is stored apart from the list, and the
 * matching tile is marked selected whenever the views are redrawn.
 */
package com.py.iplug.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.model.parser.SMode;

import java.util.List;

public class MenuAdapter extends BaseAdapter {
    private List<MenuBean> list;
    private Context context;
    /**
     * Starts at MODE_NONE, so no tile is selected until setSelected is called.
     */
    private SMode currMode = SMode.MODE_NONE;
    private int viewHeight;
    /**
     * 0 for landscape and 1 for portrait, as passed by MainPresenter.
     */
    private int landPort;

    public MenuAdapter(Context context, List<MenuBean> list, int viewHeight, int landPort) {
        this.context = context;
        this.list = list;
        this.viewHeight = viewHeight;
        this.landPort = landPort;
    }

    public void setList(List<MenuBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; callers follow it with notifyDataSetChanged.
     */
    public void setSelected(SMode type) {
        currMode = type;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_menu, null);
            holder.line = convertView.findViewById(R.id.linearLayout);
            holder.imageButton = convertView.findViewById(R.id.menu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // landscape shows two columns, portrait a single column
        int h;
        // getView only runs while getCount is above zero, so every divisor is at least 1.
        // Landscape rounds the row count up: 7 entries with viewHeight 1320 give 1320 / 4 = 330 px
        // per tile, while portrait with 8 entries and 1280 gives 160 px.
        if (landPort == 0) {
            if (list.size() % 2 != 0) {
                h = viewHeight / (list.size() / 2 + 1);
            } else {
                h = viewHeight / (list.size() / 2);
            }
        } else {
            h = viewHeight / list.size();
        }

        // The cast requires the linearLayout view in adapter_menu to sit inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.line.getLayoutParams();
        layoutParams.height = h;
        holder.line.setLayoutParams(layoutParams);
        holder.imageButton.setImageResource(list.get(position).imgResId);
        // Entries built through addList keep visibility 0, which is View.VISIBLE.
        holder.imageButton.setVisibility(list.get(position).visibility);
        if (currMode == list.get(position).type) {
            holder.imageButton.setSelected(true);
        } else {
            holder.imageButton.setSelected(false);
        }
        holder.line.setLayoutParams(layoutParams);
        return convertView;
    }

    private class ViewHolder {
        LinearLayout line;
        ImageButton imageButton;
    }
}
