/*
 * Holds an optional key and value, unlike Tag, whose constructor rejects null for both. Here build
 * accepts a builder with either one left unset.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A tag that a role template applies to the roles made from it.
 */
public class TagTemplate private constructor(builder: Builder) {
    public val key: kotlin.String? = builder.key
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagTemplate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal fun build(): TagTemplate = TagTemplate(this)

        /**
         * Nothing is filled in, because neither member is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
