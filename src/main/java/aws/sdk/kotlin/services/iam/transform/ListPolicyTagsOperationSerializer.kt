/*
 * Builds the ListPolicyTags HTTP request: a POST to the root path whose body is the bytes returned
 * by serializeListPolicyTagsOperationBody, labelled as form-urlencoded, so the request fields
 * travel in the body rather than the URL.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ListPolicyTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public  class ListPolicyTagsOperationSerializer : HttpSerialize<ListPolicyTagsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListPolicyTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeListPolicyTagsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing leaves any Content-Type already present untouched, and only a non-empty body
        // gets the form-urlencoded default.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        
        return builder
    }
}
