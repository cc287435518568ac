package aws.sdk.kotlin.services.iam.paginators

import aws.sdk.kotlin.services.iam.model.GetGroupResponse
import aws.sdk.kotlin.services.iam.model.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [kotlinx.coroutines.flow.FlowCollector] that will collect and emit all [User] from each page of the response.
 * */
public class GroupUsersCollector<T>(private val collector: FlowCollector<User>) : FlowCollector<T> {
    /**
     * Any page that is not a GetGroupResponse throws ClassCastException here; a null users list
     * emits nothing.
     */
    override suspend fun emit(value: T) {
        (value as GetGroupResponse).users?.forEach { collector.emit(it) }
    }
}
