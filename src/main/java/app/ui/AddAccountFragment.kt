/*
 * Shows a dialog for adding, viewing, editing or deleting one account, with a name field and a
 * host field. create puts the account, or a default one, into the arguments. onCreate reads it
 * back, and onCreateDialog builds the fields, title and buttons from the account's new, editable
 * and deletable flags. onResume then sets click actions on the positive and neutral buttons.
 * Saving trims and checks both fields, resolves the host and rejects a server that another account
 * already uses. It may ask for confirmation first, then pings the host asynchronously and posts
 * the outcome to the UI thread through AddAccountRunnable.
 */
package app.ui

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.account.Account
import app.account.AccountInputValidator
import app.account.AccountListFragment
import app.account.AccountManager
import app.account.AccountValidatorData
import app.account.AccountValidatorFieldAndError
import app.animation.AppConstants
import app.animation.DialogHelper
import app.animation.NetworkUtil
import app.animation.UiThreadTimerTask
import app.animation.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.oracle.cloud.hcm.mobile.R
import java.util.Timer

class AddAccountFragment : DialogFragment() {

    companion object {
        /**
         * Creates a new instance using a safe default if account is null.
         */
        fun create(account: Account?, delegate: AddAccountDelegate): AddAccountFragment {
            // Falls back to a default account so that onCreate finds an account under
            // "current_account", which it casts back without a null check.
            val resolvedAccount = account ?: AppConstants.DefaultAccountHolder.DEFAULT_ACCOUNT
            return AddAccountFragment().apply {
                this.delegate = delegate
                // The account lives in the arguments bundle, so it survives when the system
                // recreates the fragment; the delegate is only assigned here.
                arguments = Bundle().apply { putSerializable("current_account", resolvedAccount) }
            }
        }
    }

    /**
     * Set in onAttach and null before it; saveAccount and deleteAccount check it before use.
     */
    private var ctx: Context? = null
    lateinit var delegate: AddAccountDelegate
    private lateinit var netMgr: NetworkUtil

    /**
     * Makes sure the delayed focus task is scheduled at most once for this fragment instance.
     */
    private var focusOnName: Boolean = false
    private var nameGroupLayout: LinearLayout? = null
    private var nameEditText: TextInputEditText? = null
    private var hostEditText: TextInputEditText? = null
    lateinit var account: Account
    private lateinit var progressBar: ProgressBar

    interface AddAccountDelegate {
        fun onDeleteAccount(account: Account)
        fun onUpdateAccount(oldAccount: Account, newAccount: Account)
    }

    /**
     * Default listeners of the dialog buttons; the positive and neutral buttons are rewired in onResume.
     */
    class DialogButtonListener private constructor(private val kind: Int) : DialogInterface.OnClickListener {
        /**
         * Kinds 0 and 2 do nothing here because onResume sets click actions directly on the
         * positive and neutral buttons; only the cancel listener dismisses.
         */
        override fun onClick(di: DialogInterface, which: Int) {
            when (kind) {
                0 -> { /* Handled by the listener set in onResume */ }
                1 -> di.dismiss()
                2 -> { /* Handled by the listener set in onResume */ }
                else -> throw NullPointerException()
            }
        }

        companion object {
            val okListener = DialogButtonListener(0)
            val cancelListener = DialogButtonListener(1)
            val deleteListener = DialogButtonListener(2)
        }
    }

