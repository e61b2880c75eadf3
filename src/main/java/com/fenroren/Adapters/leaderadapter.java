/*
 * Binds each leader to a leaderboard row showing avatar, username, rank and points, and highlights
 * the row whose id is "user". Rows are recycled through a ViewHolder kept as the view's tag, and
 * every value comes by position from the list given to the constructor. Since either branch of the
 * highlight check resets background, text colours, title typeface and icon, a recycled highlighted
 * row does not carry its styling onto another entry.
 */
package com.fenroren.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenroren.Models.leader;
import com.fenroren.R;
import com.fenroren.Utils.TypefaceManager;

import java.util.ArrayList;

public class leaderadapter extends ArrayAdapter<leader> {
    private Context context;

    int Resource;
    LayoutInflater vi;
    /**
     * Reassigned on each getView call; it only points at the row currently being bound.
     */
    ViewHolder holder;
    ArrayList<leader> alldata;

    public leaderadapter(Context context, int resource, ArrayList<leader> objects) {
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
            holder.img_icon = convertView.findViewById(R.id.img_icon);
            holder.tv_subtitle = convertView.findViewById(R.id.tv_subtitle);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_rank = convertView.findViewById(R.id.tv_rank);
            holder.mainlayout = convertView.findViewById(R.id.mainlayout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The points string resource acts as a template: each "#" in it is replaced with the point
        // value, so a template of "# pts" with point "120" reads "120 pts".
        holder.tv_subtitle.setText(context.getString(R.string.leader_point).replace("#",alldata.get(position).getPoint()));
        holder.tv_title.setText(alldata.get(position).getUsername());
        holder.tv_rank.setText(alldata.get(position).getRank());

        // The avatar loads through the application context and is cropped to a circle.
        Glide.with(context.getApplicationContext())
                .load(alldata.get(position).getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .into(holder.img);

        holder.tv_subtitle.setTypeface(TypefaceManager.Italic(context));
        holder.tv_title.setTypeface(TypefaceManager.Regular(context));
        holder.tv_rank.setTypeface(TypefaceManager.SemiBold(context));

        // Id "user" marks the row to highlight: drawable background, white text and icon, and a
        // SemiBold title that replaces the Regular one set just above.
        if(alldata.get(position).getId().equals("user")){
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_leader));
            holder.tv_title.setTextColor(Color.WHITE);
            holder.tv_subtitle.setTextColor(Color.WHITE);
            holder.tv_rank.setTextColor(Color.WHITE);
            holder.tv_title.setTypeface(TypefaceManager.SemiBold(context));
            holder.img_icon.setImageDrawable(context.getDrawable(R.drawable.item_leader_other_white));
        }else {
            holder.tv_title.setTypeface(TypefaceManager.Regular(context));
            holder.img_icon.setImageDrawable(context.getDrawable(R.drawable.item_leader_img));
            holder.tv_rank.setTextColor(Color.parseColor("#3d3d3d"));
            holder.tv_title.setTextColor(Color.parseColor("#3d3d3d"));
            holder.tv_subtitle.setTextColor(Color.parseColor("#3d3d3d"));
            holder.mainlayout.setBackgroundColor(Color.parseColor("#f6f6f7"));
        }

        return convertView;
    }

    static class ViewHolder {
        public TextView tv_title;
        public TextView tv_subtitle;
        public TextView tv_rank;
        public ImageView img;
        public ImageView img_icon;
        public LinearLayout mainlayout;
    }

}
