/*
 * Binds each konucat to a rounded row with a circular image, a title, a tag label, an optional
 * view count and a background picked from a colour name. getView recycles rows through a
 * ViewHolder kept in the view's tag and reads every field by position from the list passed to the
 * constructor, the same list ArrayAdapter holds. Because a recycled row keeps its last state, the
 * type and background branches set each property they touch again on every call.
 */
package com.fenroren.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenroren.Models.konucat;
import com.fenroren.R;
import com.fenroren.Utils.TypefaceManager;

import java.util.ArrayList;

public class konucatadapter extends ArrayAdapter<konucat> {
    private Context context;

    int Resource;
    LayoutInflater vi;
    ViewHolder holder;
    ArrayList<konucat> alldata;

    public konucatadapter(Context context, int resource, ArrayList<konucat> objects) {
        super(context, resource, objects);
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resource = resource;
        alldata = objects;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = vi.inflate(Resource, null);

            holder.img = convertView.findViewById(R.id.img);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_tag = convertView.findViewById(R.id.tv_tag);
            holder.mainlayout = convertView.findViewById(R.id.mainlayout);
            holder.img_view = convertView.findViewById(R.id.img_view);
            holder.tv_view = convertView.findViewById(R.id.tv_view);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_title.setText(alldata.get(position).getTitle());


        // Glide loads the image through the application context, so the request is not tied to the
        // hosting screen's lifecycle, and crops it to a circle.
        Glide.with(context.getApplicationContext())
                .load(alldata.get(position).getImg())
                .apply(RequestOptions.circleCropTransform())
                .into(holder.img);


        // Type "konu" shows the tag text plus the view icon and count; a count of "0" is replaced
        // by a fixed string resource, while any other value is shown as given, e.g. "15" displays
        // as 15.
        if(alldata.get(position).getType().equals("konu")){
            holder.tv_tag.setText(context.getString(R.string.konucat_item_konu));
            holder.img_view.setVisibility(View.VISIBLE);
            holder.tv_view.setVisibility(View.VISIBLE);
            if(alldata.get(position).getView().equals("0")){
                holder.tv_view.setText(context.getText(R.string.konucat_item_view));
            }else{
                holder.tv_view.setText(alldata.get(position).getView());
            }
        }

        // Type "cat" hides the count and its icon with INVISIBLE, so both keep their layout space.
        // A type that is neither "konu" nor "cat" enters no branch and keeps the tag text and
        // visibility from whatever row this view showed before.
        if(alldata.get(position).getType().equals("cat")){
            holder.tv_tag.setText(context.getString(R.string.konucat_item_cat));
            holder.img_view.setVisibility(View.INVISIBLE);
            holder.tv_view.setVisibility(View.INVISIBLE);
        }

        // Maps the colour name to a drawable; "blue" gives oval_item_cat_blue, while "fusya" and
        // any unlisted name both end with oval_item_exam.
        if(alldata.get(position).getBackground().equals("blue")){
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_cat_blue));
        }else if(alldata.get(position).getBackground().equals("green")){
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_cat_green));
        }else if(alldata.get(position).getBackground().equals("lightblue")){
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_cat_lightblue));
        }else if(alldata.get(position).getBackground().equals("pink")){
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_cat_pink));
        }else if(alldata.get(position).getBackground().equals("purple")){
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_cat_purple));
        }else if(alldata.get(position).getBackground().equals("red")){
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_cat_red));
        }else if(alldata.get(position).getBackground().equals("fusya")){
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_exam));
        }else{
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_exam));
        }

        holder.tv_title.setTypeface(TypefaceManager.Book(context));
        holder.tv_tag.setTypeface(TypefaceManager.SemiBold(context));
        holder.tv_view.setTypeface(TypefaceManager.SemiBold(context));


        return convertView;
    }

    static class ViewHolder {
        public TextView tv_title;
        public TextView tv_tag;
        public TextView tv_view;
        public ImageView img;
        public ImageView img_view;
        public LinearLayout mainlayout;
    }

}
