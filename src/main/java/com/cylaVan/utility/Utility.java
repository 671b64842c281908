/*
 * Gathers app-wide helpers: converting date text between screen, storage and server forms, showing
 * toasts, snackbars and dialogs, stamping, compressing and Base64-encoding images, making negative
 * local ids for rows, and downloading module counts into preferences. Static helpers and instances
 * share the static context field, and every constructor call overwrites it. The server-dependent
 * date converters, disableAll and previewImageViewOnly read that field, so a Utility must be
 * constructed before they run. Those converters choose the _VB or _php pattern from Constants by
 * whether the stored BASEURLAPI preference contains "ecms" or "Ngt100". The progress dialog built
 * in the constructor is shown and dismissed by pullModuleCounts around its network call.
 */
package com.cylaVan.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cylaVan.R;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.ModuleCountResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.ProjectVO;
import com.cylaVan.utility.sqlite.Models.UserCreationVO;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.iceteck.silicompressorr.SiliCompressor;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Utility {
    /**
     * Static, so every instance and every static helper share the Context of the most recently
     * constructed Utility. The preference-driven date converters, disableAll and
     * previewImageViewOnly all resolve resources or preferences through it.
     */
    public static Context context;
    /**
     * Obtained from the DBHelper singleton; the local-id helpers below use the DBHelper passed to
     * them as an argument rather than this field.
     */
    DBHelper dbHelper;
    public String imageFilePath = "";
    /**
     * Built once per instance in the constructor with the popup theme; previewProgressBar,
     * updateProgressBar and dismissProgressBar all act on this one dialog.
     */
    protected ProgressDialog mProgressBar = null;
    Bitmap bitmap;

    /**
     * Besides keeping the context for this instance, this assignment replaces the shared static
     * context, so later static calls resolve preferences and resources through whatever was passed
     * here.
     */
    public Utility(Context context) {
        this.context = context;
        dbHelper = DBHelper.getInstance(context);
        mProgressBar = new ProgressDialog(context, R.style.popup_theme);
    }

    /**
     * Maps a Calendar.DAY_OF_WEEK value, where 1 is Sunday and 7 is Saturday, to a three-letter
     * English name. Values 2 to 7 are matched through their decimal text. Any other value,
     * including 1, 0 or 8, keeps the initial "Sun". getFormattedDate passes the Calendar field in
     * directly.
     */
    public static String getDayOfWeek(int week_day_code) {
        String day = "Sun";
        String week_code = String.valueOf(week_day_code);
        if (week_code.equals("02") || week_code.equals("2")) {
            day = "Mon";
        } else if (week_code.equals("03") || week_code.equals("3")) {
            day = "Tue";
        } else if (week_code.equals("04") || week_code.equals("4")) {
            day = "Wed";
        } else if (week_code.equals("05") || week_code.equals("5")) {
            day = "Thu";
        } else if (week_code.equals("06") || week_code.equals("6")) {
            day = "Fri";
        } else if (week_code.equals("07") || week_code.equals("7")) {
            day = "Sat";
        }
        return day;
    }

    /**
     * Expects a 1-based month number as text, with or without a leading zero, so "3" and "03" both
     * give "Mar". Unmatched text, including "1", "13" or an empty string, keeps the default "Jan".
     * A null argument throws at the first equals call.
     */
    public static String getMonth(String month_code) {
        String month = "Jan";
        String month_int = month_code;
        if (month_int.equals("02") || month_int.equals("2")) {
            month = "Feb";
        } else if (month_int.equals("03") || month_int.equals("3")) {
            month = "Mar";
        } else if (month_int.equals("04") || month_int.equals("4")) {
            month = "Apr";
        } else if (month_int.equals("05") || month_int.equals("5")) {
            month = "May";
        } else if (month_int.equals("06") || month_int.equals("6")) {
            month = "Jun";
        } else if (month_int.equals("07") || month_int.equals("7")) {
            month = "Jul";
        } else if (month_int.equals("08") || month_int.equals("8")) {
            month = "Aug";
        } else if (month_int.equals("09") || month_int.equals("9")) {
            month = "Sep";
        } else if (month_int.equals("10") || month_int.equals("10")) {
            month = "Oct";
        } else if (month_int.equals("11") || month_int.equals("11")) {
            month = "Nov";
        } else if (month_int.equals("12") || month_int.equals("12")) {
            month = "Dec";
        }
        return month;
    }

    /**
     * Shows message in a custom-view Toast built from error_toast_layout, centred vertically, for
     * the short duration. The layout must contain toast_text_view, or setText throws.
     */
    public static void showErrorMessage(Activity mActivity, String message) {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.error_toast_layout,
                (ViewGroup) mActivity.findViewById(R.id.toast_layout_root));

        Toast toast = new Toast(mActivity);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        TextView text = (TextView) layout.findViewById(R.id.toast_text_view);
        text.setText(message);

        toast.setView(layout);
        toast.show();
    }

    /**
     * Same steps as showErrorMessage, using success_toast_layout; previewSuccessMessage repeats
     * them as an instance method.
     */
    public static void showSuccessMessage(Activity mActivity, String message) {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.success_toast_layout,
                (ViewGroup) mActivity.findViewById(R.id.toast_layout_root));

        Toast toast = new Toast(mActivity);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        TextView text = (TextView) layout.findViewById(R.id.toast_text_view);
        text.setText(message);

        toast.setView(layout);
        toast.show();
    }

    public static void showToast(Activity mActivity, String messgae) {
        Toast.makeText(mActivity, messgae, Toast.LENGTH_SHORT).show();
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss". The output has the form "Day, Mon d, HH:mm AM/PM". On a parse
     * failure the input is returned unchanged.
     */
    public static String getFormattedDate(String parsedate) {

        // The parser and the Calendar both use the device's default time zone, so the text is read
        // and shown in local time with no zone conversion.
        Calendar cal = Calendar.getInstance();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            cal.setTime(sdf.parse(parsedate));

            // The hour comes from HOUR_OF_DAY, a value from 0 to 23. With the padding below, a
            // parsed 09:05 becomes "09:05 AM", and 21:40 keeps "21" and gets " PM".
            String hour = String.valueOf(cal.get(Calendar.HOUR_OF_DAY));
            String minute = String.valueOf(cal.get(Calendar.MINUTE));
            // Calendar.MONTH counts from zero, so 1 is added before getMonth. DATE is not padded,
            // so day 7 appears as "7".
            String date = Utility.getDayOfWeek(cal.get(Calendar.DAY_OF_WEEK)) + ", " + Utility.getMonth(String.valueOf(cal.get(Calendar.MONTH) + 1)) + " " + cal.get(Calendar.DATE) + ", ";
            if (cal.get(Calendar.HOUR_OF_DAY) < 10) {
                hour = "0" + hour;
            }
            if (cal.get(Calendar.MINUTE) < 10) {
                minute = "0" + minute;
            }
            if (cal.get(Calendar.AM_PM) == Calendar.AM) {
                parsedate = date + hour + ":" + minute + " AM";
            } else {
                parsedate = date + hour + ":" + minute + " PM";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedate;
    }

    public static boolean isValidEmailAddress(String email) {
        String expression = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Does nothing when no view has focus, because the window token is taken from the focused
     * view.
     */
    public static void hideKeyboard(Activity mActivity) {
        View view = mActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * overridePendingTransition only affects the transition just requested, so call this right
     * after startActivity or finish.
     */
    public static void slideLeftToRight(Activity mActivity) {
        mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    public static void slideRightToLeft(Activity mActivity) {
        mActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * color is a colour resource id, resolved through mContext. SRC_IN keeps each drawable's shape
     * and fills it with that colour. Empty left, top, right or bottom slots come back null and are
     * skipped.
     */
    public static void setTextViewDrawableColor(Context mContext, TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Accepts one or more ASCII letters only. An empty string, a space, a digit or an accented
     * letter fails.
     */
    public static boolean hasOnlyAlphabets(String text) {
        Pattern pattern = Pattern.compile("^[a-zA-Z]+$");

        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    /**
     * Builds an indefinite snackbar whose only way to close is its OK action. The stock message
     * view is made invisible but stays in the layout. The inflated snack_bar_layout carrying the
     * text is inserted at child index 0, ahead of the existing content.
     */
    public static void showSnackBarNotification(Context mContext, View mMainView, String message) {
        Snackbar snack =
                Snackbar.make(mMainView, message,
                        Snackbar.LENGTH_INDEFINITE);
        snack.setAction("OK", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                snack.dismiss();
            }
        });
        Snackbar.SnackbarLayout layout;
        layout = (Snackbar.SnackbarLayout) snack.getView();
        TextView tv = layout.findViewById(R.id.snackbar_text);
        tv.setVisibility(View.INVISIBLE);
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.snack_bar_layout, null);
        TextView message_text_view = view.findViewById(R.id.snack_bar_text_view);
        message_text_view.setText(message);
        layout.addView(view, 0);
        snack.show();


    }

    /**
     * Counts whole days from one hour after the current time to LastmilliSecond. Integer division
     * truncates toward zero. A target 49 hours ahead leaves 48 hours and returns 2. A target 30
     * minutes ahead leaves minus half an hour and returns 0. A target 23 hours in the past leaves
     * minus 24 hours and returns -1.
     */
    public static long getDateDiff(long LastmilliSecond) {
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();
        currentTime = (currentTime + (60 * 60 * 1000));
        long dateDiff = (LastmilliSecond - currentTime);
        long dayCount = dateDiff / (24 * 60 * 60 * 1000);
        return dayCount;
    }

    /**
     * A plain whole-day difference of two millisecond instants, truncated toward zero, with no
     * added hour: 36 hours gives 1, and minus 36 hours gives -1.
     */
    public static long getDateDiff(long TravelmilliSecond, long WakeUpDate) {
        long dateDiff = (TravelmilliSecond - WakeUpDate);
        long dayCount = dateDiff / (24 * 60 * 60 * 1000);
        return dayCount;
    }

    /**
     * Copies the bitmap onto a new one of the same size and config. It then draws the current
     * local time in bold 50-pixel text, with its baseline 10 pixels above the bottom-left corner.
     * The result is written as JPEG at quality 50 to a new temp file in the app's external
     * Pictures directory. The name is fileName plus a random part and ".jpg". On any failure a
     * toast is shown and the exception is recorded. The result is null if the file was never
     * created; otherwise the file is returned even if writing stopped partway.
     */
    public static File saveImageFromBitmap(final Context context, final Bitmap bitmap, final String fileName) {

        int destX = 10;
        int destY = bitmap.getHeight() - 10;
        android.graphics.Bitmap.Config bitmapConfig = bitmap.getConfig();
        android.graphics.Bitmap finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmapConfig);
        Canvas canvas = new Canvas(finalBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        TextPaint tp = new TextPaint(TextPaint.LINEAR_TEXT_FLAG | TextPaint.ANTI_ALIAS_FLAG);
        tp.setStyle(Paint.Style.FILL);
        tp.setColor(context.getResources().getColor(R.color.textOnImgColor));
        tp.setTextSize(50.0f);
        // The stamp here uses "ddMMM,yyyy HH:mm", with a 24-hour clock. The instance overloads use
        // "dd MMM yyyy HH:mm".
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMM,yyyy HH:mm", Locale.ENGLISH);
        Date date = new Date(System.currentTimeMillis());
        String strDate = formatter.format(date);
        tp.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(strDate, destX, destY, tp);
        File file = null;
        try {

            // File.createTempFile throws IllegalArgumentException for a prefix shorter than three
            // characters; that lands in the catch, and null is returned.
            file = File.createTempFile(fileName, ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            FileOutputStream stream = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            stream.flush();
            stream.close();


        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Toast.makeText(context, "Unable to save image!", Toast.LENGTH_SHORT).show();
        }

        return file;
    }

    /**
     * Returns the position of the first string equal to searchItem. It also returns 0 when nothing
     * matches, so a miss looks the same as a match at position 0.
     */
    public static int getSelectedIndex(List<String> itemList, String searchItem) {
        int index = 0;
        for (String item : itemList) {
            if (item.equals(searchItem)) {
                return index;
            }
            index++;
        }
        return 0;
    }

    /**
     * Same search as getSelectedIndex but compares each user's code. Every code checked before a
     * match must be non-null, because equals is called on it.
     */
    public static int getSelectedUser(List<UserCreationVO> itemList, String searchItem) {
        int index = 0;
        for (UserCreationVO item : itemList) {
            if (item.code.equals(searchItem)) {
                return index;
            }
            index++;
        }
        return 0;
    }

    /**
     * Returns the name of the first user whose code equals searchItem, or an empty string when
     * none does.
     */
    public static String getSelectedUserName(List<UserCreationVO> itemList, String searchItem) {
        String user_name = "";
        for (UserCreationVO item : itemList) {
            if (item.code.equals(searchItem)) {
                user_name = item.name;
                break;
            }
        }
        return user_name;
    }

    /**
     * Adds days to today while keeping the current clock time; a negative value moves back.
     * getFutureDays is the instance twin.
     */
    public static Date getstatFutureDays(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }

    /**
     * Parses and re-formats with the same Constants.ddMMyyyyHHmmss pattern. A value parsed
     * leniently comes back in that pattern's exact layout. Text that cannot be parsed is logged,
     * recorded and returned as given.
     */
    public static String formatDateandTime(String date) {
        String formatDate = date;
        try {
            Date datetime = Constants.ddMMyyyyHHmmss.parse(date);
            formatDate = Constants.ddMMyyyyHHmmss.format(datetime);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("date error 1", e.toString());
        }
        return formatDate;
    }

    /**
     * Turns a server date-time into the Constants.ddMMyyyyHHmmss view pattern. The source pattern
     * is yyyyMMddHHmmss_VB when the stored BASEURLAPI preference contains "ecms" or "Ngt100", and
     * yyyyMMddHHmmss_php otherwise. The preference is read through the static context. Unparseable
     * input is returned unchanged.
     */
    public static String formatYYmmddToddMMyyForView(String date) {
        String formatDate = date;
        if (PreferenceConnector.readString(context, "BASEURLAPI", "").contains("ecms") || PreferenceConnector.readString(context, "BASEURLAPI", "").contains("Ngt100")) {
            try {
                Date datetime = Constants.yyyyMMddHHmmss_VB.parse(date);
                formatDate = Constants.ddMMyyyyHHmmss.format(datetime);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                Log.e("date error 2", e.toString());
            }
        } else {
            try {
                Date datetime = Constants.yyyyMMddHHmmss_php.parse(date);
                formatDate = Constants.ddMMyyyyHHmmss.format(datetime);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                Log.e("date error 2", e.toString());
            }
        }
        return formatDate;
    }

    /**
     * A stored time is year first as the server sends it, or day first as a save copies it from
     * the screen; only the year-first form is turned into the view form.
     */
    public static String timeForView(String stored) {
        // A year-first string has its first dash at index 4 and is converted. A day-first one has
        // it at index 2 and is returned as is. So is text with no dash, where indexOf gives -1.
        return stored.indexOf('-') == 4 ? formatYYmmddToddMMyyForView(stored) : stored;
    }

    /**
     * Same server branching as formatYYmmddToddMMyyForView, but the output is Constants.ddMMyyyy.
     * In the non-ecms branch the input is read with Constants.yyyyMMdd; parse(String) ignores text
     * left over after the pattern, so a trailing time does not stop the date from being read.
     */
    public static String formatYYmmddToddMMyyForViewWithoutTime(String date) {
        String formatDate = date;
        if (PreferenceConnector.readString(context, "BASEURLAPI", "").contains("ecms") || PreferenceConnector.readString(context, "BASEURLAPI", "").contains("Ngt100")) {
            try {
                Date datetime = Constants.yyyyMMddHHmmss_VB.parse(date);
                formatDate = Constants.ddMMyyyy.format(datetime);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                Log.e("date error 3", e.toString());
            }
        } else {
            try {
                Date datetime = Constants.yyyyMMdd.parse(date);
                formatDate = Constants.ddMMyyyy.format(datetime);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                Log.e("date error 3", e.toString());
            }
        }
        return formatDate;
    }

    /**
     * Converts screen text to the VB storage form only when the server preference matches "ecms"
     * or "Ngt100"; for other servers the input is returned untouched. If the screen-form parse
     * fails, formatyymmtoyyddForDB retries as if the text were already year first. If that also
     * fails, the original text comes back.
     */
    public static String formatDDMMtoyyddForDB(String date) {
        String formatDate = date;
        if (PreferenceConnector.readString(context, "BASEURLAPI", "").contains("ecms") || PreferenceConnector.readString(context, "BASEURLAPI", "").contains("Ngt100")) {
            try {
                Date datetime = Constants.ddMMyyyyHHmmss.parse(date);
                formatDate = Constants.yyyyMMddHHmmss_VB.format(datetime);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                Log.e("date error 4", e.toString());
                formatDate = formatyymmtoyyddForDB(date);
            }
        }
        return formatDate;
    }

    /**
     * Covers both servers. The ecms/Ngt100 branch writes VB form; the other branch writes php form
     * with no time shift. Any parse failure returns an empty string rather than the input.
     */
    public static String formatDDMMtoyyddForDB1(String date) {
        String formatDate = date;
        if (PreferenceConnector.readString(context, "BASEURLAPI", "").contains("ecms") || PreferenceConnector.readString(context, "BASEURLAPI", "").contains("Ngt100")) {
            try {
                Date datetime = Constants.ddMMyyyyHHmmss.parse(date);
                // shift by 8 hours
                Date mdate = new Date(datetime.getTime() + 28800000);
                formatDate = Constants.yyyyMMddHHmmss_VB.format(mdate);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e("date error 5", e.toString());
                e.printStackTrace();
                return "";
            }
        } else {
            try {
                Date datetime = Constants.ddMMyyyyHHmmss.parse(date);
                formatDate = Constants.yyyyMMddHHmmss_php.format(datetime);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e("date error 5", e.toString());
                e.printStackTrace();
                return "";
            }
        }
        return formatDate;
    }

    /**
     * Takes text in php form, not screen form. Only for the ecms/Ngt100 server does it add the
     * same eight-hour offset as formatDDMMtoyyddForDB1 and write VB form. Other servers, and any
     * parse failure, get the input back.
     */
    public static String formatDDMMtoyyddForDBSnapIT(String date) {
        String formatDate = date;
        if (PreferenceConnector.readString(context, "BASEURLAPI", "").contains("ecms") || PreferenceConnector.readString(context, "BASEURLAPI", "").contains("Ngt100")) {
            try {
                Date datetime = Constants.yyyyMMddHHmmss_php.parse(date);
                // shift by 8 hours
                Date mdate = new Date(datetime.getTime() + 28800000);
                formatDate = Constants.yyyyMMddHHmmss_VB.format(mdate);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e("date error 6", e.toString());
                e.printStackTrace();

            }
        }
        return formatDate;
    }

    /**
     * Parses a year-first value with the server's pattern, VB or php, and formats it with that
     * same pattern. Lenient parsing means fields come back at the pattern's widths. Failures
     * return the input. formatDDMMtoyyddForDB also calls this when its own parse fails.
     */
    public static String formatyymmtoyyddForDB(String date) {
        String formatDate = date;
        if (PreferenceConnector.readString(context, "BASEURLAPI", "").contains("ecms") || PreferenceConnector.readString(context, "BASEURLAPI", "").contains("Ngt100")) {
            try {
                Date datetime = Constants.yyyyMMddHHmmss_VB.parse(date);
                formatDate = Constants.yyyyMMddHHmmss_VB.format(datetime);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                Log.e("date error 8", e.toString());
            }
        } else {
            try {
                Date datetime = Constants.yyyyMMddHHmmss_php.parse(date);
                formatDate = Constants.yyyyMMddHHmmss_php.format(datetime);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                Log.e("date error 8", e.toString());
            }
        }
        return formatDate;
    }

    /**
     * Parses month/day/year text with slashes, using the default locale, and rewrites it day first
     * as dd/MM/yyyy. For example, month 3 and day 7 become "07/03/" followed by the four-digit
     * year. With the single-letter y, a two-digit year is placed within the century window around
     * now, and longer years are taken as written. If parsing throws, formatDateandTime is tried
     * instead, and its result is returned, which may be the unchanged input.
     */
    public static String formatDateNew(String date) {
        String formatDate = date;
        Log.e("inp_date", date);
        try {
            DateFormat df = new SimpleDateFormat("M/d/y");
            DateFormat toDate = new SimpleDateFormat("dd/MM/yyyy");
            Date ndate = df.parse(date);
            formatDate = toDate.format(ndate);


        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            formatDate = formatDateandTime(date);
            e.printStackTrace();
            Log.e("date error 9", e.toString());
        }
        return formatDate;
    }

    /**
     * Returns true only when an active network exists and reports itself connected. The caller's
     * app needs the network-state permission for this query.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Builds an in-memory ProjectVO in which only projectCode comes from the caller and every
     * other field is a fixed literal; nothing is written to the database here.
     */
    public ProjectVO prepareProjectEntry(String projectCode) {
        ProjectVO projectVO = new ProjectVO();
        projectVO.projectCode = projectCode;
        projectVO.companyCode = "";
        projectVO.projectName = "HIP";
        projectVO.projectDescription = "House Improvement Program";
        projectVO.contractorPM = "Jordan";
        projectVO.emailId = "jordan@mail.example";

        return projectVO;

    }

    /**
     * Sets fulltext as spannable text, then colours the first occurrence of subtext. color is an
     * ARGB value, not a resource id as in setTextViewDrawableColor. subtext must occur in
     * fulltext: otherwise indexOf returns -1, and setSpan rejects the negative start.
     */
    public void setColor(TextView view, String fulltext, String subtext, int color) {
        view.setText(fulltext, TextView.BufferType.SPANNABLE);
        Spannable str = (Spannable) view.getText();
        int i = fulltext.indexOf(subtext);
        str.setSpan(new ForegroundColorSpan(color), i, i + subtext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Stamps the image the same way as the static saveImageFromBitmap, using the "dd MMM yyyy
     * HH:mm" pattern. It writes into the caller's file, replacing its contents. The file is
     * returned even when writing failed, after a toast showing the exception text, so the return
     * value does not show whether the save worked.
     */
    public File saveImageFromBitmap(final Context context, final Bitmap bitmap, final File file) {
        int destX = 10;
        int destY = bitmap.getHeight() - 10;
        android.graphics.Bitmap.Config bitmapConfig = bitmap.getConfig();
        android.graphics.Bitmap finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmapConfig);
        Canvas canvas = new Canvas(finalBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        TextPaint tp = new TextPaint(TextPaint.LINEAR_TEXT_FLAG | TextPaint.ANTI_ALIAS_FLAG);
        tp.setStyle(Paint.Style.FILL);
        tp.setColor(context.getResources().getColor(R.color.textOnImgColor));
        tp.setTextSize(50.0f);
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH);
        Date date = new Date(System.currentTimeMillis());
        String strDate = formatter.format(date);
        tp.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(strDate, destX, destY, tp);
        try {
            FileOutputStream stream = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("error", e.toString());
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
        return file;
    }

    /**
     * Same steps and output as the instance saveImageFromBitmap that takes a File.
     */
    public File saveImageFromBitmapSnapIT(final Context context, final Bitmap bitmap, final File file) {
        int destX = 10;
        int destY = bitmap.getHeight() - 10;
        android.graphics.Bitmap.Config bitmapConfig = bitmap.getConfig();
        android.graphics.Bitmap finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmapConfig);
        Canvas canvas = new Canvas(finalBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        TextPaint tp = new TextPaint(TextPaint.LINEAR_TEXT_FLAG | TextPaint.ANTI_ALIAS_FLAG);
        tp.setStyle(Paint.Style.FILL);
        tp.setColor(context.getResources().getColor(R.color.textOnImgColor));
        tp.setTextSize(50.0f);
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH);
        Date date = new Date(System.currentTimeMillis());
        String strDate = formatter.format(date);
        tp.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(strDate, destX, destY, tp);
        try {
            FileOutputStream stream = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("error", e.toString());
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
        return file;
    }

    /**
     * Asks the content resolver for the MediaStore DATA column of uri. Any failure is recorded and
     * answered with uri.getPath(): a null cursor, a missing column, or an empty result that makes
     * getString throw. The finally block closes the cursor on both paths.
     */
    public String getFilePath(final Context context, final Uri uri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return uri.getPath();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Decodes Base64 text to bytes and then to a bitmap. BitmapFactory returns null when the bytes
     * are not a decodable image, and malformed Base64 makes decode throw IllegalArgumentException.
     */
    public Bitmap convertStringToBitmap(String encode) {
        byte[] imageAsBytes = Base64.decode(encode, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

    /**
     * Downloads and decodes an image on the calling thread. The StrictMode thread policy is first
     * set to permitAll, so a network read on the main thread is not rejected. That policy stays in
     * force on the thread afterwards. Returns null after an IOException, when the stream is not a
     * decodable image, or on releases up to 2.2.
     */
    public Bitmap convertStringToBitmapFromURL(String imageUrl) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            Bitmap bitmap = null;
            InputStream in = null;
            try {
                in = new URL(imageUrl).openConnection().getInputStream();
                bitmap = BitmapFactory.decodeStream(in);
                return bitmap;
            } catch (IOException e) {
                Log.e("Error Image", e.toString(), e);
            }
        }
        return null;
    }

    /**
     * Encodes as JPEG at quality 50. Base64.DEFAULT inserts line breaks into the output, so the
     * returned text spans several lines.
     */
    public String converBitmapTOBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byte[] imageBytes = stream.toByteArray();
        String encode = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encode;
    }

    /**
     * Builds the id from the current time, down to milliseconds, in day-first order with the
     * default locale; two calls in the same millisecond return the same id.
     */
    public String nextSnapItID(Context context, DBHelper dbHelper) {
        return "SN-" + new SimpleDateFormat("ddMMyyyyHHmmssSSS").format(new Date());
    }

    /**
     * Same timestamp scheme as nextSnapItID with a different prefix.
     */
    public String nextSnapItDefectID(Context context, DBHelper dbHelper) {
        return "SN_DF-" + new SimpleDateFormat("ddMMyyyyHHmmssSSS").format(new Date());
    }

    /**
     * Instance copy of showErrorMessage with the same layout and behaviour.
     */
    public void previewErrorMessage(Activity mActivity, String message) {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.error_toast_layout,
                (ViewGroup) mActivity.findViewById(R.id.toast_layout_root));
        Toast toast = new Toast(mActivity);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        TextView text = (TextView) layout.findViewById(R.id.toast_text_view);
        text.setText(message);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Instance copy of showSuccessMessage.
     */
    public void previewSuccessMessage(Activity mActivity, String message) {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.success_toast_layout,
                (ViewGroup) mActivity.findViewById(R.id.toast_layout_root));
        Toast toast = new Toast(mActivity);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        TextView text = (TextView) layout.findViewById(R.id.toast_text_view);
        text.setText(message);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Formats the current WIP defect row count into the defect_case_id_format string resource.
     * That resource must accept one integer argument, or String.format throws.
     */
    public String nextDefectId(Context context, DBHelper dbHelper) {
        int defectRows = dbHelper.numberOfWipDefectRows();
        String defectId = String.format(context.getResources().getString(R.string.defect_case_id_format), defectRows);
        return defectId;
    }

    /**
     * Local ids are negative and come from the current row count: with 4 WIP detail rows the next
     * id is -(4 + 1) = -5.
     */
    public int nextWipDetailLocalId(Context context, DBHelper dbHelper) {
        int wipDetailRows = dbHelper.numberOfWipDetailRows();
        int wipDetailId = -(wipDetailRows + 1);
        return wipDetailId;
    }

    /** Starts at -2: -1 marks a defect not yet raised, and the defect lists leave id -1 out. */
    public int nextWipDefectLocalId(Context context, DBHelper dbHelper) {
        int wipDefectRows = dbHelper.numberOfWipDefectRows();
        // With 3 defect rows this gives -(3 + 2) = -5.
        int wipDefectId = -(wipDefectRows + 2);
        return wipDefectId;
    }

    /**
     * Counts WIP water test rows: 0 rows gives -1, and 2 rows give -3.
     */
    public int nextWipWaterTestLocalId(Context context, DBHelper dbHelper) {
        int wipWaterTestRows = dbHelper.numberOfWipWaterTestRows();
        int wipWaterTestId = -(wipWaterTestRows + 1);
        return wipWaterTestId;
    }

    /**
     * Same -(count + 1) scheme for feedback details; the helpers that follow apply it to snap-its,
     * snap-it images, condition surveys, pre-HIP water tests and handovers.
     */
    public int nextFeedbackLocalId(Context context,DBHelper dbHelper){
        int feedbackCount=dbHelper.numberOfFeedbackDetails();
        int feedbackId=-(feedbackCount+1);
        return feedbackId;
    }

    public int nextSnapitLocalId(Context context,DBHelper dbHelper){
        int snapitCount=dbHelper.numberOfSnapIts();
        int snapitId=-(snapitCount+1);
        return snapitId;
    }

    public int nextSnapit_imageLocalId(Context context,DBHelper dbHelper){
        int snapit_imageCount=dbHelper.snap_it_images();
        int snapit_imageId=-(snapit_imageCount+1);
        return snapit_imageId;
    }

    public int nextConditionSurveyLocalId(Context context,DBHelper dbHelper){
        int surveyCount=dbHelper.numberOfSurveyDetails();
        int surveyId=-(surveyCount+1);
        return surveyId;
    }

    public int nextWaterTestLocalId(Context context,DBHelper dbHelper){
        int watertestCount=dbHelper.numberOfPreHipWaterTestRows();
        int watertestId=-(watertestCount+1);
        return watertestId;
    }

    public int nextHandoverLocalId(Context context,DBHelper dbHelper){
        int  handoverCount = dbHelper.numberOfHandOver();
        int handoverId=-(handoverCount+1);
        return handoverId;
    }


    /**
     * Returns an unshown builder holding the title and message. On Lollipop and later the first
     * builder is replaced by one using DialogTheme. Callers add buttons and call show themselves.
     */
    public AlertDialog.Builder dialogViewBuilder(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        }
        builder.setTitle(title)
                .setMessage(message);
        return builder;
    }


    /**
     * Same DATA-column lookup as getFilePath but with no fallback: a null cursor, a missing column
     * or an empty result throws to the caller.
     */
    public String imagePathFromUri(Context context, Uri uri) {
        String result;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        cursor.moveToFirst();

        int column_index = cursor.getColumnIndex(proj[0]);
        result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    /**
     * Instance twin of getstatFutureDays.
     */
    public Date getFutureDays(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }
    /**
     * Counts the items equal to searchItem. Null items simply fail equals, but a null searchItem
     * throws.
     */
    public int retrieveListCount(List<String> itemList, String searchItem) {
        int match = 0;
        for (String item : itemList) {
            if (searchItem.equals(item)) {
                match++;
            }
        }
        return match;
    }

    /**
     * Shows the shared dialog as non-cancelable with the text "Checking..."; pullModuleCounts then
     * replaces that text through updateProgressBar.
     */
    public void previewProgressBar() {
        if (mProgressBar != null) {
            mProgressBar.setCancelable(false);
            mProgressBar.show();
            mProgressBar.setMessage("Checking...");
        }
    }

    /**
     * Changes the text of the dialog already shown by previewProgressBar; it does nothing if the
     * dialog was never built.
     */
    public void updateProgressBar(String mMessage) {
        if (mProgressBar != null) {
            mProgressBar.setMessage(mMessage);
        }
    }

    /**
     * Closes the shared dialog; pullModuleCounts calls this on each of its exit paths.
     */
    public void dismissProgressBar() {
        if (mProgressBar != null) {
            mProgressBar.dismiss();
        }
    }

    /**
     * Compresses through the Compressor library as JPEG at quality 70 and returns the file it
     * produces; an IOException from the library reaches the caller.
     */
    public File prepareCompressedImage(Context mContext, File mFile) throws IOException {
        File compressedImage = new Compressor(mContext)
                .setQuality(70)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFile(mFile);
        return compressedImage;
    }

    /**
     * Scales the image down through SiliCompressor, re-encodes it as JPEG at quality 60, and
     * Base64-encodes it with line breaks. Returns null when any step throws, including when the
     * compressor yields a null bitmap.
     */
    public String convertFileToBase64(Context mContext, File mFile) {
        String encodeString = null;
        try {
            Bitmap bitmap = SiliCompressor.with(mContext).getCompressBitmap(mFile.getAbsolutePath(), true);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            byte[] imageBytes = stream.toByteArray();
            encodeString = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return encodeString;
    }

    /**
     * Returns "" when days is 0 or less. With isMonth true the result is exactly one calendar
     * month back, whatever days is. Otherwise it is days days back: days 7 with isMonth false
     * gives the date a week before today, as dd-MM-yyyy.
     */
    public String getCalculatedDate(int days, boolean isMonth) {
        if (days <= 0) {
            return "";
        }
        Calendar cal = Calendar.getInstance();
        if (isMonth) {
            cal.add(Calendar.MONTH, -1);
        } else {
            cal.add(Calendar.DATE, -days);
        }
        Date date = cal.getTime();
        DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        return format.format(date);
    }

    /**
     * Same rule as getCalculatedDate, formatted year first as yyyy-MM-dd.
     */
    public String getCalculatedDateforDB(int days, boolean isMonth) {
        if (days <= 0) {
            return "";
        }
        Calendar cal = Calendar.getInstance();
        if (isMonth) {
            cal.add(Calendar.MONTH, -1);
        } else {
            cal.add(Calendar.DATE, -days);
        }
        Date date = cal.getTime();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return format.format(date);
    }

    public String getCurrentDateWithOutTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        Date resultdate = new Date(System.currentTimeMillis());
        return sdf.format(resultdate);
    }

    /**
     * MMMM gives the full English month name, such as "March", between the dashes.
     */
    public String getCurrentDateWords() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
        Date resultdate = new Date(System.currentTimeMillis());
        return sdf.format(resultdate);
    }

    public String getCurrentDateForDBWithOutTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date resultdate = new Date(System.currentTimeMillis());
        return sdf.format(resultdate);
    }

    /**
     * hh is the 12-hour clock and no AM/PM marker is added, so 14:30 and 02:30 both come out as
     * 02:30.
     */
    public String getCurrentDateForDBWithTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.ENGLISH);
        Date resultdate = new Date(System.currentTimeMillis());
        return sdf.format(resultdate);
    }

    /**
     * Same 12-hour rule as getCurrentDateForDBWithTime: 14:30 is returned as "02:30".
     */
    public String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
        Date resultdate = new Date(System.currentTimeMillis());
        return sdf.format(resultdate);
    }


    /**
     * Day-first date with 12-hour time and no AM/PM marker.
     */
    public String getCurrentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm", Locale.ENGLISH);
        Date resultdate = new Date(System.currentTimeMillis());
        return sdf.format(resultdate);
    }

    /**
     * Includes seconds and the AM/PM marker, so morning and afternoon times stay distinct.
     */
    public String getCurrentDateTimeLog() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.ENGLISH);
        Date resultdate = new Date(System.currentTimeMillis());
        return sdf.format(resultdate);
    }

    /**
     * Has seconds but no AM/PM marker, so 14:30:10 appears as 02:30:10.
     */
    public String getCurrentDateWithTimeForView() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.ENGLISH);
        Date resultdate = new Date(System.currentTimeMillis());
        return sdf.format(resultdate);
    }

    /**
     * Always parses with the php pattern and ignores the server preference, so it does not need
     * the static context. Unlike its siblings, it does not report failures to Crashlytics.
     */
    public static String formatYYmmddToddMMyyForViewTimetoWithoutTime(String date) {
        String formatDate = date;
        try {
            Date datetime = Constants.yyyyMMddHHmmss_php.parse(date);
            formatDate = Constants.ddMMyyyy.format(datetime);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("date error 3", e.toString());
        }
        return formatDate;
    }

    /**
     * Walks the view tree depth first, disabling every view except image views that show a real
     * photo. Image views are recognised by their toString text containing "ImageView", which also
     * matches subclasses whose class names contain it. Child view groups are disabled and then
     * visited recursively. The placeholder drawables are loaded through the static context.
     */
    public void disableAll(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);

            if (v.toString().contains("ImageView")) {
                ImageView imageView = (ImageView) v;
                // placeholder images are disabled, real photos open a preview
                if (imageView.getDrawable().getConstantState() == context.getResources().getDrawable(R.drawable.add_photo_slim).getConstantState() ||
                        imageView.getDrawable().getConstantState() == context.getResources().getDrawable(R.drawable.ic_add_photo).getConstantState() ||
                        imageView.getDrawable().getConstantState() == context.getResources().getDrawable(R.drawable.signature_maint_100).getConstantState()) {
                    v.setEnabled(false);
                } else {
                    // The listener reads the drawable at click time, so whatever the image shows
                    // when tapped is what gets previewed.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            previewImageViewOnly(imageView.getDrawable());
                        }
                    });
                }
            } else {
                v.setEnabled(false);
            }

            if (v instanceof ViewGroup) {
                disableAll((ViewGroup) v);
            }
        }
    }

    /**
     * Shows the drawable in a centred, cancelable DialogPlus using a PhotoView, which supports
     * pinch zoom. The remove button is hidden. A click on a holder view, or on the header cancel
     * icon, dismisses the dialog. The dialog is built on the static context, which must therefore
     * be able to host a dialog.
     */
    protected void previewImageViewOnly(Drawable mDrawable) {
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        switch (view.getId()) {
                            case R.id.remove:
                                Toast.makeText(context, "Not Allowed", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                })
                .create();
        Button buttonRemove = (Button) dialog.getHolderView().findViewById(R.id.remove);
        buttonRemove.setVisibility(View.GONE);
        TextView title = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        PhotoView preview = (PhotoView) dialog.getHolderView().findViewById(R.id.preview);
        title.setText("Photo View");
        preview.setImageDrawable(mDrawable);
        ImageView cancel = (ImageView) dialog.getHeaderView().findViewById(R.id.cancelImage);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Posts the stored U_Code as a JSON string to the module-count endpoint and writes each
     * returned count into preferences. The progress dialog is shown before the call. It is
     * dismissed on every outcome: a null body, a finished loop, a failure, no network, or a thrown
     * exception.
     */
    public void pullModuleCounts(Context mContext) {
        ApiInterface apiInterface;
        apiInterface = new NetworkClass().callretrofit(mContext).create(ApiInterface.class);
        try {
               JSONObject jsonObject;
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(mContext)) {
                previewProgressBar();
                updateProgressBar("Loading....");
                jsonObject = new JSONObject();
                jsonObject.put("User_Code", PreferenceConnector.readString(mContext,"U_Code",""));
                Log.e("JsonUcode",jsonObject.toString());


                // enqueue runs the call in the background, and Retrofit on Android delivers the
                // callbacks on the main thread later. So this method returns before any preference
                // is written.
                Call<ModuleCountResponseModel> listCall = apiInterface.MODULE_COUNT_RESPONSE_MODEL_CALL(jsonObject.toString());
                listCall.enqueue(new Callback<ModuleCountResponseModel>() {
                    @Override
                    public void onResponse(Call<ModuleCountResponseModel> call, final Response<ModuleCountResponseModel> response) {
                        Log.e("success_Module", new Gson().toJson(response.body()));
                        if(response.body() == null){
                            dismissProgressBar();
                            return;
                        }
                        // Module names are matched with contains in the order CSY, WT, WIP, FB,
                        // HND, HSY, SNP, and only the first match is used. Status is also matched
                        // with contains, so a status "12" writes both the 1 and the 2 key. The
                        // keys are CSY1 to CSY3, ws1 to ws3, wip1 to wip3, Fb1 to Fb3, h1 to h3,
                        // hs1 to hs3 and s1 to s3, each holding the count as text.
                        for(int i=0;i<response.body().getModuleCounts().size();i++) {
                            if(response.body().getModuleCounts().get(i).getModule().contains("CSY")) {
                                if (response.body().getModuleCounts().get(i).getStatus().contains("1"))
                                    PreferenceConnector.writeString(mContext,"CSY1",response.body().getModuleCounts().get(i).getCNT()+"");
                                if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                    PreferenceConnector.writeString(mContext,"CSY2",response.body().getModuleCounts().get(i).getCNT()+"");
                                if (response.body().getModuleCounts().get(i).getStatus().contains("3"))
                                    PreferenceConnector.writeString(mContext,"CSY3",response.body().getModuleCounts().get(i).getCNT()+"");
                            }else if(response.body().getModuleCounts().get(i).getModule().contains("WT")){
                                if (response.body().getModuleCounts().get(i).getStatus().contains("1"))
                                    PreferenceConnector.writeString(mContext,"ws1",response.body().getModuleCounts().get(i).getCNT()+"");
                                if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                    PreferenceConnector.writeString(mContext,"ws2",response.body().getModuleCounts().get(i).getCNT()+"");
                                if (response.body().getModuleCounts().get(i).getStatus().contains("3"))
                                    PreferenceConnector.writeString(mContext,"ws3",response.body().getModuleCounts().get(i).getCNT()+"");
                            }else if(response.body().getModuleCounts().get(i).getModule().contains("WIP")){
                                if (response.body().getModuleCounts().get(i).getStatus().contains("1"))
                                    PreferenceConnector.writeString(mContext,"wip1",response.body().getModuleCounts().get(i).getCNT()+"");
                                if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                    PreferenceConnector.writeString(mContext,"wip2",response.body().getModuleCounts().get(i).getCNT()+"");
                                if (response.body().getModuleCounts().get(i).getStatus().contains("3"))
                                    PreferenceConnector.writeString(mContext,"wip3",response.body().getModuleCounts().get(i).getCNT()+"");
                            }else if(response.body().getModuleCounts().get(i).getModule().contains("FB")){
                                if (response.body().getModuleCounts().get(i).getStatus().contains("1"))
                                    PreferenceConnector.writeString(mContext,"Fb1",response.body().getModuleCounts().get(i).getCNT()+"");
                                if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                    PreferenceConnector.writeString(mContext,"Fb2",response.body().getModuleCounts().get(i).getCNT()+"");
                                if (response.body().getModuleCounts().get(i).getStatus().contains("3"))
                                    PreferenceConnector.writeString(mContext,"Fb3",response.body().getModuleCounts().get(i).getCNT()+"");
                            }else if(response.body().getModuleCounts().get(i).getModule().contains("HND")){
                                if (response.body().getModuleCounts().get(i).getStatus().contains("1"))
                                    PreferenceConnector.writeString(mContext,"h1",response.body().getModuleCounts().get(i).getCNT()+"");
                                if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                    PreferenceConnector.writeString(mContext,"h2",response.body().getModuleCounts().get(i).getCNT()+"");
                                if (response.body().getModuleCounts().get(i).getStatus().contains("3"))
                                    PreferenceConnector.writeString(mContext,"h3",response.body().getModuleCounts().get(i).getCNT()+"");
                            }else if(response.body().getModuleCounts().get(i).getModule().contains("HSY")){
                                if (response.body().getModuleCounts().get(i).getStatus().contains("1"))
                                    PreferenceConnector.writeString(mContext,"hs1",response.body().getModuleCounts().get(i).getCNT()+"");
                                if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                    PreferenceConnector.writeString(mContext,"hs2",response.body().getModuleCounts().get(i).getCNT()+"");
                                if (response.body().getModuleCounts().get(i).getStatus().contains("3"))
                                    PreferenceConnector.writeString(mContext,"hs3",response.body().getModuleCounts().get(i).getCNT()+"");
                            }else if(response.body().getModuleCounts().get(i).getModule().contains("SNP")){
                                // Only the SNP branch checks for a null status; with one it writes
                                // nothing.
                                String sta=response.body().getModuleCounts().get(i).getStatus();
                                if(sta!=null) {
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("1"))
                                        PreferenceConnector.writeString(mContext, "s1", response.body().getModuleCounts().get(i).getCNT() + "");
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                        PreferenceConnector.writeString(mContext, "s2", response.body().getModuleCounts().get(i).getCNT() + "");
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("3"))
                                        PreferenceConnector.writeString(mContext, "s3", response.body().getModuleCounts().get(i).getCNT() + "");
                                }
                            }
                        }
                        dismissProgressBar();

                    }

                    @Override
                    public void onFailure(Call<ModuleCountResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("Failure", t.getMessage(), t);
                        Toast.makeText(mContext, "Response Failure - "+t.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissProgressBar();
                    }
                });
            } else {
                dismissProgressBar();
                Toast.makeText(mContext, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Catch", e.toString());
            dismissProgressBar();
            e.printStackTrace();
        }
    }

}
