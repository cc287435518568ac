/*
 * Holds one context key's name, type and values as an immutable object filled through a builder
 * lambda; invoke makes a Builder, runs the caller's block on it, then build copies each field into
 * the new entry.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A context key, its type and its values, as given to a policy simulation.
 */
public class ContextEntry private constructor(builder: Builder) {
    public val contextKeyName: kotlin.String? = builder.contextKeyName
    public val contextKeyType: ContextKeyTypeEnum? = builder.contextKeyType
    public val contextKeyValues: List<kotlin.String>? = builder.contextKeyValues

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContextEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contextKeyName: kotlin.String? = null
        public var contextKeyType: ContextKeyTypeEnum? = null
        public var contextKeyValues: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ContextEntry = ContextEntry(this)

        /**
         * Returns the same builder with no field changed, so unset fields stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
