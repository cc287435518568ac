/*
 * Builds one EvaluationResult from the child tags of its XML element; only EvalActionName,
 * EvalResourceName and EvalDecision are read.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EvaluationResult
import aws.sdk.kotlin.services.iam.model.PolicyEvaluationDecisionType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/** Reads the child tags of one EvaluationResult element; unknown tags are skipped. */
internal fun deserializeEvaluationResultDocument(reader: XmlTagReader): EvaluationResult {
    val builder = EvaluationResult.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A repeated tag overwrites the earlier value. EvalDecision goes through
        // PolicyEvaluationDecisionType.fromValue inside mapCatching, so a failure there surfaces
        // as the enum error. The error texts name the shape types rather than the tag names.
        when (curr.tagName) {
            "EvalActionName" -> builder.evalActionName = curr.tryData()
                .getOrDeserializeErr { "expected (string: ActionNameType)" }
            "EvalResourceName" -> builder.evalResourceName = curr.tryData()
                .getOrDeserializeErr { "expected (string: ResourceNameType)" }
            "EvalDecision" -> builder.evalDecision = curr.tryData().mapCatching { PolicyEvaluationDecisionType.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: PolicyEvaluationDecisionType)" }
        }
        curr.drop()
    }
    return builder.correctErrors().build()
}
