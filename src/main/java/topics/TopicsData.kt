package topics

/** A request for the Topics of an ads SDK. */
class TopicsRequest(val sdkName: String = "")

/** One topic the platform assigned to the user. */
data class TopicData(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)

/** The topics the platform returned, in its order. */
data class TopicsResponse(val topics: List<TopicData>)
