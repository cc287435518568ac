/*
 * Models the IAM error for an unsupported or unrecognized public key encoding, carrying only a
 * message that is passed to IamException. Instances come from the companion's invoke, which
 * applies a configuration block to a new Builder and then builds, or from copy, which starts the
 * Builder from an existing instance's message so the block only needs to set what changes.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request was rejected because the public key encoding format is unsupported or unrecognized.
 */
public class UnrecognizedPublicKeyEncodingException private constructor(builder: Builder) : IamException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UnrecognizedPublicKeyEncodingException = Builder().apply(block).build()
    }

    init {
        // Each constructed instance records itself as a client-side error in the inherited error
        // metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("UnrecognizedPublicKeyEncodingException(")
        append("message=$message)")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which stays consistent with equals, since equals compares
        // messages only.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnrecognizedPublicKeyEncodingException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UnrecognizedPublicKeyEncodingException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UnrecognizedPublicKeyEncodingException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): UnrecognizedPublicKeyEncodingException = UnrecognizedPublicKeyEncodingException(this)

        internal fun correctErrors(): Builder = this
    }
}
