/*
 * Collects an email and password, checks them on the device, then sends them to the server in a
 * Volley GET request and acts on the numeric "msg" code in the JSON reply. onCreate sets fonts,
 * focus highlighting and the two click handlers. The login button runs validate on both fields and
 * then isValidEmail, so signin is reached only when all three checks pass. On success the returned
 * "apicode" is stored in preferences under that key and the user is sent to splash.
 */
package com.fenroren.Activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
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

public class login extends AppCompatActivity {

    TextView title,btn_login,logintxt;
    EditText email,password;
    LinearLayout ll_email,ll_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        title = findViewById(R.id.title);
        btn_login = findViewById(R.id.btn_login);
        logintxt = findViewById(R.id.logintxt);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);

        ll_email = findViewById(R.id.ll_email);
        ll_password = findViewById(R.id.ll_password);

        title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        email.setTypeface(TypefaceManager.Light(getApplicationContext()));
        password.setTypeface(TypefaceManager.Light(getApplicationContext()));
        logintxt.setTypeface(TypefaceManager.Book(getApplicationContext()));
        btn_login.setTypeface(TypefaceManager.Book(getApplicationContext()));

        // Each field swaps its wrapping layout's background as focus enters or leaves, so the
        // highlighted outline follows the active field.
        setOnFocusChangeListener(email,ll_email);
        setOnFocusChangeListener(password,ll_password);

        logintxt.setOnClickListener(view -> IntentManager.goActivity(login.this,register.class));

        // Checks run in order and stop at the first failure: empty or short email, then empty or
        // short password, then email format. Only the email is trimmed before sending; the
        // password is sent as typed.
        btn_login.setOnClickListener(view -> {
            if(validate(email)){
                if(validate(password)){
                    if(isValidEmail(email)) {
                        signin(email.getText().toString().trim(), password.getText().toString());
                    }
                }
            }
        });

    }

    /**
     * Volley runs the response and error callbacks on the main thread, so the Toasts and activity
     * switches inside them can touch the UI directly.
     */
    void signin(String txtemail,String txtpassword){
        RequestQueue queue = URLGenerate.queue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setLoginURL(txtemail, txtpassword),
                response -> {
                    try {
                        JSONObject obj = new JSONObject(response);
                        // Code 1 is success, and codes 0 and 2 each show their own error message.
                        // Any other number matches no case, so nothing is shown and the user stays
                        // on this screen.
                        switch (Integer.parseInt(obj.getString("msg"))) {
                            case 0:
                                Toast.makeText(login.this, getString(R.string.log_err2), Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                // notifications, oduller and profil read this value back under the
                                // same "apicode" key to build their request URLs.
                                PreferencesManager.savePrefData(getApplicationContext(),"apicode",obj.getString("apicode"));
                                Toast.makeText(login.this, getString(R.string.log_ok), Toast.LENGTH_SHORT).show();
                                IntentManager.goActivity(login.this,splash.class);
                                break;
                            case 2:
                                Toast.makeText(login.this, getString(R.string.log_err3), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON, or that lacks "msg" or "apicode", ends
                        // here and is shown to the user as a connection error.
                        e.printStackTrace();
                        Toast.makeText(login.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // Network and HTTP failures show the same message as a malformed reply, so the
                    // user cannot tell the two apart.
                    Toast.makeText(login.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                }
        );
        queue.add(stringRequest);
    }

    /**
     * The listener captures the layout, so each call links one field to one wrapper.
     */
    void setOnFocusChangeListener(EditText et,final LinearLayout layout){
        et.setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus){
                layout.setBackgroundResource(R.drawable.oval_reg_edit_tick);
            }else{
                layout.setBackgroundResource(R.drawable.oval_reg_edit);
            }
        });
    }

    /**
     * The empty check must come first so that a blank field gets its own message. For example, "
     * abc " trims to "abc", which has length 3, so the second message is set and false is
     * returned.
     */
    private boolean validate(EditText item) {
        if (item.getText().toString().trim().isEmpty()) {
            item.setError(getString(R.string.log_tv_err));
            return false;
        } else if (item.getText().toString().trim().length() < 5) {
            item.setError(getString(R.string.log_tv_err1));
            return false;
        }
        return true;
    }

    /**
     * Unlike validate, a failed check shows a Toast instead of an error on the field. The text is
     * trimmed before it is matched against Android's EMAIL_ADDRESS pattern.
     */
    boolean isValidEmail(EditText target) {
        String sample = target.getText().toString().trim();
        if(!TextUtils.isEmpty(sample) && Patterns.EMAIL_ADDRESS.matcher(sample).matches()) {
            return true;
        }
        Toast.makeText(login.this, getString(R.string.log_err1), Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public void onBackPressed() {
        IntentManager.goActivity(this,reglog.class);
    }
}
