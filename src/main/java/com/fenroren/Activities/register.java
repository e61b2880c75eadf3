/*
 * Signs up a new account from a username, email and password form. Each field must be filled and
 * at least five characters long, the email must match the platform email pattern, and the privacy
 * checkbox must be ticked before signup sends a GET request through the shared Volley queue. The
 * numeric msg field of the JSON reply picks the toast shown; on code 1 the returned apicode is
 * stored in preferences and the app moves to the splash screen. The privacy flag is shared by the
 * checkbox image and its label, and focus changes swap the background of each field's wrapper
 * layout.
 */
package com.fenroren.Activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;

import org.json.JSONException;
import org.json.JSONObject;

public class register extends AppCompatActivity {
    TextView title, btn_login,tv_check,logintxt;
    EditText username,email,password;
    LinearLayout ll_username,ll_email,ll_password;
    /**
     * Starts false, so signup stays blocked until the checkbox or its label has been tapped an odd
     * number of times.
     */
    Boolean privacy=false;
    ImageView reg_check;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        title=findViewById(R.id.title);
        btn_login=findViewById(R.id.btn_login);
        tv_check=findViewById(R.id.tv_check);
        reg_check=findViewById(R.id.reg_check);
        logintxt=findViewById(R.id.logintxt);
        username=findViewById(R.id.username);
        email=findViewById(R.id.email);
        password=findViewById(R.id.password);
        ll_username=findViewById(R.id.ll_username);
        ll_email=findViewById(R.id.ll_email);
        ll_password=findViewById(R.id.ll_password);

        title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        username.setTypeface(TypefaceManager.Light(getApplicationContext()));
        email.setTypeface(TypefaceManager.Light(getApplicationContext()));
        password.setTypeface(TypefaceManager.Light(getApplicationContext()));
        tv_check.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        logintxt.setTypeface(TypefaceManager.Book(getApplicationContext()));
        btn_login.setTypeface(TypefaceManager.Book(getApplicationContext()));

        // The label and the image get the same toggle, so tapping either flips the one shared
        // flag.
        setPrivacy(tv_check);
        setPrivacy(reg_check);


        setOnFocusChangeListener(username,ll_username);
        setOnFocusChangeListener(email,ll_email);
        setOnFocusChangeListener(password,ll_password);

        logintxt.setOnClickListener(v -> {IntentManager.goActivity(register.this, login.class);});
        btn_login.setOnClickListener(v -> {
            // Checks run in this order and stop at the first failure: email length, password
            // length, username length, then email format. Only the format check shows a toast; the
            // others set an error on the field. Example: an email of 'a@b' fails validate, since
            // its trimmed length 3 is below 5, before the pattern is ever tried.
            if (validate(email)){if (validate(password)){if (validate(username)){if (isValidEmail(email)){
                // The email is trimmed before sending, but the username and password are sent as
                // typed, although validation measured their trimmed length.
                if (privacy){signup(username.getText().toString(),email.getText().toString().trim(),password.getText().toString());}
                else {Toast.makeText(this, getString(R.string.reg_err5), Toast.LENGTH_SHORT).show();}
            }else{}}}}
        });
    }


    /**
     * Trims before testing, so five spaces count as empty; a value of exactly five characters
     * passes.
     */
    private boolean validate(EditText item) {
        String str = item.getText().toString().trim();
        if (str.isEmpty()) {item.setError(getString(R.string.reg_tv_err));return false;}
        else if(str.length() < 5){item.setError(getString(R.string.reg_tv_err1));return false;}
        else{return true;}}

    boolean isValidEmail(EditText item) {
        String str = item.getText().toString().trim();
        // In the click handler, validate has already passed this field, so on that path only the
        // pattern match decides.
        if (TextUtils.isEmpty(str) || !Patterns.EMAIL_ADDRESS.matcher(str).matches()) {Toast.makeText(this, getString(R.string.reg_err6), Toast.LENGTH_SHORT).show();return false;}
        else{return true;}}

    void signup(String txtusername,String txtemail,String txtpassword){
        RequestQueue queue = URLGenerate.queue(getApplicationContext());      StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setRegisterURL(txtemail,txtpassword,txtusername), response -> {
            try {
                JSONObject obj = new JSONObject(response);
                // msg is parsed as an int. Codes outside 0 to 4 show nothing, and a non-numeric
                // msg throws NumberFormatException, which the JSONException catch does not take.
                switch (Integer.parseInt(obj.getString("msg"))){
                    case 0:Toast.makeText(this, getString(R.string.reg_err1), Toast.LENGTH_SHORT).show();break;
                    case 1:
                        // Stored under the same key that other screens read when building request
                        // URLs, such as the random-category list request.
                        PreferencesManager.savePrefData(getApplicationContext(),"apicode",obj.getString("apicode"));
                        Toast.makeText(this, getString(R.string.reg_ok), Toast.LENGTH_SHORT).show();
                        IntentManager.goActivity(register.this,splash.class);
                        break;
                    case 2:Toast.makeText(this, getString(R.string.reg_err2), Toast.LENGTH_SHORT).show();break;
                    case 3:Toast.makeText(this, getString(R.string.reg_err3), Toast.LENGTH_SHORT).show();break;
                    case 4:Toast.makeText(this, getString(R.string.reg_err4), Toast.LENGTH_SHORT).show();break;
                }
            } catch (JSONException e) {Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();}
        }, error -> {Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();});
        queue.add(stringRequest);
    }

    void setOnFocusChangeListener(EditText item,final LinearLayout layout){
        item.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){layout.setBackgroundResource(R.drawable.oval_reg_edit_tick);}
                else{layout.setBackgroundResource(R.drawable.oval_reg_edit);}}});
    }

    void setPrivacy(View item){
        item.setOnClickListener(v -> {
            // Flips the flag and keeps the picture in step. The image field is used, not the
            // tapped view, so a tap on the label also updates the checkbox picture.
            if (privacy){privacy=false;reg_check.setImageDrawable(getDrawable(R.drawable.reg_check_off));}
            else{privacy=true;reg_check.setImageDrawable(getDrawable(R.drawable.reg_check_on));}});
    }

    /**
     * Back opens the register/login chooser instead of simply finishing this screen.
     */
    @Override
    public void onBackPressed() {IntentManager.goActivity(register.this,reglog.class);}

}
