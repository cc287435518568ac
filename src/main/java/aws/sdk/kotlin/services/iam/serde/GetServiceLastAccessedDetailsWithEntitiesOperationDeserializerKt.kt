/*
 * Turns the XML replies of the GetServiceLastAccessedDetailsWithEntities query call into either a
 * thrown IAM exception or a filled response builder. The error path attaches the payload to a copy
 * of the call, parses the error envelope, picks an exception deserializer by error code, and adds
 * the response and parsed details as metadata before throwing. The success path unwraps the result
 * element, then reads its child tags one at a time. Each known tag's text is converted into the
 * matching builder property, and every tag is dropped afterwards so the cursor moves on.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetServiceLastAccessedDetailsWithEntitiesResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.JobStatusType
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwGetServiceLastAccessedDetailsWithEntitiesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the call, so the code-specific deserializers
    // below get a response whose body is exactly these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload is handled as a parse failure, so it reaches the catch below and becomes
        // a generic IamException.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = IamException("Failed to parse response as 'awsQuery' error", ex)
        // No error details were parsed here, so only the response is recorded as metadata.
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // The error code picks the exception type: "NoSuchEntity" sends the same payload through
    // NoSuchEntityExceptionDeserializer, and any unlisted code gives a plain IamException carrying
    // the parsed message.
    val err = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }

    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetServiceLastAccessedDetailsWithEntitiesOperationBody(builder: GetServiceLastAccessedDetailsWithEntitiesResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val root = reader.unwrapAwsQueryResponse("GetServiceLastAccessedDetailsWithEntities")
    while (true) {
        // nextTag returns null once the result element has no more children, which ends the loop.
        val curr = root.nextTag() ?: break
        when (curr.tagName) {
            "Marker" -> {
                builder.marker = curr.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#responseMarkerType`)", it) }
            }
            "JobCompletionDate" -> {
                // A value that is not valid ISO 8601 raises a DeserializationException naming the
                // expected type; the field is not left unset.
                builder.jobCompletionDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601)
                    .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.iam#dateType`)", it) }
            }
            "JobCreationDate" -> {
                builder.jobCreationDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601)
                    .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.iam#dateType`)", it) }
            }
            "EntityDetailsList" -> {
                builder.entityDetailsList = deserializeEntityDetailsListTypeShape(curr)
            }
            "JobStatus" -> {
                builder.jobStatus =
                    runCatching {
                        // runCatching wraps the whole read, so a failure to get the text or a
                        // failure from JobStatusType.fromValue ends in the same
                        // DeserializationException.
                        curr.tryData().mapCatching { JobStatusType.fromValue(it) }.getOrThrow()
                    }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.iam#jobStatusType`)", it) }
            }
            "Error" -> {
                builder.error = deserializeErrorDetailsDocument(curr)
            }
            "IsTruncated" -> {
                // The IsTruncated tag fills the builder property named truncated.
                builder.truncated = curr.tryData().parseBoolean()
                    .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.iam#booleanType`)", it) }
            }
            else -> {
                // skip unknown members
            }
        }
        // ensure cursor is at the next tag (e.g. consume any unknown tags)
        curr.drop()
    }
}
