/*
 * Reads one ServiceLastAccessed value by walking the child tags of an XML element and setting the
 * builder field that matches each known name. Most fields are taken as text, LastAuthenticated is
 * parsed as an ISO 8601 timestamp, TotalAuthenticatedEntities is parsed as an integer, and
 * TrackedActionsLastAccessed goes to its own shape reader. A failed read or parse throws with the
 * expected-type message.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ServiceLastAccessed
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeServiceLastAccessedDocument(reader: XmlTagReader): ServiceLastAccessed {
    val builder = ServiceLastAccessed.Builder()
    while (true) {
        when (val curr = reader.nextTag()) {
            // Running out of child tags ends this element.
            null -> break
            else -> {
                when (curr.tagName) {
                    "ServiceNamespace" -> builder.serviceNamespace = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#serviceNamespaceType`)" }
                    "ServiceName" -> builder.serviceName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#serviceNameType`)" }
                    "LastAuthenticated" -> builder.lastAuthenticated = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.iam#dateType`)" }
                    "LastAuthenticatedEntity" -> builder.lastAuthenticatedEntity = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#arnType`)" }
                    "LastAuthenticatedRegion" -> builder.lastAuthenticatedRegion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#stringType`)" }
                    "TotalAuthenticatedEntities" -> builder.totalAuthenticatedEntities = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.iam#integerType`)" }
                    "TrackedActionsLastAccessed" -> builder.trackedActionsLastAccessed = deserializeTrackedActionsLastAccessedShape(curr)
                }
                // Whatever of the child is left unread, including an unrecognized tag, is dropped
                // so that the loop stays on sibling tags.
                curr.drop()
            }
        }
    }
    // Fields whose tags never appeared are still unset when correctErrors runs before build.
    return builder.correctErrors().build()
}
