// Stand-in for the client runtime that the generated files import: the reader of an error body,
// <ErrorResponse><Error><Code/><Message/></Error><RequestId/></ErrorResponse>, or the bare <Error>.
package aws.smithy.kotlin.runtime.awsprotocol.xml

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

public fun parseRestXmlErrorResponse(payload: ByteArray): ErrorDetails {
    val root = xmlTagReader(payload)
    var code: String? = null
    var message: String? = null
    var requestId: String? = null
    fun readError(error: XmlTagReader) {
        while (true) {
            val tag = error.nextTag() ?: break
            when (tag.tagName) {
                "Code" -> code = tag.data()
                "Message" -> message = tag.data()
            }
            tag.drop()
        }
    }
    when (root.tagName) {
        "Error" -> readError(root)
        "ErrorResponse" -> while (true) {
            val tag = root.nextTag() ?: break
            when (tag.tagName) {
                "Error" -> readError(tag)
                "RequestId" -> requestId = tag.data()
            }
            tag.drop()
        }
        else -> throw DeserializationException("expected an Error or ErrorResponse element, found ${root.tagName}")
    }
    return ErrorDetails(code, message, requestId)
}
