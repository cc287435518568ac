/*
 * Pairs an inline policy's name with its document text, each read from the Builder once at build.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An inline policy: its name and its document as text.
 */
public class InlinePolicy private constructor(builder: Builder) {
    /**
     * Stored as the raw string; this class never parses it.
     */
    public val policyDocument: kotlin.String? = builder.policyDocument
    public val policyName: kotlin.String? = builder.policyName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InlinePolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyDocument: kotlin.String? = null
        public var policyName: kotlin.String? = null

        @PublishedApi
        internal fun build(): InlinePolicy = InlinePolicy(this)

        /**
         * Does nothing, since neither field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
