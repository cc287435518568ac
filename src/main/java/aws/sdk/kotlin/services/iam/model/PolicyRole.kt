/*
 * Holds the id and name of a role as a read-only value, made only through invoke, which runs the
 * given block on a fresh Builder and builds it.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A role that a managed policy is attached to.
 */
public class PolicyRole private constructor(builder: Builder) {
    public val roleId: kotlin.String? = builder.roleId
    public val roleName: kotlin.String? = builder.roleName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PolicyRole = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var roleId: kotlin.String? = null
        public var roleName: kotlin.String? = null

        @PublishedApi
        internal fun build(): PolicyRole = PolicyRole(this)

        /**
         * Changes nothing and returns the same builder, so fields left unset stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
