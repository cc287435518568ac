/*
 * Reads a LoginProfile from an XML deserializer positioned at a LoginProfile element in the IAM
 * namespace. Three field descriptors map the CreateDate, PasswordResetRequired and UserName
 * elements to builder properties. The loop asks for the next known field index, reads that value
 * into the builder, and stops when no field remains. Finally correctErrors runs and the profile is
 * built.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.LoginProfile
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeLoginProfileDocument(deserializer: Deserializer): LoginProfile {
    val builder = LoginProfile.Builder()

    val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CreateDate"))
    val PASSWORDRESETREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("PasswordResetRequired"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("LoginProfile"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(CREATEDATE_DESCRIPTOR)
        field(PASSWORDRESETREQUIRED_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp arrives as text and is parsed as ISO 8601 before it is stored as
                // an Instant.
                CREATEDATE_DESCRIPTOR.index -> builder.createDate = deserializeString().let { Instant.fromIso8601(it) }
                PASSWORDRESETREQUIRED_DESCRIPTOR.index -> builder.passwordResetRequired = deserializeBoolean()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                // A null index means the struct has no more fields. Any other unknown index has
                // its value skipped so the loop can go on to later elements.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the read loop has ended, so it sees every field the document set.
    builder.correctErrors()
    return builder.build()
}
