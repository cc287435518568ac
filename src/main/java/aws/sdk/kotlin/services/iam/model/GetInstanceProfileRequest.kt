/*
 * Holds one optional instance profile name, copied from the Builder when build calls the private
 * constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of GetInstanceProfile.
 */
public class GetInstanceProfileRequest private constructor(builder: Builder) {
    public val instanceProfileName: kotlin.String? = builder.instanceProfileName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetInstanceProfileRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceProfileName: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetInstanceProfileRequest = GetInstanceProfileRequest(this)

        /**
         * Does not check the name, so a request built without it still succeeds here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