    override fun onAttach(context: Context) {
        val logMessage = "AAF - onAttach -- context? (" + context + ") -- account?() !"
        super.onAttach(context)
        ctx = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the lateinit account stays unset, and the first read in onCreate or
        // onCreateDialog throws.
        arguments?.let {
            account = it.getSerializable("current_account") as Account
        }

        // netMgr is only initialised when a context was attached; proceedWith depends on it.
        ctx?.let { netMgr = NetworkUtil.getInstance(it) }
        val logMessage = "AAF - onCreate -- savedInstanceState (" + savedInstanceState + ") -- account?(" + account + ") !"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val logMessage = "AAF - onCreateDialog -- savedInstanceState (" + savedInstanceState + ") -- account?(" + account + ") !"

        val act = activity
        val builder = AlertDialog.Builder(act)
        val inflater = act.layoutInflater
        val dialogView = inflater.inflate(R.layout.fragment_account_add, null)
        builder.setView(dialogView)

        nameGroupLayout = dialogView.findViewById(R.id.account_name_group)

        val nameEditText = dialogView.findViewById<TextInputEditText>(R.id.account_name)
        val nameLayout = dialogView.findViewById<TextInputLayout>(R.id.account_name_layout)
        val hostEditText = dialogView.findViewById<TextInputEditText>(R.id.account_server)
        val hostLayout = dialogView.findViewById<TextInputLayout>(R.id.account_server_layout)

        progressBar = dialogView.findViewById(R.id.progress_bar)
        this.nameEditText = nameEditText
        this.hostEditText = hostEditText

        // Pressing done on the name field moves focus to the host field, and pressing done on the
        // host field runs saveAccount, so the keyboard alone can submit the form.
        setupFields(account.name, !account.isNameEditable,
            nameEditText, nameLayout,
            R.string.account_name, R.string.account_name) { hostLayout.requestFocus() }

        setupFields(account.host, !account.isHostEditable,
            hostEditText, hostLayout,
            R.string.host_name, R.string.add_account_server_desc) { saveAccount() }

        // Checked in order: a new account gets the add title even if it is not editable; an
        // existing read-only account gets the view title, any other gets edit.
        val titResourceId = when {
            account.isNew -> R.string.add_account
            !account.isEditable -> R.string.view_account
            else -> R.string.edit_account
        }
        builder.setTitle(titResourceId)

        // A read-only account gets only a plain OK button, because cancel is added just for
        // editable accounts.
        builder.setPositiveButton(
            if (account.isEditable) R.string.save else android.R.string.ok,
            DialogButtonListener.okListener
        )
        if (account.isEditable) {
            builder.setNegativeButton(R.string.cancel, DialogButtonListener.cancelListener)
        }
        // Delete is offered only for an existing account that allows deletion, never while adding.
        if (!account.isNew && account.isDeletable) {
            builder.setNeutralButton(R.string.delete, DialogButtonListener.deleteListener)
        }

        // On the first focus of the dialog view, FocusFieldAction is run after 1000 ms, wrapped so
        // it executes on the activity's UI thread.
        dialogView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !focusOnName) {
                focusOnName = true
                val focusTask = FocusFieldAction(this)
                val focusMessage = "AAF - setFocusOnName " + (focusOnName)
                Timer().schedule(
                    UiThreadTimerTask(act, focusTask),
                    1000
                )
            }
        }

        return builder.create()
    }

    /**
     * When true and the host text matches the stored host ignoring case, saveAccount skips
     * validation and the ping and only stores a changed name.
     */
    var pingStatus: Boolean = false

    override fun onDetach() {
        val logMessage = "AAF - onDetach -- account?(" + account + ") !"
        super.onDetach()
    }

    override fun onResume() {
        val logMessage = "AAF - onResume -- account? (" + account + ") !"
        // getDialog is null if no dialog was created, in which case no buttons are rewired.
        val dialog = getDialog() as AlertDialog?

        if (dialog != null) {
            val posBut = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            ViewUtils.setOnClickAction(posBut) {
                val editableMessage = "AAF - onResume -- account editable? (" + (account.isEditable) + ") !"
                // A read-only account simply closes the dialog; an editable one goes through
                // saveAccount, which keeps the dialog open on validation errors.
                if (account.isEditable) saveAccount() else dialog.dismiss()
            }

            val neuBut = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            ctx?.let {
                neuBut.setTextColor(d.d.a.b.d.l.o.a(it, android.R.color.holo_red_light))
            }
            ViewUtils.setOnClickAction(neuBut) { deleteAccount() }

            val window = dialog.window
            // Sizes the window to its content and centres it on screen.
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setGravity(Gravity.CENTER)
        }
        super.onResume()
    }

    private fun saveAccount() {
        val logMessage = "AAF - SAVE -- account?(" + account + ") !"
        // Read-only accounts are never saved; the dialog just closes.
        if (!account.isEditable) {
            dialog!!.dismiss()
            return
        }

        val nEdit = nameEditText
        val hEdit = hostEditText
        val context = ctx

        // Do not go further without a context, or edit Texts.
        // Something's wrong.
        if ((nEdit == null) || (hEdit == null) || (context == null)) {
            dialog!!.dismiss()
            return
        }

        // Host already checked: only the name may have changed
        if (pingStatus && hEdit.text.toString().equals(account.host, ignoreCase = true)) {
            // Only a changed name is written; for example a host typed as "Example.com" against a
            // stored "example.com" counts as unchanged, so the name is copied onto the account
            // untrimmed.
            if (nEdit.text.toString() != account.name) {
                val updatedAccount = account.copy(name = nEdit.text.toString())
                AccountManager.getInstance(context).addAccount(updatedAccount)
            }
            dialog!!.dismiss()
            return
        }

        // Clears errors from an earlier attempt so that only the current failures are shown.
        nEdit.error = null
        hEdit.error = null

        // Trim input
        val rawName = nEdit.text.toString().trim()
        val rawHost = hEdit.text.toString().trim()

        // Empty account, replaced once the host resolves
        var finalAccount: Account = Account(account.id, "", "", "", "", account.type)
        // Name and host results are each kept as a field paired with a string resource id, where
        // android.R.string.ok means no error.
        var uiName: AccountValidatorFieldAndError = AccountValidatorFieldAndError(nEdit, AccountInputValidator.validateName(rawName))

        // Resolve the entered host
        val resolvedHost = AccountInputValidator.resolvePod(context, rawHost)
        var uiHost: AccountValidatorFieldAndError = AccountValidatorFieldAndError(hEdit, resolvedHost.valid)

        // finalAccount gets the trimmed name and the resolved host and server only when resolution
        // succeeded; otherwise it stays blank.
        if (resolvedHost.valid == android.R.string.ok) {
            finalAccount = Account(
                account.id,
                rawName,
                resolvedHost.host,
                resolvedHost.server,
                "",
                account.type
            )
        }

        // Reject a server that another account already uses
        val existingAccount = AccountManager.getInstance(context).findAccountByName(resolvedHost.server)
        // A match with the same id is the account being edited and is allowed; a different id
        // means the server is taken, so the host field shows an error.
        if (resolvedHost.valid == android.R.string.ok && existingAccount != null && existingAccount.id != account.id) {
            uiHost = AccountValidatorFieldAndError(hEdit, R.string.error_account_exists)
        }

        // Package the results into the typed data object
        val result = AccountValidatorData(finalAccount, uiName, uiHost)

        // Validity is decided by AccountValidatorData from the two field results.
        if (result.isValid) {
            val h = result.account.host
            // A host outside the expected domain needs user confirmation: Proceed continues to
            // proceedWith, while Cancel does nothing and leaves the form open.
            if (!h.contains("oraclecloud.com")) {
                val warningMessage = this.getString(R.string.non_oraclecloud_host_connection_warning)

                DialogHelper.`showConfirmDialog$default`(
                    DialogHelper.INSTANCE,
                    context,
                    R.string.attention,
                    warningMessage,
                    true,
                    android.R.drawable.ic_dialog_alert,
                    R.string.proceed,
                    DialogInterface.OnClickListener { _, _ -> proceedWith(result) },
                    -1,
                    null,
                    R.string.cancel,
                    DialogInterface.OnClickListener { _, _ -> },
                    0
                )
            } else {
                proceedWith(result)
            }
        } else {
            // Show the errors on the failing fields
            if (result.host.errorId != android.R.string.ok) {
                // The host error is applied before the name error, so when both fail the focus
                // ends on the name field.
                result.host.errorView?.error = this.getString(result.host.errorId)
                result.host.errorView?.requestFocus()
            }
            if (result.name.errorId != android.R.string.ok) {
                result.name.errorView?.error = this.getString(result.name.errorId)
                result.name.errorView?.requestFocus()
            }
        }
    }

    private fun proceedWith(acctValidation: AccountValidatorData) {
        // The progress bar stays visible while the ping runs.
        progressBar.visibility = View.VISIBLE
        val h = acctValidation.account.host
        // The host is always pinged over https.
        val urlString = "https://" + h
        // The callback is posted to the UI thread; if the fragment has no activity by then, the
        // result is dropped.
        netMgr.pingServerAsync(urlString, false) { reachable ->
            // Jump back on the UI thread
            this.activity?.runOnUiThread(
                AddAccountRunnable(
                    this,
                    reachable
                )
            )
        }
    }

    private fun deleteAccount() {
        val logMessage = "AAF - DELETE -- account?(" + account + ") !"
        val context = ctx
        if (context != null) {
            // Deletion runs only after confirmation, and the delegate must be an
            // AccountListFragment because it is cast before the call.
            DialogHelper.INSTANCE.showConfirmDialog(
                context,
                true,
                R.string.confirm_delete,
                context.getString(R.string.account_delete_message),
                DialogInterface.OnClickListener { _, _ ->
                    (delegate as AccountListFragment).onDeleteAccount(account)
                    dialog!!.dismiss()
                },
                null
            )
        }
    }

    /**
     * Wires one input field: the done action runs focusAction, the floating hint switches between
     * label and description, and the initial value and read-only state are applied.
     */
    private fun setupFields(
        initialValue: String, isReadOnly: Boolean,
        inputTxt: TextInputEditText,
        inputLayout: TextInputLayout,
        labelId: Int, hintId: Int,
        focusAction: () -> Unit
    ) {
        inputTxt.setOnEditorActionListener { _, actionId, _ ->
            val returnVal = if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                focusAction()
                true
            } else {
                false
            }
            returnVal as Boolean
        }

        inputTxt.setOnFocusChangeListener { _, hasFocus ->
            val nameValue = inputTxt.text ?: ""
            // Unfocused and blank shows the descriptive hint, otherwise the label; for example an
            // empty host field shows add_account_server_desc until it gains focus.
            inputLayout.hint = if (!hasFocus && nameValue.isBlank()) {
                getString(hintId)
            } else {
                getString(labelId)
            }
        }

        // A blank initial value leaves the field empty with its default hint.
        if (initialValue.isNotBlank()) {
            inputTxt.setText(Editable.Factory.getInstance().newEditable(initialValue))
            inputLayout.hint = getString(labelId)
        }
        // Read-only fields are disabled so they can be seen but not edited.
        inputTxt.isEnabled = !isReadOnly
    }
}
