/*
 * Reads the XML body in two passes over one deserializer. First it enters the
 * CreateInstanceProfileResponse root and requires its first field to be
 * CreateInstanceProfileResult. Then it reads that result element's fields, passing InstanceProfile
 * to its own document reader and skipping the rest.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateInstanceProfileResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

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
            // Only the first field is checked; any other element, or none at all (a null index),
            // fails the whole read.
            if (wrapper.findNextFieldIndex() != resultWrapper.index) {
                throw DeserializationException("failed to unwrap CreateInstanceProfile response")
            }
        }
        
        // This continues on the same deserializer from inside the wrapper, so it must run after
        // the first block.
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


        // Reads fields until findNextFieldIndex returns null at the element's end; unknown
        // elements are skipped rather than causing a failure.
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
