package app.account

/**
 * What ProgressUpdater needs once the host's reachability is known: the setup view, and the
 * callback to run after sign-in (none from account setup).
 */
class HostValidationCallback(@JvmField val fragment: PrimarySetupFragment, @JvmField val callback: Function2<*, *, *>?)
