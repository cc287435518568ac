package aws.sdk.kotlin.services.iam.paginators

import aws.sdk.kotlin.services.iam.model.ListUsersResponse
import aws.sdk.kotlin.services.iam.model.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [kotlinx.coroutines.flow.FlowCollector] that will collect and emit all [User] from each page of the response.
 * */
public class UsersCollector<T>(private val collector: FlowCollector<User>) : FlowCollector<T> {
    /**
     * Users go out in page order, and each emit waits for the downstream collector before the next
     * user.
     */
    override suspend fun emit(value: T) {
        (value as ListUsersResponse).users?.forEach { collector.emit(it) }
    }
}
