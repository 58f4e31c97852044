package chat

// A chat screen that opens the reward of a red-packet message.
interface ChatItemListener : ChatRpClickListener {
    fun onRewardRequested(messageId: Int, position: Int)

    override fun onRpClick(messageId: Int, position: Int) = onRewardRequested(messageId, position)
}
