/*
 * Encodes a thumbprint-update request as a form-url body. The object descriptor adds fixed Action
 * and Version query literals, then declares the provider ARN and thumbprint list fields.
 * serializeUpdateOpenIDConnectProviderThumbprintOperationBody writes the fields through those
 * descriptors and returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateOpenIdConnectProviderThumbprintRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OPENIDCONNECTPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OpenIDConnectProviderArn"))
private val THUMBPRINTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ThumbprintList"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("UpdateOpenIDConnectProviderThumbprintRequest"))
    trait(QueryLiteral("Action", "UpdateOpenIDConnectProviderThumbprint"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(OPENIDCONNECTPROVIDERARN_DESCRIPTOR)
    field(THUMBPRINTLIST_DESCRIPTOR)
}

/**
 * Fields that are null are left out entirely. The struct's Action and Version literals come from
 * OBJ_DESCRIPTOR, not from the input.
 */
internal fun serializeUpdateOpenIDConnectProviderThumbprintOperationBody(
    context: ExecutionContext,
    input: UpdateOpenIdConnectProviderThumbprintRequest
): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.openIdConnectProviderArn?.let { field(OPENIDCONNECTPROVIDERARN_DESCRIPTOR, it) }
        // A null list writes nothing. An empty list still opens listField, but no elements go into
        // it. A list of two thumbprints writes two string entries, in list order.
        if (input.thumbprintList != null) {
            listField(THUMBPRINTLIST_DESCRIPTOR) {
                for (el0 in input.thumbprintList) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
