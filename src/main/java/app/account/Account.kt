package app.account

import java.io.Serializable

/**
 * One server account. Id 1 is the primary account and -1 an account not yet saved; users holds
 * the users that signed in with it. type tells where it came from: typed in, from a setup link, or
 * from the managed app configuration.
 */
data class Account(
    val id: Long,
    val name: String,
    val host: String,
    val server: String,
    val users: String,
    val type: ConfigSource,
    val serverType: MinClientVersion = MinClientVersion.UNKNOWN
) : Serializable {
    val isNew get() = id == -1L
    val isPrimary get() = id == 1L
    /** An account beside the primary one means several accounts are in use. */
    val isMultiple get() = !isPrimary
    val valid get() = host.isNotBlank() && server.isNotBlank()
    /** A host given by a setup link can't be changed. */
    val hostLocked get() = type == ConfigSource.AUTO_CONFIG
    /** An account from the managed app configuration is read only. */
    val isEditable get() = type != ConfigSource.APP_CONFIG
    val isNameEditable get() = isEditable
    val isHostEditable get() = isEditable && !hostLocked
    val isDeletable get() = !isPrimary && isEditable
    /** The bundled demo server (demo:// data from the app's assets). */
    val isDemo get() = host.equals("demo", ignoreCase = true)
    /** Only an account with a host and server can be signed in to; the others open for editing. */
    val reachable get() = valid
}
