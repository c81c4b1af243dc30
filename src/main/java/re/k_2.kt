package re

/** What a try-receive answers when the channel is empty or closed. */
class k_2
