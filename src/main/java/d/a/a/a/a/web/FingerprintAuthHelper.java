package d.a.a.a.a.web;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.oracle.cloud.hcm.core.model.OfflineLearnAuthMode;
import com.oracle.cloud.hcm.mobile.ConfigModels.Profile;
import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.account.Account;
import app.animation.DialogHelper;
import app.animation.NetworkUtil;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import app.animation.ViewUtils;

import java.security.KeyStore;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import o.g0.m;

/**
 * Handles local authentication:
 * device credential confirmation and fingerprint authentication.
 */
@Metadata(d1 = "\0j\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\b\n\0\n\u0002\u0010\r\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\t\u0018\0 22\u00020\u0001:\u00042345B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\t\u001a\u00020\n2\b\u0010\u001e\u001a\u0004\u0018\u00010\u001fJ\u0010\u0010 \u001a\u00020\u001d2\b\u0010\u001e\u001a\u0004\u0018\u00010\u001fJ\u000e\u0010!\u001a\u00020\u00102\u0006\u0010\t\u001a\u00020\nJ\u0018\u0010\"\u001a\u00020\u001d2\u0006\u0010#\u001a\u00020$2\u0006\u0010%\u001a\u00020&H\u0016J\b\u0010'\u001a\u00020\u001dH\u0016J\u0018\u0010(\u001a\u00020\u001d2\u0006\u0010)\u001a\u00020$2\u0006\u0010*\u001a\u00020&H\u0016J\u0010\u0010+\u001a\u00020\u001d2\u0006\u0010,\u001a\u00020-H\u0016J\u0012\u0010.\u001a\u00020\u001d2\b\u0010/\u001a\u0004\u0018\u00010&H\u0002J\u0006\u00100\u001a\u00020\u001dJ\u0006\u00101\u001a\u00020\u001dR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u000f\u001a\u00020\u00108F\u00a2\u0006\u0006\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0013\u001a\u00020\u00108F\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u0012R\u0011\u0010\u0015\u001a\u00020\u00108F\u00a2\u0006\u0006\u001a\u0004\b\u0015\u0010\u0012R\u0011\u0010\u0016\u001a\u00020\u00108F\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\u0012R\u0010\u0010\u0017\u001a\u0004\u0018\u00010\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0019\u001a\u00020\u001aX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00066", d2 = {"Lcom/oracle/cloud/hcm/mobile/authentication/LocalAuthHelper;",
        "Landroidx/core/hardware/fingerprint/FingerprintManagerCompat$AuthenticationCallback;", "authActivity",
        "Landroidx/appcompat/app/AppCompatActivity;", "(Landroidx/appcompat/app/AppCompatActivity;)V",
        "cancellationSignal", "Landroidx/core/os/CancellationSignal;", "cryptoObject",
        "Landroidx/core/hardware/fingerprint/FingerprintManagerCompat$CryptoObject;", "fingerPrintAuthCallback",
        "Lcom/oracle/cloud/hcm/mobile/authentication/LocalAuthHelper$FingerPrintAuthCallback;", "fingerprintDialog",
        "Lcom/oracle/cloud/hcm/mobile/authentication/LocalAuthHelper$FingerprintDialog;", "fingerprintManager",
        "Landroidx/core/hardware/fingerprint/FingerprintManagerCompat;", "hasFingerprintEnrolled", "",
        "getHasFingerprintEnrolled", "()Z", "hasFingerprintSupport", "getHasFingerprintSupport",
        "isFingerprintAuthAvailable", "isKeyguardSecure", "keyguardManager", "Landroid/app/KeyguardManager;",
        "resetErrorTextRunnable", "Ljava/lang/Runnable;", "selfCancelled", "doFingerprintAuth", "", "message", "",
        "doKeyguardAuth", "doLocalAuthentication", "onAuthenticationError", "errMsgId", "", "errString", "",
        "onAuthenticationFailed", "onAuthenticationHelp", "helpMsgId", "helpString", "onAuthenticationSucceeded",
        "result", "Landroidx/core/hardware/fingerprint/FingerprintManagerCompat$AuthenticationResult;", "showError",
        "error", "startListening", "stopListening", "Companion", "FingerPrintAuthCallback", "FingerprintDialog",
        "LocalAuthCallback", "app_release"}, mv = {1, 1, 13})
public final class FingerprintAuthHelper extends m0.h.h.a.b.a {

