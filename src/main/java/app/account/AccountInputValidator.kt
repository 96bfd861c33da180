package app.account

import android.content.Context
import app.core.util.FileLogger
import app.animation.VersionManager
import com.oracle.cloud.hcm.mobile.R
import java.net.URI

object AccountInputValidator
{
    // Returns a string resource id; android.R.string.ok means the name is valid, and
    // whitespace-only names are rejected.
    fun validateName(name: String): Int
    {
        val inputMessage = "actVAL.validateName>> check input[$name]"
        if(name.trim().isBlank())
        {
            return R.string.account_name_cannot_be_blank
        }
        else
        {
            return android.R.string.ok
        }
    }

    /**This function validates the pod input
     * If the pod is valid, the function returns its host and the complete URL built from it
     * If pod is invalid, return the error id with the pod as given
     */
    fun resolvePod(ctx: Context, pod: String): ValidatedHost
    {
        val inputMessage = "actVAL.resolvePod>> check input[$pod]"
        if (pod.trim().isBlank())
        {
            return ValidatedHost(R.string.host_name_cannot_be_blank, pod, pod)
        }
        else
        {
            //accept a full url as well as a bare host name
            val podON = pod.trim()
            // Parse failure is ignored here; uri stays null and the prefixed retry below handles
            // it.
            var uri:URI? = null
            try {
                uri = URI(podON)
            }
            catch (e:Exception)
            {
                //expected
            }

            val host = try
            {
                if(uri?.host.isNullOrEmpty())
                {
                    uri = URI("https://" + podON)
                }
                // A null host makes isEmpty() throw, which the catch below reports as an invalid
                // format.
                val parsedHost = uri!!.host
                if(parsedHost.isEmpty()) // no host could be parsed
                {
                    return ValidatedHost(R.string.host_name_format_is_invalid, pod, pod)
                }
                parsedHost
            }
            catch(e:Exception)
            {
                FileLogger.errorWithThrowable("MOB_1ST", "actVAL.resolvePod>> invalid pod input:", e)
                return ValidatedHost(R.string.host_name_format_is_invalid, pod, pod)
            }
            val urlMessage = "actVAL.resolvePod>> NOW, check complete URL[$host]"
            return ValidatedHost(android.R.string.ok, host, buildUrl(host, VersionManager.getInstance(ctx).welcomePath))
        }
    }

    fun buildUrl(host: String, path: String): String
    {
        // No separator is added, so path must begin with "/".
        return "https://$host$path"
    }

}
