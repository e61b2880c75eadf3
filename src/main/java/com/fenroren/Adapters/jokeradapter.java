/*
 * Binds each joker in a list to a two-line row, setting a title, a subtitle and their typefaces.
 * The constructor keeps the inflater, the layout id and the same list handed to ArrayAdapter, and
 * getView reads rows from that list by position, inflating a fresh row only when there is none to
 * recycle.
 */
package com.fenroren.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenroren.Models.joker;
import com.fenroren.R;
import com.fenroren.Utils.TypefaceManager;

import java.util.ArrayList;

public class jokeradapter extends ArrayAdapter<joker> {
    private Context context;

    int Resource;
    LayoutInflater vi;
    /**
     * Points at whichever row is being bound; getView reassigns it on every call, so it carries
     * nothing from one row to the next.
     */
    ViewHolder holder;
    ArrayList<joker> alldata;

    public jokeradapter(Context context, int resource, ArrayList<joker> objects) {
        super(context, resource, objects);
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resource = resource;
        alldata = objects;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its two text views are looked up once, then stored as the tag
        // so a recycled row skips the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = vi.inflate(Resource, null);

            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_subtitle = convertView.findViewById(R.id.tv_subtitle);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_title.setText(alldata.get(position).getTitle());
        holder.tv_subtitle.setText(alldata.get(position).getSubtitle());

        holder.tv_title.setTypeface(TypefaceManager.Medium(context));
        holder.tv_subtitle.setTypeface(TypefaceManager.Light(context));


        return convertView;
    }

    static class ViewHolder {
        public TextView tv_title;
        public TextView tv_subtitle;
    }

}
