/*
 * Supplies the request body for GetAccountSummary, driven wholly by the object descriptor below.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetAccountSummaryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * The request has no members: the form holds only the Action and Version literals.
 */
private val OBJECT_DESCR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetAccountSummaryRequest"))
    // The Action literal is what names GetAccountSummary to the service; the request path is
    // always "/".
    trait(QueryLiteral("Action", "GetAccountSummary"))
    trait(QueryLiteral("Version", "2010-05-08"))
}

internal fun serializeGetAccountSummaryOperationBody(context: ExecutionContext, input: GetAccountSummaryRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // beginStruct emits the descriptor's literals and endStruct follows at once, as there are no
    // members to write.
    serializer.beginStruct(OBJECT_DESCR).endStruct()
    return serializer.toByteArray()
}
