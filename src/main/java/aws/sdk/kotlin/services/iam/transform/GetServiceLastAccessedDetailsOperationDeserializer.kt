/*
 * Turns the HTTP response of the GetServiceLastAccessedDetails operation into either a thrown
 * exception or a filled response builder. The error path buffers the body, parses it as an XML
 * error, picks a deserializer by error code and attaches error metadata before throwing. The body
 * path first steps into the result element inside the response wrapper. It then walks the result's
 * child elements by descriptor index, setting the matching builder field and skipping unknown
 * elements.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.AccessAdvisorUsageGranularityType
import aws.sdk.kotlin.services.iam.model.GetServiceLastAccessedDetailsResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.JobStatusType
import aws.sdk.kotlin.services.iam.model.ServiceLastAccessed
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwGetServiceLastAccessedDetailsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read fully here so it can be parsed for the error code and also re-wrapped for
    // the chosen exception deserializer to read again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the buffered payload, so the chosen deserializer sees the same bytes
    // that were parsed for the code.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails here and goes through the same catch as a parse failure, so the
        // thrown IamException carries no parsed error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Only two codes map to modeled exceptions. Any other code gets a generic IamException
    // carrying the parsed message and metadata.
    val deserializer = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputExceptionDeserializer()
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer()
        else -> {
            val baseException = IamException(errorDetails.message)
            baseException.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseException
        }
    }

    // The modeled exception gets the same metadata as the generic one, so callers see the error
    // code either way.
    throw deserializer.deserialize(context, wrappedCall).also {
        it.setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}


/**
 * Fills the given builder in place. Fields absent from the XML keep whatever the builder already
 * held.
 */
internal fun deserializeGetServiceLastAccessedDetailsOperationBody(builder: GetServiceLastAccessedDetailsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // Step into the <GetServiceLastAccessedDetailsResult> element inside the response wrapper
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GetServiceLastAccessedDetailsResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("GetServiceLastAccessedDetailsResponse"))
        field(resultDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The wrapper declares only the result field, so any other first child means the payload is
    // not this operation's response, and reading stops with an exception.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap GetServiceLastAccessedDetails response")
    }

    // Each descriptor's index is what the loop below matches against, so every field must also be
    // registered in OBJ_DESCRIPTOR.
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Error"))
    val ISTRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsTruncated"))
    val JOBCOMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("JobCompletionDate"))
    val JOBCREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("JobCreationDate"))
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("JobStatus"))
    val JOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("JobType"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val SERVICESLASTACCESSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ServicesLastAccessed"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("GetServiceLastAccessedDetailsResult"))
        field(ERROR_DESCRIPTOR)
        field(ISTRUNCATED_DESCRIPTOR)
        field(JOBCOMPLETIONDATE_DESCRIPTOR)
        field(JOBCREATIONDATE_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(JOBTYPE_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(SERVICESLASTACCESSED_DESCRIPTOR)
    }

    // Child elements are read in whatever order they appear. A null index ends the struct, and
    // unrecognized elements are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested Error struct is handed to another deserializer that shares this
                // XmlDeserializer, so reading resumes right after it.
                ERROR_DESCRIPTOR.index -> builder.error = deserializeErrorDetailsDocument(deserializer)
                ISTRUNCATED_DESCRIPTOR.index -> builder.isTruncated = deserializeBoolean()
                // Timestamps arrive as ISO 8601 text and are converted to Instant here.
                JOBCOMPLETIONDATE_DESCRIPTOR.index -> builder.jobCompletionDate = Instant.fromIso8601(deserializeString())
                JOBCREATIONDATE_DESCRIPTOR.index -> builder.jobCreationDate = Instant.fromIso8601(deserializeString())
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatusType.fromValue(deserializeString())
                JOBTYPE_DESCRIPTOR.index -> builder.jobType = AccessAdvisorUsageGranularityType.fromValue(deserializeString())
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                SERVICESLASTACCESSED_DESCRIPTOR.index -> builder.servicesLastAccessed = deserializeList(SERVICESLASTACCESSED_DESCRIPTOR) {
                    val col0 = mutableListOf<ServiceLastAccessed>()
                    while (hasNextElement()) {
                        // Entries with no value are consumed and dropped, so a list of three
                        // members with one empty yields two items.
                        val el0 = if (nextHasValue()) {
                            deserializeServiceLastAccessedDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