    public AuthCallback callback;
    public AppCompatActivity authActivity;
    public m0.h.j.a cancellationSignal;
    public m0.h.h.a.b.b_2 cryptoObject;
    public boolean selfCancelled;
    public final m0.h.h.a.b fingerprintManager = new m0.h.h.a.b(MyApp.getInstance());
    public final KeyguardManager keyguardManager = (KeyguardManager) MyApp.getInstance().getSystemService(Context.KEYGUARD_SERVICE);
    public static final CipherKeyHelper cipherKeyHelper = new CipherKeyHelper(null);
    public final Runnable resetErrorTextRunnable;
    public FingerprintDialog fingerprintDialog;

    public FingerprintAuthHelper(AppCompatActivity activity) {
        super();

        this.authActivity = activity;
        this.resetErrorTextRunnable = new Runnable() {

            @Override
            public final void run() {
                if (fingerprintDialog != null) {
                    ImageView imageView = fingerprintDialog.fingerprintIcon;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_fp_40px);
                    }
                }

                if (fingerprintDialog != null) {
                    TextView textView = fingerprintDialog.fingerprintStatus;
                    if (textView != null) {
                        Resources resources = textView.getResources();
                        textView.setText(resources != null ? resources.getString(R.string.touch_sensor) : null);
                        textView.setTextColor(m0.h.f.a.a(textView.getContext(), R.color.hint_color));
                    }
                }
            }
        };
    }

    /**
     * Initiates local authentication
     *
     * @param authCallback fingerprint auth callback
     * @return true if authentication was started, false if an error was shown
     */
    public final boolean authenticate(AuthCallback authCallback) {

        int errCode = 0;

        String offlineDataAccessAuthenticationMsg = "";
        OfflineLearnAuthMode authMode = Profile.INSTANCE.getOfflineAuthMode();
        MyApp app = MyApp.getInstance();

        if (!NetworkUtil.Companion.getInstance(app).isOnline() && !app.hasValidSession()
                && app.getUserName() != null && app.getAccount() != null) {
            String offlineLoginMessage = authActivity.getResources().getString(R.string.offline_login);
            // user name
            String userName = app.getUserName();
            if (userName == null) {
                userName = "";
            }
            offlineDataAccessAuthenticationMsg = m.a(offlineLoginMessage, "%1$@", userName, false, 4);
            //organization(cloud service) name
            Account account = app.getAccount();
            String organizationName = account != null ? account.getName() : null;
            offlineDataAccessAuthenticationMsg = m.a(offlineDataAccessAuthenticationMsg, "%2$@",
                    organizationName != null ? organizationName : "", false, 4);
        }

        if (authMode.isDeviceCredential()) {
            // setting is set to confirm credential auth

            if (!(fingerprintManager.b() && fingerprintManager.a())) {
                // device has no usable fingerprint

                if (keyguardManager == null || !keyguardManager.isKeyguardSecure()) {
                    // device doesn't have keyguard security enabled
                    errCode = R.string.passcode_fingerprint_message_disabled;
                } else {
                    // device have keyguard security enabled
                    // initiate the confirm credential
                    String offlineDataAccessAuthenticationPrompt = authActivity.getString(R.string.offline_data_access_authentication);
                    if (!offlineDataAccessAuthenticationMsg.isEmpty()) {
                        offlineDataAccessAuthenticationPrompt = offlineDataAccessAuthenticationPrompt + '\n' + offlineDataAccessAuthenticationMsg;
                    }

                    Intent intent = keyguardManager != null ?
                            keyguardManager.createConfirmDeviceCredentialIntent(
                                    authActivity.getString(R.string.app_name), //title
                                    offlineDataAccessAuthenticationPrompt//description
                            ) : null;
                    if (intent != null) {
                        authActivity.startActivityForResult(intent, 1);
                    }
                }

            } else {
                // device has fingerprint
                startListening(authCallback, offlineDataAccessAuthenticationMsg);
            }

        } else if (authMode.isFingerprint()) {
            // setting is set to fingerprint auth

            if (!fingerprintManager.b()) {
                // device doesn't have fingerprint
                errCode = R.string.fingerprint_message_notsupported;
            } else if (!fingerprintManager.a()) {
                // device has fingerprint sensor but no fingerprint is enrolled
                errCode = R.string.fingerprint_message_disabled;
            } else {
                // device has fingerprint and some fingerprint is enrolled
                startListening(authCallback, offlineDataAccessAuthenticationMsg);
            }

        } else {
            // local authentication is turned off
            errCode = R.string.disabled_message;
        }

        if (errCode != 0) {
            if (app.hasValidSession()) {
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                Activity activity = authActivity;
                String errString = activity.getString(errCode);
                dialogHelper.showInfoDialog(activity, false, R.string.warning, errString, null);
            } else {
                Toast.makeText(authActivity, errCode, Toast.LENGTH_LONG).show();
            }
        }

        return errCode == 0;
    }

    /**
     * Initiates the fingerprint auth flow.
     *
     * @param fingerPrintAuthCallback               Fingerprint auth callback
     * @param offlineDataAccessAuthenticationPrompt message shown in the dialog
     */
    public final void startListening(AuthCallback fingerPrintAuthCallback, final String offlineDataAccessAuthenticationPrompt) {

        this.callback = fingerPrintAuthCallback;

        Cipher cipher = cipherKeyHelper.getCipher();

        if (cipher == null) {
            fingerPrintAuthCallback.onError("INVALID_KEY");
            return;
        }

        this.cryptoObject = new m0.h.h.a.b.b_2(cipher);

        if (fingerprintDialog == null) {
            FingerprintDialog.FingerprintDialogFactory fingerprintDialogFactory = FingerprintDialog.factory;
            AuthStateListener authStateListener = new FingerPrintDismissRunnable();
            fingerprintDialog = fingerprintDialogFactory.newInstance(offlineDataAccessAuthenticationPrompt, fingerPrintAuthCallback, authStateListener);
        } else {
            fingerprintDialog.message = offlineDataAccessAuthenticationPrompt;
            fingerprintDialog.authCallback = fingerPrintAuthCallback;
        }

        FragmentTransaction fragmentTransaction = authActivity.getFragmentManager().beginTransaction();
        fragmentTransaction.add(fingerprintDialog, "fingerprint");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Displays authentication error events on dialog screen
     *
     * @param error Error text.
     */
    public final void showError(CharSequence error) {
        if (fingerprintDialog != null) {
            ImageView imageView = fingerprintDialog.fingerprintIcon;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_fingerprint_error);
            }
        }

        if (fingerprintDialog != null) {
            TextView textView = fingerprintDialog.fingerprintStatus;
            if (textView != null) {
                textView.setText(error);
                textView.setTextColor(m0.h.f.a.a(textView.getContext(), R.color.error_color_material_light));
                textView.removeCallbacks(this.resetErrorTextRunnable);
                textView.postDelayed(this.resetErrorTextRunnable, 1000L);
            }
        }
    }

    /** The sensor could not read: the dialog shows why; a cancel this helper asked for is no error. */
    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (!this.selfCancelled) {
            showError(errString);
            if (this.callback != null) {
                this.callback.onError(String.valueOf(errString));
            }
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        showError(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        showError(this.authActivity.getString(R.string.fingerprint_not_recognized));
    }

    /** A fingerprint matched: the dialog closes and the callback gets the crypto object. */
    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        new d.a.a.a.a.web.FingerPrintDismissRunnable(this).run();
    }

    public static final class CipherKeyHelper {

        public CipherKeyHelper(DefaultConstructorMarker marker) {
        }

        /**
         * Generates the AES key in the Android key store.
         *
         * @param invalidateByBiometricEnrollment will invalidate cipher key as soon as new fingerprint added
         * @return true if the key was generated
         */
        public final boolean generateKey(boolean invalidateByBiometricEnrollment) {

            KeyStore keyStore = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    keyStore = KeyStore.getInstance("AndroidKeyStore");
                    if (keyStore != null) {
                        keyStore.load(null);
                    }
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("HcmCloudMobileKey",
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);

                    builder.setInvalidatedByBiometricEnrollment(invalidateByBiometricEnrollment);

                    KeyGenerator keyGenerator = KeyGenerator
                            .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                    if (keyGenerator != null) {
                        keyGenerator.init(builder.build());
                    }
                    if (keyGenerator != null) {
                        keyGenerator.generateKey();
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return false;
        }

        public final Cipher getCipher() {

            SecretKey key;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    if (keyStore != null) {
                        keyStore.load(null);
                    }

                    key = (SecretKey) (keyStore != null ?
                            keyStore.getKey("HcmCloudMobileKey", null) :
                            null);
                    if (key != null) {
                        Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                                + KeyProperties.BLOCK_MODE_CBC + "/"
                                + KeyProperties.ENCRYPTION_PADDING_PKCS7);
                        cipher.init(Cipher.ENCRYPT_MODE, key);
                        return cipher;
                    } else {
                        return null;
                    }
                } catch (KeyPermanentlyInvalidatedException e) {
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return null;
        }
    }

    public interface AuthStateListener {
    }

    /**
     * Listener handed to the dialog so it can reach this helper on pause and resume.
     */
    final class FingerPrintDismissRunnable implements AuthStateListener {

        final FingerprintAuthHelper viewHolder;

        FingerPrintDismissRunnable() {
            super();
            this.viewHolder = FingerprintAuthHelper.this;
        }
    }

    @Metadata(d1 = "\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 ;2\u00020\u0001:\u0001;B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010-\u001a\u00020.2\b\u0010/\u001a\u0004\u0018\u000100H\u0016J&\u00101\u001a\u0004\u0018\u0001022\u0006\u00103\u001a\u0002042\b\u00105\u001a\u0004\u0018\u0001062\b\u0010/\u001a\u0004\u0018\u000100H\u0016J\b\u00107\u001a\u00020.H\u0016J\b\u00108\u001a\u00020.H\u0016J\u001a\u00109\u001a\u00020.2\u0006\u0010:\u001a\u0002022\b\u0010/\u001a\u0004\u0018\u000100H\u0016R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001c\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001c\u0010\u0015\u001a\u0004\u0018\u00010\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001c\u0010\u001b\u001a\u0004\u0018\u00010\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0018\"\u0004\b\u001d\u0010\u001aR\u001c\u0010\u001e\u001a\u0004\u0018\u00010\u001fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\u001c\u0010$\u001a\u0004\u0018\u00010%X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010'\"\u0004\b(\u0010)R\u001c\u0010*\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010\u0006\"\u0004\b,\u0010\b\u00a8\u0006<", d2 = {"Lcom/oracle/cloud/hcm/mobile/authentication/LocalAuthHelper$FingerprintDialog;",
            "Landroid/app/DialogFragment;", "()V", "cancelButton", "Landroid/widget/Button;", "getCancelButton",
            "()Landroid/widget/Button;", "setCancelButton", "(Landroid/widget/Button;)V", "fingerPrintAuthCallback",
            "Lcom/oracle/cloud/hcm/mobile/authentication/LocalAuthHelper$FingerPrintAuthCallback;",
            "getFingerPrintAuthCallback",
            "()Lcom/oracle/cloud/hcm/mobile/authentication/LocalAuthHelper$FingerPrintAuthCallback;",
            "setFingerPrintAuthCallback",
            "(Lcom/oracle/cloud/hcm/mobile/authentication/LocalAuthHelper$FingerPrintAuthCallback;)V",
            "fingerprintIcon", "Landroid/widget/ImageView;", "getFingerprintIcon", "()Landroid/widget/ImageView;",
            "setFingerprintIcon", "(Landroid/widget/ImageView;)V", "fingerprintMessage", "Landroid/widget/TextView;",
            "getFingerprintMessage", "()Landroid/widget/TextView;", "setFingerprintMessage",
            "(Landroid/widget/TextView;)V", "fingerprintStatus", "getFingerprintStatus", "setFingerprintStatus",
            "localAuthCallback", "Lcom/oracle/cloud/hcm/mobile/authentication/LocalAuthHelper$LocalAuthCallback;",
            "getLocalAuthCallback", "()Lcom/oracle/cloud/hcm/mobile/authentication/LocalAuthHelper$LocalAuthCallback;",
            "setLocalAuthCallback", "(Lcom/oracle/cloud/hcm/mobile/authentication/LocalAuthHelper$LocalAuthCallback;)V",
            "message", "", "getMessage", "()Ljava/lang/String;", "setMessage", "(Ljava/lang/String;)V",
            "passcodeButton", "getPasscodeButton", "setPasscodeButton", "onCreate", "", "savedInstanceState",
            "Landroid/os/Bundle;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;",
            "container", "Landroid/view/ViewGroup;", "onPause", "onResume", "onViewCreated", "view", "Companion",
            "app_release"}, mv = {1, 1, 13})
    public static final class FingerprintDialog extends DialogFragment {

        public ImageView fingerprintIcon;
        public TextView fingerprintStatus;
        public TextView fingerprintMessage;
        public Button cancelButton;
        public String message;
        public AuthCallback authCallback;
        public AuthStateListener localAuthCallback;
        public HashMap viewCache;
        public static final FingerprintDialogFactory factory = new FingerprintDialogFactory(null);

        /**
         * Fragment calls when it getting initialized
         *
         * @param savedInstanceState Bundle data
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        }

        /**
         * Fragment calls when it get created
         *
         * @param inflater           LayoutInflator
         * @param container          ViewGroup
         * @param savedInstanceState Bundle savedInstanceState
         * @return the inflated dialog view
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            getDialog().setTitle(getString(R.string.app_name));
            getDialog().setCanceledOnTouchOutside(false);

            return inflater.inflate(R.layout.fragment_fingerprint_dialog, container, false);
        }

        /**
         * Fragment calls when its view gets destroyed
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (viewCache != null) {
                this.viewCache.clear();
            }
        }

        /**
         * Fragment calls when activity not in foreground
         */
        @Override
        public void onPause() {
            super.onPause();
            AuthStateListener cancel = localAuthCallback;
            if (cancel != null) {
                FingerPrintDismissRunnable runnable = (FingerPrintDismissRunnable) cancel;
                FingerprintAuthHelper viewNotActive = runnable.viewHolder;

                m0.h.j.a cancellationSignal = viewNotActive.cancellationSignal;
                if (cancellationSignal != null) {
                    viewNotActive.selfCancelled = true;
                    cancellationSignal.a();
                }
                viewNotActive.cancellationSignal = null;
            }

        }

        /**
         * Fragment calls when activity becomes in foreground
         */
        @Override
        public void onResume() {
            super.onResume();
            AuthStateListener runnable = localAuthCallback;
            if (runnable != null) {
                FingerPrintDismissRunnable activeRunnable = (FingerPrintDismissRunnable) runnable;
                FingerprintAuthHelper viewActive = activeRunnable.viewHolder;
                viewActive.cancellationSignal = new m0.h.j.a();
                viewActive.selfCancelled = false;

                viewActive.fingerprintManager.a(viewActive.cryptoObject, 0, viewActive.cancellationSignal, viewActive, null);
                FingerprintDialog dialog = viewActive.fingerprintDialog;
                if (dialog != null) {
                    ImageView imageView = dialog.fingerprintIcon;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_fp_40px);
                    }
                }

            }
        }

        /**
         * Fragment calls when view created
         * initializes the view property with UI references.
         *
         * @param view               current view
         * @param savedInstanceState Bundle data
         */
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {

            super.onViewCreated(view, savedInstanceState);

            fingerprintIcon = view.findViewById(R.id.fingerprint_icon);
            fingerprintStatus = view.findViewById(R.id.fingerprint_status);

            fingerprintMessage = view.findViewById(R.id.fingerprint_message);
            String message = this.message;
            if (message != null) {
                TextView textView = fingerprintMessage;
                if (textView != null) {
                    textView.setText(message);
                }
            }

            cancelButton = view.findViewById(R.id.cancel_button);

            Button button = cancelButton;
            if (button != null) {
                button.setText(R.string.cancel);
            }

            button = cancelButton;
            final class CancelClickHandler extends Lambda implements Function1 {

                CancelClickHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    AuthCallback authCallback = FingerprintDialog.this.authCallback;
                    if (authCallback != null) {
                        authCallback.onError("CANCEL_FINGERPRINT");
                    }
                    FingerprintDialog.this.dismiss();
                    return Unit.INSTANCE;
                }
            }

            if (button != null) {
                ViewUtils.setOnClickAction(button, new CancelClickHandler());
            }
        }

        /**
         * Creates dialog instances.
         */
        public static final class FingerprintDialogFactory {

            public FingerprintDialogFactory(DefaultConstructorMarker marker) {
            }

            public final FingerprintDialog newInstance(String message, AuthCallback fingerPrintAuthCallback, AuthStateListener localAuthCallback) {
                FingerprintDialog dismissRunnable = new FingerprintDialog();
                dismissRunnable.message = message;
                dismissRunnable.authCallback = fingerPrintAuthCallback;
                dismissRunnable.localAuthCallback = localAuthCallback;
                return dismissRunnable;
            }
        }
    }

    public interface AuthCallback {

        void onAuthenticated(m0.h.h.a.b.b_2 cryptoObject);

        void onError(String reason);
    }

}
