package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateInstanceProfileResponse
import aws.sdk.kotlin.services.iam.model.IamException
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * This always throws. Known error codes map to their own exception types, and any other code
 * becomes a plain IamException.
 */
internal suspend fun throwCreateInstanceProfileError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once here. The call is rebuilt around those bytes so each exception
    // deserializer can read the same payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val callWithBody = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // An empty body counts as a parse failure. It is reported as an IamException that wraps
        // the cause and carries no parsed details.
        payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val ee = IamException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(ee, wrappedResponse, null)
        throw ee
    }

    val ex = when (errorDetails.code) {
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, callWithBody)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, callWithBody)
        "EntityAlreadyExists" -> EntityAlreadyExistsExceptionDeserializer().deserialize(context, callWithBody)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, callWithBody)
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, callWithBody)
        else -> IamException(errorDetails.message)
    }
    // Metadata is attached whatever the code, including the fallback case.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Both passes share one deserializer. The first steps into the outer response element, and the
 * second reads the result struct inside it.
 */
internal fun deserializeCreateInstanceProfileOperationBody(builder: CreateInstanceProfileResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    
        // the result struct is wrapped in a CreateInstanceProfileResponse element
        run {
            val resultWrapper = SdkFieldDescriptor(
                SerialKind.Struct,
                XmlSerialName("CreateInstanceProfileResult")
            )
            
            val rootDescriptor = SdkObjectDescriptor.build {
                trait(XmlSerialName("CreateInstanceProfileResponse"))
                field(resultWrapper)
            }

            val wrapper = deserializer.deserializeStruct(rootDescriptor)
            // The first child must be the result element. Any other element, or none, fails the
            // whole response.
            if (wrapper.findNextFieldIndex() != resultWrapper.index) {
                throw DeserializationException("failed to unwrap CreateInstanceProfile response")
            }
        }
        
        run {
            val instanceProfileField = SdkFieldDescriptor(
                SerialKind.Struct,
                XmlSerialName("InstanceProfile")
            )
            val rootDescriptor = SdkObjectDescriptor.build {
                trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
                trait(XmlSerialName("CreateInstanceProfileResult"))
                field(instanceProfileField)
            }
            deserializer.deserializeStruct(rootDescriptor) {


        // Read until no fields remain. Unknown elements are skipped, not rejected.
        loop@while(true) {
            when (findNextFieldIndex()) {
                    instanceProfileField.index -> builder.instanceProfile = deserializeInstanceProfileDocument(deserializer)
                null -> break@loop
                else -> skipValue()


            }
        }

        }
                    
        }
    

    
}
