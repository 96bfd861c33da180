/*
 * Keeps the list of server accounts as a JSON array in the default shared preferences, with an
 * in-memory copy in cachedAccounts. It also applies managed app configuration from
 * RestrictionsManager to the account with id 1. Reads go through getAllAccounts, which parses,
 * repairs and caches the list. Writes go through saveAccounts, which stores the whole array and
 * clears the cache, so the next read parses it again. removeAccount with save set to false changes
 * only the cache, so its callers must save afterwards for the change to last.
 */
package app.account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.RestrictionsManager
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.animation.AppConstants
import com.oracle.cloud.hcm.core.model.SingletonHolder
import com.oracle.cloud.hcm.mobile.MainActivity
import com.oracle.cloud.hcm.mobile.R
import org.json.JSONArray
import org.json.JSONObject
import app.core.util.FileLogger
import app.core.util.PreferenceWriter.writeBoolean
import app.core.util.PreferenceWriter.writeLong
import app.core.util.PreferenceWriter.writeString

class AccountManager private constructor(private val context: Context) {

    /**
     * Null means the stored JSON must be parsed again. findAccountById, findAccountByName and
     * saveAccounts reset it to null.
     */
    private var cachedAccounts: Array<Account>? = null
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private lateinit var restrictionsManager: RestrictionsManager
    // re-reads the managed app configuration whenever it changes
    private val restrictionsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            processAppConfig(context)
        }
    }
    /**
     * Built-in fallback with id 1 and empty host and server. getAllAccounts puts it first whenever
     * the stored list has no id 1.
     */
    private val primaryAccount = Account(1, context.getString(R.string.primary_account_name), host = "", server = "", users = "", type = ConfigSource.USER)


    /**
     * The private constructor is handed to SingletonHolder, so callers reach the manager through
     * getInstance or processAppConfig.
     */
    companion object: SingletonHolder<AccountManager, Context>(::AccountManager) {
        /**
         * The manager. The managed app configuration itself is applied by startAppConfigListener
         * (SplashActivity.onResume): applying it here too would drop, each time a screen starts,
         * the primary account that assets/AutoConfig.properties configured.
         */
        fun processAppConfig(context: Context) = getInstance(context)
    }

    init {
        restrictionsManager = context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
    }


    fun setLastUsedAccountId(id: Long){
        prefs.writeLong("last_account_id", id)
    }

    fun getLastAccount(): Account{
        return findAccountById(getLastUsedAccountId()) ?: primaryAccount
    }

    fun getLastUsedAccountId() : Long {
        // Defaults to 1, so with nothing stored getLastAccount resolves to the primary account.
        return prefs.getLong("last_account_id", 1)
    }

    fun getPrimaryAccount(): Account{
        return findAccountById(1) ?: primaryAccount
    }

    fun addAccount(account: Account): Boolean{
        val accounts = getAllAccounts()
        var result = true

        if (account.isNew) {
            // A new account gets the current time in milliseconds as its id. For example,
            // 1700000000000 sorts after id 1 and after accounts added earlier.
            result = saveAccounts("ADD", accounts + Account(System.currentTimeMillis(), account.name, account.host.lowercase(), account.server, account.users, account.type))
        } else {
            if (account.isPrimary) {
                // delete from DB
                removeAccount(1, false)
                val toAdd = getAllAccounts()
                result = saveAccounts("ADD", toAdd + account)
            } else {
                // Replaces the entry with the same id and keeps that id. If no id matches, the
                // unchanged list is saved.
                val newArray = accounts.map {
                    if (it.id == account.id) {
                        Account(it.id, account.name, account.host.lowercase(), account.server, account.users, account.type)
                    } else {
                        it
                    }
                }.toTypedArray()
                result = saveAccounts("ADD", newArray)
            }
        }

        return result
    }


    private fun getAllAccountsStr(): String {
        return prefs.getString("all_accounts", "") ?: ""
    }

    fun startAppConfigListener(context: Context) {
        FileLogger.warning("MOB_1ST", "actMGR>> START_AppConfigListener")
        // Registered before applying the current configuration, so a change that arrives
        // afterwards is also handled.
        context.registerReceiver(restrictionsReceiver, IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
        // Applies whatever configuration already exists at start, since the receiver only fires on
        // later changes.
        processAppConfig(context)
    }

    fun stopAppConfigListener(context: Context) {
        FileLogger.warning("MOB_1ST", "actMGR>> STOP_AppConfigListener")
        // Must follow startAppConfigListener on the same context. Android throws
        // IllegalArgumentException for a receiver that is not registered.
        context.unregisterReceiver(restrictionsReceiver)
    }

    fun updatePrimaryAccountWithHost(host: String): Int {
        val account = getPrimaryAccount()
        // Valid holds a string resource id, and it is also the method's return value.
        val pod = AccountInputValidator.resolvePod(context, host)
        val msg = "actMGR.updatePrimaryAccountWithHost>> [$host] --- $pod"

        // android.R.string.ok in valid marks a host that resolved. Otherwise the built-in primary
        // account with an empty host is stored.
        val primaryAccount = if (pod.valid == android.R.string.ok) {
            Account(id = account.id, name = account.name, host = pod.host.lowercase(), server = pod.server, users = "", type = account.type)
        } else {
            this.primaryAccount
        }

        if (primaryAccount.isMultiple) {
            // This only ever sets the flag to true and never clears it.
            prefs.writeBoolean("multiple_accounts", true)
        }

        addAccount(primaryAccount)
        return pod.valid
    }

    fun getAllAccounts(): Array<Account> {
        // Returns the cached array directly, including any change made by removeAccount with save
        // false.
        cachedAccounts?.let {
            return it
        }

        var jsonArr = JSONArray()
        if (getAllAccountsStr().isNotBlank()) {
            try {
                // If parsing fails, jsonArr stays empty. The built-in primary is then added below
                // and saved, which replaces the unparseable string.
                jsonArr = JSONArray(getAllAccountsStr())
            } catch (ex: Exception) {
                FileLogger.errorWithThrowable("MOB_1ST", "actMGR.allAccounts>> Could not parse accounts, start from scratch", ex)
            }
        }

        var invalidJSON = false
        var accounts = Array(jsonArr.length()) {
            var account = AppConstants.DefaultAccountHolder.DEFAULT_ACCOUNT

            try {
                val jsonDict = jsonArr.getJSONObject(it)
                if (jsonDict is JSONObject) {
                    // Missing keys fall back to defaults. A missing account_id gives -1, and the
                    // filter below drops that entry.
                    account = Account(id = jsonDict.optLong("account_id", -1), name = jsonDict.optString("account_name", ""), host = jsonDict.optString("account_host", ""), server = jsonDict.optString("account_server", ""), users = jsonDict.optString("account_users", ""), type = ConfigSource.valueOf(jsonDict.optString("account_type", ConfigSource.USER.toString())), serverType = MinClientVersion.valueOf(jsonDict.optString("account_server_type", MinClientVersion.UNKNOWN.toString())))

                } else {
                    invalidJSON = true
                }

            } catch (ex: Exception) {
                FileLogger.errorWithThrowable("MOB_1ST", "actMGR.allAccounts>> error parsing JSON:", ex)
                invalidJSON = true
            }
            account
        }

        // step 1: drop accounts without an id and sort by id
        accounts = accounts.filter{ it.id != -1L }.sortedWith(AccountIdComparator()).toTypedArray()

        // step 2: ensure primary account is there
        val primary = accounts.find { it.id == 1L }
        if (primary == null) {
            // For example, stored ids [5] become [1, 5], and invalidJSON makes the repaired list
            // get stored.
            accounts = arrayOf(primaryAccount) + accounts
            invalidJSON = true
        }


        // cache the array, store it again if it had to be repaired
        val msg = "actMGR.allAccounts>> JSON-DB: ${jsonArr.length()} - PARSED #${accounts.size}: $accounts"
        cachedAccounts = accounts
        if (invalidJSON) {
            // saveAccounts sets cachedAccounts back to null, so the next call parses the repaired
            // JSON.
            saveAccounts("LOAD", accounts)
        }

        return accounts
    }

    private class AccountIdComparator: Comparator<Account> {
        override fun compare(left: Account, right: Account): Int {
            // Orders ids ascending, so id 1 comes first and time-based ids follow in the order
            // they were created.
            return compareValues(left.id, right.id)
        }
    }


    fun removeAccount(id: Long, save: Boolean): Boolean{
        val existing = getAllAccounts().size
        if (existing == 0) {
            return true
        }

        val accounts = getAllAccounts()
        val currentCount = accounts.size
        val finalAccounts = accounts.filter { it.id != id }.toTypedArray()

        // Without saving, only the cached array changes. The next findAccountById or
        // findAccountByName reloads from preferences and drops this change.
        if (!save) {
            cachedAccounts = finalAccounts
        }

        // If no account had the id, nothing is written and the call still reports success.
        if (currentCount == finalAccounts.size) {
            return true
        }


        return if (save) {
            saveAccounts("DEL", finalAccounts)
        } else {
            true
        }
    }

    fun findAccountById(id: Long): Account? {
        // Clearing the cache forces a reload from preferences, so stored data wins over any
        // unsaved cache edits.
        cachedAccounts = null
        return getAllAccounts().firstOrNull { it.id == id }
    }

    fun findAccountByName(name: String): Account? {
        cachedAccounts = null
        // Matches on the server field, ignoring case.
        return getAllAccounts().firstOrNull { it.server.equals(name, true) }
    }

    private fun processAppConfig(context: Context){
        val appConfig = restrictionsManager.applicationRestrictions
        // With no managed configuration, the primary is removed and saved only if it came from
        // APP_CONFIG. getPrimaryAccount then falls back to the built-in account.
        if (appConfig.isEmpty) {
            val primary = getPrimaryAccount()
            if (primary.type == ConfigSource.APP_CONFIG) {
                removeAccount(1, true)
            }
            return
        }

        val msg = "actMGR.appConfig>> [$appConfig] -- context [$context]"

        // An absent key becomes an empty string, which configureAccount rejects with a warning.
        val name = if (appConfig.containsKey("name")) appConfig.getString("name")!! else ""
        val host = if (appConfig.containsKey("host")) appConfig.getString("host")!! else ""

        configureAccount(context, name, host)
    }

    fun configureAccount(context: Context, name: String, host: String) {
        if (name.isNotEmpty() && host.isNotEmpty()) {
            // Resolves with the manager's own context. The context parameter is only used to find
            // a running MainActivity.
            val pod = AccountInputValidator.resolvePod(this.context, host)
            if (pod.valid != android.R.string.ok) {
                FileLogger.warning("MOB_1ST", "actMGR.appConfig>> invalid -- invalid host[$host] -- POD[$pod]")
                return
            }

            // The account whose server matches the resolved server is replaced, or the primary if
            // none matches. Either way the new entry takes id 1 with type APP_CONFIG.
            val existing = findAccountByName(pod.server) ?: getPrimaryAccount()
            val msg = "actMGR.appConfig>> update by removing account - $existing"
            removeAccount(existing.id, false)
            addAccount(Account(1, name, host = pod.host, server = pod.server, users = "", type = ConfigSource.APP_CONFIG))

            (context as? MainActivity)?.let {
                // let a running MainActivity react to the configured account
                it.onAccountConfigured()
            }
        } else {
            FileLogger.warning("MOB_1ST", "actMGR.appConfig>> invalid -- missing name[$name] and/or host[$host]")
        }
    }



    private fun saveAccounts(why: String, accounts: Array<Account>): Boolean {
        var result = false
        try {
            var primaryHost = ""
            // The JSON is built by hand with single-quoted keys, which the org.json parser
            // accepts. Strings go through JSONObject.quote so embedded quotes are escaped, and
            // type and serverType are written as enum names for valueOf to read back.
            var accountsStr = "["
            accounts.forEach { acc ->
                accountsStr += "{'account_id':${acc.id}, 'account_type':'${acc.type}', 'account_name':${JSONObject.quote(acc.name)}, 'account_host':${JSONObject.quote(acc.host)}, 'account_server':${JSONObject.quote(acc.server)}, 'account_users':${JSONObject.quote(acc.users)}, 'account_server_type':'${acc.serverType}'},"

                if (acc.isPrimary) {
                    // If several accounts report isPrimary, the last one's host is kept. If none
                    // do, primary_host is stored empty.
                    primaryHost = acc.host
                }
            }

            // Drops the trailing comma. For an empty array no comma exists, so the result is "[]".
            accountsStr = accountsStr.removeSuffix(",") + "]"

            val msg = "actMGR.saveAccounts>> SAVING ACCOUNTS [$why] -- [$accountsStr]"

            prefs.writeString("all_accounts", accountsStr)
            prefs.writeString("primary_host", primaryHost)
            cachedAccounts  = null
            result = true
        } catch (ex: Exception) {
            FileLogger.errorWithThrowable("MOB_1ST", "actMGR.saveAccounts>> [$why] error", ex)
        }

        return result
    }
}
