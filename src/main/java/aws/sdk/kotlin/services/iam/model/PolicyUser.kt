/*
 * Holds a user's id and name as a read-only value; invoke makes a fresh Builder, runs the caller's
 * block on it and builds, so any field the block does not set stays null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A user that a managed policy is attached to.
 */
public class PolicyUser private constructor(builder: Builder) {
    public val userId: kotlin.String? = builder.userId
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PolicyUser = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var userId: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): PolicyUser = PolicyUser(this)

        /**
         * Returns the builder unchanged; it fills in no defaults.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
