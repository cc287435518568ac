/*
 * Defines an IAM client-side error that carries only an optional message, which is passed to the
 * `IamException` superclass. Instances come from the companion `invoke`, which runs a builder
 * block and then `build()`. `copy` seeds a `Builder` from an existing instance before applying
 * changes. The `init` block tags each instance's error metadata as a client error. Equality,
 * hashing and `toString` all depend only on the message.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

public class OrganizationNotInAllFeaturesModeException private constructor(builder: Builder) : IamException(builder.message) {

    init {
        // This runs during construction, so the error-type attribute is already set on any
        // instance that is created, whether or not it is thrown.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public override fun toString(): String = buildString {
        append("OrganizationNotInAllFeaturesModeException")
        append("(")
        append("message=${this@OrganizationNotInAllFeaturesModeException.message}")
        append(")")
    }

    public override fun hashCode(): Int {
        // The hash is the message's hash, or 0 when the message is null, which keeps it consistent
        // with `equals`.
        var result = message?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so an instance of another `IamException` type
        // with the same message is not equal.
        if (javaClass != other?.javaClass) return false

        other as OrganizationNotInAllFeaturesModeException
        if (message != other.message) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): OrganizationNotInAllFeaturesModeException {
            return Builder().apply(block).build()
        }
    }

    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: Builder.() -> Unit = {}): OrganizationNotInAllFeaturesModeException {
        // The contract promises that `block` runs exactly once, so callers may assign captured
        // `val`s inside it.
        contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal constructor(x: OrganizationNotInAllFeaturesModeException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): OrganizationNotInAllFeaturesModeException = OrganizationNotInAllFeaturesModeException(this)

        /**
         * This has nothing to repair, because `message` may stay null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
