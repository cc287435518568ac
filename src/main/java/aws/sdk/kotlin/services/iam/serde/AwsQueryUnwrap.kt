package aws.sdk.kotlin.services.iam.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Steps from the <OpResponse> root into its <OpResult> child, whose children are the response's
 * members. A root or a result under another name is an error.
 */
internal fun XmlTagReader.unwrapAwsQueryResponse(operationName: String): XmlTagReader {
    // For "AcquireRole" this expects AcquireRoleResponse wrapping AcquireRoleResult.
    val responseName = "${operationName}Response"
    val resultName = "${operationName}Result"
    if (tagName != responseName) throw DeserializationException("invalid root, expected $responseName; found `$tagName`")
    // Only the first child is checked. Any other first child fails, even if the result follows it.
    val result = nextTag() ?: throw DeserializationException("invalid result, expected $resultName; found nothing")
    if (result.tagName != resultName) throw DeserializationException("invalid result, expected $resultName; found `${result.tagName}`")
    return result
}

/** Steps from the <ErrorResponse> root into its <Error> child; a bare <Error> root is read as it is. */
internal fun XmlTagReader.unwrapWrappedXmlErrorResponse(): XmlTagReader {
    if (tagName == "Error") return this
    if (tagName != "ErrorResponse") throw DeserializationException("invalid root, expected ErrorResponse; found `$tagName`")
    // Children ahead of Error are passed over. Running out without finding one throws.
    while (true) {
        val tag = nextTag() ?: throw DeserializationException("invalid error response, no Error element")
        if (tag.tagName == "Error") return tag
    }
}
