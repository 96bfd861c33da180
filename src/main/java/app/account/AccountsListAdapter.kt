/*
 * Feeds an array of accounts to a list view, inflating one card row per account and reusing rows
 * through a holder kept in each view's tag. The login button logs in to reachable accounts through
 * the app instance and sends unreachable ones to the add/edit screen through the delegate. The
 * edit button always goes to the add/edit screen. An optional theme config then overrides the card
 * background and tints the name, avatar and edit icon.
 */
package app.account

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.animation.ViewUtils
import app.core.util.FileLogger
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import d.d.a.b.d.l.o_2

class AccountsListAdapter(private val context: Context, private val delegate: AccountsListAdapterDelegate) : BaseAdapter() {

    private val inflater: LayoutInflater
    /**
     * Assigning a new array does not redraw the list by itself, since getCount and getView only
     * read it when the list asks.
     */
    var accounts: Array<Account> = arrayOf()

    init { this.inflater = LayoutInflater.from(context) }

    /**
     * The position doubles as the id, so ids are not stable when the array changes.
     */
    override fun getItemId(arg0: Int): Long {
        return arg0.toLong()
    }

    override fun getCount(): Int {
        return accounts.size
    }

    override fun getItem(arg0: Int): Any {
        return accounts[arg0]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        val holder: AccountViewHolder
        // A recycled row already carries its holder in the tag, and a new row gets one stored
        // there so later calls skip the view lookups.
        if (convertView == null) {
            convertView = inflater!!.inflate(R.layout.fragment_account_row, parent, false)
            holder = AccountViewHolder(convertView)
            convertView!!.tag = holder
        } else
            holder = convertView.tag as AccountViewHolder

        val context1 = context
        o_2.a(context1, R.color.accountReachableBg)
        // Resets to the default card first, because a recycled row may still have the dark
        // background set for an earlier theme check.
        holder.layout.setBackgroundResource( R.drawable.bkgd_accounts_card)
        holder.layout.contentDescription =
            context1.getString(R.string.access_account_card, accounts[position].name)
        holder.nameText.text = accounts[position].name

        holder.loginButton.isClickable = true
        holder.loginButton.isEnabled = true
        // The listener looks up the account by position when it is clicked, so it acts on whatever
        // account is at that index at that moment.
        ViewUtils.setOnClickAction(holder.loginButton) {
            FileLogger.log(MyApp.TAG, "ACT_LIST >>> LOGIN BUTTON -- " + accounts[position].name + " - " + accounts[position].users)
            if (accounts[position].reachable)
                // Logging in requires the context to be an Activity.
                MyApp.getInstance().loginAccount(context as Activity, accounts[position])
            else
                (delegate as AccountListFragment?)?.onAddEditAccount(accounts[position])
        }

        ViewUtils.setOnClickAction(holder.editButton) {
            FileLogger.log(MyApp.TAG, "ACT_LIST >>> EDIT BUTTON -- " + accounts[position].name + " - " + accounts[position].host)
            (delegate as AccountListFragment?)?.onAddEditAccount(accounts[position])
        }
        // The whole theme block is skipped without a theme config, and each color is optional on
        // its own.
        MyApp.getInstance().themeConfig?.let{theme->
            theme.backgroundColor?.let { color ->
                color.toInt().apply {
                    // perceived brightness of the theme background, normalized to 0..1
                    val red = Color.red(this)
                    val green = Color.green(this)
                    val blue = Color.blue(this)
                    // Weighted brightness with integer division, for example white (255,255,255)
                    // gives 255, which is 1.0 and picks the dark card, while pure red gives
                    // 76299/1000 = 76, which is about 0.30 and keeps the default card.
                    val brightness = (red * 299 + green * 587 + blue * 114) / 1000
                    val brightnessNorm = brightness.toFloat() / 255
                    if (brightnessNorm > 0.7)
                        holder.layout.setBackgroundResource( R.drawable.bkgd_accounts_card_dark)
                    else
                        holder.layout.setBackgroundResource( R.drawable.bkgd_accounts_card)
                }
            }
            theme.accentColor?.let {
                // Any of the view drawables that are null are left untinted.
                it.toInt().also {
                    holder.nameText.setTextColor(it)
                    holder.avatarImage.background?.setTint(it)
                    holder.editButton.drawable?.setTint(it)
                }
            }
        }
        return convertView
    }

    /**
     * Callback for opening the add/edit screen, and its signature accepts a null account.
     */
    interface AccountsListAdapterDelegate {
        fun onAddEditAccount(account: Account?)
    }
}
