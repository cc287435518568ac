package aws.sdk.kotlin.services.iam.paginators

import aws.sdk.kotlin.services.iam.model.ListPolicyVersionsResponse
import aws.sdk.kotlin.services.iam.model.PolicyVersion
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [kotlinx.coroutines.flow.FlowCollector] that will collect and emit all [PolicyVersion] from each page of the response.
 * */
public class PolicyVersionsCollector<T>(private val collector: FlowCollector<PolicyVersion>) : FlowCollector<T> {
    /**
     * Only each page's versions list is forwarded; a null list emits nothing, and other value
     * types throw.
     */
    override suspend fun emit(value: T) {
        (value as ListPolicyVersionsResponse).versions?.forEach { collector.emit(it) }
    }
}
