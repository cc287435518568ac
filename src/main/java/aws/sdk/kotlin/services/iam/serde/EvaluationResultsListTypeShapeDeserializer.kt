/*
 * Collects the EvaluationResult entries of a list element, each one parsed by
 * deserializeEvaluationResultDocument.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EvaluationResult
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/** Only children named member become EvaluationResults, kept in document order. */
internal fun deserializeEvaluationResultsListTypeShape(reader: XmlTagReader): List<EvaluationResult> {
    val result = mutableListOf<EvaluationResult>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") result.add(deserializeEvaluationResultDocument(curr))
        // drop moves past the whole child, so a tag other than member is skipped and an empty
        // element returns an empty list.
        curr.drop()
    }
    return result
}
