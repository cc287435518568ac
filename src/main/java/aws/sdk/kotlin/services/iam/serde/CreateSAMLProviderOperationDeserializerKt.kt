/*
 * Turns a CreateSAMLProvider HTTP response into either a thrown IamException or fields set on a
 * CreateSamlProviderResponse builder. On the error path, the response is wrapped with its payload,
 * the error code is parsed, and a typed exception deserializer is picked by that code. On the
 * success path, the children of the unwrapped query response root are walked, and the two known
 * elements are copied into the builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateSamlProviderResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwCreateSamlProviderError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val response = call.response
    // The call is rebuilt around the payload that was already read, so each code-specific
    // deserializer below gets a response that carries this payload.
    val wrappedResponse = response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload throws here. Like any other parse failure, it becomes a generic
        // IamException whose metadata has no parsed error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val parseEx = IamException("Failed to parse response as 'awsQuery' error", ex)
        parseEx.setAseErrorMetadata(wrappedCall.response, null)
        throw parseEx
    }

    // Any code not listed here falls back to a plain IamException built only from the parsed
    // message.
    val ex: IamException = when (errorDetails.code) {
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityAlreadyExists" -> EntityAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // Metadata is attached to every exception, whether typed or generic, before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateSAMLProviderOperationBody(builder: CreateSamlProviderResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val root = reader.unwrapAwsQueryResponse("CreateSAMLProvider")

    while (true) {
        val curr = root.nextTag() ?: break

        when (curr.tagName) {
            "SAMLProviderArn" -> builder.samlProviderArn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#arnType`)", it) }
            "Tags" -> builder.tags = deserializeTagListTypeShape(curr)
        }
        // drop runs on every child, matched or not, so unrecognized elements are passed over
        // before nextTag moves on.
        curr.drop()
    }
}
