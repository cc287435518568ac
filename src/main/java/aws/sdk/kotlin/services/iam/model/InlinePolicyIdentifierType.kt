/*
 * Identifies an inline policy by attachment type, attachment name and policy name. Unlike the
 * other models here, all three are required, and build fails if any is missing.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names an inline policy by the entity it is attached to.
 */
public class InlinePolicyIdentifierType private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with the quoted message. The checks run in
     * declaration order, so with both attachmentName and policyName unset, the error names
     * attachmentName.
     */
    public val attachmentName: kotlin.String = requireNotNull(builder.attachmentName) { "A non-null value must be provided for attachmentName" }
    public val attachmentType: AttachmentType = requireNotNull(builder.attachmentType) { "A non-null value must be provided for attachmentType" }
    public val policyName: kotlin.String = requireNotNull(builder.policyName) { "A non-null value must be provided for policyName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InlinePolicyIdentifierType = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attachmentName: kotlin.String? = null
        public var attachmentType: AttachmentType? = null
        public var policyName: kotlin.String? = null

        @PublishedApi
        internal fun build(): InlinePolicyIdentifierType = InlinePolicyIdentifierType(this)

        /**
         * Returns this without filling defaults, so a missing field still makes build throw.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
