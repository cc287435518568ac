/*
 * Carries a user name, an optional password and an optional reset flag for an UpdateLoginProfile
 * call, all copied from the Builder by build.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of UpdateLoginProfile.
 */
public class UpdateLoginProfileRequest private constructor(builder: Builder) {
    public val password: kotlin.String? = builder.password
    /**
     * This is a nullable Boolean, so null, meaning not set, is kept distinct from false.
     */
    public val passwordResetRequired: kotlin.Boolean? = builder.passwordResetRequired
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLoginProfileRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var password: kotlin.String? = null
        public var passwordResetRequired: kotlin.Boolean? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateLoginProfileRequest = UpdateLoginProfileRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
