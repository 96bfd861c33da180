package com.oracle.cloud.hcm.mobile;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import app.account.Account;
import app.account.AccountInputValidator;
import app.account.AccountManager;
import app.account.AccountValidatorData;
import app.account.AccountValidatorFieldAndError;
import app.account.ConfigSource;
import app.account.MinClientVersion;
import app.account.ValidatedHost;
import app.animation.AppConstants;
import app.animation.DialogHelper;
import app.animation.VersionManager;
import app.core.util.FileLogger;
import app.core.util.PreferenceWriter;
import app.ui.ConfirmResultListener;
import app.ui.FinishOkListener;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\n\b\u0002\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0002J\u0012\u0010\u0011\u001a\u00020\f2\b\u0010\u0012\u001a\u0004\u0018\u00010\u0006H\u0002J\u0012\u0010\u0013\u001a\u00020\f2\b\u0010\u0014\u001a\u0004\u0018\u00010\u0015H\u0014J\b\u0010\u0016\u001a\u00020\fH\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lcom/oracle/cloud/hcm/mobile/AutoConfigActivity;",
        "Landroidx/appcompat/app/AppCompatActivity;", "()V", "actMgr",
        "Lcom/oracle/cloud/hcm/mobile/account/AccountManager;", "configUri", "Landroid/net/Uri;", "prefs",
        "Landroid/content/SharedPreferences;", "vMgr", "Lcom/oracle/cloud/hcm/mobile/util/VersionManager;",
        "displayErrorAndExit", "", "errorId", "", "extra", "", "handleAutoConfig", "uri", "onCreate",
        "savedInstanceState", "Landroid/os/Bundle;", "onStart", "app_release"}, mv = {1, 1, 13})
public final class AutoConfigActivity extends AppCompatActivity {
    public Uri configUri;
    public AccountManager accountManager;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_config);
        this.accountManager = AccountManager.Companion.getInstance(this);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.prefs = defaultSharedPreferences;
        VersionManager.Companion.getInstance(this);
        Intent intent = getIntent();
        this.configUri = intent.getData();
        FileLogger.instance.release("MOB_1ST",
                new StringBuilder("AUTO-CONFIG >>> called with uri = [").append(this.configUri).append(']').toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        Uri it = this.configUri;
        if (!(it instanceof Uri)) {
            displayErrorAndExit(R.string.error_invalid_config_uri, (String) null);
            return;
        }

        String parNameValue = it.getQueryParameter("name");
        String paramHost = it.getQueryParameter("host");
        String primaryValue = it.getQueryParameter("primary");
        boolean paramPrimary = primaryValue != null ? Boolean.parseBoolean(primaryValue) : true;
        // only "settings" links with a non-blank name and host are accepted
        if (!Intrinsics.areEqual(it.getHost(), "settings") || parNameValue == null || StringsKt.isBlank(parNameValue)
                || paramHost == null || StringsKt.isBlank(paramHost)) {
            this.displayErrorAndExit(R.string.error_invalid_config_uri, (String) null);
            return;
        }

        AccountInputValidator validator = AccountInputValidator.INSTANCE;
        Account defaultAccount = AppConstants.DefaultAccountHolder.INSTANCE.getDefaultAccount();
        AccountValidatorFieldAndError nameField = new AccountValidatorFieldAndError(null, validator.validateName(parNameValue));
        ValidatedHost resolvedName = validator.resolvePod(this, paramHost);
        AccountValidatorFieldAndError serverField = new AccountValidatorFieldAndError(null, resolvedName.valid);
        if (resolvedName.valid == android.R.string.ok) {
            Account configured = new Account(-1L, parNameValue, resolvedName.host, resolvedName.server, "", ConfigSource.AUTO_CONFIG, MinClientVersion.UNKNOWN);
            if (AccountManager.Companion.getInstance(this).findAccountByName(resolvedName.server) != null) {
                serverField = new AccountValidatorFieldAndError(null, R.string.error_account_exists);
            }

            defaultAccount = configured;
        }

        AccountValidatorData validatorData = new AccountValidatorData(defaultAccount, nameField, serverField);

        if(!validatorData.isValid()) {
            int errorId = validatorData.getHostErrorId() != android.R.string.ok
                    ? validatorData.getHostErrorId()
                    : validatorData.getNameErrorId();

            displayErrorAndExit(errorId, validatorData.account.getHost());
        } else {
            ObjectRef<Account> accountRef = new ObjectRef<Account>();
            accountRef.element = validatorData.account;

            if(paramPrimary) {
                Account configuredAccount = accountRef.element;
                accountRef.element = new Account(1L, configuredAccount.getName(), configuredAccount.getHost(),
                        configuredAccount.getServer(), configuredAccount.getUsers(), ConfigSource.AUTO_CONFIG, MinClientVersion.UNKNOWN);
            } else {
                PreferenceWriter.INSTANCE.writeBoolean(this.prefs, "multiple_accounts", true);
            }

            Object[] formatArgs = new Object[2];
            formatArgs[0] = accountRef.element.getName();
            formatArgs[1] = accountRef.element.getHost();
            String msg = this.getString(R.string.config_account_msg, formatArgs);
            DialogHelper.INSTANCE.showConfirmDialog(this, false, R.string.config_account_title, msg, new ConfirmResultListener(this, accountRef), new FinishOkListener(this));
        }

    }

    public final void displayErrorAndExit(int errorId, String extra) {
        String msg = this.getString(errorId);
        if(extra != null && !StringsKt.isBlank(extra)){
            msg = msg + '\n' + extra;
        }
        DialogHelper.INSTANCE.showInfoDialog(this, false, R.string.config_account_title, msg, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                AutoConfigActivity.this.setResult(0);
                AutoConfigActivity.this.finish();
            }
        });
    }

}
