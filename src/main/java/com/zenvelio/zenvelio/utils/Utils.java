/*
 * Static helpers shared across screens: building share links, formatting dates, money and URLs,
 * styling title text, and converting screen units. The share methods all follow one pattern: they
 * build a link string, place it in a plain-text ACTION_SEND intent, and start a system chooser
 * from the caller's context. The date helpers parse a slash-separated day/month/year string with
 * hours, seconds and milliseconds, then reformat it in the default locale; most of them return the
 * input unchanged when it cannot be parsed. The only shared state is the static appContext and the
 * two public colour arrays.
 */
package com.zenvelio.zenvelio.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.base.BaseActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    /**
     * Holds whatever context was last assigned to it, or null if none was; getApplicationContext
     * simply returns it.
     */
    public static Context appContext;


    /**
     * Starting the chooser from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which no
     * share method here sets, so callers should pass an Activity.
     */
    public static void shareApp( Context context) {
        String shareLink = "";

        shareLink = "https://linkshare.example/social/share/app";
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
        context.startActivity(Intent.createChooser(sendIntent, "Share link using.."));
    }

    public static  void shareSingleImage( Context context,String image_url,String orgName) {
        String shareLink = "";
        try {
           // Only orgName is URL-encoded; image_url is inserted as given. A null orgName makes
           // URLEncoder throw.
           shareLink = "https://linkshare.example/shareimage?Url=" + image_url + "&OrgName="+URLEncoder.encode(orgName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            shareLink = null;
       }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
        context.startActivity(Intent.createChooser(sendIntent, "Share link using.."));
    }

        public static  void shareOrg(Integer org_id, Context context) {
        String shareLink = "";

            // A null org_id is concatenated as the text "null".
            shareLink = "https://linkshare.example/social/share/organization/" + org_id;

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
            context.startActivity(Intent.createChooser(sendIntent, "Share link using.."));
    }

    public static  void shareEvent( Integer org_id, Context context,String type,String name) {
        String eventLink = "https://www.linkshare.example/event/" + org_id;
        String shareLink = "";
        // The link depends only on org_id, so type and name do not change the text that is shared.
        if(type!=null && type.equals("event")){
            shareLink="https://linkshare.example/social/share/project/" + org_id;
        }else{
            shareLink="https://linkshare.example/social/share/project/" + org_id;
        }

     Intent   sendIntent = new Intent();
       sendIntent.setAction(Intent.ACTION_SEND);
       sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
       context.startActivity(Intent.createChooser(sendIntent, "Share link using.."));

    }

    public static  void sharePostImageVedio( Integer org_id, Context context,String type) {

        // Builds the same link as sharePost, which takes the id as a String instead of an Integer.
        String shareLink = "https://linkshare.example/sharefeeddata/"+type+"/"+org_id;

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
        context.startActivity(Intent.createChooser(sendIntent, "Share link using.."));

    }
    public static  void sharegalaryVedio(String download_url, Context context,String nameCaption,String OrgName) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");


        // The subject is a fixed string. Only download_url is shared as the body; nameCaption and
        // OrgName do not reach the intent.
        sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "MUSHAIRA KAVI SAMELLAN");
        sendIntent.putExtra(Intent.EXTRA_TEXT, download_url);

        context.startActivity(Intent.createChooser(sendIntent, "Share link using.."));

    }
    /**
     * Expects the query to return at least one row. It returns the first row's DATA column, and
     * throws if the column is absent; the cursor is closed either way.
     */
    public static String getvideopathfromuri(Context context,Uri uri) {
        String[] proj = { MediaStore.Video.Media.DATA };
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        String result;
        try {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            result = cursor.getString(column_index);
        } finally {
            cursor.close();
        }
        return result;
    }
