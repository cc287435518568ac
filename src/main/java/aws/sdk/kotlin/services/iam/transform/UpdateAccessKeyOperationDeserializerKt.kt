/*
 * Turns a failed UpdateAccessKey reply into a thrown IamException. The body is read once and put
 * back on a copied call, so the specific error deserializers can read it again. The parsed error
 * code selects the NoSuchEntity, ServiceFailure or LimitExceeded deserializer, and any other code
 * falls back to a plain IamException that carries the parsed message.
 */
@file:JvmName("UpdateAccessKeyOperationDeserializerKt")

package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwUpdateAccessKeyError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResp = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResp)

    val errorDetails = try {
        // An empty body gives a null payload, so checkNotNull throws, and the catch wraps that
        // failure like any other parse failure.
        parseRestXmlErrorResponse(checkNotNull(payload) { "unable to parse error from empty response" })
    } catch (ex: Exception) {
        val err = IamException("Failed to parse response as 'awsQuery' error", cause = ex)
        // No parsed error details exist on this path, so only the response metadata is attached.
        err.setAseErrorMetadata(wrappedResp, null)
        throw err
    }

    // load error from XML document
    val err: IamException = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IamException(errorDetails.message)
    }

    // add protocol agnostic metadata details
    err.setAseErrorMetadata(wrappedResp, errorDetails)

    throw err
}
