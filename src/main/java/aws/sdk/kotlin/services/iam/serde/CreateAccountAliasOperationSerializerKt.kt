/*
 * Encodes a CreateAccountAliasRequest as a form-URL body. The object descriptor adds the fixed
 * Action and Version pairs, and the one field descriptor names the AccountAlias pair.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateAccountAliasRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val ACCOUNTALIAS_DESCR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AccountAlias"))

private val OBJECT_DESCR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("CreateAccountAliasRequest"))
    trait(QueryLiteral("Action", "CreateAccountAlias"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(ACCOUNTALIAS_DESCR)
}

internal fun serializeCreateAccountAliasOperationBody(context: ExecutionContext, input: CreateAccountAliasRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val objWriter = serializer.beginStruct(OBJECT_DESCR)
    // A null accountAlias writes nothing for AccountAlias, so that pair is left out of the body.
    input.accountAlias?.let { objWriter.field(ACCOUNTALIAS_DESCR, it) }
    // Closes the struct opened by beginStruct before the bytes are read out by toByteArray.
    objWriter.endStruct()
    return serializer.toByteArray()
}