public static void sharePost(String org_id, Context context,String type){
    String shareLink = "https://linkshare.example/sharefeeddata/"+type+"/"+org_id;
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
    context.startActivity(Intent.createChooser(sendIntent, "Share link using.."));

}

    /**
     * The domain is one or more dot-separated labels of letters, digits or hyphens, ending in a
     * letters-only label. Passing null throws.
     */
    public static boolean isValidEmail(String s) {

        Pattern p = Pattern.compile("[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+");

        Matcher m = p.matcher(s);

        return m.matches();
    }
    // //----------------------Toast------------------///

    public static void showTost(Context context, String msg) {
        try {
            // Failures such as calling from a thread without a Looper are caught and printed, so a
            // toast that cannot be shown is silently dropped.
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static boolean isOnline(Context mContext) {

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection; a network that is still connecting already
        // counts as online.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

    }

    public static String getImageUrl(String url,View v) {

        // Replaces every "height" and "width" token with the view's measured size, then swaps one
        // fixed host string for another. Before the view is laid out, both sizes are 0.
        String imgUrl = url.replace("height",String.valueOf(v.getHeight())).replace("width",String.valueOf(v.getWidth())).replace("192.168.1.9","https://203.0.113.10");
        return imgUrl;
    }


    public static int convertDpToSp(float valueInDp, Context context) {
        // Goes through pixels: with density and scaledDensity both 2, 10 dp becomes 20 px and then
        // 10 sp. Each step truncates to an int.
        float spValue = (float) convertDpToPixels(valueInDp, context) / context.getResources().getDisplayMetrics().scaledDensity;
        return (int) spValue;
    }

    public static int convertSpToPixels(float sp, Context context) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
        return px;
    }
    public static int convertDpToPixels(float dp, Context context) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return px;
    }

    /**
     * The first org_name.length() characters become bold, 1.2 times larger and black; the rest
     * become normal and gray. For title "Org posted" and org_name "Org", characters 0 to 3 are
     * emphasised and 3 to 10 are gray. A null argument throws, and so does an org_name longer than
     * title.
     */
    public static SpannableStringBuilder decorateTitle(String title, String org_name) {

        SpannableStringBuilder spannableText = new SpannableStringBuilder(title);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        StyleSpan normal = new StyleSpan(Typeface.NORMAL);
        spannableText.setSpan(boldSpan, 0, org_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(normal, org_name.length(), title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableText.setSpan(new RelativeSizeSpan(1.2f), 0, org_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, org_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableText.setSpan(new ForegroundColorSpan(Color.GRAY), org_name.length(), title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableText;
    }
    /**
     * The title is expected to start with org_name. The first org_name.length() characters get the
     * larger black style and the rest gets the gray one. If org_name is longer than title, setSpan
     * throws. Null inputs become a single space so the lengths are defined.
     */
    public static SpannableStringBuilder decorateTitleWithFont(Context mContext, String title, String org_name) {
        if(org_name==null) org_name=" ";

        if(title==null) title=" ";

        SpannableStringBuilder spannableText = new SpannableStringBuilder(title);
        Typeface sfMediumSpan=Utils.getTypeFace(mContext,"sanfranciscodisplay_medium.otf");
        Typeface robotoSpan =Utils.getTypeFace(mContext,"Roboto-Regular.ttf");


        spannableText.setSpan(sfMediumSpan, 0, org_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(robotoSpan, org_name.length(), title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableText.setSpan(new RelativeSizeSpan(1.2f), 0, org_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, org_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableText.setSpan(new RelativeSizeSpan(1.0f), org_name.length(), title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.gray_normal_spanable)), org_name.length(), title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannableText;
    }
    public static SpannableStringBuilder decorateTitleForOtp(Context mContext, String org_name,String title) {
        // Styling starts after the fixed 14-character prefix of the message
        int init_lenth=14;
        if(org_name==null) org_name=" ";

        // The text being styled is org_name itself, with title not appended. The spans that run
        // from org_name.length() to org_name.length() are empty ranges and cover no characters.
        SpannableStringBuilder spannableText = new SpannableStringBuilder(org_name);
        Typeface sfMediumSpan=Utils.getTypeFace(mContext,"sanfranciscodisplay_medium.otf");
        Typeface robotoSpan =Utils.getTypeFace(mContext,"Roboto-Regular.ttf");


        spannableText.setSpan(sfMediumSpan, init_lenth, org_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(robotoSpan, org_name.length(), org_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableText.setSpan(new RelativeSizeSpan(1.2f), init_lenth, org_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new ForegroundColorSpan(Color.BLACK), init_lenth, org_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableText.setSpan(new RelativeSizeSpan(1.0f), org_name.length(), org_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.gray_normal_spanable)), org_name.length(), org_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannableText;
    }
    public static String getCaps(String org_name) {
        // Uses the default locale's case rules; null throws.
        return org_name.toUpperCase();
    }

    /**
     * Eight hex colour strings, so valid indexes run from 0 to 7.
     */
    public static String[] colors = {"#00E5FF", "#FFD740", "#795548", "#607D8B", "#7E57C2", "#4DD0E1", "#009688", "#03A9F4"};
    /**
     * Four hex colour strings, so valid indexes run from 0 to 3.
     */
    public static String[] calanderDivederColors = {"#20C1DB", "#D94D4D", "#B400FF", "#FF8800"};

    public static Context getApplicationContext() {
        return appContext;
    }

    public static Typeface getTypeFace(Context mContext, String name) {
        // Each call loads the font file from the app's assets again, with no caching between
        // calls.
        Typeface tf = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), name);
        return tf;
    }

    public static final int attendEventCaller = 121;
    public static final int VOLENTRING_AN_EVENT = 141;
    public static final int ATTENDING_AN_EVENT = 131;


    public static String parseDate(String dateStr) {
       if(dateStr==null){ return "";}
        // The input hour uses hh, the 12-hour field. The output pattern d MMM yyyy drops the time
        // and the day's leading zero, and the month abbreviation follows the default locale.
        SimpleDateFormat dicFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss:SSS");
        Date dbHits = null;
        String dateString = "";

        try {
            dbHits = dicFormat.parse(dateStr);
            SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy");
            dateString = sdf.format(dbHits);
        } catch (ParseException e) {
            // Unparsable input is logged and returned unchanged rather than as an empty string.
            Log.d("ParseExceptiondateStr", e.getMessage()+"  "+dateStr);
            return dateStr;
        }
        return dateString;
    }
    public static String parseDateWithComa(String dateStr) {
        if(dateStr==null){ return "";}
        SimpleDateFormat dicFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss:SSS");
        Date dbHits = null;
        String dateString = "";

        try {
            dbHits = dicFormat.parse(dateStr);
            // Same input rule as parseDate, but a comma follows the month in the output.
            SimpleDateFormat sdf = new SimpleDateFormat("d MMM, yyyy");
            dateString = sdf.format(dbHits);
        } catch (ParseException e) {
            Log.d("ParseExceptiondateStr", e.getMessage()+"  "+dateStr);
            return dateStr;
        }
        return dateString;
    }
    public static String getDateTime(String dateStr){
        if(dateStr==null){ return "";}
        // Unlike the other parsers, this one reads the hour as 24-hour (HH) and prints it back as
        // 12-hour with an AM/PM marker.
        SimpleDateFormat dicFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss:SSS");
        Date dbHits = null;
        String dateString = "";

        try {
            dbHits = dicFormat.parse(dateStr);
            SimpleDateFormat sdf = new SimpleDateFormat("d MMM, yyyy hh:mm a");
            dateString = sdf.format(dbHits);
        } catch (ParseException e) {
            Log.d("ParseExceptiondateStr", e.getMessage()+"  "+dateStr);
            return dateStr;
        }
        return dateString;
    }
    public static String getCurrentDateWithComa() {
        String dateString = "";

        try {
            Calendar cal = Calendar.getInstance();
            // Formats the current moment in the default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("d MMM, yyyy");
            dateString = sdf.format(cal.getTime());
        } catch (Exception e) {
            Log.d("ParseExceptiondateStr", e.getMessage()+"  ");
            return "";
        }
        return dateString;
    }



    public static String getMounthOfDayFromDate(String dateStr) {
        if(dateStr==null){ return "";}
        SimpleDateFormat dicFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss:SSS");
        Date dbHits = null;
        String dateString = "";

        try {
            dbHits = dicFormat.parse(dateStr);
            // Day of month without a leading zero, so a day written as "05" in the input comes out
            // as "5".
            SimpleDateFormat sdf = new SimpleDateFormat("d");
            dateString = sdf.format(dbHits);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
        return dateString;
    }

    public static String getMounthOfYearFromDate(String dateStr) {
        if(dateStr==null){ return "";}
        SimpleDateFormat dicFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss:SSS");
        Date dbHits = null;
        String dateString = "";

        try {
            dbHits = dicFormat.parse(dateStr);
            // The month abbreviation depends on the default locale and is uppercased before it is
            // returned, including when the input is returned unparsed.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM");
            dateString = sdf.format(dbHits);
        } catch (ParseException e) {
            Log.d("ParseExceptiondateStr", e.getMessage()+"  "+dateStr);
            return dateStr.toUpperCase();
        }
        return dateString.toUpperCase();
    }
    /**
     * Counts whole days from now to the end date: 90,000,000 ms ahead gives 1, anything less than
     * one day either side gives "1", and an end date a day or more past gives "0".
     * currentDate is not read.
     */
    public static String getDayDifference(String currentDate, String endDateStr){
        SimpleDateFormat dicFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss:SSS");
        Date dbHits = null;

        try {
            // Only ParseException is caught, and it gives an empty string.
            dbHits = dicFormat.parse(endDateStr);
            long different = dbHits.getTime() - System.currentTimeMillis();

            // milliseconds in one day
            long daysInMilli = 86400000L;

            // Long division truncates toward zero, so any gap shorter than one day in either
            // direction gives 0 and falls into the "1" branch.
            long elapsedDays = different / daysInMilli;
            Log.d("Differenc", endDateStr +"  "+different+"  "+elapsedDays);
            if(elapsedDays>=1){
                return Long.toString(elapsedDays);}
            else if(elapsedDays<=-1){
                return "0";
            }
            else if(elapsedDays<=0){
            return "1";}


        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        return "0";
    }



    public static String convertUTCtoLocal(String utc) {
        // The same pattern both parses and formats, and only the time zone changes between the
        // two, so the output has the same shape as the input. The pattern has no year field, so
        // the parser's default year is used.
        SimpleDateFormat parseFormat = new SimpleDateFormat("E, dd MMM HH:mm a");

        Date date = null;
        parseFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            date = parseFormat.parse(utc);
        } catch (ParseException e) {
            e.printStackTrace();
            return utc;
        }
        parseFormat.setTimeZone(TimeZone.getDefault());
        String localDate = parseFormat.format(date);
        Log.d("convertUTCtoLocal", localDate);
        return localDate;
    }


    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((BaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        return width;
    }

    public static int getWidthOfView(View view) {

        // Returns the layout parameter, not a measured size, so it can be the negative
        // MATCH_PARENT or WRAP_CONTENT constants. A view with no layout params throws.
        return view.getLayoutParams().width; }

public static String removeWitheSpaceFromUrl(String url, int width) {

    // Fills in the size placeholders and escapes spaces, with the height fixed at 10000. For
    // example, ".../wpx/hpx/a b.jpg" with width 300 becomes ".../300/10000/a%20b.jpg".
    String urlStr = url.replace("hpx", "10000").replace("wpx", String.valueOf(width)).replace("qpx", "qpx").replaceAll(" ", "%20");

    Log.d("urlStr",urlStr);
    return urlStr;}
    public static String getSqureImage(String url, int width) {

        // Puts the same width into both placeholders, which requests a square image.
        String urlStr = url.replace("hpx", String.valueOf(width)).replace("wpx", String.valueOf(width)).replace("qpx", "qpx").replaceAll(" ", "%20");

        Log.d("urlStr",urlStr);
        return urlStr;}
    public static String removeWitheSpaceFromUrlFromHight(String url, int width) {
        // Gives the same result as removeWitheSpaceFromUrl; only the order of the two replacements
        // differs.
        String urlStr = url.replace("wpx", String.valueOf(width)).replace("hpx", "10000").replaceAll(" ", "%20");

        Log.d("urlStr",urlStr);
        return urlStr;
    }

    public static String removeWitheSpaceFromUrlFromHightWidth(String url, int width,int height) {
        // Both dimensions come from the caller; spaces are escaped as %20.
        String urlStr = url.replace("wpx", String.valueOf(width)).replace("hpx", ""+height).replaceAll(" ", "%20");

        Log.d("urlStr",urlStr);
        return urlStr;
    }
    /**
     * Two decimals with grouping, so 1234.4 becomes "1,234.40". Empty or
     * "null" input gives "". Null or non-numeric input lands in the catch and gives "0".
     */
    public static String convertToString(String input) {

        String output="";
        try {
            if (!input.trim().equalsIgnoreCase("") && !input.trim().equalsIgnoreCase("null")) {
                // String.format uses the default locale, so the grouping and decimal separators
                // follow it.
                output = String.format("%1$,.2f", Double.valueOf(input));
            }
        } catch (Exception e) {
            output = "0";
        }
        return output;
    }
    public static String currencyFormattor(String amount) {
        if(amount != null && !amount.equals("null")) {
            // DecimalFormat uses only the last grouping interval in a pattern, so digits are
            // grouped in threes: "1234567" becomes "1,234,567.00". An empty or non-numeric string
            // throws NumberFormatException, which is not caught here.
            DecimalFormat formatter = new DecimalFormat("##,##,##,##0.00");
            amount = formatter.format(Double.parseDouble(amount));
            return amount;
        }
        return "";
    }
    public static String spacingBetweenTextBracies(String text,String postion) {
        if(text==null){
        return "";}
     // Inserts a space before every occurrence of postion, so "Name(5)" with "(" becomes "Name
     // (5)". A null postion throws.
     text=text.replace(postion,  " "+postion);
         return text;
    }
    public static String toSplit(String str) {
        String segment = "";

        String[] dats = str.split("/");

        if (dats.length == 8) {
            segment = dats[6];
        } else if (dats.length == 7) {
            segment = dats[6];
        } else {
            // Input with fewer than 6 parts throws ArrayIndexOutOfBoundsException here.
            segment = dats[5];
        }

        return segment;
    }
    public static String getImageURlFromYoutubeURl(String url)
    {
        if(url==null || url.length()<=1)
        {
            return"";
        }else {
            // Stripping the embed prefix leaves the video id. A URL in any other form is inserted
            // whole into the thumbnail path.
            String imgUrl = "https://img.youtube.com/vi/" + url.replace("https://www.youtube.com/embed/", "") + "/hqdefault.jpg";
            Log.d("getImageURlFromYoutu", imgUrl);
            return imgUrl;
        }
    }
    public static void downloadFile(Context con,String downloadImageUrl){

        String folder_main = "LinkShare";
        // Only makes sure the folder and any missing parents exist under the external storage
        // root; nothing is downloaded in this method.
        File f = new File(Environment.getExternalStorageDirectory(), folder_main);
        if (!f.exists()) {
            f.mkdirs();
        }
    }
}
