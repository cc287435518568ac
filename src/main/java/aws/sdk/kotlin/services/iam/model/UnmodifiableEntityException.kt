/*
 * Defines an IAM error whose only data is a message, created through a DSL builder: the
 * companion's invoke runs a configuration block on a fresh Builder and then builds, and copy first
 * seeds a Builder from an existing instance. Construction marks the error as a client-side fault,
 * and equality, hashing and the string form all depend on the message alone.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class UnmodifiableEntityException private constructor(builder: Builder) : IamException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UnmodifiableEntityException = Builder().apply(block).build()
    }

    init {
        // Runs on every construction, so every instance, including those made by copy, carries the
        // client error type in its metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("UnmodifiableEntityException(")
        append("message=$message)")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnmodifiableEntityException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UnmodifiableEntityException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UnmodifiableEntityException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): UnmodifiableEntityException = UnmodifiableEntityException(this)

        internal fun correctErrors(): Builder = this
    }
}
