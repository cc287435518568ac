package aws.sdk.kotlin.services.iam.paginators

import aws.sdk.kotlin.services.iam.model.ListServerCertificateTagsResponse
import aws.sdk.kotlin.services.iam.model.Tag
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [kotlinx.coroutines.flow.FlowCollector] that will collect and emit all [Tag] from each page of the response.
 * */
public class ServerCertificateTagsCollector<T>(private val collector: FlowCollector<Tag>) : FlowCollector<T> {
    /**
     * The cast throws ClassCastException for other page types; a null tags list emits nothing for
     * that page.
     */
    override suspend fun emit(value: T) {
        (value as ListServerCertificateTagsResponse).tags?.forEach { collector.emit(it) }
    }
}
