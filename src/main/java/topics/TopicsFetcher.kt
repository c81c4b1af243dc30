/*
 * Turns the callback-based Topics API into a suspending call that returns a TopicsResponse.
 * getTopics forwards to requestTopics, which builds a GetTopicsRequest through the overridable
 * buildRequest, suspends until the OutcomeReceiver reports, then maps each returned topic to
 * TopicData holding taxonomy version, model version and topic ID.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(
    private val topicsManager: TopicsManager
) {

    /**
     * Fetch Topics asynchronously, suspends until the response is available
     */
    suspend fun getTopics(request: TopicsRequest): TopicsResponse =
        requestTopics(request)

    /**
     * Asynchronous callback to fetch Topics
     */
    private suspend fun requestTopics(request: TopicsRequest): TopicsResponse {
        val topicsRequest = buildRequest(request)

        // Runnable::run as the executor runs the callback directly on the thread that delivers it;
        // an error passed to onError is thrown from this suspension to the caller of getTopics.
        val response: GetTopicsResponse = suspendCancellableCoroutine { continuation ->
            topicsManager.getTopics(
                topicsRequest,
                Runnable::run,
                object : OutcomeReceiver<GetTopicsResponse, Exception> {
                    override fun onResult(result: GetTopicsResponse) {
                        continuation.resume(result)
                    }

                    override fun onError(error: Exception) {
                        continuation.resumeWithException(error)
                    }
                }
            )
        }

        val topics = response.getTopics().map { topic ->
            TopicData(
                topic.getTaxonomyVersion(),
                topic.getModelVersion(),
                topic.getTopicId()
            )
        }
        return TopicsResponse(topics)
    }

    /**
     * Build request to fetch topics.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        // By default only the SDK name from the request is set.
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.sdkName)
            .build()
    }
}
