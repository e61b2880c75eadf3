/*
 * Fills one list row per category entry, covering both plain categories ("cat") and exams
 * ("exam"). Each call to getView reuses or inflates a row, then sets its title, circular image,
 * tag and background, and shows or hides the timer, question count and true/false/unanswered
 * counters. For exams it also computes the total time as questime times the question count.
 * Because rows are recycled, each visibility decision has to be set explicitly on every bind. The
 * later checks (the "cat" type and a cfalse value of "-1") override what the exam branch made
 * visible.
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
import com.fenroren.Models.category;
import com.fenroren.R;
import com.fenroren.Utils.TypefaceManager;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class categoryadapter extends ArrayAdapter<category> {
    LayoutInflater vi;
    int Resource;
    /**
     * Shared holder field that is reassigned at the start of every getView call, so it is only
     * meaningful within a single call.
     */
    ViewHolder holder;
    private Context context;
    /**
     * The same list object passed to super, read by position on every bind.
     */
    ArrayList<category> alldata;

    public categoryadapter(Context context, int resource, ArrayList<category> objects) {
        super(context, resource, objects);
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resource = resource;
        this.alldata = objects;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // A null convertView means there is no row to recycle. The views are looked up once and
        // cached in the tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = vi.inflate(Resource, null);

            holder.img = convertView.findViewById(R.id.img);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_tag = convertView.findViewById(R.id.tv_tag);
            holder.img_time = convertView.findViewById(R.id.img_time);
            holder.mainlayout = convertView.findViewById(R.id.mainlayout);
            holder.tv_ques = convertView.findViewById(R.id.tv_ques);
            holder.tv_ques_txt = convertView.findViewById(R.id.tv_ques_txt);
            holder.tv_trueans = convertView.findViewById(R.id.tv_trueans);
            holder.tv_trueans_txt = convertView.findViewById(R.id.tv_trueans_txt);
            holder.tv_false_ans = convertView.findViewById(R.id.tv_false_ans);
            holder.tv_false_ans_txt = convertView.findViewById(R.id.tv_false_ans_txt);
            holder.tv_not_ans = convertView.findViewById(R.id.tv_not_ans);
            holder.tv_not_ans_txt = convertView.findViewById(R.id.tv_not_ans_txt);
            holder.yeniden = convertView.findViewById(R.id.yeniden);
            holder.yenidenimg = convertView.findViewById(R.id.yenidenimg);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.tv_title.setText(alldata.get(position).getTitle());
        //circular Image avatar
        Glide.with(context.getApplicationContext()).load(alldata.get(position).getImg()).apply(RequestOptions.circleCropTransform()).into(holder.img);

        // A questime of "0" hides the timer text and its icon; any other value shows them.
        if(alldata.get(position).getQuestime().equals("0")){
            holder.tv_time.setVisibility(View.INVISIBLE);
            holder.img_time.setVisibility(View.INVISIBLE);
        }else{
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.img_time.setVisibility(View.VISIBLE);
        }

        // Exam rows show the question count and all counter labels. A "cat" row hides them again
        // below, and cfalse "-1" hides the counters afterwards.
        if(alldata.get(position).getType().equals("exam")){
            holder.tv_tag.setText(context.getString(R.string.cat_item_exam));
            holder.tv_ques.setText(alldata.get(position).getQues());
            holder.tv_ques_txt.setVisibility(View.VISIBLE);
            holder.tv_trueans_txt.setVisibility(View.VISIBLE);
            holder.tv_false_ans_txt.setVisibility(View.VISIBLE);
            holder.tv_not_ans_txt.setVisibility(View.VISIBLE);
            holder.tv_ques.setVisibility(View.VISIBLE);
            holder.tv_trueans.setVisibility(View.VISIBLE);
            holder.tv_false_ans.setVisibility(View.VISIBLE);
            holder.tv_not_ans.setVisibility(View.VISIBLE);


            // Zamanlama
            try {
                // For example, questime "45" and ques "7" give 45*7*1000 = 315000 ms. That is 5
                // minutes and 315-300 = 15 seconds, so the row shows "05:15". Minutes are not
                // capped at 59, so 120 minutes prints "120:00".
                int questime = Integer.parseInt(alldata.get(position).getQuestime()); // time for one ques
                int ques = Integer.parseInt(alldata.get(position).getQues()); //ques quantity
                int total = questime * ques * 1000;   // millis

                String timeString = String.format("%02d:%02d",  //Format time
                        TimeUnit.MILLISECONDS.toMinutes(total),
                        TimeUnit.MILLISECONDS.toSeconds(total) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(total))
                );
                holder.tv_time.setText(timeString);
            } catch (Exception e) {
                holder.tv_time.setText("");
            }

            holder.tv_trueans.setText(alldata.get(position).getCtrue());
            holder.tv_false_ans.setText(alldata.get(position).getCfalse());
            holder.tv_not_ans.setText(alldata.get(position).getCna());

            // An empty ctrue hides the yeniden text and its icon; any other value shows them.
            if(alldata.get(position).getCtrue().equals("")){
                holder.yeniden.setVisibility(View.INVISIBLE);
                holder.yenidenimg.setVisibility(View.INVISIBLE);
            }else{
                holder.yeniden.setVisibility(View.VISIBLE);
                holder.yenidenimg.setVisibility(View.VISIBLE);
            }
        }

        // If the type is neither "exam" nor "cat", the tag and these views keep whatever state the
        // recycled row had.
        if(alldata.get(position).getType().equals("cat")){
            holder.tv_tag.setText(context.getString(R.string.cat_item_cat));
            holder.tv_ques_txt.setVisibility(View.INVISIBLE);
            holder.tv_trueans_txt.setVisibility(View.INVISIBLE);
            holder.tv_false_ans_txt.setVisibility(View.INVISIBLE);
            holder.tv_not_ans_txt.setVisibility(View.INVISIBLE);
            holder.tv_ques.setVisibility(View.INVISIBLE);
            holder.tv_trueans.setVisibility(View.INVISIBLE);
            holder.tv_false_ans.setVisibility(View.INVISIBLE);
            holder.tv_not_ans.setVisibility(View.INVISIBLE);
            holder.yeniden.setVisibility(View.INVISIBLE);
            holder.yenidenimg.setVisibility(View.INVISIBLE);
        }

        // Checked after the type branches, so "-1" hides the counters and their labels even on an
        // exam row. The question count, however, stays visible.
        if(alldata.get(position).getCfalse().equals("-1")){
            holder.tv_trueans.setVisibility(View.INVISIBLE);
            holder.tv_false_ans.setVisibility(View.INVISIBLE);
            holder.tv_not_ans.setVisibility(View.INVISIBLE);
            holder.tv_trueans_txt.setVisibility(View.INVISIBLE);
            holder.tv_false_ans_txt.setVisibility(View.INVISIBLE);
            holder.tv_not_ans_txt.setVisibility(View.INVISIBLE);
        }

        // Arka plan
        if(alldata.get(position).getBackground().equals("blue")) {
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_cat_blue));
        } else if(alldata.get(position).getBackground().equals("green")) {
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_cat_green));
        } else if(alldata.get(position).getBackground().equals("lightblue")) {
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_cat_lightblue));
        } else if(alldata.get(position).getBackground().equals("pink")) {
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_cat_pink));
        } else if(alldata.get(position).getBackground().equals("purple")) {
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_cat_purple));
        } else if(alldata.get(position).getBackground().equals("red")) {
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_cat_red));
        } else if(alldata.get(position).getBackground().equals("fusya")) {
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_exam));
        } else {
            holder.mainlayout.setBackground(context.getDrawable(R.drawable.oval_item_exam));
        }


        //Font ataması
        holder.tv_title.setTypeface(TypefaceManager.Book(context));
        holder.tv_tag.setTypeface(TypefaceManager.SemiBold(context));
        holder.tv_time.setTypeface(TypefaceManager.Light(context));
        holder.tv_ques_txt.setTypeface(TypefaceManager.Book(context));
        holder.tv_trueans_txt.setTypeface(TypefaceManager.Book(context));
        holder.tv_false_ans_txt.setTypeface(TypefaceManager.Book(context));
        holder.tv_not_ans_txt.setTypeface(TypefaceManager.Book(context));
        holder.tv_ques.setTypeface(TypefaceManager.Medium(context));
        holder.tv_trueans.setTypeface(TypefaceManager.Medium(context));
        holder.tv_false_ans.setTypeface(TypefaceManager.Medium(context));
        holder.tv_not_ans.setTypeface(TypefaceManager.Medium(context));

        return convertView;
    }


    static class ViewHolder {
        public ImageView img;
        public ImageView img_time;
        public ImageView yenidenimg;
        public TextView tv_title;
        public TextView tv_time;
        public TextView tv_tag;
        public TextView tv_ques;
        public TextView tv_ques_txt;
        public TextView tv_trueans;
        public TextView tv_trueans_txt;
        public TextView tv_false_ans;
        public TextView tv_false_ans_txt;
        public TextView tv_not_ans;
        public TextView tv_not_ans_txt;
        public TextView yeniden;
        public LinearLayout mainlayout;
    }

}
