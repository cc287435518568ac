/*
 * Builds the form-url-encoded body for the IAM UntagUser call. It declares a descriptor for each
 * request property and groups them, with fixed Action and Version pairs, into one object
 * descriptor. It then walks the request, writes only the properties that are not null, and returns
 * the encoded bytes.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.UntagUserRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUntagUserOperationBody(context: ExecutionContext, input: UntagUserRequest): ByteArray {
    val serializer = FormUrlSerializer()
    
    // These descriptor instances are reused below when values are written, so each value is tied
    // to its wire name.
    val tagKeysDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("TagKeys")) 
    val usernameDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName")) 
    
    val objDescriptor = SdkObjectDescriptor.build { 
        trait(FormUrlSerialName("UntagUserRequest"))
        // QueryLiteral traits add fixed name/value pairs that do not depend on the input, so every
        // body names its action and API version.
        trait(QueryLiteral("Action", "UntagUser"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(tagKeysDescriptor) 
        field(usernameDescriptor) 
    }

    serializer.serializeStruct(objDescriptor) {
        // A null tag key list is skipped entirely, while an empty list still opens listField and
        // writes no items.
        input.tagKeys?.let { 
           listField(tagKeysDescriptor) {
                for (item0 in it) {
                    serializeString(item0)
                }
            }
        }
        // A null user name is left out of the body rather than sent empty.
        input.userName?.let { field(usernameDescriptor, it) } 
    }
    return serializer.toByteArray()
}
