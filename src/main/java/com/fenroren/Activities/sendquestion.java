/*
 * Lets a user submit a question with five options to the server. onCreate wires the bottom
 * navigation bar, styles the fields and attaches a toggle to both the check text and its image.
 * The correct-answer field is filled from a single-choice dialog. On send, the question and the
 * first three options must each pass validate; then one GET request built by
 * URLGenerate.setSendUserQuesURL carries every field plus the toggle flag. The server reply is
 * shown as a toast. Back and the settings icon both return to the settings screen.
 */
package com.fenroren.Activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;

import org.json.JSONException;
import org.json.JSONObject;

public class sendquestion extends AppCompatActivity {
    TextView bar_title,trueans;
    EditText ques,opt1,opt2,opt3,opt4,opt5;
    TextView tv_check,send;
    ImageView bar_back,bat_settings,img_check;
    /**
     * This is a 0/1 flag flipped by setUsername and sent as "0" or "1" in the request. It starts
     * at 0, but the check image is changed only on a toggle, so its first look comes from the
     * layout.
     */
    int username=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendquestion);
        ImageView bar_main=findViewById(R.id.bar_main);
        ImageView bar_categories=findViewById(R.id.bar_categories);
        ImageView bar_leaderboard=findViewById(R.id.bar_leaderboard);
        ImageView bar_profile=findViewById(R.id.bar_profile);
        bar_main.setOnClickListener(v -> IntentManager.goActivity(sendquestion.this,MainActivity.class));
        bar_categories.setOnClickListener(v -> IntentManager.goActivity(sendquestion.this,categories.class));
        bar_leaderboard.setOnClickListener(v -> IntentManager.goActivity(sendquestion.this,leaderboard.class));
        bar_profile.setOnClickListener(v -> IntentManager.goActivity(sendquestion.this,earnjoker.class));
        bar_title=findViewById(R.id.bar_title);
        bar_back = findViewById(R.id.bar_back);
        bat_settings = findViewById(R.id.bat_settings);
        ques=findViewById(R.id.ques);
        opt1=findViewById(R.id.opt1);
        opt2=findViewById(R.id.opt2);
        opt3=findViewById(R.id.opt3);
        opt4=findViewById(R.id.opt4);
        opt5=findViewById(R.id.opt5);
        trueans=findViewById(R.id.trueans);
        send=findViewById(R.id.send);
        tv_check=findViewById(R.id.tv_check);
        img_check=findViewById(R.id.img_check);
        bar_title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        ques.setTypeface(TypefaceManager.Light(getApplicationContext()));
        opt1.setTypeface(TypefaceManager.Light(getApplicationContext()));
        opt2.setTypeface(TypefaceManager.Light(getApplicationContext()));
        opt3.setTypeface(TypefaceManager.Light(getApplicationContext()));
        opt4.setTypeface(TypefaceManager.Light(getApplicationContext()));
        opt5.setTypeface(TypefaceManager.Light(getApplicationContext()));
        trueans.setTypeface(TypefaceManager.Light(getApplicationContext()));
        send.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        tv_check.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        // The label and the image share one flag, so tapping either one flips it.
        setUsername(tv_check);
        setUsername(img_check);
        bar_back.setOnClickListener(v -> IntentManager.goActivity(sendquestion.this,settings.class));
        bat_settings.setOnClickListener(v -> IntentManager.goActivity(sendquestion.this,settings.class));
        // The dialog lists five option labels. Picking one copies that label's text into trueans,
        // and that text is sent exactly as shown.
        trueans.setOnClickListener(v -> {
            AlertDialog.Builder builderSingle = new AlertDialog.Builder(sendquestion.this);
            builderSingle.setTitle(getString(R.string.sq_alert_ques));
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(sendquestion.this, android.R.layout.select_dialog_singlechoice);
            arrayAdapter.add(getString(R.string.sq_opt1));
            arrayAdapter.add(getString(R.string.sq_opt2));
            arrayAdapter.add(getString(R.string.sq_opt3));
            arrayAdapter.add(getString(R.string.sq_opt4));
            arrayAdapter.add(getString(R.string.sq_opt5));
            builderSingle.setNegativeButton(getString(R.string.sq_alert_cancel), (dialog, which) -> dialog.dismiss());
            // A SecurityException here is swallowed, which leaves trueans unchanged.
            builderSingle.setAdapter(arrayAdapter, (dialog, which) -> {
                try{
                    String strName = arrayAdapter.getItem(which);
                    trueans.setText(strName);
                }catch (SecurityException e) {
                }
            });
            builderSingle.show();
        });
        send.setOnClickListener(v -> {
            // The nested checks stop at the first failing field, so only that field shows an
            // error. opt4, opt5 and trueans are not checked and can be sent empty.
            if(validate(ques)){
                if(validate(opt1)){
                    if(validate(opt2)){
                        if(validate(opt3)){
                            // The field texts are passed untrimmed, even though validate trims
                            // before checking length.
                            StringRequest sr = new StringRequest(Request.Method.GET, URLGenerate.setSendUserQuesURL(PreferencesManager.getPrefData(getApplicationContext(),"apicode"),ques.getText().toString(),opt1.getText().toString(),opt2.getText().toString(),opt3.getText().toString(),opt4.getText().toString(),opt5.getText().toString(),String.valueOf(username),trueans.getText().toString()), response -> {
                                try {
                                    JSONObject jo=new JSONObject(response);
                                    // msg 1 shows the success toast, any other value the error
                                    // toast; a malformed response or a network error shows
                                    // conn_err.
                                    int msg=Integer.parseInt(jo.getString("msg"));
                                    if(msg==1){
                                        Toast.makeText(sendquestion.this,getString(R.string.sq_alert_ok), Toast.LENGTH_SHORT).show();
                                    }else{
                                        Toast.makeText(sendquestion.this,getString(R.string.sq_alert_err), Toast.LENGTH_SHORT).show();
                                    }
                                }catch (JSONException e){
                                    Toast.makeText(sendquestion.this,getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                                }
                            }, error -> {
                                Toast.makeText(sendquestion.this,getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                            });
                            URLGenerate.queue(getApplicationContext()).add(sr);
                        }
                    }
                }
            }
        });
    }
    /**
     * The text is trimmed, then checked. Empty text gets reg_tv_err and fewer than 5 characters
     * gets reg_tv_err1. For example, "  abc  " trims to 3 characters and fails, while "abcde"
     * passes.
     */
    private boolean validate(EditText edit){
        String text=edit.getText().toString().trim();
        if(text.isEmpty()){
            edit.setError(getString(R.string.reg_tv_err));
            return false;
        }else if(text.length()<5){
            edit.setError(getString(R.string.reg_tv_err1));
            return false;
        }else{
            return true;
        }
    }
    /**
     * Each tap flips username between 0 and 1 and swaps img_check to the matching drawable,
     * whichever view was tapped.
     */
    void setUsername(View uname){
        uname.setOnClickListener(v -> {
            if(username==1){
                username=0;
                img_check.setImageDrawable(getDrawable(R.drawable.reg_check_off));
            }else{
                username=1;
                img_check.setImageDrawable(getDrawable(R.drawable.reg_check_on));
            }
        });
    }
    @Override
    public void onBackPressed() {
        // The back key opens settings instead of popping to whatever screen came before.
        IntentManager.goActivity(sendquestion.this,settings.class);
    }
}
