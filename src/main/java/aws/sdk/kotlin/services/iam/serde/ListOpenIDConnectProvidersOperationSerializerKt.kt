/*
 * Builds the form body for ListOpenIDConnectProviders. The request has no fields, so the body is
 * made by opening and at once closing a struct from OBJ_DESCRIPTOR, which gives only the Action
 * and Version literals.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListOpenIdConnectProvidersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * The request has no members: the body carries only the Action and Version literals.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListOpenIDConnectProvidersRequest"))
    trait(QueryLiteral("Action", "ListOpenIDConnectProviders"))
    trait(QueryLiteral("Version", "2010-05-08"))
}

/**
 * Neither context nor input is read, so every call gives the same bytes.
 */
internal fun serializeListOpenIDConnectProvidersOperationBody(context: ExecutionContext, input: ListOpenIdConnectProvidersRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The struct must still be opened and closed, since its traits carry the literals.
    serializer.beginStruct(OBJ_DESCRIPTOR).endStruct()
    return serializer.toByteArray()
}
