package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetAccountPasswordPolicyResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Deserializer for GetAccountPasswordPolicy operation.
 */
public class GetAccountPasswordPolicyOperationDeserializer() : HttpDeserialize<GetAccountPasswordPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetAccountPasswordPolicyResponse {
        var payload: ByteArray? = null
        // Error statuses are handled before any body parse. The error path returns Nothing, so the
        // parse below only runs for a success status.
        if (!call.response.status.isSuccess()) {
            throwGetAccountPasswordPolicyError(context, call)
        }
        val builder = GetAccountPasswordPolicyResponse.Builder()
        payload = call.response.body.readAll()
        // A null body leaves every field unset, but a response is still built.
        if (payload != null) {
            deserializeGetAccountPasswordPolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
/**
 * Error deserializer for GetAccountPasswordPolicy
 */
internal suspend fun throwGetAccountPasswordPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read only once, here. origResponse carries those bytes, so the per-code
    // deserializers read the payload through origCall.
    val payload = call.response.body.readAll()
    val origResponse = call.response.withPayload(payload)
    val origCall = call.copy(response = origResponse)
    val errDetails: ErrorDetails = try {
        // An empty body and any parse failure both end in a generic IamException holding the
        // cause. No error details are attached, since no code was parsed.
        if (payload == null) {
            throw IllegalStateException("unable to parse error from empty response")
        }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, origResponse, null)
        }
    }
    when (errDetails.code) {
        "NoSuchEntity" -> {
            val deserializer = NoSuchEntityExceptionDeserializer()
            val ex = deserializer.deserialize(context, origCall)
            setAseErrorMetadata(ex, origResponse, errDetails)
            throw ex
        }
        "ServiceFailure" -> {
            val deserializer = ServiceFailureExceptionDeserializer()
            val ex = deserializer.deserialize(context, origCall)
            setAseErrorMetadata(ex, origResponse, errDetails)
            throw ex
        }
        else -> {
            // Unrecognised codes fall back to a plain IamException carrying the parsed message.
            val ex = IamException(errDetails.message)
            setAseErrorMetadata(ex, origResponse, errDetails)
            throw ex
        }
    }
}
/**
 * Deserializer for GetAccountPasswordPolicy operation body.
 */
internal fun deserializeGetAccountPasswordPolicyOperationBody(builder: GetAccountPasswordPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val RESULTWRAPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GetAccountPasswordPolicyResult"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GetAccountPasswordPolicyResponse"))
        field(RESULTWRAPPER_DESCRIPTOR)
    }
    // the result struct is nested inside the response wrapper element
    val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // The first element inside the wrapper must be the result. Anything else, including an empty
    // wrapper, fails the whole parse.
    if (wrapper.findNextFieldIndex() != RESULTWRAPPER_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap GetAccountPasswordPolicy response")
    }

    val PASSWORDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("PasswordPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("GetAccountPasswordPolicyResult"))
        field(PASSWORDPOLICY_DESCRIPTOR)
    }
    // Reading continues on the same deserializer, now positioned inside the result element.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown elements are skipped, so extra fields in a response do not break parsing. A
            // null index ends the struct.
            when (findNextFieldIndex()) {
                PASSWORDPOLICY_DESCRIPTOR.index -> builder.passwordPolicy = deserializePasswordPolicyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
