/*
 * Sends outside requests into the web screen. These are shared plain text from a SEND intent, or a
 * VIEW URI whose host is "action" or "deeplink". Each path picks the last-used account when the
 * multiple_accounts preference is on, or the primary account otherwise. If that account is valid,
 * it starts WebActivity with auto-login and the payload; if not, it sets result 0. SEND is fully
 * handled and finished in onCreate. For other intents, onCreate only stores the data URI, and
 * onStart dispatches it or shows an error dialog.
 */
package com.oracle.cloud.hcm.mobile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import app.core.util.FileLogger;
import app.account.Account;
import app.account.AccountManager;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import app.animation.DialogHelper;
import app.animation.VersionManager;

import kotlin.text.StringsKt;

public final class DeepLinkingActivity extends AppCompatActivity {
/**
 * prefs and actMgr are assigned in onCreate, which runs before onStart and the helper methods that
 * read them.
 */
public SharedPreferences prefs;
public AccountManager actMgr;
public Uri deepLinkingUri;
/**
 * Empty defaults mean the web intent gets an empty string, not null, when the subject or text
 * extra is absent.
 */
public String sharedTitle = "";
public String sharedURL = "";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_auto_config);
    this.actMgr = AccountManager.Companion.processAppConfig(this);
    SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
    this.prefs = defaultPrefs;
    VersionManager vMgr = VersionManager.Companion.getInstance(this);
    Intent intent = this.getIntent();

    Account lastAcct;
    String title;
    // A null intent or any action other than SEND goes to the else branch, which only records the
    // data URI.
    if("android.intent.action.SEND".equals(intent != null?intent.getAction():null)) {
      Intent sendIntent = this.getIntent();
      if("text/plain".equals(sendIntent.getType())) {
         title = sendIntent.getStringExtra("android.intent.extra.SUBJECT");
         if( title != null) {
            this.sharedTitle =  title  ;
         }

         title = sendIntent.getStringExtra("android.intent.extra.TEXT");
         if( title != null) {
            this.sharedURL =  title;
         }
      }

      if(this.prefs.getBoolean("multiple_accounts", false)) {
         lastAcct = this.actMgr.getLastAccount();
      } else {
         lastAcct = this.actMgr.getPrimaryAccount();
      }

      // When no app-wide account is set yet, the chosen one is installed; an account already set
      // is left in place.
      if(lastAcct.getValid()) {
         if(MyApp.getInstance().getAccount() == null) {
            MyApp.getInstance().setAccount(lastAcct);
         }

         Intent webIntent = new Intent(this, WebActivity.class);
         webIntent.putExtra("current_account", lastAcct);
         webIntent.putExtra("AUTO_LOGIN", true);
         webIntent.putExtra("from_share_manager", true);
         webIntent.putExtra("tile", this.sharedTitle);
         webIntent.putExtra("url", this.sharedURL);
         // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
         webIntent.setFlags(603979776);
         this.startActivity(webIntent);
      } else {
         // Result 0 is Activity.RESULT_CANCELED.
         this.setResult(0);
      }

      this.finish();
    } else {
      Intent viewIntent = this.getIntent();
      // This may be null; onStart turns a null URI into the error dialog.
      this.deepLinkingUri = viewIntent.getData();
      FileLogger.Companion.release("MOB_1ST", "DeepLinking >>> called with query uri = [" + this.deepLinkingUri + ']');
    }

  }

  @Override
  public void onStart() {
    super.onStart();
    Intent intent = this.getIntent();
    if("android.intent.action.VIEW".equals(intent != null?intent.getAction():null)) {
      Uri uri = this.deepLinkingUri;
      // instanceof is false for null, so a VIEW intent without data ends in the error dialog.
      if(!(uri instanceof Uri)) {
         displayErrorAndExit(this, R.string.error_invalid_config_uri, null, 2);
      } else {
         // The query is kept percent-encoded so it can be appended to the target URL unchanged.
         String query = uri.getEncodedQuery();
         if( query == null) {
            query = "";
         }

         String deepLink = uri.getHost();
         if(deepLink != null) {
            // A string switch: the hash picks the case, and equals confirms it. For host
            // "deeplink", only the query is forwarded. For "action", the whole URI string is
            // forwarded.
            switch(deepLink.hashCode()) {
              case -1422950858:
                 if(deepLink.equals("action")) {
                    this.handleDeepLinking(uri.toString());
                    return;
                 }
                 break;
              case 629233382:
                 if(deepLink.equals("deeplink")) {
                    this.navigateUsingDeepLink(query);
                    return;
                 }
            }
         }
         // Reached for a null host, an unknown host, or a hash match that fails equals.
         displayErrorAndExit(this, R.string.error_invalid_config_uri, null, 2);
      }
    }
  }

  private final void navigateUsingDeepLink(String query) {
    Account lastAcct;
    if(this.prefs.getBoolean("multiple_accounts", false)) {
      lastAcct = this.actMgr.getLastAccount();
    } else {
      lastAcct = this.actMgr.getPrimaryAccount();
    }

    // Unlike handleDeepLinking, this path does not install the account app-wide before starting
    // WebActivity.
    if(lastAcct.getValid()) {
      FileLogger.Companion.release("MOB_1ST", "DEEPLINK >>> load last account....");
      String deepLink = "https://" + lastAcct.getHost() + "/fndSetup/faces/deeplink?" + query;
      Intent webIntent = new Intent(this, WebActivity.class);
      webIntent.putExtra("current_account", lastAcct);
      webIntent.putExtra("AUTO_LOGIN", true);
      webIntent.putExtra("deeplink", deepLink);
      webIntent.setFlags(603979776);
      this.startActivity(webIntent);

      this.finish();
    } else {
      this.setResult(0);
      this.finish();
    }

  }

  private final void handleDeepLinking(String url) {
    Account tile;
    if(this.prefs.getBoolean("multiple_accounts", false)) {
      tile = this.actMgr.getLastAccount();
    } else {
      tile = this.actMgr.getPrimaryAccount();
    }

    if(tile.getValid()) {
      if(MyApp.getInstance().getAccount() == null) {
        MyApp.getInstance().setAccount(tile);
      }

      Intent webActivity = new Intent(this, WebActivity.class);
      webActivity.putExtra("current_account", tile);
      webActivity.putExtra("AUTO_LOGIN", true);
      // The raw incoming URI is passed as the deeplink extra, not a URL built on the account host.
      webActivity.putExtra("deeplink", url);
      webActivity.setFlags(603979776);
      this.startActivity(webActivity);

      this.finish();
      return;
    }

    this.setResult(0);
    this.finish();
  }

  // Bit 2 of the mask means "extra" was not supplied
  public static void displayErrorAndExit(DeepLinkingActivity activity, int errorId, String extra, int mask) {
    // onStart passes mask 2, so extra is dropped and only the base message shows.
    if((mask & 2) != 0) {
      extra = null;
    }

    String fullMessage = activity.getString(errorId);
    // The extra is added on a new line only when it is non-null and not blank.
    String message = extra != null && !StringsKt.isBlank(extra)
      ? fullMessage + '\n' + extra
      : fullMessage;
    DialogHelper.INSTANCE.showInfoDialog(activity, false, R.string.config_account_title, message, new FinishCanceledListener(activity));
  }
}
