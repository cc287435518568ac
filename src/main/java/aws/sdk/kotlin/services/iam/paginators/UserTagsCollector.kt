package aws.sdk.kotlin.services.iam.paginators

import aws.sdk.kotlin.services.iam.model.ListUserTagsResponse
import aws.sdk.kotlin.services.iam.model.Tag
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [kotlinx.coroutines.flow.FlowCollector] that will collect and emit all [Tag] from each page of the response.
 * */
public class UserTagsCollector<T>(private val collector: FlowCollector<Tag>) : FlowCollector<T> {
    /**
     * Tags are forwarded one at a time in page order; null or empty tags skip the page.
     */
    override suspend fun emit(value: T) {
        (value as ListUserTagsResponse).tags?.forEach { collector.emit(it) }
    }
}
