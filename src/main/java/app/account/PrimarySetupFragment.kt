/*
 * Runs the primary-account host setup screen: it binds a host field, a ready button and a progress
 * bar from the hosting Activity, keeps the account manager's primary account in step with the
 * field, and starts login. create must run first to set the context and managers, and created()
 * must run before updateView or any listener, because every view field is lateinit. Login flows
 * from validateHostAndLogin, through an optional confirmation dialog, to doLogin. doLogin stores
 * the host, pings it asynchronously and hands the result to ProgressUpdater on the UI thread. The
 * shared reachable flag, last set by updateView, decides whether an unlocked host can enable the
 * ready button.
 */
package app.account

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import app.animation.DialogHelper
import app.animation.Labels
import app.animation.NetworkUtil
import app.animation.ViewUtils
import com.oracle.cloud.hcm.mobile.R

class PrimarySetupFragment : AccountsFragmentInterface {
    lateinit var context: Context
    private lateinit var networkManager: NetworkUtil
    private lateinit var accountManager: AccountManager
    private lateinit var readyButton: Button
    lateinit var hostInput: EditText
    lateinit var progressBar: ProgressBar
    /**
     * Starts true, so a non-blank host enables the ready button until updateView reports
     * otherwise.
     */
    private var reachable: Boolean = true

    override val viewId: Int = R.layout.fragment_primary_setup

    override fun created() {
        val act = context as Activity
        readyButton = act.findViewById(R.id.ready_mobile)
        hostInput = act.findViewById(R.id.primary_account_host)
        progressBar = act.findViewById(R.id.progress_bar)

        // Prefills the field with the stored primary host, so editing starts from the saved value.
        hostInput.setText(Editable.Factory.getInstance().newEditable(accountManager.getPrimaryAccount().host))

        hostInput.setOnFocusChangeListener { _, hasFocus ->
            // diagnostic text only, it is not written anywhere
            "PSF >>> editor focus changed [$hasFocus] -- [${hostInput.text}]"
        }

        hostInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each edit re-checks the button and shows or clears the blank-host error right away.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateButtonState(true)
            }
        })

        hostInput.setOnEditorActionListener { v, actionId, event ->
            updateView(reachable)
            // Besides Done, actionId 0 (IME_ACTION_UNSPECIFIED) also starts login. Returning false
            // leaves the default editor handling in place.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == 0) {
                "PSF >>> editor action [$actionId] -- [${hostInput.text}]"
                validateHostAndLogin()
            }
            false
        }

        ViewUtils.setOnClickAction(readyButton) {
           validateHostAndLogin()
        }

        "PSF >>> CREATED this is the Primary account [${accountManager.getPrimaryAccount()}] "
        // A valid, unlocked primary account from app config logs in at once and skips manual
        // setup. The return stops the view refresh once login has begun.
        if (accountManager.getPrimaryAccount().type == ConfigSource.APP_CONFIG) {
            if (accountManager.getPrimaryAccount().valid) {
                if (!accountManager.getPrimaryAccount().hostLocked) {
                    doLogin()
                    return
                }
            }
        }
        updateView(reachable)

    }

    override fun updateView(reachable: Boolean) {
        this.reachable = reachable
        hostInput.error = null
        "PSF >>> UPDATEVIEW -- Primary account [${accountManager.getPrimaryAccount()}] "
        if (accountManager.getPrimaryAccount().type == ConfigSource.APP_CONFIG) {
            if (accountManager.getPrimaryAccount().valid) {
                if (!accountManager.getPrimaryAccount().hostLocked) {
                    doLogin()
                    return
                }
            }
        }

        val host = hostInput.text.toString()
        "PSF >>> updateView!!!!!!!!! -- reachable[$reachable] host[$host]"
        // Only non-empty text is written back, so clearing the field keeps the previously stored
        // host.
        if (host.isNotEmpty()) {
            accountManager.updatePrimaryAccountWithHost(host)
        }
        // Passing false refreshes the button without flagging a blank field as an error.
        updateButtonState(false)
    }

    private fun doLogin() {
        // rc is a string resource id: android.R.string.ok means success, and any other value is
        // the error message shown on the field.
        var rc = accountManager.updatePrimaryAccountWithHost(hostInput.text.toString())
        if (rc == android.R.string.ok) {
            val account = accountManager.getPrimaryAccount()
            "PSF >>> doLogin [$account]"
            if (account.valid) {
                // url check is async, skip progressbar in case invalid url
                progressBar.visibility = View.VISIBLE
                // The ping result is posted with runOnUiThread, so ProgressUpdater touches views
                // on the main thread.
                networkManager.pingServerAsync("https://${account.host}") { success ->
                    (context as Activity).runOnUiThread(ProgressUpdater(HostValidationCallback(this, null), success))
                }
            } else {
                rc = R.string.primary_account_host_name_format_is_invalid
            }
        }

        // The error is set after updateView because updateView clears hostInput.error first.
        if (rc != android.R.string.ok) {
            updateView(reachable)
            hostInput.error = context.getString(rc)
        }
    }

    private fun validateHostAndLogin() {
        val hostRaw = hostInput.text.toString()
        // resolvePod turns the raw input into a resolved host and a validity code.
        val rp = AccountInputValidator.resolvePod(context,hostRaw)
        // A confirmation dialog appears only for a valid host outside the expected cloud domain.
        // Proceed runs doLogin, and Cancel does nothing. Invalid input skips the dialog so that
        // doLogin reports the error.
        if (rp.valid == android.R.string.ok && !rp.host.contains("oraclecloud.com")) {
            val msg = context.getString(R.string.non_oraclecloud_host_connection_warning)
            DialogHelper.`showConfirmDialog$default`(
                DialogHelper.INSTANCE,
                context,
                R.string.attention,
                msg,
                true,
                android.R.drawable.ic_dialog_alert,
                R.string.proceed,
                { _,_ ->
                    doLogin()},
                -1,
                null,
                R.string.cancel,
                NoopClickListener,
                0)
        } else {
            doLogin()
        }
    }

    /**
     * Lets Cancel simply dismiss the dialog.
     */
    private object NoopClickListener: DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }

    private fun updateButtonState(showHostError:Boolean) {
        val host = hostInput.text.toString()
        var hostCheckOk:Boolean = true
        // A locked host always enables the button. Example: an unlocked host "a" with reachable
        // false gives hostCheckOk false, so the button is disabled.
        if ( !accountManager.getPrimaryAccount().hostLocked) {
            hostCheckOk = (host.isNotBlank() && this.reachable)
        }
        (context as Activity).runOnUiThread {
            if (showHostError) {
                if (host.isNotBlank()) {
                    hostInput.error = null
                } else {
                    hostInput.error =
                        Labels.getLabel("host_name_cannot_be_blank")
                }
            }
            readyButton.setEnabled(hostCheckOk)
        }
    }

    override fun destroyed() {
    }

    override fun updateTheme() {
    }

    companion object {
        /**
         * Sets the lateinit fields that created() needs. The context must be an Activity, because
         * the fragment casts it to one to find views and post to the UI thread.
         */
        fun create(context:Context): PrimarySetupFragment {
            val primaryFragment = PrimarySetupFragment()
            primaryFragment.context = context
            primaryFragment.accountManager = AccountManager.processAppConfig(context)
            primaryFragment.networkManager = NetworkUtil.getInstance(context)
            return primaryFragment
        }
    }
}
