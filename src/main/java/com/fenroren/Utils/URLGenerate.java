/*
 * Builds GET URLs for the quiz server's PHP endpoints and holds the single Volley request queue
 * they are sent through. Every builder starts from baseURL(), so the system property switches all
 * endpoints at once. Most builders target index2.php, with the action in the "get" parameter and
 * the API code in "apicode". Free-text values pass through encode, while API codes, ids, limits
 * and some action names are inserted as given. Several builders log the URL with the API code
 * replaced by "***".
 */
package com.fenroren.Utils;

import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@SuppressWarnings("all")
public class URLGenerate {

    // The server address. The system property "fenroren.baseurl" points the app at another server
    // (the start example and the tests set it to the local quiz server).
    private static String baseURL() {
        return System.getProperty("fenroren.baseurl", "https://www.quizserver.example/uygulama9/api/");
    }

    private static RequestQueue queue;

    // One request queue for the whole app: a queue starts its own dispatcher threads, which are
    // never stopped, so every screen hands its requests to this one.
    public static synchronized RequestQueue queue(Context context) {
        // Using the application context keeps the queue from holding on to the first caller's
        // Activity.
        if (queue == null) queue = Volley.newRequestQueue(context.getApplicationContext());
        return queue;
    }

    public static String setDefaultURL(String jsonParameter,String APİCode) {

        // Both arguments go in unencoded: ("exams","abc") gives
        // baseURL()+"index2.php?get=exams&apicode=abc".
        String url = baseURL() + "index2.php" + "?get=" + jsonParameter + "&apicode=" + APİCode ;


       // The masking is a plain text replace of "&apicode=" plus the code, so only that segment
       // turns into "***".
       Log.e("baglanti",  url.replace("&apicode=" + APİCode, "&apicode=***"));
        return url;

    }

    public static String setDefaultURLwithID(String jsonParameter,String APİCode, String id) {

        String url = baseURL() + "index2.php" + "?get=" + jsonParameter +"&apicode=" + APİCode + "&id=" + id ;


        Log.e("idlibaglanti",  url.replace("&apicode=" + APİCode, "&apicode=***"));
        return url;

    }

    public static String setBuyURL( String APİCode,String jokernumbertobuy) {

        // Neither the API code nor the joker count is encoded, and nothing is logged.
        String url = baseURL() + "index2.php" + "?get=buyjoker" +  "&apicode=" + APİCode + "&joker=" + jokernumbertobuy;

        return url;

    }

    public static String setLoginURL(String useremail, String userpassword){

        // Both credentials are percent-encoded as UTF-8, so "a+b" becomes "a%2Bb".
        String url = baseURL() + "index2.php" + "?get=loginviaemail" +  "&email=" + encode(useremail) + "&password=" + encode(userpassword);

        return url;
    }

    public static String setRegisterURL(String useremail, String userpassword, String username){

        String url = baseURL() + "index2.php" + "?get=registerviaemail" +  "&email=" + encode(useremail) + "&password=" + encode(userpassword) + "&username=" + encode(username);

        return url;
    }
    public static String setFacebookURL(String useremail, String userpassword, String username){

        String url = baseURL() + "index2.php" + "?get=loginviafacebook" +  "&email=" + encode(useremail) + "&password=" + encode(userpassword) + "&username=" + encode(username);

        return url;
    }

    public static String setGoogleURL(String useremail, String userpassword,String username,String useravatar){

        // Follows the same pattern as the other login builders, plus an encoded avatar value.
        String url = baseURL() + "index2.php" + "?get=loginviagoogle" +  "&email=" + encode(useremail) + "&password=" + encode(userpassword) + "&username=" + encode(username)+ "&avatar=" + encode(useravatar);

        return url;
    }

    public static String setRegisterGuestURL(String jsonParameter) {

         String url = baseURL() + "index2.php" + "?get=" + jsonParameter;


        // This URL has no API code, so it is logged without masking.
        Log.e("baglanti",  url);
        return url;

    }
    public static String setWrongQuesURL( String APİCode,String wrongQuesID,String userComment) {

        String url = baseURL() + "index2.php" + "?get=wrongques" +  "&apicode=" + APİCode + "&question=" + encode(wrongQuesID) + "&umsg=" + encode(userComment);

        return url;

    }
    public static String setSendAnsURL(String APİCode, String ansArray, String totalQ, String examID) {

        // The parameters appear in the order ans, exam, total, which differs from the argument
        // order.
        String url = baseURL() + "index2.php" + "?get=sendans" +  "&apicode=" + APİCode + "&ans=" + encode(ansArray) + "&exam=" + encode(examID) + "&total=" + encode(totalQ);

        Log.e("baglanti",  url.replace("&apicode=" + APİCode, "&apicode=***"));

        return url;

    }
    public static String setRndQuesURL(String APİCode, String LimitQuesCount, String examID) {

        String url = baseURL() + "index2.php" + "?get=rndquestions" +  "&apicode=" + APİCode + "&limit=" + LimitQuesCount + "&id=" + examID;

        Log.e("baglanti",  url.replace("&apicode=" + APİCode, "&apicode=***"));

        return url;

    }
    public static String setSendUserQuesURL(String APİCode, String userquestion, String useropt1, String useropt2, String useropt3, String useropt4, String useropt5, String userchk1, String useranswer) {

        String url = baseURL() + "index2.php" + "?get=sendquestion" +  "&apicode=" + APİCode + "&question=" + encode(userquestion) + "&opt1=" + encode(useropt1) + "&opt2=" + encode(useropt2) + "&opt3=" + encode(useropt3) + "&opt4=" + encode(useropt4) + "&opt5=" + encode(useropt5) + "&chk1=" + encode(userchk1) + "&answer=" + encode(useranswer) ;

        return url;

    }

    public static String setAvatarUploadURL(String APİCode) {

        // The query begins "?&apicode=", and the endpoint is avatar/index.php rather than
        // index2.php.
        String url = baseURL() + "avatar/index.php" + "?&apicode=" + APİCode ;

        return url;

    }


    // Extra arguments are read as key/value pairs and appended as query parameters.
    public static String setURLGenerate(String jsonParameter, String APİCode, String... QueryVal) {

        String url =baseURL() + "index2.php" + "?get=" + jsonParameter + "&apicode=" + APİCode ;

        // Pairs are read at even indices: ("limit","10","id","7") appends "&limit=10&id=7", with
        // keys and values both encoded. With no extra arguments the base URL is returned
        // unchanged.
        if (QueryVal.length != 0 ){
            for (int i = 0; i < QueryVal.length; i++) {
                if((i % 2) == 0){
                    url += "&" + encode(QueryVal[i]) + "=" + encode(QueryVal[i+1]);
                }
            }
        }

        Log.e("tempurl",  url.replace("&apicode=" + APİCode, "&apicode=***"));
        return url;

    }

    public static String setprofilurl(String APİCode) {

        // Here the API code is the value of "get" rather than of "apicode", and the target is
        // profil.php.
        String url = baseURL() + "profil.php" + "?get=" + APİCode;

        return url;

    }

    private static String encode(String value) {
        // String.valueOf turns null into the text "null", which is then encoded, so a null
        // argument does not throw here.
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

}
