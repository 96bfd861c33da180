package app.assignment.summary

data class MessageItem(
    val message: String,
    val messageType: MessageType
) {
    // Only the message text takes part in equality
    override fun equals(other: Any?): Boolean {
        return other is MessageItem && this.message == other.message
    }
    /**
     * Hashes only the message, matching equals, so items that differ only in messageType collide.
     */
    override fun hashCode(): Int {
        return message.hashCode()
    }
}
