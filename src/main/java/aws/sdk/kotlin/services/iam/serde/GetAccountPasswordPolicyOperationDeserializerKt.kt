/*
 * Fills a GetAccountPasswordPolicy response builder from an XML success body by scanning the
 * children of the unwrapped query result.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetAccountPasswordPolicyResponse
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Reads the PasswordPolicy from inside the GetAccountPasswordPolicy result; other tags are skipped.
 */
internal fun deserializeGetAccountPasswordPolicyOperationBody(builder: GetAccountPasswordPolicyResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload).unwrapAwsQueryResponse("GetAccountPasswordPolicy")
    while (true) {
        val curr = root.nextTag() ?: break
        // A repeated PasswordPolicy tag overwrites the earlier one, since each match assigns the
        // builder field again.
        if (curr.tagName == "PasswordPolicy") builder.passwordPolicy = deserializePasswordPolicyDocument(curr)
        curr.drop()
    }
}
