/*
 * Holds a list of roles with its marker and truncated flag as read-only values copied from a
 * Builder. No field is checked, so any of them may be null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the account's roles.
 */
public class ListRolesResponse private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    /**
     * The list reference is stored as given, with no copy made here.
     */
    public val roles: List<Role>? = builder.roles
    public val truncated: kotlin.Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListRolesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var roles: List<Role>? = null
        public var truncated: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): ListRolesResponse = ListRolesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
