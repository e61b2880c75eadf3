/*
 * Binds each rndcategory to a row with a rounded-corner image and a title, marking the selected
 * entry with a different background. getView recycles rows through a ViewHolder held in the view's
 * tag and reads values by position from the list passed to the constructor, which ArrayAdapter
 * also holds.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenroren.Models.rndcategory;
import com.fenroren.R;
import com.fenroren.Utils.TypefaceManager;

import java.util.ArrayList;

public class rndcategoryadapter extends ArrayAdapter<rndcategory> {
    private final Context context;

    int Resource;
    LayoutInflater vi;
    ArrayList<rndcategory> alldata;
    rndcategoryadapter.ViewHolder holder;

    public rndcategoryadapter(Context context, int resource, ArrayList<rndcategory> objects) {
        super(context, resource, objects);
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resource = resource;
        alldata = objects;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new rndcategoryadapter.ViewHolder();
            convertView = vi.inflate(Resource, null);

            holder.img = convertView.findViewById(R.id.img);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.mainlayout = convertView.findViewById(R.id.mainlayout);


            convertView.setTag(holder);
        } else {
            holder = (rndcategoryadapter.ViewHolder) convertView.getTag();
        }


        holder.tv_title.setText(alldata.get(position).getTitle());


        // CenterCrop runs first so the image fills the view, then RoundedCorners rounds the
        // cropped result with a 30 pixel radius, so the rounding applies to the bitmap the view
        // actually displays.
        RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(30));

        Glide.with(context.getApplicationContext())
                .load(alldata.get(position).getImg())
                .apply(requestOptions)
                .into(holder.img);

        // The image view also gets the oval_buyjoker drawable as its background, which shows
        // wherever the loaded image leaves the view uncovered.
        holder.img.setBackground(context.getDrawable(R.drawable.oval_buyjoker));
        // Only the exact string "1" selects the active background; "0" or any other value, such as
        // "true", gets the plain one. Both branches set it, so a recycled row loses an old
        // highlight.
        if(alldata.get(position).getSelected().equals("1")){
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_rndcat_active));
        }else{
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_rndcat));
        }

        holder.tv_title.setTypeface(TypefaceManager.Medium(context));


        return convertView;
    }

    static class ViewHolder {
        public TextView tv_title;
        public ImageView img;
        public LinearLayout mainlayout;
    }

}
