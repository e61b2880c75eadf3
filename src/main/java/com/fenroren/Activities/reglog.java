/*
 * Entry screen offering register, login, guest entry, Facebook login and Google sign-in. Each
 * server path ends the same way: a GET request through the shared Volley queue returns JSON with a
 * msg code, and on code 1 the returned apicode is saved in preferences and the app moves to the
 * splash screen. Facebook login goes from the login button callback to a Graph "me" request for
 * name, email and id, then to fblogin. Google sign-in is started for a result under request code
 * 100, and onActivityResult sends that code to the Google handler and any other code to the
 * Facebook callback manager. If a Facebook token already exists, the profile fetch starts as soon
 * as the screen is created.
 */
package com.fenroren.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class reglog extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener{
    TextView btn_reg,btn_log,btn_guest;
    CallbackManager callbackManager;
    /**
     * Marks the Google sign-in result in onActivityResult; results with any other request code go
     * to the Facebook callback manager.
     */
    private static final int code=100;
    private GoogleApiClient googleApiClient;

    LoginButton loginButton;
    AccessTokenTracker accessTokenTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reglog);

        btn_reg=findViewById(R.id.btn_reg);
        btn_log=findViewById(R.id.btn_log);
        btn_guest=findViewById(R.id.btn_guest);


        btn_reg.setTypeface(TypefaceManager.Regular(getApplicationContext()));
        btn_log.setTypeface(TypefaceManager.Regular(getApplicationContext()));
        btn_guest.setTypeface(TypefaceManager.Regular(getApplicationContext()));


        // These touch listeners only swap the pressed background and return false, so the click
        // listeners set below still fire.
        setOnTouchListener(btn_guest);
        setOnTouchListener(btn_log);
        setOnTouchListener(btn_reg);

        btn_reg.setOnClickListener(v -> IntentManager.goActivity(reglog.this,register.class));
        btn_log.setOnClickListener(v -> IntentManager.goActivity(reglog.this,login.class));

        btn_guest.setOnClickListener(v -> {
            // Guest entry sends a fixed action name and needs no form input. Only a msg of "1" is
            // acted on; any other reply leaves the user on this screen with no message.
            RequestQueue queue = URLGenerate.queue(getApplicationContext());      StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setRegisterGuestURL("regviaguest"), response -> {
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getString("msg").equals("1")){
                        PreferencesManager.savePrefData(getApplicationContext(),"apicode",obj.getString("apicode"));
                        IntentManager.goActivity(reglog.this, splash.class);
                        Toast.makeText(this, getString(R.string.alert_login_success), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();}
            }, error -> {Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();});
            queue.add(stringRequest);
        });

        loginButton=findViewById(R.id.login_button);
        // If a Facebook session already exists, the profile is fetched and sent to the server at
        // once, so the user is logged in without tapping.
        if(AccessToken.getCurrentAccessToken()==null ){}
        else{getUserProfile(AccessToken.getCurrentAccessToken());}
        // Started just below and stopped in onDestroy, so tracking lasts exactly as long as this
        // activity.
        accessTokenTracker=new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {}
        };
        accessTokenTracker.startTracking();
        // Asks for email along with the public profile so that the Graph request in getUserProfile
        // can read the email field.
        loginButton.setReadPermissions(Arrays.asList("email", "public_profile"));
        // The callback manager must exist before the button registers with it and before any
        // result reaches onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Reads the current token rather than the one in loginResult; after a successful
                // login the SDK has set it as current.
                if(AccessToken.getCurrentAccessToken()==null ){}
                else{getUserProfile(AccessToken.getCurrentAccessToken());}
            }
            @Override public void onCancel() {}
            @Override public void onError(FacebookException error) {}
        });



        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // enableAutoManage ties the client to this activity's lifecycle and reports connection
        // failures to onConnectionFailed, which only logs them.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        googleApiClient.connect();

        SignInButton signInButton = findViewById(R.id.sign_in_button);
        signInButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                // The result returns through onActivityResult carrying this same request code.
                startActivityForResult(intent, code);
            }
        });

    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d("Logger", "onConnectionFailed : Fail");
    }

    @Override
    public void onBackPressed() {super.onBackPressed();}

    @Override
    protected void onDestroy() {accessTokenTracker.stopTracking();super.onDestroy();}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {super.onActivityResult(requestCode, resultCode, data);
        // Google results are matched by request code. Every other result is handed to the Facebook
        // callback manager so that the login button callback can run.
        if (requestCode==code){
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleResultGoogleSignIn(result);}
        else {callbackManager.onActivityResult(requestCode, resultCode, data);}
    }



    private void handleResultGoogleSignIn(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount account = result.getSignInAccount();
            String name = account.getGivenName();
            String sName = account.getFamilyName();
            // Given name and family name are joined with a single space. The photo URL goes
            // through String.valueOf, so a null URL is sent as the text "null".
            googlelogin(account.getEmail(),account.getId(),name+" "+sName,String.valueOf(account.getPhotoUrl()));
        } else {
            // On failure the status text is shown as a long toast and nothing is sent to the
            // server.
            Toast.makeText(getApplicationContext(), result.getStatus().toString(), Toast.LENGTH_LONG).show();
        }
    }

    void googlelogin(String emailadress,String userid,String fullname,String photourl){
        RequestQueue queue = URLGenerate.queue(getApplicationContext());      StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setGoogleURL(emailadress,userid,fullname,photourl), response -> {
            try {
                JSONObject obj = new JSONObject(response);
                // Codes 1, 2, 3 and 5 are handled and any other code shows nothing. This is the
                // same code table and the same messages as fblogin.
                switch (Integer.parseInt(obj.getString("msg"))){
                    case 1:
                        PreferencesManager.savePrefData(getApplicationContext(),"apicode",obj.getString("apicode"));
                        Toast.makeText(this, getString(R.string.fblogin_ok), Toast.LENGTH_SHORT).show();
                        IntentManager.goActivity(reglog.this,splash.class);
                        break;
                    case 2:Toast.makeText(this, getString(R.string.fblogin_err1), Toast.LENGTH_SHORT).show();break;
                    case 3:Toast.makeText(this, getString(R.string.fblogin_err2), Toast.LENGTH_SHORT).show();break;
                    case 5:Toast.makeText(this, getString(R.string.fblogin_err3), Toast.LENGTH_SHORT).show();break;
                }
            } catch (JSONException e) {Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();}
        }, error -> {Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();});
        queue.add(stringRequest);
    }

    private void getUserProfile(AccessToken currentAccessToken){
        GraphRequest request = GraphRequest.newMeRequest(currentAccessToken, (object, response) -> {
            // A null object means the Graph call returned no user data, so an error toast is shown
            // and nothing is sent.
            if (object == null) {Toast.makeText(this, getString(R.string.fblogin_err2), Toast.LENGTH_SHORT).show();return;}
            try {
                String firstname = object.getString("first_name");
                String lastname = object.getString("last_name");
                String txtemail = object.getString("email");
                // The Facebook user id is passed as the password argument of fblogin.
                String txtpassword = object.getString("id");
                String username=firstname+" "+lastname;
                fblogin(txtemail,txtpassword,username);
            } catch (JSONException e) {e.printStackTrace();Toast.makeText(this, getString(R.string.fblogin_err2), Toast.LENGTH_SHORT).show();}
        });
        Bundle parameters = new Bundle();
        // Only these four fields are requested. Each one read above must be present, otherwise
        // getString throws and the error toast is shown.
        parameters.putString("fields", "first_name,last_name,email,id");
        request.setParameters(parameters);
        // Asynchronous: fblogin is called only from the callback, once the Graph reply has
        // arrived.
        request.executeAsync();

    }

    void fblogin(String txtemail,String txtpassword,String txtusername){
        // Sends the email, the Facebook id and the full name. The reply is handled exactly as in
        // googlelogin, with code 1 storing the apicode.
        RequestQueue queue = URLGenerate.queue(getApplicationContext());      StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setFacebookURL(txtemail,txtpassword,txtusername), response -> {
            try {
                JSONObject obj = new JSONObject(response);
                switch (Integer.parseInt(obj.getString("msg"))){
                    case 1:
                        PreferencesManager.savePrefData(getApplicationContext(),"apicode",obj.getString("apicode"));
                        Toast.makeText(this, getString(R.string.fblogin_ok), Toast.LENGTH_SHORT).show();
                        IntentManager.goActivity(reglog.this,splash.class);
                        break;
                    case 2:Toast.makeText(this, getString(R.string.fblogin_err1), Toast.LENGTH_SHORT).show();break;
                    case 3:Toast.makeText(this, getString(R.string.fblogin_err2), Toast.LENGTH_SHORT).show();break;
                    case 5:Toast.makeText(this, getString(R.string.fblogin_err3), Toast.LENGTH_SHORT).show();break;
                }
            } catch (JSONException e) {Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();}
        }, error -> {Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();});
        queue.add(stringRequest);
    }

    /**
     * ACTION_DOWN sets the pressed look, and ACTION_UP or ACTION_CANCEL restores the normal one.
     * Returning false leaves the event to the view, so clicks still register.
     */
    void setOnTouchListener(View buton){
        buton.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setBackgroundResource(R.drawable.oval_reglog_tick);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    v.setBackgroundResource(R.drawable.oval_reglog);
                    break;
            }
            return false;
        });
    }
}
