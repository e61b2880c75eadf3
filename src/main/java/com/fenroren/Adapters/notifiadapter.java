/*
 * Binds each notifi to a row with a circular icon, a title, a message and a date, restyling the
 * three text views with fixed typefaces on every bind. Rows are recycled through a ViewHolder
 * stored as the view's tag, and values are read by position from the list passed to the
 * constructor, which ArrayAdapter also holds.
 */
package com.fenroren.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenroren.Models.notifi;
import com.fenroren.R;
import com.fenroren.Utils.TypefaceManager;

import java.util.ArrayList;

public class notifiadapter extends ArrayAdapter<notifi> {
    private Context context;

    int Resource;
    LayoutInflater vi;
    ViewHolder holder;
    ArrayList<notifi> alldata;

    public notifiadapter(Context context, int resource, ArrayList<notifi> objects) {
        super(context, resource, objects);
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resource = resource;
        alldata = objects;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are looked up only when a row is first inflated; reused rows take them from the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = vi.inflate(Resource, null);

            holder.img = convertView.findViewById(R.id.img);
            holder.tv_subtitle = convertView.findViewById(R.id.tv_subtitle);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_date = convertView.findViewById(R.id.tv_date);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Two newlines are appended to the message, so the subtitle text always ends with two line
        // breaks, even for an empty message.
        holder.tv_subtitle.setText(alldata.get(position).getMessage() + "\n\n");
        holder.tv_title.setText(alldata.get(position).getTitle());
        holder.tv_date.setText(alldata.get(position).getNotifidate());

        // The icon is loaded through the application context, so the request is not tied to the
        // hosting screen's lifecycle, and it is cropped to a circle.
        Glide.with(context.getApplicationContext())
                .load(alldata.get(position).getNicon())
                .apply(RequestOptions.circleCropTransform())
                .into(holder.img);

        holder.tv_subtitle.setTypeface(TypefaceManager.Book(context));
        holder.tv_date.setTypeface(TypefaceManager.Medium(context));
        holder.tv_title.setTypeface(TypefaceManager.ExtraLight(context));



        return convertView;
    }

    static class ViewHolder {
        public TextView tv_title;
        public TextView tv_subtitle;
        public TextView tv_date;
        public ImageView img;
    }

}
