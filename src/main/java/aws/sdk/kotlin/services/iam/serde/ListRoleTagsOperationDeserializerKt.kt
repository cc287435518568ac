/*
 * Holds the two body readers for ListRoleTags. One fills a response builder from the XML of a
 * success answer. The other turns an error answer into a thrown IamException, putting the
 * already-read payload back on a copied call so the exception deserializers can read it again.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListRoleTagsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Reads the page of tags, its marker and whether it is truncated; other children are skipped.
 */
internal fun deserializeListRoleTagsOperationBody(builder: ListRoleTagsResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // unwrapAwsQueryResponse steps into the ListRoleTags result element, so the loop sees its
    // children instead of the document root.
    val unwrapped = root.unwrapAwsQueryResponse("ListRoleTags")
    while (true) {
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "Marker" -> builder.marker = curr.tryData().getOrDeserializeErr { "expected (string: Marker)" }
            "Tags" -> builder.tags = deserializeTagListTypeShape(curr)
            "IsTruncated" -> builder.truncated = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: IsTruncated)" }
        }
        // Every child is dropped after its branch, whether it was read or not, so a tag with no
        // branch is consumed without error and the next call moves to a sibling.
        curr.drop()
    }
}

/**
 * Always throws. Known codes get their own exception type; any other code becomes a plain
 * IamException with the service's message.
 */
internal fun throwListRoleTagsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload fails checkNotNull inside the try, so it reaches the same catch as a body
    // that does not parse.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    val exception: IamException = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // This runs after the type is chosen, so the modeled exceptions and the plain one all carry
    // the parsed code and message.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
