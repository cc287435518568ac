/*
 * Builds the HTTP request for ListGroupsForUser: a POST to the root path, whose body is the byte
 * array returned by serializeListGroupsForUserOperationBody. When that body is not empty, the
 * request carries a form-urlencoded Content-Type.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ListGroupsForUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for ListGroupsForUser operation
 */
public class ListGroupsForUserOperationSerializer : HttpSerialize<ListGroupsForUserRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListGroupsForUserRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }

            // The body bytes come entirely from the separate body serializer, which receives both
            // the execution context and the input.
            val payload = serializeListGroupsForUserOperationBody(context, input)
            body = ByteArrayContent(payload)

            if (body !is HttpBody.Empty) {
                // setMissing leaves an existing Content-Type header in place and only adds this
                // value when none is set.
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
}
