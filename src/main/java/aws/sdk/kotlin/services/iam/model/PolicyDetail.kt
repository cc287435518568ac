/*
 * Pairs an optional inline policy name with its document text as read-only values read from a
 * Builder when built.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An inline policy embedded in an identity: its name and document.
 */
public class PolicyDetail private constructor(builder: Builder) {
    /**
     * Kept as a plain string that nothing here parses or checks.
     */
    public val policyDocument: kotlin.String? = builder.policyDocument
    public val policyName: kotlin.String? = builder.policyName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PolicyDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyDocument: kotlin.String? = null
        public var policyName: kotlin.String? = null

        @PublishedApi
        internal fun build(): PolicyDetail = PolicyDetail(this)

        /**
         * With no required fields, this returns the same builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
