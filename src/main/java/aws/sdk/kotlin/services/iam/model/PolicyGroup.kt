/*
 * Holds an optional group id and group name as read-only values read from a Builder at build time.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A group that a managed policy is attached to.
 */
public class PolicyGroup private constructor(builder: Builder) {
    /**
     * The two fields are independent, so either, both or neither may be null.
     */
    public val groupId: kotlin.String? = builder.groupId
    public val groupName: kotlin.String? = builder.groupName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PolicyGroup = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var groupId: kotlin.String? = null
        public var groupName: kotlin.String? = null

        @PublishedApi
        internal fun build(): PolicyGroup = PolicyGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
