/*
 * Holds a user's console login settings as read-only values copied once from a Builder. invoke
 * runs the caller's block on a new Builder and builds it.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A user's console password settings: the user, when it was made and whether a reset is required.
 */
public class LoginProfile private constructor(builder: Builder) {
    /**
     * This is an Instant from the runtime library, and no check ties it to any other field.
     */
    public val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate
    /**
     * Null stays null and is not read as false.
     */
    public val passwordResetRequired: kotlin.Boolean? = builder.passwordResetRequired
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LoginProfile = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var passwordResetRequired: kotlin.Boolean? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): LoginProfile = LoginProfile(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
