/*
 * Builds a SourceRoleTemplate from the child tags of one XML element, filling the builder field by
 * field and ignoring any tag it does not recognize.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.SourceRoleTemplate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

public fun deserializeSourceRoleTemplateDocument(reader: XmlTagReader): SourceRoleTemplate {
    val builder = SourceRoleTemplate.Builder()
    while (true) {
        // A null from nextTag means the element has no more children, which ends the loop.
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "TemplateArn" -> builder.templateArn = tag.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#arnType`)", it) }
            "TemplateMinorVersion" -> builder.templateMinorVersion = tag.tryData().parseInt()
                .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.iam#integerType`)", it) }
        }
        // drop skips whatever is left of this tag, including unmatched ones, so the next nextTag
        // starts at the following sibling.
        tag.drop()
    }
    builder.correctErrors()
    return builder.build()
}
