/*
 * Encodes a DeleteLoginProfileRequest as a form-url-encoded body. An object descriptor holds the
 * fixed Action and Version literals plus the single UserName field, and serializeStruct writes
 * them through FormUrlSerializer into bytes.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.DeleteLoginProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteLoginProfileOperationBody(context: ExecutionContext, input: DeleteLoginProfileRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteLoginProfileRequest"))
        // These query literals are written for every request, whatever the input holds.
        trait(QueryLiteral("Action", "DeleteLoginProfile"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(USERNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null userName is left out entirely rather than written empty, so the body then carries
        // only the Action and Version literals.
        input.userName?.let{field(USERNAME_DESCRIPTOR, it)}
    }

    return serializer.toByteArray()
}
