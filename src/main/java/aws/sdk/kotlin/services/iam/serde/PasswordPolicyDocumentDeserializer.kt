/*
 * Builds a PasswordPolicy from the children of its XML element, parsing MinimumPasswordLength,
 * MaxPasswordAge and PasswordReusePrevention as integers and the seven other known fields as
 * booleans.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PasswordPolicy
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the child tags of one PasswordPolicy element; unknown tags are ignored.
 */
internal fun deserializePasswordPolicyDocument(reader: XmlTagReader): PasswordPolicy {
    val builder = PasswordPolicy.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Both local helpers read the current child and put its tag name in the error text, so a
        // MaxPasswordAge of abc fails with expected (integer: `MaxPasswordAge`).
        fun flag() = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `${curr.tagName}`)" }
        fun number() = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `${curr.tagName}`)" }
        // Only the ten listed tags set a field; a repeated tag overwrites its earlier value, and
        // an absent one leaves its field unset.
        when (curr.tagName) {
            "MinimumPasswordLength" -> builder.minimumPasswordLength = number()
            "RequireSymbols" -> builder.requireSymbols = flag()
            "RequireNumbers" -> builder.requireNumbers = flag()
            "RequireUppercaseCharacters" -> builder.requireUppercaseCharacters = flag()
            "RequireLowercaseCharacters" -> builder.requireLowercaseCharacters = flag()
            "AllowUsersToChangePassword" -> builder.allowUsersToChangePassword = flag()
            "ExpirePasswords" -> builder.expirePasswords = flag()
            "MaxPasswordAge" -> builder.maxPasswordAge = number()
            "PasswordReusePrevention" -> builder.passwordReusePrevention = number()
            "HardExpiry" -> builder.hardExpiry = flag()
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
