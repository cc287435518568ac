/*
 * Models a reply that carries no data. The companion invoke applies a caller's block to a new
 * Builder and builds it, and the Builder passes itself to the private constructor. Equality and
 * hashing look only at the runtime class.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSshPublicKeyResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSshPublicKeyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSshPublicKeyResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Once the class check passes, nothing else is compared, so any two instances of this
        // class are equal.
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteSshPublicKeyResponse) : this() {

        }

        @PublishedApi
        internal fun build(): DeleteSshPublicKeyResponse = DeleteSshPublicKeyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
