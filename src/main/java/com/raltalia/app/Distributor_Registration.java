package com.raltalia.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renbeza.maayi.json.Datastatic;
import com.renbeza.maayi.json.IScreenView;
import com.renbeza.maayi.json.UIController;
import com.renbeza.maayi.json.UIMessage;
import com.renbeza.maayi.jsonThread.ReRegisterThread;
import com.renbeza.maayi.jsonThread.Receive_MessageThread;
import com.renbeza.maayi.jsonThread.Receive_reply;
import com.renbeza.maayi.jsonThread.Reply;
import com.renbeza.maayi.list.List_Country_Code;
import com.renbeza.maayi.storage.SharedPreference_main;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Distributor_Registration extends Activity implements IScreenView {

    private static final String TAG = "Distribution_Registration";
    String deviceid = "";
    String paypal_email_detail = "";
    /**
     * Set to true only by a command 2 reply with status 2, and never set back to false in this
     * class. It is read when OK is tapped on a verification success dialog, to choose between
     * sending assign_old_id and opening Distributors_Area.
     */
    private boolean reregisstration = false;
    /**
     * A new dialog is created before each request whose reply is waited for. updateScreen closes
     * whichever one is showing when any message arrives.
     */
    private ProgressDialog mProgressDialog;
    private TextView mTvHelp;

    /**
     * This constant is true, so the lifecycle log lines in onStart, onPause, onStop and onDestroy
     * always run.
     */
    private static final boolean D = true;


    EditText country_code;
    Button terms;
    Button i_agree;
    Button skip;
    EditText first_name;
    EditText last_name;
    EditText email;
    EditText mobile;
    EditText paypal;
    EditText paypal_new;
    /**
     * Holds the latest status dialog built in updateScreen. The button handlers of that dialog
     * reach it and dismiss it through this field, not through their own dialog argument.
     */
    AlertDialog alert_dialog;
    /**
     * Preference store shared by every step. It supplies the ISD code, user id, imei and app id,
     * and it receives the saved number, the Email and the distribution values.
     */
    SharedPreference_main spMain;
    private TextView send_btn;
    private TextView cancel_btn;

    /**
     * Code entry field of the verification dialog. It is reassigned each time that dialog is
     * inflated, and the SEND handler reads whichever instance was assigned last.
     */
    EditText feedback_text;

    /**
     * Creates the View
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.distributor_regisration);
        // Hands this instance to UIController as its IScreenView. updateScreen below is this
        // activity's implementation of that interface and receives UIMessage objects that carry a
        // command number and screen data.
        UIController.getController().setiScreenView(this);

        // Created before any listener can fire, because every click handler and updateScreen
        // branch reads from it or writes to it.
        spMain = new SharedPreference_main(this);
        first_name = (EditText) findViewById(R.id.distributor_name);
        mTvHelp = (TextView) findViewById(R.id.help);
        last_name = (EditText) findViewById(R.id.distributor_last_name);
        email = (EditText) findViewById(R.id.distributor_email);
        mobile = (EditText) findViewById(R.id.distributor_mobile);
        paypal = (EditText) findViewById(R.id.distributor_paypal);
        country_code = (EditText) findViewById(R.id.country_code);
        terms = (Button) findViewById(R.id.terms_cond);
        i_agree = (Button) findViewById(R.id.i_agree);
        skip = (Button) findViewById(R.id.skip);
        paypal_new = (EditText) findViewById(R.id.distributor_paypal_new);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the keyboard on the first name field. onResume later sets the window's soft
        // input mode to always hidden, and that runs after this.
        imm.showSoftInput( first_name, InputMethodManager.SHOW_IMPLICIT);

        deviceid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);


        // The country code field opens List_Country_Code when clicked. The text it shows is filled
        // in onResume from the stored ISD code.
        country_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_f = new Intent(Distributor_Registration.this, List_Country_Code.class);

                startActivity(intent_f);
            }
        });

        // Opens the terms page with ACTION_VIEW, so whatever app handles that URL shows it.
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserintent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.promoter-app.example/phone/terms-of-service-of-promotion.html"));
                startActivity(browserintent);
            }
        });


        // The help text opens a web page in the same way as the terms button.
        mTvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserintent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.promoter-app.example/phone/promoters--site.html"));
                startActivity(browserintent);
            }
        });


        // Checks the form in a fixed order and shows only the first rule that fails, then sends
        // register_distributor. Each failure shows an alert and ends the handler, either by
        // reaching the end of the else-if chain or by return.
        i_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stays empty unless the number is combined below. Once built, it is both sent in
                // the request and saved to preferences.
                String mobile_with_code = "";

                // With no connection, only an alert with a do-nothing OK button is shown. Nothing
                // is checked or sent.
                boolean connection = Datastatic.checkInternetConnection(Distributor_Registration.this);
                if (connection == false) {

                    final AlertDialog _alert = new AlertDialog.Builder(Distributor_Registration.this).create();
                    _alert.setTitle(getResources().getString(R.string.network_dialog_header));
                    _alert.setMessage(getResources().getString(R.string.network_dialog_message));
                    _alert.setButton(getResources().getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {


                        }
                    });
                    _alert.show();
                } else {

                    // This test comes first so that a blank form gets the mandatory message. The
                    // email and country code fields are not part of it.
                    if (first_name.getText().toString().length() < 1 && last_name.getText().toString().length() < 1 && paypal.getText().toString().length() < 1 && mobile.getText().toString().length() < 1) {

                        alert(getResources().getString(R.string.mandatory), getResources().getString(R.string.information));


                    } else if (first_name.getText().toString().length() < 1) {

                        alert(getResources().getString(R.string.mandatory), getResources().getString(R.string.information));


                    } else if (first_name.getText().toString().length() < 2) {
                        alert(getResources().getString(R.string.valid_name), getResources().getString(R.string.first_name_wrong_header));

                    } else if (first_name.getText().toString().matches(".*\\d.*")) {
                        alert(getResources().getString(R.string.valid_name), getResources().getString(R.string.first_name_wrong_header));
                    } else if (last_name.getText().toString().length() < 1) {
                        alert(getResources().getString(R.string.mandatory), getResources().getString(R.string.information));
                    } else if (last_name.getText().toString().length() < 2) {
                        alert(getResources().getString(R.string.valid_name), getResources().getString(R.string.last_name_wrong_header));


                    } else if (last_name.getText().toString().matches(".*\\d.*")) {

                        alert(getResources().getString(R.string.valid_name), getResources().getString(R.string.last_name_wrong_header));


                    } else if (mobile.getText().toString().length() < 1) {
                        alert(getResources().getString(R.string.mandatory), getResources().getString(R.string.information));




                    } else if (mobile.getText().toString().length() > 1 && country_code.getText().toString().length() < 1) {
                        alert(getResources().getString(R.string.mandatory), getResources().getString(R.string.information));

                    } else {

                        // The number must be 5 to 15 characters long and must not start with 0.
                        // "1234" and a 16-digit number fail on length, "0712345" fails on the
                        // leading zero, and "712345" passes.
                        if (mobile.getText().toString().length() > 0) {
                            if (mobile.getText().toString().length() < 5) {

                                alert(getResources().getString(R.string.invalid_number), getResources().getString(R.string.mobile_wrong_header));
                                return;


                            } else if (mobile.getText().toString().length() > 15) {

                                alert(getResources().getString(R.string.invalid_number), getResources().getString(R.string.mobile_wrong_header));
                                return;
                            }

                            if (mobile.getText().toString().charAt(0) == '0') {
                                alert(getResources().getString(R.string.invalid_mobile), getResources().getString(R.string.mobile_wrong_header));
                                return;
                            }


                        }


                        // Past the checks above both the mobile and the country code field are
                        // filled, so mobile_with_code is always built here.
                        if (mobile.getText().toString().length() > 1 && country_code.getText().toString().length() > 0) {

                            // The prefix comes from the stored ISD code string, not from the text
                            // of the country code field, which only has to be non-empty. The
                            // string is split on single spaces and the last one or two pieces are
                            // joined to the number. For example, "Foo +1 242" has three pieces,
                            // giving "+1" + "242" + "5551234" = "+12425551234", while "Foo +44"
                            // gives "+44" followed by the number.
                            String code_parts[] = spMain.getCountry_isd_code().split(" ");

                            if (code_parts.length > 2) {

                                mobile_with_code = code_parts[code_parts.length - 2].concat(code_parts[code_parts.length - 1]).concat(mobile.getText().toString());
                            } else {
                                mobile_with_code = code_parts[code_parts.length - 1].concat(mobile.getText().toString());
                            }


                        }


                        // The paypal field is checked before the email field, and both must have
                        // text.
                        if (paypal.getText().toString().length() < 1) {
                            alert(getResources().getString(R.string.mandatory), getResources().getString(R.string.information));
                        } else if (email.getText().toString().length() < 1) {
                            alert(getResources().getString(R.string.mandatory), getResources().getString(R.string.information));
                        } else {
                            if (paypal.getText().toString().length() > 0) {
                                if (!paypal.getText().toString().contains("@")) {

                                    alert(getResources().getString(R.string.invalid_paypal_email_id), getResources().getString(R.string.paypal_wrong_header));
                                    return;

                                } else if (!paypal.getText().toString().contains(".")) {
                                    alert(getResources().getString(R.string.invalid_paypal_email_id), getResources().getString(R.string.paypal_wrong_header));
                                    return;

                                } else if (paypal.getText().toString().length() < 5) {

                                    alert(getResources().getString(R.string.invalid_paypal_email_id), getResources().getString(R.string.paypal_wrong_header));

                                    return;
                                }
                            }
                            // After trimming, both fields must hold the same text. The email field
                            // serves only as this confirmation: the request sends the paypal text
                            // under both paypal_email and email.
                            if (paypal.getText().toString().length() > 1 && !paypal.getText().toString().trim().equals(email.getText().toString().trim())) {
                                alert(getResources().getString(R.string.paypal_mulitple_check), getResources().getString(R.string.information));


                            } else {

                                // Not cancelable, so the screen stays blocked until updateScreen
                                // dismisses it when the next message of any command arrives.
                                mProgressDialog = new ProgressDialog(Distributor_Registration.this);
                                mProgressDialog.setTitle(getResources().getString(R.string.please_wait));
                                mProgressDialog.setMessage(getResources().getString(R.string.fetching_data_from_profile));
                                mProgressDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                // Every request in this class has the same shape: one JSON object
                                // inside a one-element array, keyed by the action name, for
                                // example {"register_distributor":[{...}]}.
                                JSONObject json = new JSONObject();
                                try {

                                    json.put("firstname", first_name.getText().toString());
                                    json.put("lastname", last_name.getText().toString());
                                    if (paypal.getText().toString().length() < 1) {
                                        json.put("paypal_email", spMain.getDistribution_paypal());

                                    } else {
                                        json.put("paypal_email", paypal.getText().toString());
                                    }
                                    if (paypal.getText().toString().length() < 1) {
                                        json.put("email", spMain.getDistribution_paypal());

                                    } else {
                                        json.put("email", paypal.getText().toString());
                                    }

                                    // The user id comes from preferences. On a command 38 success
                                    // it is replaced by the server's new id.
                                    json.put("user_id", spMain.getUser_id());
                                    json.put("mobile", mobile_with_code);
                                    // The combined number is saved here because later steps reread
                                    // it through getno_of_user_with_code(): the assign_old_id
                                    // request and the generate_verification_code request.
                                    spMain.no_of_user_with_code(mobile_with_code);
                                    // The imei and udid are taken from preferences, not read from
                                    // the device here.
                                    json.put("imei", spMain.getimei());
                                    json.put("udid", spMain.getApp_ID());

                                    JSONArray array = new JSONArray();

                                    array.put(json);
                                    JSONObject object_sign = new JSONObject();
                                    object_sign.put("register_distributor", array);


                                    // The thread is started and not waited on. This handler ends
                                    // right after the call, and no reply is read at this point.
                                    Receive_reply reply = new Receive_reply(object_sign.toString());
                                    reply.start();


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }
                        }
                    }


                }

            }
        });


        // Closes the screen without saving anything from the form.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * Branches on the command number. Commands 2, 4, 50 and 38 read a JSON "status" from
     * getScreenData(), and commands 3, 5, 39 and 51 show the connection alert. It returns true in
     * every case except an unknown command and a command 38 without status "1".
     */
    @Override
    public boolean updateScreen(UIMessage message) {

        // This runs before any branch, so a message of any command, even an unhandled one,
        // unblocks the screen.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();

        }

        boolean handle_msg = true;

        if (message.getCommand() == 2) {
            JSONObject data = (JSONObject) message.getScreenData();
            try {
                // "status" is read as a string. If the key is missing, a JSONException is thrown
                // and printed, no dialog appears, and the method still returns true.
                String json_status = data.getString("status");
                // Status "1" marks the verification dialog as pending with "1" and stores the
                // PayPal text as Email. A later verification success copies that Email into the
                // distribution PayPal.
                if (json_status.equals("1")) {
                    spMain.Verification_dialog("1");
                    spMain.Email( paypal.getText().toString());
                    // A light-theme dialog that Back cannot dismiss. Its OK button replaces it
                    // with the code entry dialog.
                    alert_dialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).create();
                    alert_dialog.setTitle("" + getResources().getString(R.string.account_verification));
                    alert_dialog.setMessage("" + getResources().getString(R.string.registration_success_message));
                    alert_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    alert_dialog.setIcon(R.drawable.alert);
                    alert_dialog.setCancelable(false);
                    alert_dialog.setButton("" + getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // Builds the code entry dialog from dialog_verification. Only
                            // feedback_field is used; SEND and CANCEL are the builder's own
                            // buttons, which close the dialog after their handlers run.
                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(Distributor_Registration.this);
                            View promptsView = layoutInflaterAndroid.inflate(R.layout.dialog_verification, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Distributor_Registration.this);

                            alertDialogBuilder.setView(promptsView);
                            send_btn = (TextView) promptsView.findViewById(R.id.send_btn);
                            cancel_btn = (TextView) promptsView.findViewById(R.id.cancel_btn);
                            feedback_text = (EditText) promptsView.findViewById(R.id.feedback_field);

                            alertDialogBuilder
                                    .setCancelable(false)
                                    .setPositiveButton("SEND", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Codes of 2 characters or fewer are ignored: the
                                            // dialog closes and nothing is sent. "12" sends
                                            // nothing, while "123" is sent after trimming.
                                            if (feedback_text.getText().toString().length() > 2) {


                                                JSONObject jsonobjt = new JSONObject();
                                                try {
                                                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                                    // The user id is read from preferences when SEND is
                                                    // tapped, so the request carries whatever id the
                                                    // store holds at that moment.
                                                    jsonobjt.put("user_id", spMain.getUser_id());
                                                    jsonobjt.put("verification_code", feedback_text.getText().toString().trim());
                                                    JSONArray jsonArray = new JSONArray();
                                                    jsonArray.put(jsonobjt);
                                                    JSONObject objectsign = new JSONObject();
                                                    objectsign.put("apply_verification_code", jsonArray);

                                                    // Started and not waited on. No progress dialog is
                                                    // opened for this request.
                                                    Reply reply = new Reply(objectsign.toString());
                                                    reply.start();

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }


                                        }
                                    })

                                    .setNegativeButton("CANCEL",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog,
                                                                    int id) {
                                                    dialog.cancel();
                                                }
                                            });

                            AlertDialog alertDialog = alertDialogBuilder.create();

                            alertDialog.show();

                            alert_dialog.dismiss();


                        }
                    });

                    alert_dialog.show();
                    // Must come after show(), because the dialog's message view is only found once
                    // the dialog has been built. The same holds for each setTextSize call below.
                    TextView messageText = (TextView) alert_dialog.findViewById(android.R.id.message);
                    messageText.setTextSize(15);

                }
                if (json_status.equals("2")) {

                    // This flag changes what a later successful verification does:
                    // assign_old_id is sent instead of opening Distributors_Area.
                    reregisstration = true;

                    // Shows the confirm dialog built by alert_dialog(). Its Continue button sends
                    // generate_verification_code.
                    alert_dialog();


                }

                if (json_status.equals("0")) {
                    // Email is stored before the "error" key is read. If that key is missing,
                    // Email is still written, no dialog appears, and the exception is printed.
                    spMain.Email( paypal.getText().toString());


                    String msg = data.getString("error");
                    alert_dialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).create();
                    alert_dialog.setTitle("" + getResources().getString(R.string.status));
                    alert_dialog.setMessage("" + msg);
                    alert_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    alert_dialog.setIcon(R.drawable.alert);
                    alert_dialog.setCancelable(false);
                    alert_dialog.setButton("" + getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            alert_dialog.dismiss();

                        }
                    });

                    alert_dialog.show();
                    TextView messageText = (TextView) alert_dialog.findViewById(android.R.id.message);
                    messageText.setTextSize(15);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else if (message.getCommand() == 3) {

            alert(getResources().getString(R.string.connection_dialog_message), getResources().getString(R.string.connection_dialog_header));

            handle_msg = true;
        } else if (message.getCommand() == 4) {

            JSONObject data = (JSONObject) message.getScreenData();
            try {
                String json_status = data.getString("status");
                if (json_status.equals("1")) {
                    // Sets the pending flag back to "0" and stores the paypal text as Email again.
                    spMain.Verification_dialog("0");
                    spMain.Email( paypal.getText().toString());

                    alert_dialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).create();
                    alert_dialog.setTitle("" + getResources().getString(R.string.congrats));
                    alert_dialog.setMessage("" + getResources().getString(R.string.verification_success));
                    alert_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    alert_dialog.setIcon(R.drawable.alert);
                    alert_dialog.setCancelable(false);
                    alert_dialog.setButton("" + getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {


                            // The flag is read when OK is tapped, not when the reply arrives.
                            if (reregisstration) {
                                try {

                                    // A new progress dialog blocks the screen while assign_old_id
                                    // is sent. The next message to updateScreen closes it.
                                    mProgressDialog = new ProgressDialog(Distributor_Registration.this);
                                    mProgressDialog.setTitle(getResources().getString(R.string.please_wait));
                                    mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
                                    mProgressDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                    mProgressDialog.setCancelable(false);
                                    mProgressDialog.show();


                                    JSONObject json_re = new JSONObject();
                                    json_re.put("imei", spMain.getimei());
                                    // If the paypal field is empty, the stored distribution PayPal
                                    // value is used instead.
                                    if (paypal.getText().toString().length() < 1) {
                                        json_re.put("paypal_email", spMain.getDistribution_paypal());

                                    } else {
                                        json_re.put("paypal_email", paypal.getText().toString());
                                    }

                                    // The user id again comes from preferences, read at tap time.
                                    json_re.put("user_id", spMain.getUser_id());
                                    // This sends the number saved at registration, not the current
                                    // field text.
                                    json_re.put("mobile_number", spMain.getno_of_user_with_code());
                                    json_re.put("udid", spMain.getApp_ID());

                                    JSONArray array = new JSONArray();

                                    array.put(json_re);

                                    JSONObject object_sign = new JSONObject();
                                    object_sign.put("assign_old_id", array);

                                    ReRegisterThread reply = new ReRegisterThread(object_sign.toString());
                                    reply.start();

                                    alert_dialog.dismiss();


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Marks distribution as done and fills the distribution PayPal
                                // from the stored Email before Distributors_Area starts. finish()
                                // takes this form off the back stack, so Back does not return to
                                // it.
                                spMain.End_Distribution("1");
                                spMain.Distribution_paypal(spMain.getEmail());
                                Intent intent = new Intent(Distributor_Registration.this, Distributors_Area.class);

                                startActivity(intent);
                                finish();
                                alert_dialog.dismiss();
                            }

                        }
                    });

                    alert_dialog.show();
                    TextView messageText = (TextView) alert_dialog.findViewById(android.R.id.message);
                    messageText.setTextSize(15);

                }
                if (json_status.equals("0")) {

                    // The message comes from a resource string, not from the server reply.
                    String msg = getResources().getString(R.string.verification_wrong_dialog);
                    spMain.Email( paypal.getText().toString());
                    // A rejected code still stores the PayPal text as Email. The pending flag set
                    // on registration success stays "1".
                    alert_dialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).create();
                    alert_dialog.setTitle("" + getResources().getString(R.string.status));
                    alert_dialog.setMessage("" + msg);
                    alert_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    alert_dialog.setIcon(R.drawable.alert);
                    alert_dialog.setCancelable(false);
                    alert_dialog.setButton("" + getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            alert_dialog.dismiss();

                        }
                    });

                    alert_dialog.show();
                    TextView messageText = (TextView) alert_dialog.findViewById(android.R.id.message);
                    messageText.setTextSize(15);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else if (message.getCommand() == 5) {

            alert(getResources().getString(R.string.connection_dialog_message), getResources().getString(R.string.connection_dialog_header));
            handle_msg = true;
        } else if (message.getCommand() == 50) {

            // Same two-step dialog as a command 2 reply with status "1", but neither the pending
            // flag nor Email is written. Other statuses are ignored. This branch catches any
            // Exception, not only JSONException.
            JSONObject data = (JSONObject) message.getScreenData();
            try {
                String json_status = data.getString("status");
                if (json_status.equals("1")) {

                    alert_dialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).create();
                    alert_dialog.setTitle("" + getResources().getString(R.string.account_verification));
                    alert_dialog.setMessage("" + getResources().getString(R.string.registration_success_message));
                    alert_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    alert_dialog.setIcon(R.drawable.alert);
                    alert_dialog.setCancelable(false);
                    alert_dialog.setButton("" + getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(Distributor_Registration.this);
                            View promptsView = layoutInflaterAndroid.inflate(R.layout.dialog_verification, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Distributor_Registration.this);

                            alertDialogBuilder.setView(promptsView);
                            send_btn = (TextView) promptsView.findViewById(R.id.send_btn);
                            cancel_btn = (TextView) promptsView.findViewById(R.id.cancel_btn);
                            feedback_text = (EditText) promptsView.findViewById(R.id.feedback_field);

                            alertDialogBuilder
                                    .setCancelable(false)
                                    .setPositiveButton("SEND", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            if (feedback_text.getText().toString().length() > 2) {


                                                JSONObject jsonobjt = new JSONObject();
                                                try {
                                                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                                    jsonobjt.put("user_id", spMain.getUser_id());
                                                    jsonobjt.put("verification_code", feedback_text.getText().toString().trim());
                                                    JSONArray jsonArray = new JSONArray();
                                                    jsonArray.put(jsonobjt);
                                                    JSONObject objectsign = new JSONObject();
                                                    objectsign.put("apply_verification_code", jsonArray);

                                                    Reply reply = new Reply(objectsign.toString());
                                                    reply.start();

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }


                                        }
                                    })

                                    .setNegativeButton("CANCEL",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog,
                                                                    int id) {
                                                    dialog.cancel();
                                                }
                                            });

                            AlertDialog alertDialog = alertDialogBuilder.create();

                            alertDialog.show();

                            alert_dialog.dismiss();
                            alert_dialog.dismiss();

                        }
                    });

                    alert_dialog.show();
                    TextView messageText = (TextView) alert_dialog.findViewById(android.R.id.message);
                    messageText.setTextSize(15);

                }


            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (message.getCommand() == 51) {

            // Commands 51 and 39 show the same connection alert as commands 3 and 5.
            alert(getResources().getString(R.string.connection_dialog_message), getResources().getString(R.string.connection_dialog_header));

            handle_msg = true;
        } else if (message.getCommand() == 39) {
            alert(getResources().getString(R.string.connection_dialog_message), getResources().getString(R.string.connection_dialog_header));

            handle_msg = true;


        } else if (message.getCommand() == 38) {

            JSONObject data = (JSONObject) message.getScreenData();

            // only a successful status counts as handled
            handle_msg = false;

            try {
                String json_status = data.getString("status");
                if (json_status.equals("1")) {

                    // The screen switch happens before new_user_data is read. finish() does not
                    // stop this method, so the preference writes below still run.
                    spMain.End_Distribution("1");
                    spMain.Distribution_paypal( spMain.getEmail());
                    Intent intent = new Intent(Distributor_Registration.this, Distributors_Area.class);

                    startActivity(intent);
                    finish();

                    try {

                        JSONObject datajson = new JSONObject();
                        // Every key read below is required. The first missing one throws inside
                        // this inner try, the writes made before it stay in the store, and
                        // handle_msg still becomes true because that exception is caught here.
                        JSONObject json_user_update = data.getJSONObject("new_user_data");

                        spMain.User_Id(json_user_update.getString("id"));
                        spMain.distributor_code_main_user(json_user_update.getString("referrer_id"));
                        spMain.Distribution_code_logic(json_user_update.getString("distributer_promotion_code"));
                        spMain.Distribution_number(json_user_update.getString("mobile"));
                        // Distribution_paypal was first set from the old Email above; here the
                        // server's paypal_email replaces it.
                        spMain.Distribution_paypal( json_user_update.getString("paypal_email"));
                        spMain.Distribution_email( json_user_update.getString("paypal_email"));

                        spMain.Distribution_udid(json_user_update.getString("udid"));
                        // Email is set from the PayPal value written just above.
                        spMain.Email( spMain.getDistribution_paypal());


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    handle_msg = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Unknown commands are reported as unhandled. The progress dialog has already been
            // closed at the top of this method anyway.
            handle_msg = false;
        }

        return handle_msg;
    }


    boolean checkEmailCorrect(String Email) {
        String pttn = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
        Pattern p = Pattern.compile(pttn);
        Matcher m = p.matcher(Email);
        return m.matches();
    }

    public void onStart() {
        super.onStart();
        if (D) Log.e(TAG, "++ ON START ++");
    }

    /**
     * Runs on every return to the screen, including after List_Country_Code closes, so the field
     * shows the stored ISD code as it is at that moment. An empty stored value leaves the field's
     * current text as it is.
     */
    public synchronized void onResume() {
        super.onResume();


        // Takes precedence over the keyboard request made in onCreate.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        if (spMain.getCountry_isd_code().length() >= 1) {


            country_code.setText(spMain.getCountry_isd_code());
        }


    }

    /**
     * Empty override, so no context menu items are added.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {

    }


    public synchronized void onPause() {


        super.onPause();

        if (D) Log.e(TAG, "- ON PAUSE -");



    }

    public void onStop() {
        super.onStop();
        if (D) Log.e(TAG, "-- ON STOP --");
    }

    public void onDestroy() {
        super.onDestroy();
        if (D) Log.e(TAG, "--- ON DESTROY ---");


    }


    /**
     * Confirm dialog whose message is the other_account_updation text followed by the paypal
     * field's text. Continue sends generate_verification_code, and Cancel only closes the dialog.
     * No progress dialog is opened for this request.
     */
    protected AlertDialog alert_dialog() {

        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setMessage(getResources().getString(R.string.other_account_updation) + paypal.getText().toString())
                .setPositiveButton(R.string.dialog_continue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        JSONObject json = new JSONObject();
                        try {

                            json.put("firstname", first_name.getText().toString());
                            json.put("lastname", last_name.getText().toString());
                            if (paypal.getText().toString().length() < 1) {
                                json.put("paypal_email", spMain.getDistribution_paypal());


                            } else {
                                json.put("paypal_email", paypal.getText().toString());
                            }

                            // The user id is read from preferences when Continue is tapped.
                            json.put("user_id", spMain.getUser_id());
                            // This uses the number saved during registration, so it matches
                            // what was sent in register_distributor.
                            json.put("mobile", spMain.getno_of_user_with_code());

                            JSONArray array = new JSONArray();

                            array.put(json);
                            JSONObject object_sign = new JSONObject();
                            object_sign.put("generate_verification_code", array);

                            // Started and not waited on; any result has to come through
                            // updateScreen.
                            Receive_MessageThread reply = new Receive_MessageThread(object_sign.toString());
                            reply.start();


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                })
                .setNegativeButton(R.string.inapp_dialog_detail_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });


        builder.show();
        // 3. Get the AlertDialog from create()
        return builder.create();
    }


    /**
     * Shared message box for validation and connection errors. It takes the message first and the
     * title second, as the callers pass them. Each call builds and shows a new dialog, and nothing
     * closes earlier ones.
     */
    void alert(String msg, String title) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(msg);
        bld.setTitle(title);
        // With a null listener, tapping OK just closes the dialog.
        bld.setNeutralButton(getResources().getString(R.string.alert_ok_button), null);
        Log.d(TAG, "Showing alert dialog: " + msg);
        bld.create().show();
    }


}
