/*
 * Collects a handover satisfaction survey for one block and unit, using five rows of four rating
 * icons, reason fields that open for low ratings, a date-time picker, an owner name and two
 * signatures. The launching Intent supplies unit, block, precinct, WIP code and handover id, which
 * fill the header and go with each signature upload. Save first writes the survey to SQLite
 * through DBHelper, then posts it to the server with InsertDatasPrecon when online, or closes the
 * screen when offline. Each signature is saved to a file and uploaded as soon as it is confirmed,
 * separately from Save. setEmoji writes the rating fields and the save handler reads them.
 */
package com.cylaVan.modules.handover.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.HandoverInsertRequestModel;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.HandOverSurveyVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HandOverFormActivity extends AppCompatActivity {
    LinearLayout reason_1_lay, reason_2_lay, reason_3_lay, reason_4_lay, reason_5_lay;
    /**
     * Each rating is 0 until its row is tapped, then 1 to 4 for angry, bad, good and great. It is
     * saved as a string, so an unanswered row goes out as "0".
     */
    int question1 = 0, question2a = 0, question2b = 0, question2c = 0, question2d = 0;
    ImageView angryemoji, bademoji, goodemoji, greatemoji,
            angryemoji1, bademoji1, goodemoji1, greatemoji1,
            angryemoji2, bademoji2, goodemoji2, greatemoji2,
            angryemoji3, bademoji3, goodemoji3, greatemoji3,
            angryemoji4, bademoji4, goodemoji4, greatemoji4, img_css, img_Res;
    EditText reason_other, own_name, blk_no, date, reason_1, reason_2, reason_3, reason_4, reason_5;
    /**
     * Set only in selectSignature, to the file written from the last confirmed signature of each
     * kind.
     */
    File Css, Res;
    /**
     * selectSignature picks its branch by whether the name contains "css", and uses the name as
     * the file name. "css" becomes css.jpg and a CSSSign upload, while "Resident Sign" goes to the
     * other branch as "Resident Sign.jpg".
     */
    String signname = "css", signname2 = "Resident Sign";
    TextView txt_save;
    HandOverSurveyVO handOverSurveyVO;
    /**
     * The signature click handlers set this before opening the dialog, so that the dialog's save
     * handler knows which image to draw the bitmap into.
     */
    ImageView SelectedImageView = null;
    /**
     * Read from Intent extras in onCreate. getStringExtra returns null for any extra the caller
     * did not put.
     */
    String unitName, blockName, prcient, wipCode, HandId;

    // Tag: first digit is the question row, second digit the rating (0 = angry .. 3 = great)
    private void setEmoji(String tag) {
        // Each case first resets its whole row and then highlights only the tapped icon, so at
        // most one icon per row is yellow. Angry and bad (ratings 1 and 2) also reopen the row's
        // reason layout, which the reset has just hidden. For example, tapping "21" after "23"
        // greys row 2, lights the bad icon, sets question2b to 2 and shows reason_3_lay. A tag not
        // listed here changes nothing.
        switch (tag) {
            case "00":
                resetEmoji(0);
                angryemoji.setImageDrawable(getDrawable(R.drawable.angryyellow));
                question1 = 1;
                reason_1_lay.setVisibility(View.VISIBLE);
                break;
            case "01":
                resetEmoji(0);
                bademoji.setImageDrawable(getDrawable(R.drawable.badyellow));
                question1 = 2;
                reason_1_lay.setVisibility(View.VISIBLE);
                break;
            case "02":
                resetEmoji(0);
                goodemoji.setImageDrawable(getDrawable(R.drawable.goodyellow));
                question1 = 3;
                break;
            case "03":
                resetEmoji(0);
                greatemoji.setImageDrawable(getDrawable(R.drawable.greatyellow));
                question1 = 4;
                break;
            case "10":
                resetEmoji(1);
                angryemoji1.setImageDrawable(getDrawable(R.drawable.angryyellow));
                question2a = 1;
                reason_2_lay.setVisibility(View.VISIBLE);
                break;
            case "11":
                resetEmoji(1);
                bademoji1.setImageDrawable(getDrawable(R.drawable.badyellow));
                question2a = 2;
                reason_2_lay.setVisibility(View.VISIBLE);
                break;
            case "12":
                resetEmoji(1);
                goodemoji1.setImageDrawable(getDrawable(R.drawable.goodyellow));
                question2a = 3;
                break;
            case "13":
                resetEmoji(1);
                greatemoji1.setImageDrawable(getDrawable(R.drawable.greatyellow));
                question2a = 4;
                break;
            case "20":
                resetEmoji(2);
                angryemoji2.setImageDrawable(getDrawable(R.drawable.angryyellow));
                question2b = 1;
                reason_3_lay.setVisibility(View.VISIBLE);
                break;
            case "21":
                resetEmoji(2);
                bademoji2.setImageDrawable(getDrawable(R.drawable.badyellow));
                question2b = 2;
                reason_3_lay.setVisibility(View.VISIBLE);
                break;
            case "22":
                resetEmoji(2);
                goodemoji2.setImageDrawable(getDrawable(R.drawable.goodyellow));
                question2b = 3;
                break;
            case "23":
                resetEmoji(2);
                greatemoji2.setImageDrawable(getDrawable(R.drawable.greatyellow));
                question2b = 4;
                break;
            case "30":
                resetEmoji(3);
                angryemoji3.setImageDrawable(getDrawable(R.drawable.angryyellow));
                question2c = 1;
                reason_4_lay.setVisibility(View.VISIBLE);
                break;
            case "31":
                resetEmoji(3);
                bademoji3.setImageDrawable(getDrawable(R.drawable.badyellow));
                question2c = 2;
                reason_4_lay.setVisibility(View.VISIBLE);
                break;
            case "32":
                resetEmoji(3);
                goodemoji3.setImageDrawable(getDrawable(R.drawable.goodyellow));
                question2c = 3;
                break;
            case "33":
                resetEmoji(3);
                greatemoji3.setImageDrawable(getDrawable(R.drawable.greatyellow));
                question2c = 4;
                break;
            case "40":
                resetEmoji(4);
                angryemoji4.setImageDrawable(getDrawable(R.drawable.angryyellow));
                question2d = 1;
                reason_5_lay.setVisibility(View.VISIBLE);
                break;
            case "41":
                resetEmoji(4);
                bademoji4.setImageDrawable(getDrawable(R.drawable.badyellow));
                question2d = 2;
                reason_5_lay.setVisibility(View.VISIBLE);
                break;
            case "42":
                resetEmoji(4);
                goodemoji4.setImageDrawable(getDrawable(R.drawable.goodyellow));
                question2d = 3;
                break;
            case "43":
                resetEmoji(4);
                greatemoji4.setImageDrawable(getDrawable(R.drawable.greatyellow));
                question2d = 4;
                break;
        }
    }

    /**
     * Greys all four icons of the row, clears their view tags and hides that row's reason layout.
     * Text already typed into the hidden reason field is not cleared, and the save handler still
     * reads it. The rating field keeps its old value until setEmoji overwrites it right after.
     */
    private void resetEmoji(int tag) {
        switch (tag) {
            case 4:
                angryemoji4.setTag(false);
                bademoji4.setTag(false);
                goodemoji4.setTag(false);
                greatemoji4.setTag(false);
                angryemoji4.setImageDrawable(getDrawable(R.drawable.angrygrey));
                bademoji4.setImageDrawable(getDrawable(R.drawable.badgrey));
                goodemoji4.setImageDrawable(getDrawable(R.drawable.goodgrey));
                greatemoji4.setImageDrawable(getDrawable(R.drawable.greatgrey));
                reason_5_lay.setVisibility(View.GONE);
                break;
            case 3:
                angryemoji3.setTag(false);
                bademoji3.setTag(false);
                goodemoji3.setTag(false);
                greatemoji3.setTag(false);
                angryemoji3.setImageDrawable(getDrawable(R.drawable.angrygrey));
                bademoji3.setImageDrawable(getDrawable(R.drawable.badgrey));
                goodemoji3.setImageDrawable(getDrawable(R.drawable.goodgrey));
                greatemoji3.setImageDrawable(getDrawable(R.drawable.greatgrey));
                reason_4_lay.setVisibility(View.GONE);
                break;
            case 2:
                angryemoji2.setTag(false);
                bademoji2.setTag(false);
                goodemoji2.setTag(false);
                greatemoji2.setTag(false);
                angryemoji2.setImageDrawable(getDrawable(R.drawable.angrygrey));
                bademoji2.setImageDrawable(getDrawable(R.drawable.badgrey));
                goodemoji2.setImageDrawable(getDrawable(R.drawable.goodgrey));
                greatemoji2.setImageDrawable(getDrawable(R.drawable.greatgrey));
                reason_3_lay.setVisibility(View.GONE);
                break;
            case 1:
                angryemoji1.setTag(false);
                bademoji1.setTag(false);
                goodemoji1.setTag(false);
                greatemoji1.setTag(false);
                angryemoji1.setImageDrawable(getDrawable(R.drawable.angrygrey));
                bademoji1.setImageDrawable(getDrawable(R.drawable.badgrey));
                goodemoji1.setImageDrawable(getDrawable(R.drawable.goodgrey));
                greatemoji1.setImageDrawable(getDrawable(R.drawable.greatgrey));
                reason_2_lay.setVisibility(View.GONE);
                break;
            case 0:
                angryemoji.setTag(false);
                bademoji.setTag(false);
                goodemoji.setTag(false);
                greatemoji.setTag(false);
                angryemoji.setImageDrawable(getDrawable(R.drawable.angrygrey));
                bademoji.setImageDrawable(getDrawable(R.drawable.badgrey));
                goodemoji.setImageDrawable(getDrawable(R.drawable.goodgrey));
                greatemoji.setImageDrawable(getDrawable(R.drawable.greatgrey));
                reason_1_lay.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * userVO is read once in onCreate. Its name is used in the header and the sync request, and
     * its code in every signature upload.
     */
    DBHelper dbHelper;
    private UserVO userVO;
    Utility utility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_over_form);

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // Pages 1 to 3 open their screens on top and leave this form in the back stack. Only page
        // 4, the dashboard, also finishes this activity.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.page_1:
                                Intent pre = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                                startActivity(pre);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;
                            case R.id.page_2:
                                Intent wip = new Intent(getApplicationContext(), WipTileActivity.class);
                                startActivity(wip);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;
                            case R.id.page_3:
                                Intent snapit = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                                startActivity(snapit);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;
                            case R.id.page_4:
                                Intent home = new Intent(getApplicationContext(), NewDashBoard.class);
                                startActivity(home);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                finish();
                                return true;
                        }
                        return false;
                    }
                }
        );

        dbHelper = DBHelper.getInstance(HandOverFormActivity.this);
        utility = new Utility(HandOverFormActivity.this);
        // A user row must exist before this screen opens, because userVO.name is read on the next
        // line without a check.
        userVO = dbHelper.getUserEntry();

        TextView name_time = findViewById(R.id.username);

        name_time.setText(userVO.name + " | " + utility.getCurrentDateWords());

        // The extras are kept in fields because both the header and every signature upload need
        // them later.
        unitName = getIntent().getStringExtra("unitName");
        blockName = getIntent().getStringExtra("blockName");
        prcient = getIntent().getStringExtra("precientName");
        wipCode = getIntent().getStringExtra("wipCode");
        HandId = getIntent().getStringExtra("HandId");
        Toast.makeText(this, HandId, Toast.LENGTH_SHORT).show();

        blk_no = findViewById(R.id.blk_no);
        // The header shows block and unit joined by a slash. For example, blockName "B2" and
        // unitName "05" show as "B2/05".
        blk_no.setText(blockName + "/" + unitName);

        // Row n (counting from 0) uses reason_{n+1}. The second layout belongs to row 1
        // (question2a), and so on up to reason_5_lay for question2d.
        reason_1_lay = findViewById(R.id.reason_1_lay);
        reason_2_lay = findViewById(R.id.reason_2_a_lay);
        reason_3_lay = findViewById(R.id.reason_2_b_lay);
        reason_4_lay = findViewById(R.id.reason_2_c_lay);
        reason_5_lay = findViewById(R.id.reason_2_d_lay);
        img_css = findViewById(R.id.img_css);
        img_Res = findViewById(R.id.img_Res);

        reason_1 = findViewById(R.id.reason_1);
        reason_2 = findViewById(R.id.reason_2_a);
        reason_3 = findViewById(R.id.reason_2_b);
        reason_4 = findViewById(R.id.reason_2_c);
        reason_5 = findViewById(R.id.reason_2_d);
        reason_other = findViewById(R.id.reason_other);
        own_name = findViewById(R.id.own_name);
        date = findViewById(R.id.date);
        // Because the field is not focusable, no keyboard opens and the field can only be filled
        // through the picker. That keeps its text and its tag set together.
        date.setFocusable(false);
        txt_save = findViewById(R.id.txt_save);

        angryemoji = findViewById(R.id.angryemoji);
        bademoji = findViewById(R.id.bademoji);
        goodemoji = findViewById(R.id.goodemoji);
        greatemoji = findViewById(R.id.greatemoji);

        angryemoji1 = findViewById(R.id.angryemoji1);
        bademoji1 = findViewById(R.id.bademoji1);
        goodemoji1 = findViewById(R.id.goodemoji1);
        greatemoji1 = findViewById(R.id.greatemoji1);

        angryemoji2 = findViewById(R.id.angryemoji2);
        bademoji2 = findViewById(R.id.bademoji2);
        goodemoji2 = findViewById(R.id.goodemoji2);
        greatemoji2 = findViewById(R.id.greatemoji2);

        angryemoji3 = findViewById(R.id.angryemoji3);
        bademoji3 = findViewById(R.id.bademoji3);
        goodemoji3 = findViewById(R.id.goodemoji3);
        greatemoji3 = findViewById(R.id.greatemoji3);

        angryemoji4 = findViewById(R.id.angryemoji4);
        bademoji4 = findViewById(R.id.bademoji4);
        goodemoji4 = findViewById(R.id.goodemoji4);
        greatemoji4 = findViewById(R.id.greatemoji4);

        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });

        // Each icon passes a two-digit tag: the row index first, then the rating position.
        // bademoji2, for example, sends "21".
        angryemoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("00");
            }
        });

        bademoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("01");
            }
        });

        goodemoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("02");
            }
        });

        greatemoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("03");
            }
        });

        angryemoji1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("10");
            }
        });

        bademoji1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("11");
            }
        });

        goodemoji1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("12");
            }
        });

        greatemoji1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("13");
            }
        });

        angryemoji2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("20");
            }
        });

        bademoji2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("21");
            }
        });

        goodemoji2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("22");
            }
        });

        greatemoji2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("23");
            }
        });

        angryemoji3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("30");
            }
        });

        bademoji3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("31");
            }
        });

        goodemoji3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("32");
            }
        });

        greatemoji3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("33");
            }
        });

        angryemoji4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("40");
            }
        });

        bademoji4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("41");
            }
        });

        goodemoji4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("42");
            }
        });

        greatemoji4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoji("43");
            }
        });

        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is the only field checked. Text is set only together with the tag in
                // showDatePickerDialog, so non-empty text means getTag() is not null below.
                if (date.getText().toString().isEmpty()) {
                    Toast.makeText(HandOverFormActivity.this, "Please Enter Date", Toast.LENGTH_SHORT).show();
                } else {
                    // Milliseconds are divided down to whole seconds, for example 5,999 ms becomes
                    // 5. Two saves within the same second therefore get the same id.
                    String id = Long.valueOf(System.currentTimeMillis() / 1000).toString();
                    // The id is both the row key and the survey id. The arguments are positional
                    // and must follow HandOverSurveyVO's constructor order. The empty strings fill
                    // fields this form does not collect.
                    handOverSurveyVO = new HandOverSurveyVO(id, id, date.getTag().toString(),
                            own_name.getText().toString(), blockName, unitName,
                            question1 + "", reason_1.getText().toString(),
                            "", "",
                            question2a + "", reason_2.getText().toString(),
                            question2b + "", reason_3.getText().toString(),
                            question2c + "", reason_4.getText().toString(),
                            question2d + "", reason_5.getText().toString(),
                            "", "",
                            "", "",
                            "Sync");
                    // The row is stored locally before any network attempt, so it exists whether
                    // or not the upload below succeeds.
                    dbHelper.insertHandoverSurvey(handOverSurveyVO);
                    if (Utility.isNetworkAvailable(HandOverFormActivity.this)) {
                        // The survey just built is sent to the server, and the result is handled
                        // in the Retrofit callbacks.
                        InsertDatasPrecon();
                    } else {
                        Toast.makeText(HandOverFormActivity.this, "Data stored in offline", Toast.LENGTH_SHORT).show();
                        // Offline, the screen closes right away and the survey stays only in the
                        // local database.
                        finish();
                    }
                }
            }
        });

        // Both signature images share selectSignature; only the name passed in and the view
        // recorded in SelectedImageView differ.
        img_css.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectedImageView = (ImageView) v;
                selectSignature(signname);
            }
        });

        img_Res.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectedImageView = (ImageView) v;
                selectSignature(signname2);
            }
        });

    }

    /**
     * Shows a dialog holding a SignaturePad. The pad's onSigned and onClear callbacks enable and
     * disable both buttons together. On save, the bitmap is shown in SelectedImageView, written to
     * a file named after Photo in app storage, and uploaded with a file type chosen by whether
     * Photo contains "css". A later signature of the same kind writes to the same file name again.
     */
    private void selectSignature(String Photo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(HandOverFormActivity.this);
        builder.setTitle("Signature");
        View viewInflated = LayoutInflater.from(HandOverFormActivity.this).inflate(R.layout.signature_layout, null);
        SignaturePad signaturePad = viewInflated.findViewById(R.id.signaturePad);

        Button saveButton = viewInflated.findViewById(R.id.saveButton);
        Button clearButton = viewInflated.findViewById(R.id.clearButton);
        builder.setView(viewInflated);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is taken before the dialog is dismissed, then shown in whichever
                // image view was tapped to open this dialog.
                Bitmap bitmap = signaturePad.getSignatureBitmap();
                alertDialog.dismiss();
                SelectedImageView.setImageBitmap(bitmap);
                if (Photo.contains("css")) {
                    File filesDir = HandOverFormActivity.this.getApplicationContext().getFilesDir();
                    File imageFile = new File(filesDir, Photo + ".jpg");
                    Css = utility.saveImageFromBitmap(HandOverFormActivity.this, bitmap, imageFile);
                    // The upload starts at once, keyed by HandId. It does not wait for Save or
                    // depend on it.
                    uploadFile(Css, HandId, wipCode, prcient, blockName, unitName, "CSSSign");

                } else {
                    File filesDir = HandOverFormActivity.this.getApplicationContext().getFilesDir();
                    File imageFile = new File(filesDir, Photo + ".jpg");
                    Res = utility.saveImageFromBitmap(HandOverFormActivity.this, bitmap, imageFile);
                    // Same steps as the css branch, but the result goes into Res and the upload
                    // type is "ResidentSing".
                    uploadFile(Res, HandId, wipCode, prcient, blockName, unitName, "ResidentSing");

                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the pad fires onClear, which disables both buttons until the user signs
                // again.
                signaturePad.clear();
            }
        });

    }

    /**
     * Opens a date dialog set to today. Picking a date opens a 12-hour time dialog set to the
     * current hour and minute. Only confirming the time writes to the date field; cancelling at
     * either step leaves the text and tag as they were.
     */
    protected void showDatePickerDialog() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog pickerDateDialog = new DatePickerDialog(this, R.style.DateDialog,
                (view, year1, monthOfYear, dayOfMonth) -> {

                    final Calendar returnedDate = Calendar.getInstance();
                    // Month is zero-based for both DatePicker and Calendar, so it passes straight
                    // through. The time-of-day from getInstance stays until it is replaced in the
                    // time callback.
                    returnedDate.set(year1, monthOfYear, dayOfMonth);

                    final Calendar nowCalendar = Calendar.getInstance();
                    final int hour = nowCalendar.get(Calendar.HOUR_OF_DAY);
                    final int minute = nowCalendar.get(Calendar.MINUTE);
                    TimePickerDialog dialog = new TimePickerDialog(this, R.style.DateDialog, (view1, hourOfDay, minute1) -> {
                        // Seconds are forced to 0, so both formatted strings end in zero seconds.
                        returnedDate.set(returnedDate.get(Calendar.YEAR), returnedDate.get(Calendar.MONTH), returnedDate.get(Calendar.DATE), hourOfDay, minute1, 0);
                        String displayText = Constants.ddMMyyyyHHmmss.format(returnedDate.getTime());
                        // Two formats of the same instant are kept: the display text for the user,
                        // and the tag value that the save handler sends as the survey date.
                        String phpText = Constants.yyyyMMddHHmmss_php.format(returnedDate.getTime());
                        date.setText(displayText);
                        date.setTag(phpText);
                    }, hour, minute, false);
                    dialog.setOnCancelListener(dialog1 -> {
                    });
                    dialog.setTitle("Date");
                    dialog.show();
                }, year, month, day);
        pickerDateDialog.setOnCancelListener(dialog -> {

        });
        pickerDateDialog.setTitle("Date");
        pickerDateDialog.show();
    }

    /**
     * Sends the survey built by the save handler, so handOverSurveyVO must already be set before
     * this runs. It wraps that one survey in a list with the user code read from preferences,
     * which is empty if "U_Code" was never stored. It then posts the request asynchronously. The
     * progress bar shown here is dismissed in both callbacks and in the catch block.
     */
    private void InsertDatasPrecon() {
        ApiInterface apiInterface = Utils.callRetrofit(HandOverFormActivity.this).create(ApiInterface.class);

        try {

            System.out.println("==============Login=========");
            // The network is checked again here, with NetworkClass this time, right before the
            // request is built.
            if (NetworkClass.isNetworkAvailable(HandOverFormActivity.this)) {

                utility.previewProgressBar();
                utility.updateProgressBar("Pushing Handover Survey Details...");
                HandoverInsertRequestModel handoverInsertRequestModel = new HandoverInsertRequestModel();
                ArrayList<HandoverInsertRequestModel.HandOverSurvey> surveys = new ArrayList<>();

                handoverInsertRequestModel.setUser_Code(PreferenceConnector.readString(HandOverFormActivity.this, "U_Code", ""));

                // The constructor arguments are positional, so their order must match
                // HandOverSurvey's constructor. The leading 0, the "2", the other-reason text, the
                // user's name and the precinct are not in the local record and are added only
                // here.
                surveys.add(new HandoverInsertRequestModel.HandOverSurvey(
                        0, handOverSurveyVO.surveyID, handOverSurveyVO.surveyDate, handOverSurveyVO.ownerName, handOverSurveyVO.blockNo,
                        handOverSurveyVO.unitNo, handOverSurveyVO.q1, handOverSurveyVO.q1Reason, handOverSurveyVO.q2, handOverSurveyVO.q2Reason,
                        handOverSurveyVO.q2A, handOverSurveyVO.q2AReason, handOverSurveyVO.q2B, handOverSurveyVO.q2BReason, handOverSurveyVO.q2C, handOverSurveyVO.q2CReason,
                        handOverSurveyVO.q2D, handOverSurveyVO.q2DReason, "2", reason_other.getText().toString(), userVO.name, prcient));

                handoverInsertRequestModel.setHandOverSurvey(surveys);

                Log.e("request", new Gson().toJson(handoverInsertRequestModel));

                // Retrofit runs the call off the main thread and delivers these callbacks on the
                // main thread, so they can update views and start activities.
                apiInterface.HandoverInsertCall(handoverInsertRequestModel).enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();

                        if (response.isSuccessful()) {
                            // The server message is compared without regard to case, so "SUCCESS"
                            // and "success" both count.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                Intent intent = new Intent(HandOverFormActivity.this, NewDashBoard.class);
                                // With CLEAR_TOP, if the dashboard is already in the back stack,
                                // the activities above it, this form included, are removed.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                // The local delete happens after the dashboard is started and is
                                // keyed by wipCode.
                                dbHelper.DeleteHandoverSurveyDetailAsSyncedByID(wipCode);

                            } else {
                                // Any other message is shown to the user. The form stays open and
                                // the local row is not touched.
                                Toast.makeText(HandOverFormActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Reached for a non-2xx HTTP status. The local row is kept.
                            Utility.showErrorMessage(HandOverFormActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {

                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(HandOverFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(HandOverFormActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception while building or sending the request is reported to Crashlytics, and
            // the progress bar is closed so it does not stay on screen.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes any progress bar still showing so it does not outlive this activity's window.
        utility.dismissProgressBar();
        super.onDestroy();
    }

    private void uploadFile(final File sourceFile, String pKey, String WIP_Code,
                            String Precinct, String BlockNo, String UnitNo, String FileType) {

        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");

        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), sourceFile);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("FileName", sourceFile.getName(), requestFile);
        RequestBody data_Key_id = RequestBody.create(MediaType.parse("text/plain"), pKey);
        RequestBody data_WIP_Code = RequestBody.create(MediaType.parse("text/plain"), WIP_Code);
        RequestBody data_Precinct = RequestBody.create(MediaType.parse("text/plain"), Precinct);
        RequestBody data_BlockNo = RequestBody.create(MediaType.parse("text/plain"), BlockNo);
        RequestBody data_UnitNo = RequestBody.create(MediaType.parse("text/plain"), UnitNo);
        RequestBody data_FileType = RequestBody.create(MediaType.parse("text/plain"), FileType);
        RequestBody data_User = RequestBody.create(MediaType.parse("text/plain"), userVO.code);
        ApiInterface uploadAPIs = new NetworkClass().callretrofit(HandOverFormActivity.this).create(ApiInterface.class);


        Log.e("multipart", new Gson().toJson(body));
        uploadAPIs.uploadFileHandoverSurvey(body, data_Key_id, data_Precinct, data_UnitNo, data_BlockNo, data_WIP_Code, data_FileType, data_User).enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {

                // The body is null when the server returns an error status. In that case only the
                // progress bar is closed.
                ImagePostResponseModel res = response.body();
                Log.e("success_img", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                if (res != null) {
                    if (res.getIsError()) {
                    }
                    // The server message is shown whether or not getIsError is true.
                    Toast.makeText(HandOverFormActivity.this, "" + res.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                // On failure the progress bar closes and the error text is shown. The file stays
                // in app storage, and a new signature is needed to upload again.
                utility.dismissProgressBar();
                Log.e("error", String.valueOf(t.getMessage()));
                Toast.makeText(HandOverFormActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

}
