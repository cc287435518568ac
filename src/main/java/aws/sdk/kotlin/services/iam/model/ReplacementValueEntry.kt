/*
 * Wraps one nullable string, value, in a read-only object made through invoke, which applies the
 * caller's block to a fresh Builder and builds it.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A value that replaces a role template parameter.
 */
public class ReplacementValueEntry private constructor(builder: Builder) {
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ReplacementValueEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var value: kotlin.String? = null

        @PublishedApi
        internal fun build(): ReplacementValueEntry = ReplacementValueEntry(this)

        /**
         * Returns the builder unchanged, so value stays null if the block never set it.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
