/*
 * Produces the form body of DisableOutboundWebIdentityFederation, whose request has no members to
 * write.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DisableOutboundWebIdentityFederationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * The request has no members: the form holds only the Action and Version literals.
 */
private val OBJECT_DESCR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("DisableOutboundWebIdentityFederationRequest"))
    trait(QueryLiteral("Action", "DisableOutboundWebIdentityFederation"))
    trait(QueryLiteral("Version", "2010-05-08"))
}

/**
 * DisableOutboundWebIdentityFederationOperationSerializer calls this and puts the returned bytes
 * in the POST body.
 */
internal fun serializeDisableOutboundWebIdentityFederationOperationBody(context: ExecutionContext, input: DisableOutboundWebIdentityFederationRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Opening and at once closing the struct writes just the descriptor's literals. Neither input
    // nor context is ever read.
    serializer.beginStruct(OBJECT_DESCR).endStruct()
    return serializer.toByteArray()
}
