/*
 * Holds an optional LoginProfile, read from the Builder once by the private constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of GetLoginProfile.
 */
public class GetLoginProfileResponse private constructor(builder: Builder) {
    public val loginProfile: LoginProfile? = builder.loginProfile

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLoginProfileResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null when unset; the response then reports no login profile.
         */
        public var loginProfile: LoginProfile? = null

        @PublishedApi
        internal fun build(): GetLoginProfileResponse = GetLoginProfileResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
