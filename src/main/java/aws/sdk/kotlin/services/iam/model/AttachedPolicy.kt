/*
 * Names one attached managed policy by ARN and name, both nullable. Objects come only from the
 * companion invoke, which applies a block to a new Builder and copies its two values into
 * read-only properties.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A managed policy attached to a user, group or role.
 */
public class AttachedPolicy private constructor(builder: Builder) {
    public val policyArn: kotlin.String? = builder.policyArn
    public val policyName: kotlin.String? = builder.policyName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AttachedPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyArn: kotlin.String? = null
        public var policyName: kotlin.String? = null

        @PublishedApi
        internal fun build(): AttachedPolicy = AttachedPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
