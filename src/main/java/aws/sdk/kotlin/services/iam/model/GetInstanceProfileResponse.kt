/*
 * Holds an optional InstanceProfile, read from the Builder once when build calls the private
 * constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of GetInstanceProfile.
 */
public class GetInstanceProfileResponse private constructor(builder: Builder) {
    public val instanceProfile: InstanceProfile? = builder.instanceProfile

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetInstanceProfileResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null unless the block assigns a profile.
         */
        public var instanceProfile: InstanceProfile? = null

        @PublishedApi
        internal fun build(): GetInstanceProfileResponse = GetInstanceProfileResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
